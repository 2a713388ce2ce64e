package ru.dorrara.fxgem.ui.controller.block;

import javafx.application.Platform;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.fx.DSControlAdapter;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.dm.db.GemDataSet;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;

/**
 * Класс GemTableBlock.
 *
 * @param <C> Тип класса {@link GemController}
 * @param <T> Тип записи набора данных
 */
public abstract class GemTableBlock<C extends GemController, T> extends GemBlock<C> {

    /**
     * Идентификатор перемещения вверх.
     */
    private final static Long MOVE_WAY_UP = 1L;

    /**
     * Идентификатор перемещения вниз.
     */
    private final static Long MOVE_WAY_DOWN = -1L;

    private final JInvTable          gTable;
    private final GemDataSet<T>      gDataSet;
    private       DSControlAdapter<T> gDataSetAdapter;

    private Boolean gQueryEnabled;
    private Boolean gMarkEnabled;
    private Boolean gFilterEnabled;

    /**
     * Конструктор GemTableBlock.
     *
     * @param pController Экземпляр класса {@link GemController}
     * @param pTable      таблица
     */
    public GemTableBlock(C pController, JInvTable pTable) {
        super( pController );
        gTable                 = pTable;
        // The data set is built from the controller's task context, so the controller must already
        // hold a context when the block is created.
        gDataSet               = new GemDataSet<>( super.getTaskContext() );
        // Naming the data set after the concrete subclass keeps data sets of different blocks
        // apart.
        gDataSet.setName(getClass().getSimpleName());
        // Defaults: queries on, marks and filtering off; change them before initComponents, which
        // reads them only once.
        gQueryEnabled  = true;
        gMarkEnabled   = false;
        gFilterEnabled = false;
    }

    /**
     * Возвращает экземпляр таблицы.
     *
     * @return Экземпляр класса {@link JInvTable}
     */
    public JInvTable getTable() {
        return gTable;
    }

    /**
     * Возвращает набор данных.
     *
     * @return Набора данных
     */
    public GemDataSet<T> getDataSet() {
        return gDataSet;
    }

    /**
     * Возвращает конструктор набора данных.
     *
     * @return Конструктор набора данных
     */
    public DataLinkBuilder<T> getDataLinkBuilder() {
        return new DataLinkBuilder<T>()
                .source(gDataSet);
    }

    /**
     * Возвращает адаптер набора данных.
     *
     * @return Адаптер набора данных
     */
    public DSControlAdapter<T> getDataSetAdapter() {
        return gDataSetAdapter;
    }

    /**
     * Признак разрешения запросов.
     *
     * @return Признак разрешения запросов
     */
    public Boolean isQueryEnabled() {
        return gQueryEnabled;
    }

    /**
     * Устанавливает признак разрешения запросов.
     *
     * @param pValue Признак разрешения запросов
     */
    public void setQueryEnabled(Boolean pValue) {
        gQueryEnabled = pValue;
    }

    /**
     * Признак разрешения пометок.
     *
     * @return Признак разрешения пометок
     */
    public Boolean isMarkEnabled() {
        return gMarkEnabled;
    }

    /**
     * Устанавливает признак разрешения пометок.
     *
     * @param pValue Признак разрешения пометок
     */
    public void setMarkEnabled(Boolean pValue) {
        gMarkEnabled = pValue;
    }

    /**
     * Признак разрешения фильтрации.
     *
     * @return Признак фильтрации
     */
    public Boolean isFilterEnabled() {
        return gFilterEnabled;
    }

    /**
     * Устанавливает признак разрешения фильтрации.
     *
     * @param pValue Признак фильтрации
     */
    public void setFilterEnabled(Boolean pValue) {
        gFilterEnabled = pValue;
    }

    /**
     * Признак видимости статус бара.
     *
     * @return Признак видимости статус бара {@link Boolean}
     */
    public Boolean isStatusBarVisible() {
        return getTable().visibleStatusBarProperty().get();
    }

    /**
     * Устанавливает признак видимости статус бара.
     *
     * @param pValue Признак видимости статус бара
     */
    public void setStatusBarVisible(Boolean pValue) {
        // The property is set later on the FX thread, so isStatusBarVisible may still return the
        // old value right after this call.
        Platform.runLater( () -> getTable().visibleStatusBarProperty().set( pValue ) );
    }

    /**
     * Инициализация компонентов блока.
     *
     * @throws Exception в случае ошибки
     */
    public void initComponents() throws Exception
    {
        // Если есть таблица, то биндим через DSFXAdapter, иначе через DSControlAdapter
        if(getTable() == null)
        {
            // Without a table, the data set is bound through a plain control adapter and no table
            // actions are set up.
            gDataSetAdapter = new DSControlAdapter<T>(getDataSet());
        }
        else
        {
            // Назначаем table field-ам ссылки на объект JInvTableColumn
            getNodeAdapter().putColumnFields( getTable().getColumns() );
            // Биндим
            gDataSetAdapter = DSFXAdapter.bind(getDataSet(), getTable(), null, isMarkEnabled());

            // The cast holds because DSFXAdapter.bind is used on this branch.
            DSFXAdapter lDataSetAdapter = ( DSFXAdapter ) gDataSetAdapter;
            lDataSetAdapter.setEnableFilter( isFilterEnabled() );
            lDataSetAdapter.setEnableF7FilterDialog( isQueryEnabled() );

            // Переопределяем реакции на кнопки таблицы на свои
            getTable().setAction( ActionFactory.ActionTypeEnum.CREATE,
                    pEvent -> getActionHandler().handleAction( GemAction.ACTION_RECORD_ADD, null ) );

            getTable().setAction( ActionFactory.ActionTypeEnum.UPDATE,
                    pEvent -> getActionHandler().handleAction( GemAction.ACTION_RECORD_EDIT, null ) );

            getTable().setAction( ActionFactory.ActionTypeEnum.DELETE,
                    pEvent -> getActionHandler().handleAction( GemAction.ACTION_RECORD_DELETE, null ) );

            getTable().setAction( ActionFactory.ActionTypeEnum.REFRESH,
                    pEvent -> getActionHandler().handleAction( GemAction.ACTION_REFRESH, null, true
                    ) );

            // Only a double click with the primary button chooses the record.
            getTable().setOnMousePressed( pMouseEvent -> {
                if ( pMouseEvent.isPrimaryButtonDown() && pMouseEvent.getClickCount() == 2 ) {
                    getActionHandler().handleAction( GemAction.ACTION_RECORD_CHOOSE, null );
                }
            } );
        }

        // Runs on both branches, after the adapter is assigned.
        getNodeAdapter().initNodes();
    }

