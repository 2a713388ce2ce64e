package ru.dorrara.fxgem.ui.controller.block;

import java.sql.SQLException;

import ru.dorrara.fx.app.service.exteditor.ExtensionType;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.action.GemBlockActionHandler;
import ru.dorrara.fxgem.ui.controller.node.GemBlockNodeAdapter;
import ru.dorrara.tc.TaskContext;

/**
 * Класс GemBlock.
 *
 * @param <C> Тип класса {@link GemController}
 */
public abstract class GemBlock<C extends GemController> {

    /**
     * Every UI call on the block goes through this controller; subclasses get it already typed as
     * C.
     */
    private final C                     gController;
    private final GemBlockActionHandler gActionHandler;
    private final GemBlockNodeAdapter   gNodeAdapter;

    /**
     * Stays null until setToolBar is called; callers of getToolBar must allow for that.
     */
    private JInvToolBar gToolBar;

    /**
     * Конструктор GemBlock.
     *
     * @param pController Экземпляр класса {@link GemController}
     */
    public GemBlock(C pController ) {
        gController    = pController;
        // The handler is built from the controller and this block, so it exists before any
        // subclass constructor runs.
        gActionHandler = new GemBlockActionHandler( pController, this );
        gNodeAdapter   = new GemBlockNodeAdapter( this );
    }

    /**
     * Возвращает контроллер.
     *
     * @return Экземпляр класса {@link GemController}
     */
    public C getController() {
        return gController;
    }

    /**
     * Возвращает обработчик событий.
     *
     * @return Экземпляр класса {@link GemBlockActionHandler}
     */
    public GemBlockActionHandler getActionHandler() {
        return gActionHandler;
    }

    /**
     * Возвращает обаботчик узлов.
     *
     * @return Экземпляр класса {@link GemBlockNodeAdapter}
     */
    public GemBlockNodeAdapter getNodeAdapter() {
        return gNodeAdapter;
    }

    /**
     * Устанавливает ссылку на панель инструментов.
     *
     * @param pToolBar панель инструментов
     */
    public void setToolBar(JInvToolBar pToolBar) {
        gToolBar = pToolBar;
    }

    /**
     * Возвращает ссылку на панель инструментов.
     *
     * @return экземпляр класса {@link JInvToolBar}
     */
    public JInvToolBar getToolBar() {
        return gToolBar;
    }

    /**
     * Возвращает контекст задания из контроллера.
     *
     * @return Экземпляр класса {@link TaskContext}
     */
    public TaskContext getTaskContext() {
        // The task context is read from the controller on each call, so the block keeps no copy
        // that could go stale.
        return getController().getTaskContext();
    }

    /**
     * Вывод заданной ошибки.
     *
     * @param pThrowable ошибка
     */
    public void showException(Throwable pThrowable) {
        getController().showException(pThrowable);
    }

    /**
     * Вывод диалога, требующего подтверждения пользователем.
     *
     * @param pMessage сообщение
     * @return ответ пользователя
     */
    public Boolean showConfirmation(String pMessage) {
        return getController().showConfirmation(pMessage);
    }

    /**
     * Вывод сообщения пользователю.
     *
     * @param pMessage сообщение
     */
    public void showMessage(String pMessage) {
        getController().showMessage(pMessage);
    }

    /**
     * Вывод текстового сообщения.
     *
     * @param pText          сообщение
     * @param pExtensionType расширение файла
     * @param pTerminalMode  тип окна
     */
    public void showText(String pText, ExtensionType pExtensionType, Boolean pTerminalMode) {
        getController().showText(pText, pExtensionType, pTerminalMode);
    }

    /**
     * Выполнение коммита в результате текущей транзакции.
     *
     * @throws SQLException если возникла ошибка доступа к базе данных, SQL-запрос зависает или характеристики источника
     *                      данных нарушаются
     */
    public void commit() throws SQLException {
        // Commits the whole connection of the task context, not only changes made by this block.
        getTaskContext().getConnection().commit();
    }

    /**
     * Инициализация блока.
     *
     * @throws Exception в случае ошибки
     */
    public void init() throws Exception {

    }

    /**
     * Обновление содержимого блока.
     *
     * @throws Exception в случае ошибки
     */
    public void refresh() throws Exception {

    }


}
