package ru.dorrara.fxgem.ui;

import java.util.ArrayList;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.TextInputControl;

import ru.dorrara.fx.form.controls.IJInvControl;
import ru.dorrara.fx.form.controls.JInvCalendar;
import ru.dorrara.fx.form.controls.JInvCalendarTime;
import ru.dorrara.fx.form.controls.JInvCheckBox;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fxgem.ui.controller.table.GemGNameTableCell;

/**
 * Коллекция методов, предназначеных для форматирования контролов.
 */
public abstract class GemControls {
    /**
     * Форматирование выбранной колонки стандартной таблицы(врапер) как таблицы имен полей.
     *
     * @param pTableColumn таблица.
     */
    public static void setColumnName(JInvTableColumn pTableColumn) {
        // The column only displays field names, so it is transient and not sortable.
        pTableColumn.setCellFactory(p -> new GemGNameTableCell<>());
        pTableColumn.setTransientColumn(true);
        pTableColumn.setSortable(false);
    }

    /**
     * Форматирование выбранного контрола как поля с именем поля.
     *
     * @param pTextInputControl поле ввода.
     */
    public static void setControlName(TextInputControl pTextInputControl) {
        pTextInputControl.setId(GemStyles.STYLE_FIELD_NAME);
        pTextInputControl.setEditable(false);
        // The cast fails for text controls that do not implement IJInvControl.
        setControlQD((IJInvControl) pTextInputControl);
    }

    /**
     * Добавление к выбранному контролу признак транзиентности.
     *
     * @param pControl выбранный контрол.
     */
    public static void setControlQD(IJInvControl pControl) {
        // The TextInputControl check comes first; any other control gets the same transient flag
        // through its own properties.
        if (pControl instanceof TextInputControl) {
            ((TextInputControl) pControl).getProperties().put("ru.dorrara.column.transient", true);
        } else if (pControl instanceof IJInvControl) {
            pControl.getProperties().put("ru.dorrara.column.transient", true);
        }
    }

    /**
     * Форматирование выбранного контрола с целью установки признака доступности.
     *
     * @param pControl  выбранный контрол.
     * @param pEnabled признак доступности.
     */
    public static void setControlEnabled(IJInvControl pControl, Boolean pEnabled) {
        if (pControl instanceof TextInputControl) {
            TextInputControl lControl = (TextInputControl) pControl;
            lControl.setEditable(pEnabled);
            // Clearing the id when enabled drops any other style id the control had, not just the
            // disabled one.
            lControl.setId(pEnabled ? null : GemStyles.STYLE_FIELD_DISABLED);
        } else if (pControl instanceof JInvCalendar) {
            JInvCalendar lControl = (JInvCalendar) pControl;
            lControl.setEditable(pEnabled);
            lControl.setId(pEnabled ? null : GemStyles.STYLE_FIELD_DISABLED);
        } else if (pControl instanceof JInvCalendarTime) {
            JInvCalendarTime lControl = (JInvCalendarTime) pControl;
            lControl.setEditable(pEnabled);
            lControl.setId(pEnabled ? null : GemStyles.STYLE_FIELD_DISABLED);
        } else if (pControl instanceof JInvCheckBox) {
            JInvCheckBox lControl = (JInvCheckBox) pControl;
            // Checkboxes have no editable state, so they are disabled instead and get no style id.
            lControl.setDisable(!pEnabled);
        }
    }

    /**
     * Форматирование выбранного контрола с целью установки признака возможности заполнения.
     *
     * @param pControl  выбранный контрол.
     * @param pFillable признак возможности заполнения.
     */
    public static void setControlFillable(IJInvControl pControl, Boolean pFillable) {
        if (pControl instanceof TextInputControl) {
            TextInputControl lControl = (TextInputControl) pControl;
            if (!pFillable) {
                // Not fillable means the current value is cleared before the control is locked;
                // fillable leaves the value untouched.
                lControl.setText(null);
            }
        } else if (pControl instanceof JInvCalendar) {
            JInvCalendar lControl = (JInvCalendar) pControl;
            if (!pFillable) {
                lControl.setValue(null);
            }
        } else if (pControl instanceof JInvCalendarTime) {
            JInvCalendarTime lControl = (JInvCalendarTime) pControl;
            if (!pFillable) {
                lControl.setValue(null);
            }
        } else if (pControl instanceof JInvCheckBox) {
            JInvCheckBox lControl = (JInvCheckBox) pControl;
            if (!pFillable) {
                lControl.setSelected(false);
            }
        }
        // Enabling follows clearing, so a non-fillable control ends both empty and read-only.
        setControlEnabled(pControl, pFillable);
    }

    /**
     * Рекурсивное получение всех дочерних элементов предка.
     *
     * @param pParent предок.
     * @return все дочерние элементы.
     */
    public static ArrayList<Node> getParentChilds(Parent pParent) {
        ArrayList<Node> lResult = new ArrayList<>();
        // Depth-first pre-order: each node precedes its descendants; a leaf parent yields an empty
        // list.
        for (Node lNode : pParent.getChildrenUnmodifiable()) {
            lResult.add(lNode);
            if (lNode instanceof Parent) {
                lResult.addAll(getParentChilds((Parent) lNode));
            }
        }
        return lResult;
    }
}
