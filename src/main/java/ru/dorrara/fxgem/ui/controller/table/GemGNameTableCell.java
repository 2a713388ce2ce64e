package ru.dorrara.fxgem.ui.controller.table;

import javafx.scene.control.cell.TextFieldTableCell;

import ru.dorrara.fxgem.ui.GemStyles;

/**
 * Трансформация для колонки "Имя поля"
 *
 * @param <S> Бин таблицы
 * @param <T> Тип колонки
 */
public class GemGNameTableCell<S, T> extends TextFieldTableCell<S, T> {

    @Override
    public void updateItem(T pItem, boolean pEmpty) {
        super.updateItem(pItem, pEmpty);
        // The ID is set on every update, including empty cells, so CSS can style the cells of this
        // column as "field-name".
        setId(GemStyles.STYLE_FIELD_NAME);
    }
}
