package ru.dorrara.fxgem.ui.controller.node;

/**
 * Адаптер для нод
 */
public interface GemNodeAdapter {

    /**
     * Инициализация нод
     */
    void initNodes();
}
