package ru.dorrara.fxgem.ui.controller.node;

import java.util.LinkedHashMap;
import java.util.List;

import ru.dorrara.fx.form.controls.IJInvControl;
import ru.dorrara.fx.form.controls.JInvTableColumn;

/**
 * Коллекция Нодов
 *
 * @param <T> Класс управляющего элемента
 */
public class GemNodes<T> extends LinkedHashMap<String, T> {

    /**
     * Добавление элемента в коллекцию
     *
     * @param pField Элемент
     */
    public void put(T pField) {
        // Entries are keyed by their field name; an element that is neither type is silently
        // ignored. A repeated field name replaces the earlier entry but keeps its original
        // position in the map.
        if (pField instanceof IJInvControl) {
            put(((IJInvControl) pField).getFieldName(), pField);
        } else if (pField instanceof JInvTableColumn) {
            put(((JInvTableColumn) pField).getFieldName(), pField);
        }
    }

    /**
     * Добавление списка элементов в коллекцию
     *
     * @param pFields Список элементов
     */
    public void putAll(List<T> pFields) {
        pFields.stream().forEach(lField -> put(lField));
    }
}
