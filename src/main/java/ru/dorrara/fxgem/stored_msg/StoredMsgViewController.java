/*
 * Drives a form that lists stored messages. init resolves the export directory, binds a dataset of
 * PCMsg rows to the table and to the edit controls, builds the toolbar and, when asked, runs the
 * query. Delete and save pass the dataset's marker ID to database procedures run in parallel, and
 * their callbacks report the outcome. Show fetches one message body and opens it in a read-only
 * text viewer. The same ParamMap instance is used by every database call here.
 */
package ru.dorrara.fxgem.stored_msg;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.scene.control.Separator;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.app.service.exteditor.ExtensionType;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.JInvTextAreaForm;
import ru.dorrara.fx.form.controls.JInvLabel;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.upload.UploadManager;
import ru.dorrara.icons.enums.FontAwesome;

public class StoredMsgViewController extends JInvFXFormController<PShowStoredMsg>
{
	@FXML
	private JInvTextField directoryField;

	@FXML
	private JInvToolBar msgToolBar;

	@FXML
	private JInvTable<PCMsg> msgTable;

	@FXML
	private GridPane msgControlsPane;

	private final XXIDataSet<PCMsg> dsMsg = new XXIDataSet<>();

	private final ParamMap map = new ParamMap();

	@Override
	protected void init() throws Exception
	{
		setTitle(getBundleString("FORM_TITLE"));

		String path = getDataObject().getDirectoryPath();

		// A missing or empty directory is replaced by the one get_outbox_directory returns for the
		// current user name.
		if (null == path || path.isEmpty())
		{

			path = map.add("p_clogname", getTaskContext().getUserName())
					.exec(this, "get_outbox_directory").getString("l_cresult");
		}

		directoryField.setText(path);

		// ds
		initDataSet();

		// toolbar
		initToolBar();

		// table
		msgTable.setToolBar(msgToolBar);
		// Refresh re-runs the query with the filter and ordering set in initDataSet.
		msgTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> msgTable.executeQuery());

		// execute ds
		if (getDataObject().isExecuteQuery())
		{
			msgTable.executeQuery();
		}
	}

	@Override
	protected void onCloseWindow()
	{
		// Row marks are cleared before the superclass handles the close.
		msgTable.getDataSetAdapter().clearMark();
		super.onCloseWindow();
	}

	private void initDataSet() throws Exception
	{
		dsMsg.setTaskContext(getTaskContext());
		dsMsg.setRowClass(PCMsg.class);
		dsMsg.setWherePredicat(getDataObject().getWhere());
		dsMsg.setOrderBy(getDataObject().getOrderBy());

		var msgAdapter = DSFXAdapter.bind(dsMsg, msgTable, null, true);
		msgAdapter.setEnableFilter(false);

		// Binds each non-label control in the grid to the adapter; children of an HBox are bound
		// one by one, but nesting deeper than that is not walked.
		msgControlsPane.getChildren().forEach(node ->
		{
			if (!(node instanceof JInvLabel))
			{
				if (node instanceof HBox)
				{
					((HBox) node).getChildren().forEach(child ->
					{
						if (!(child instanceof JInvLabel))
						{
							msgAdapter.bindControl(child);
						}
					});
				}
				else
				{
					msgAdapter.bindControl(node);
				}
			}
		});
	}

	private void initToolBar()
	{
		msgToolBar.getItems().addAll(
				ActionFactory.createButton(ActionFactory.ActionTypeEnum.DELETE, event -> deleteRecords()),
				new Separator(),
				ActionFactory.createButton(FontAwesome.fa_file_text_o, "", event -> showRecord(), getBundleString("TP_SHOW_RECORD")),
				ActionFactory.createButton(FontAwesome.fa_save, "", event -> saveRecords(), getBundleString("TP_SAVE_RECORD"))
		);
	}

	private void showRecord()
	{
		var record = dsMsg.getCurrentRow();

		// Without a current row or an ICID the action does nothing.
		if (null == record || null == record.getICID())
		{
			return;
		}

		try
		{
			map.put("p_iid", record.getIID());
			map.exec(this, "get_msg_cmain");
		}
		catch (SQLExpressionException e)
		{
			handleException(e);
			return;
		}

		// Deferred to the FX thread and opened in VM_SHOW mode, with the viewer type taken from
		// the row's extension.
		Platform.runLater(() -> JInvTextAreaForm.show(getViewContext(),
				map.getString("l_cresult"), ExtensionType.valueOf(record.getCEXTENSION().toUpperCase()),
				AbstractBaseController.FormModeEnum.VM_SHOW, true));
	}

	private void saveRecords()
	{
		// Runs only if at least one row is marked; the procedure receives the marker ID, not a
		// list of rows.
		if (!dsMsg.hasMarkedRows())
		{
			return;
		}

		map.put("p_imarkerid", dsMsg.getMarkerID());
		map.put("p_cdir", directoryField.getText());
		map.execParallel(this, "exp_msg_mrk", this::onSaveRecords);
	}

	private void onSaveRecords(ParamMap pm)
	{
		// An l_iresult of -1 means failure, and the error text comes from p_cmessage.
		if (-1 == pm.getLong("l_iresult"))
		{
			handleException(new SQLExpressionException(pm.getString("p_cmessage")));
		}
		else
		{

			// The export ID is read from the shared map, not from the callback's pm.
			Alerts.info(this, getBundleString("ALERT_FILE_DOWNLOAD") + " " + new UploadManager(getTaskContext())
					.exportFiles(map.getLong("p_irid")));
		}
	}

	private void deleteRecords()
	{
		if (!dsMsg.hasMarkedRows())
		{
			return;
		}

		map.put("p_imarkerid", dsMsg.getMarkerID());
		map.execParallel(this, "del_msg_mrk", this::onDeleteRecords);
	}

	private void onDeleteRecords(ParamMap pm)
	{
		if (-1 == pm.getLong("l_iresult"))
		{
			handleException(new SQLExpressionException(pm.getString("p_cmessage")));
		}
		else
		{
			// The commit comes before the re-query, so the table reloads only after the deletion
			// is committed.
			getTaskContext().commit();
			msgTable.executeQuery();
		}
	}
}
