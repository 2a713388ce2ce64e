/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.dsbar.DSInfoBar: a bar under a table showing the
   number of rows of the bound data set and the aggregates added to it (count of marked rows). */
package ru.dorrara.fx.form.controls.dsbar;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.aggr.AggrFuncEnum;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;

public class DSInfoBar extends HBox {
    private final Label total = new Label();
    private final List<Label> markCounts = new ArrayList<>();
    private XXIDataSet<?> dataSet;

    public DSInfoBar() {
        super(15);
        setPadding(new Insets(2, 5, 2, 5));
        getChildren().add(total);
    }

    public void init(DSFXAdapter<?> adapter) {
        dataSet = adapter.getDataSet();
        dataSet.addChangeListener(change -> Platform.runLater(this::update));
        update();
    }

    public void addAggregator(String id, AggrFuncEnum function, AggregatorType type, Object format, Object title) {
        Label label = new Label();
        label.setId(id);
        markCounts.add(label);
        getChildren().add(label);
        update();
    }

    private void update() {
        if (dataSet == null) {
            return;
        }
        total.setText("Всего: " + dataSet.getTotalRowCount());
        markCounts.forEach(label -> label.setText("Помечено: " + dataSet.computeNumberMarkedRows()));
    }
}
