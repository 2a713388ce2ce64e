/*
 * Loads this package's localized strings once through the base controller and returns a tooltip
 * text for a given key.
 */
package ru.dorrara.fxgem.action;

import java.util.ResourceBundle;

import ru.dorrara.fx.form.AbstractBaseController;

class ActionResourceBundle
{
    static final ResourceBundle BUNDLE = AbstractBaseController.getResourceBundle(ActionResourceBundle.class);

    public static String getBundleString(String key)
    {
        return BUNDLE.getString(key);
    }
}
