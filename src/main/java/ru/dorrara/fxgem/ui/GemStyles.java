/*
 * String ids that controls receive through setId, so the stylesheet can style them by id.
 * GemControls and GemController use the name, disabled and metro ids.
 */
package ru.dorrara.fxgem.ui;

/**
 * Коллекция идентификаторов стилей, предназначеных для форматирования контролов.
 */
public abstract class GemStyles {
    public static final String STYLE_FIELD_NAME = "field-name";
    public static final String STYLE_FIELD_DISABLED = "field-disabled";
    public static final String STYLE_FIELD_GREEN = "field-green";
    public static final String STYLE_FIELD_YELLOW = "field-yellow";
    public static final String STYLE_FIELD_RED = "field-red";
    /**
     * Set on the pane built by initMetroPane.
     */
    public static final String STYLE_METRO = "metro";
}