    /**
     * Запрос данных.
     *
     * @throws Exception в случае ошибки
     */
    @Override
    public void refresh() throws Exception {
        // Calls super.refresh first, so any work a subclass adds there runs before the query.
        super.refresh();
        if ( getTable() != null ) {
            getTable().executeQueryBlock();
        }
        else{
            getDataSet().executeQuery();
        }
    }

    /**
     * Перемещает указатель на заданное количество записей и выполняет запрос
     * данных.
     *
     * @param pMoveWay Сдвиг относительно текущей позиции
     * @throws Exception в случае ошибки
     */
    public void refreshMove(Long pMoveWay) throws Exception {

        Integer lSelectedRow = getDataSet().getCurrentRowNum();
        // The shift is subtracted, so MOVE_WAY_UP (1) moves from row 5 to row 4 and MOVE_WAY_DOWN
        // (-1) moves to row 6.
        Integer lNextRow     = lSelectedRow - pMoveWay.intValue();
        // A target outside 0..total-1 keeps the current row; the check uses the row count from
        // before the refresh.
        Integer lRowNum      = lNextRow >= 0 && lNextRow < getDataSet().getTotalRowCount() ? lNextRow : lSelectedRow;

        // The target is worked out before refresh, which may reset the current position; it is set
        // again afterwards.
        refresh();

        getDataSet().setCurrentRowNum( lRowNum );
    }

    /**
     * Вставка записи.
     *
     * @param pRecord запись
     * @throws Exception в случае ошибки
     */
    public void insertRecord(T pRecord) throws Exception {
        // The new row goes after the current one and is then reread from the database.
        getDataSet().insertRow( pRecord, IDataSet.InsertRowModeEnum.AFTER_CURRENT, true );
        refreshRecord();
    }

    /**
     * Обновление записи.
     *
     * @throws Exception в случае ошибки
     */
    public void refreshRecord() throws Exception {
        getDataSet().refreshCurrentRowFromDB( true );
    }

    /**
     * Удаление записи.
     *
     * @throws Exception в случае ошибки
     */
    public void removeRecord() throws Exception {
        getDataSet().removeCurrentRow();
    }

    /**
     * Перемещение записи на заданное количество строк.
     *
     * @param pMoveWay смещение
     */
    public void moveRecord(Long pMoveWay) throws Exception {

    }

    /**
     * Перемещение записи на одну строку вверх.
     *
     * @throws Exception в случае ошибки
     */
    public void moveRecordUp() throws Exception {
        moveRecord( MOVE_WAY_UP );
    }

    /**
     * Перемещение записи на одну строку вниз.
     *
     * @throws Exception в случае ошибки
     */
    public void moveRecordDown() throws Exception {
        moveRecord( MOVE_WAY_DOWN );
    }

    /**
     * Обработка возврата формы редактирования записи.
     *
     * @param pFormReturnEnum Тип возврата формы
     * @param pController     Контроллер формы
     */
    protected void handleCallEntityForm(AbstractBaseController.FormReturnEnum pFormReturnEnum, JInvFXFormController<T> pController) {
        try {
            // Only an OK return acts: an insert adds the returned object, an edit refreshes the
            // current record; other modes are ignored.
            if ( pFormReturnEnum == AbstractBaseController.FormReturnEnum.RET_OK ) {
                if ( pController.getFormMode() == AbstractBaseController.FormModeEnum.VM_INS ) {
                    insertRecord( pController.getDataObject() );
                }
                else if ( pController.getFormMode() == AbstractBaseController.FormModeEnum.VM_EDIT ) {
                    getActionHandler().handleAction( GemAction.ACTION_RECORD_REFRESH, null, true );
                }
            }
        }
        catch ( Exception lThrowable ) {
            showException( lThrowable );
        }
    }

    /**
     * Обработка возврата формы просмотра записи.
     *
     * @param pFormReturnEnum Тип возврата формы
     * @param pController     Контроллер формы
     * @param pAction         Действие
     */
    protected void handleCallViewForm(AbstractBaseController.FormReturnEnum pFormReturnEnum, JInvFXFormController<T> pController, GemAction pAction) {
        try {
            // The action is run whatever the return type of the form.
            getActionHandler().handleAction( pAction, null, true );
        }
        catch ( Throwable lThrowable ) {
            showException( lThrowable );
        }
    }

}
