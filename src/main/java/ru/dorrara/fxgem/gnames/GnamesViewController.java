/*
 * Shows a master table of category/group rows and a detail table of names linked to it, each table
 * bound to its own data set. init sets the title, configures both data sets, wires the refresh
 * actions and then queries only the master. The detail rows arrive through the data set link. The
 * master's filter and sort order come from the PShowGnames data object.
 */
package ru.dorrara.fxgem.gnames;

import javafx.fxml.FXML;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;

public class GnamesViewController extends JInvFXFormController<PShowGnames> {

	@FXML
	private JInvTable<PGnamesCg> catGrpTable;

	@FXML
	private JInvTable<PVGnames> gnamesTable;
	
	private final XXIDataSet<PGnamesCg> dsGnamesCg = new XXIDataSet<>();
	private final XXIDataSet<PVGnames> dsGnames = new XXIDataSet<>();


	protected void init() throws Exception {
		setTitle(getBundleString("FORM_TITLE"));
		
		// Both data sets need their task context, row class and predicate before the first
		// executeQuery below.
		initDataSet();

		catGrpTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, (e)->catGrpTable.executeQuery());
		gnamesTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, (e)->gnamesTable.executeQuery());
		catGrpTable.executeQuery();
	}

	private void initDataSet() throws Exception 
	{
		dsGnamesCg.setTaskContext(getTaskContext());
		dsGnamesCg.setRowClass(PGnamesCg.class);
		dsGnamesCg.setWherePredicat(getDataObject().getWhere());
		dsGnamesCg.setOrderBy(getDataObject().getOrderBy());
		

		dsGnames.setTaskContext(getTaskContext());
		dsGnames.setRowClass(PVGnames.class);
		// Names are always sorted by cid_s; the data object's order applies only to the master.
		dsGnames.setOrderBy("cid_s");

		// names are filtered by the selected category/group row
		DataLinkBuilder.linkDataSet(dsGnamesCg, dsGnames,
				PGnamesCg::getICATEGORY, PGnamesCg::getIGROUP,
				"ICATEGORY", "IGROUP", true);

		DSFXAdapter<PVGnames> gnamesAdapter = DSFXAdapter.bind(dsGnames, gnamesTable);
		gnamesAdapter.setEnableFilter(false);
		
		DSFXAdapter<PGnamesCg> catGrpAdapter = DSFXAdapter.bind(dsGnamesCg, catGrpTable);
		catGrpAdapter.setEnableFilter(false);
	}
}
