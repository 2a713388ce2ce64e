/*
 * Opens the gnames view through ActionShowGnames, optionally limited to a ";"-separated list of
 * categories.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import ru.dorrara.fxgem.action.ActionShowGnames;
import ru.dorrara.fxgem.dm.string.GemStrings;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public abstract class GNamesCall
{
    /**
     * @param ctrl
     * @param categories
     */
    public static void showGNamesForm (GemController<?> ctrl, String categories)
    {
        // A null or empty categories string leaves where null, so no predicate is passed.
        String where = null;
        if (categories != null && !categories.isEmpty())
            where = "icategory in (" + GemStrings.valueOf(categories, ";").toString(", ") + ")";

        ActionShowGnames actionShowGnames = new ActionShowGnames();
        actionShowGnames.setActionContext(ctrl.getViewContext(), ctrl.getTaskContext());
        actionShowGnames.getActionObject().setWhere(where);

        actionShowGnames.handle();
    }

}
