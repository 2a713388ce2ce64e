/*
 * Dialog behind CusLov that lists PCusUGrp customers, shows the current row's details in bound
 * fields and counts marked rows in an info bar. init reads the CusLov from the PLov data object
 * before initDataSet runs, because initDataSet copies the LOV's where predicate, filter and order.
 * onOK picks the result according to the form mode and writes it into the data object, where
 * CusLov.onChoiceResult reads it.
 */
package ru.dorrara.fxgem.lov;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.lov.PLov;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.aggr.AggrFuncEnum;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvCalendar;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.dsbar.DSInfoBar;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;
import ru.dorrara.fxcus.cusugrp.PCusUGrp;

public class CusLovViewController extends JInvFXFormController<PLov<PCusUGrp>> {

	@FXML
	private JInvTable<PCusUGrp> cusTable;

	// Элементы формы для отображения данных клиентов
	@FXML
	private JInvCalendar dcusbirthdayField;

	@FXML
	private JInvTextField deseacedField;

	@FXML
	private JInvTextField idDocField;

	@FXML
	private JInvTextField docSerField;

	@FXML
	private JInvTextField docNumField;

	@FXML
	private JInvTextField pudDocField;

	// Панель с отображением общего количества и
	// количества помеченных к обработке записей (Инфо бар)
	@FXML
	private DSInfoBar dsInfoBar;


	// Готовим датасеты
	private final XXIDataSet<PCusUGrp> dsCus = new XXIDataSet<>();

	// Ссылка на данные LOV'а
	private CusLov lovObject;


	protected void init() throws Exception {

		setTitle(getBundleString("FORM_TITLE"));

		// The cast requires the PLov to have been built with a CusLov, as CusLov.showChoiceList
		// does.
		lovObject = (CusLov) getDataObject().getLovObject();

		initDataSet();

		// Привязываем таблицу клиентов к набору данных
		DSFXAdapter<PCusUGrp> cusAdapter = DSFXAdapter.bind(dsCus, cusTable, null, true);
		cusAdapter.setEnableFilter(true, "CUS_GRP", "CUS");
		cusAdapter.bindControl(new Object[] {
				dcusbirthdayField, deseacedField, pudDocField, idDocField, docSerField, docNumField
			});

		setChoiceControl(cusTable);

		// Блок - Инфо бар
        dsInfoBar.init(cusAdapter);
        // Counts the marked rows, which are the records chosen for processing.
        dsInfoBar.addAggregator("1", AggrFuncEnum.COUNT, AggregatorType.MARK, null, null);

		// Назначаем кнопку перечитывания данных
		cusTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, e -> cusTable.executeQuery());

	}

	private void initDataSet() throws Exception {

		dsCus.setRowClass(PCusUGrp.class);
		dsCus.setTaskContext(getTaskContext());

		if (lovObject.getWherePredicat() != null) {
			dsCus.setWherePredicat(lovObject.getWherePredicat());
		}
		dsCus.setFilter(lovObject.getFilter(), true, true);

		// Without a custom choice order, rows are sorted by icusnum.
		dsCus.setOrderBy(lovObject.getChoiceOrderBy() == null ? "icusnum" : lovObject.getChoiceOrderBy());

	}

	@Override
	protected boolean onOK() {

		// Marked mode needs at least one mark; the current row becomes the value, and the marker
		// id of the marked set goes to the LOV.
		if (getFormMode() == AbstractBaseController.FormModeEnum.VM_CHOICE_MARKED) {

			if (!dsCus.hasMarkedRows()) {
				Alerts.info(this, getBundleString("ALERT_MARKERID_REQUARED"));
				return false;
			}

			getDataObject().setValue(dsCus.getCurrentRow());
			lovObject.setLovMarkerId(dsCus.getMarkerID());

		} else {

			// Single mode accepts at most one mark. Two or more marks raise an alert and return
			// false. Exactly one mark makes that row the value and clears the marks. With no
			// marks, the current row is used.
			if (dsCus.hasMarkedRows()) {
				long cnt = dsCus.computeNumberMarkedRows();
				if (cnt > 1) {
					Alerts.info(this, getBundleString("ALERT_SINGLE_MARK_MODE"));
					return false;
				}
				getDataObject().setValue(dsCus.getMarkedRowIterator(null).next());
				cusTable.getDataSetAdapter().clearMark();
			} else {
				getDataObject().setValue(dsCus.getCurrentRow());
			}

		}

		// Every branch ends here, so any path that leaves the value null returns false.
		return getDataObject().getValue() != null;

	}

	@Override
	protected boolean onCancel() {

		// Marks are dropped on cancel, as after a single-mark OK, before the default cancel
		// handling.
		cusTable.getDataSetAdapter().clearMark();
		return super.onCancel();

	}


}
