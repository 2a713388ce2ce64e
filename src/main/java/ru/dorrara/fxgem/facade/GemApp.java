/*
 * Provides the application under the id "fxgem" and a set of static launchers. Each launcher opens
 * one form controller through FXFormLauncher in VM_NONE dialog mode, using the caller's view and
 * task contexts. Some launchers first build a parameter object for the form, and every launcher
 * also passes the whole incoming map to initProperties. showMainWindow overrides the base class
 * and opens the main form with a fresh task context and no parameters.
 */
package ru.dorrara.fxgem.facade;

import static ru.dorrara.fx.form.AbstractBaseController.FormModeEnum.VM_NONE;

import java.util.Collections;
import java.util.Map;

import ru.dorrara.annotation.IgnoreStartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxgem.doc_rt.DocRtViewController;
import ru.dorrara.fxgem.doc_rt.PShowDocRt;
import ru.dorrara.fxgem.gnames.GnamesViewController;
import ru.dorrara.fxgem.gnames.PShowGnames;
import ru.dorrara.fxgem.gvc.GvcViewController;
import ru.dorrara.fxgem.main.MainViewController;
import ru.dorrara.fxgem.names_src.NmsSrcViewController;
import ru.dorrara.fxgem.oksm.OksmViewController;
import ru.dorrara.fxgem.ous_smr.OusSmrViewController;
import ru.dorrara.fxgem.ous_smr.PShowOusSmr;
import ru.dorrara.fxgem.stored_msg.PShowStoredMsg;
import ru.dorrara.fxgem.stored_msg.StoredMsgViewController;
import ru.dorrara.fxgem.upload.PShowUpload;
import ru.dorrara.fxgem.upload.UploadViewController;
import ru.dorrara.tc.TaskContext;

public class GemApp extends BaseApp {

    @Override
    public String getAppID() {
        return "fxgem";
    }

    @IgnoreStartMethod
    public static void showUplfForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
        // Reads the upload settings from the map under their PARAMETER_* keys. A missing key
        // leaves the matching property null. A value of another type fails its cast with
        // ClassCastException before any form is opened.
        PShowUpload bo = new PShowUpload();
        bo.setDirectoryPath((String) param.get("PARAMETER_DIRECTORY"));
        bo.setFileFilter((String) param.get("PARAMETER_FILTER"));
        bo.setFunction((String) param.get("PARAMETER_FUNCTION"));
        bo.setAutoLoad((Boolean) param.get("PARAMETER_PROCESS_AUTO"));
        bo.setMoveProcessedFile((Boolean) param.get("PARAMETER_PROCESSED_FILES_MOVE"));
        bo.setFileExtension((String) param.get("PARAMETER_PROCESSED_FILES_EXTENSION"));
        // The same map also goes to initProperties, so the controller gets the raw parameters as
        // well as the filled object.
        FXFormLauncher launcher = new FXFormLauncher(parentTaskContext, parentViewContext, UploadViewController.class);
        launcher.dataObject(bo).dialogMode(VM_NONE).initProperties(param).show();
    }

    @IgnoreStartMethod
    public static void showOusSmrForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
        PShowOusSmr bo = new PShowOusSmr();

        // Without a PARAMETER_WHERE key the predicate defaults to 1 != 1, which is false for every
        // row, so the form starts with no rows until a filter is supplied. A key that is present
        // with a null value yields null, not this default.
        bo.setWhere((String) param.getOrDefault("PARAMETER_WHERE", "1 != 1"));
        FXFormLauncher launcher = new FXFormLauncher(parentTaskContext, parentViewContext, OusSmrViewController.class);
        launcher.dataObject(bo).dialogMode(VM_NONE).initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showGNamesForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
    	// Passes a fresh PShowGnames with no fields set, so its getters fall back to their
    	// defaults: where 1 = 1 and order icategory, igroup.
    	new FXFormLauncher(parentTaskContext, parentViewContext, GnamesViewController.class)
		    	.dialogMode(VM_NONE).dataObject(new PShowGnames())
		    	.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showCNmsForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
		// This form, like the Gvc, Oksm and main forms, gets no data object and receives only the
		// parameter map.
		new FXFormLauncher(parentTaskContext, parentViewContext, NmsSrcViewController.class)
				.dialogMode(VM_NONE)
				.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showCMsgForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
    	new FXFormLauncher(parentTaskContext, parentViewContext, StoredMsgViewController.class)
				.dialogMode(VM_NONE).dataObject(new PShowStoredMsg())
				.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showGvcForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
		new FXFormLauncher(parentTaskContext, parentViewContext, GvcViewController.class)
				.dialogMode(VM_NONE)
				.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showOksmForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
		new FXFormLauncher(parentTaskContext, parentViewContext, OksmViewController.class)
				.dialogMode(VM_NONE)
				.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showRtForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
		new FXFormLauncher(parentTaskContext, parentViewContext, DocRtViewController.class)
				.dialogMode(VM_NONE).dataObject(new PShowDocRt())
				.initProperties(param).show();
    }
    
    @IgnoreStartMethod
    public static void showMainForm(ViewContext parentViewContext, TaskContext parentTaskContext, Map<String, Object> param) {
		new FXFormLauncher(parentTaskContext, parentViewContext, MainViewController.class)
				.dialogMode(VM_NONE)
				.initProperties(param).show();
    }
    
	@Override
	public void showMainWindow() {
		// Opens the main form on the primary view context with a new TaskContext and an empty
		// immutable map, so no start parameters reach it.
		showMainForm(getPrimaryViewContext(), new TaskContext(), Collections.emptyMap());
	}    
    
    public static void main(String[] args) {
		launch(args);
	}
}
