/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvTable: a table bound to a data set by
   DSFXAdapter.bind; runs its query, carries the standard action buttons (REFRESH always; others once setAction gives them)
   on the tool bar given by setToolBar or on its own one above the rows, and a status bar with the row count below. */
package ru.dorrara.fx.form.controls;

import java.util.EnumMap;
import java.util.Map;

import javafx.beans.InvalidationListener;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Skin;
import javafx.scene.control.TableView;
import javafx.scene.control.skin.TableViewSkin;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.ViewContext;

public class JInvTable<S> extends TableView<S> {
    private DSFXAdapter<S> dataSetAdapter;
    private JInvToolBar toolBar;
    private final JInvToolBar ownToolBar = new JInvToolBar();
    private final Label statusBar = new Label();
    private final BooleanProperty visibleStatusBar = new SimpleBooleanProperty(this, "visibleStatusBar", true);
    private final Map<ActionFactory.ActionTypeEnum, Button> buttons = new EnumMap<>(ActionFactory.ActionTypeEnum.class);

    public JInvTable() {
        ownToolBar.setVisible(false);
        statusBar.visibleProperty().bind(visibleStatusBar);
        InvalidationListener count = observable -> statusBar.setText("Записей: " + getItems().size());
        getItems().addListener(count);
        itemsProperty().addListener((observable, old, items) -> {
            items.addListener(count);
            count.invalidated(items);
        });
        count.invalidated(getItems());
        setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> executeQuery());
    }

    public void setDataSetAdapter(DSFXAdapter<S> adapter) {
        dataSetAdapter = adapter;
    }

    public DSFXAdapter<S> getDataSetAdapter() {
        return dataSetAdapter;
    }

    /** Runs the bound data set's query; errors are shown, not thrown. */
    public void executeQuery() {
        try {
            if (dataSetAdapter != null) {
                dataSetAdapter.executeQuery();
            }
        } catch (DataSetException | RuntimeException ex) {
            showError(ex);
        }
    }

    /** As executeQuery, and off the FX thread returns only when the table shows the result. */
    public void executeQueryBlock() {
        try {
            if (dataSetAdapter != null) {
                dataSetAdapter.executeQueryBlock();
            }
        } catch (DataSetException | RuntimeException ex) {
            showError(ex);
        }
    }

    /** Shows an error of the table's data work, owned by the table's window. */
    public void showError(Throwable ex) {
        Throwable error = ex instanceof RuntimeException && ex.getCause() instanceof DataSetException ? ex.getCause() : ex;
        JInvErrorService.handleException(getScene() == null ? null : new ViewContext(getScene().getWindow()), error);
    }

    public void setAction(ActionFactory.ActionTypeEnum type, EventHandler<ActionEvent> handler) {
        Button button = buttons.get(type);
        if (button == null) {
            button = ActionFactory.createButton(type, handler);
            buttons.put(type, button);
            (toolBar == null ? ownToolBar : toolBar).getItems().add(button);
            ownToolBar.setVisible(toolBar == null);
        } else {
            button.setOnAction(handler);
        }
    }

    public void setToolBar(JInvToolBar toolBar) {
        this.toolBar = toolBar;
        ownToolBar.getItems().clear();
        ownToolBar.setVisible(false);
        toolBar.getItems().addAll(buttons.values());
    }

    public BooleanProperty visibleStatusBarProperty() {
        return visibleStatusBar;
    }

    @Override
    protected Skin<?> createDefaultSkin() {
        // The bars are laid out by the skin but not managed, so the table's minimum height is the rows' one plus the bars,
        // not the height of its last layout.
        return new TableViewSkin<>(this) {
            {
                ownToolBar.setManaged(false);
                statusBar.setManaged(false);
                getChildren().addAll(ownToolBar, statusBar);
                registerChangeListener(ownToolBar.visibleProperty(), visible -> getSkinnable().requestLayout());
                registerChangeListener(statusBar.visibleProperty(), visible -> getSkinnable().requestLayout());
            }

            private double height(Node bar, double w) {
                return bar.isVisible() ? bar.prefHeight(w) : 0;
            }

            @Override
            protected double computeMinHeight(double w, double top, double right, double bottom, double left) {
                return super.computeMinHeight(w, top, right, bottom, left) + height(ownToolBar, w) + height(statusBar, w);
            }

            @Override
            protected void layoutChildren(double x, double y, double w, double h) {
                double top = height(ownToolBar, w);
                double bottom = height(statusBar, w);
                ownToolBar.resizeRelocate(x, y, w, top);
                statusBar.resizeRelocate(x, y + h - bottom, w, bottom);
                super.layoutChildren(x, y + top, w, h - top - bottom);
            }
        };
    }
}
