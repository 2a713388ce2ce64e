/*
 * Collects a block's data-bound controls and table columns into two maps keyed by field name, then
 * configures them. putControlFields walks a node tree and putColumnFields walks nested columns;
 * both must run before initNodes, setFieldsName or setFieldsQD, which only see what the maps
 * already hold. initNodes binds each named control to the data set of a GemTableBlock, and the two
 * setFields methods match field names case-insensitively to apply CSS names, QD flags or the
 * transient column flag.
 */
package ru.dorrara.fxgem.ui.controller.node;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.Pane;

import ru.dorrara.fx.form.controls.IJInvControl;
import ru.dorrara.fx.form.controls.JInvCheckBox;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fx.form.controls.JInvTextArea;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.ui.GemControls;
import ru.dorrara.fxgem.ui.controller.block.GemBlock;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

/**
 * Адаптер для блоков
 */
public class GemBlockNodeAdapter implements GemNodeAdapter {

    private final GemBlock gBlock;
    /**
     * Table columns keyed by field name in insertion order; a second column with the same name
     * replaces the value stored for the first.
     */
    private final GemNodes<JInvTableColumn> gColumnFields;
    /**
     * Controls keyed by field name; only controls with a non-null name are stored, so later
     * methods call getFieldName on the values without a null check.
     */
    private final GemNodes<IJInvControl> gControlFields;

    public GemBlockNodeAdapter(GemBlock pBlock) {
        this.gBlock = pBlock;
        this.gColumnFields = new GemNodes<>();
        this.gControlFields = new GemNodes<>();
    }

    public GemBlock getBlock() {
        return gBlock;
    }

    public GemNodes<JInvTableColumn> getColumnFields() {
        return gColumnFields;
    }

    public GemNodes<IJInvControl> getControlFields() {
        return gControlFields;
    }

    /**
     * Заполнение коллекции полей колонок
     *
     * @param pTableColumns Список колонок
     */
    public void putColumnFields(ObservableList<JInvTableColumn> pTableColumns) {
        // A column with a null or empty field name is treated as a group header: its nested
        // columns are scanned recursively and the header itself is not stored.
        pTableColumns.forEach((JInvTableColumn lTableColumn) -> {
            if (lTableColumn.getFieldName() == null || lTableColumn.getFieldName().equals("")) {
                putColumnFields(lTableColumn.getColumns());
            } else {
                getColumnFields().put(lTableColumn);
            }
        });
    }

    /**
     * Заполнение коллекции полей элементов управления котрые находятся в Node
     * елементе
     *
     * @param pNodes Ноды контейнера
     */
    public void putControlFields(ObservableList<Node> pNodes) {
        // Depth-first walk: a control with a field name is stored and not descended into, a
        // TitledPane contributes its unmodifiable children and a Pane its children, and any other
        // node is skipped. An empty-string name passes this check but is filtered out in
        // initNodes.
        pNodes.forEach((Node lNode) -> {
            if (lNode instanceof IJInvControl && ((IJInvControl) lNode).getFieldName() != null) {
                getControlFields().put((IJInvControl) lNode);
            } else {
                if (lNode instanceof TitledPane) {
                    putControlFields(((TitledPane) lNode).getChildrenUnmodifiable());
                } else if (lNode instanceof Pane) {
                    putControlFields(((Pane) lNode).getChildren());
                }
            }
        });
    }

    /**
     * Инициализация элементов управления в блоке
     */
    @Override
    public void initNodes() {

        // Blocks that are not a GemTableBlock get no binding at all.
        if (getBlock() instanceof GemTableBlock) {
            GemTableBlock lBlock = (GemTableBlock) getBlock();
            for (IJInvControl lControl : getControlFields().values()) {
                if (lControl.getFieldName() != null && !lControl.getFieldName().isEmpty()) {
                    // Check boxes are disabled so the user cannot toggle them, while full opacity
                    // keeps the disabled state from greying them out.
                    if (lControl instanceof JInvCheckBox) {
                        ((JInvCheckBox) lControl).setDisable(true);
                        ((JInvCheckBox) lControl).setStyle("-fx-opacity: 1.0");
                    }
                    // The control is bound with a getter that reads the entity property named by
                    // the field through GemData.getEntityFieldValue, so the bean supplied by the
                    // data set adapter fills the control.
                    lBlock.getDataSetAdapter().bindControl((Control) getControlFields().get(lControl.getFieldName()),
                            pBean -> GemData.getEntityFieldValue(pBean, lControl.getFieldName()));
                }
            }
        }
    }

    /**
     * Формирование CSS классов для контролов по списку полей
     *
     * @param pFieldNames Список полей по которым нужно сформировать CSS
     */
    public void setFieldsName(String... pFieldNames) {

        //  Формирование классов для контролов
        for (IJInvControl lControl : getControlFields().values()) {
            for (String lFieldName : pFieldNames) {
                // Comparison ignores case, so "cname" matches a control whose field is "CNAME";
                // only text fields and text areas get a control name, and other matching controls
                // are left alone.
                if (lControl.getFieldName().equalsIgnoreCase(lFieldName)) {
                    if (lControl instanceof JInvTextField || lControl instanceof JInvTextArea) {
                        GemControls.setControlName((javafx.scene.control.TextInputControl) lControl);
                    }
                }
            }
        }

        //  Формирование классов для колонок
        for (JInvTableColumn lTableColumn : getColumnFields().values()) {
            for (String lFieldName : pFieldNames) {
                // Every matching column is named, with no restriction on its type.
                if (lTableColumn.getFieldName().equalsIgnoreCase(lFieldName)) {
                    GemControls.setColumnName(lTableColumn);
                }
            }
        }
    }

    /**
     * Формирование признака включения QD для контролов
     *
     * @param pFieldNames Список полей по которым нужно сформировать включение
     * QD
     */
    public void setFieldsQD(String... pFieldNames) {

        //  Включение QD для контролов
        for (IJInvControl lControl : getControlFields().values()) {
            for (String lFieldName : pFieldNames) {
                // Unlike setFieldsName, QD is set for matching controls of any type.
                if (lControl.getFieldName().equalsIgnoreCase(lFieldName)) {
                    GemControls.setControlQD(lControl);
                }
            }
        }

        //  Пометка колонок как transient
        for (JInvTableColumn lTableColumn : getColumnFields().values()) {
            for (String lFieldName : pFieldNames) {
                if (lTableColumn.getFieldName().equalsIgnoreCase(lFieldName)) {
                    // Matching columns are flagged transient instead of receiving a QD setting.
                    lTableColumn.setTransientColumn(true);
                }
            }
        }
    }
}
