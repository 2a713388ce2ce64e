/*
 * Catalogue of named UI actions, each a shared static instance bundling a FontAwesome icon, a
 * display text from GemNames, and the name of a handler method. GemActionHandler looks that method
 * up by reflection on a controller or block when the action fires. Button factories read the icon
 * and text once, when the button is built, but read the method name again on each click. Some
 * constants carry only a method name, or text without an icon, and icons repeat across constants,
 * so an icon cannot identify an action.
 */
package ru.dorrara.fxgem.ui.controller.action;

import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Instances are plain holders rather than enum values, so equality is by reference. The text and
 * method fields stay writable after construction, so a change made through the setters is seen by
 * every holder of that constant.
 */
public class GemAction {
    /*
    RECORD...
     */
    public static final GemAction ACTION_RECORD_ADD = new GemAction(FontAwesome.fa_file_o, GemNames.ACTION_RECORD_ADD, "addRecord");

    /**
     * Shares fa_clone with ACTION_RECORDS_DUPLICATE; the single and bulk variants differ only in
     * text and method name.
     */
    public static final GemAction ACTION_RECORD_DUPLICATE = new GemAction(FontAwesome.fa_clone, GemNames.ACTION_RECORD_DUPLICATE, "duplicateRecord");

    public static final GemAction ACTION_RECORD_VIEW = new GemAction(FontAwesome.fa_info_circle, GemNames.ACTION_RECORD_VIEW, "viewRecord");

    public static final GemAction ACTION_RECORD_EDIT = new GemAction(FontAwesome.fa_edit, GemNames.ACTION_RECORD_EDIT, "editRecord");

    public static final GemAction ACTION_RECORD_RELOAD = new GemAction(FontAwesome.fa_recycle, GemNames.ACTION_RECORD_RELOAD, "reloadRecord");

    public static final GemAction ACTION_RECORD_CHECK = new GemAction(FontAwesome.fa_check, GemNames.ACTION_RECORD_CHECK, "checkRecord");

    public static final GemAction ACTION_RECORD_PROCESS = new GemAction(FontAwesome.fa_spinner, GemNames.ACTION_RECORD_PROCESS, "processRecord");

    public static final GemAction ACTION_RECORD_ROLLBACK = new GemAction(FontAwesome.fa_step_backward, GemNames.ACTION_RECORD_ROLLBACK, "rollbackRecord");

    /**
     * fa_user_plus is also used by ACTION_RECORD_CUS_ADD and ACTION_RECORDS_ACCEPT, so buttons for
     * these actions look alike and are told apart only by their tooltip text.
     */
    public static final GemAction ACTION_RECORD_ACCEPT = new GemAction(FontAwesome.fa_user_plus, GemNames.ACTION_RECORD_ACCEPT, "acceptRecord");

    public static final GemAction ACTION_RECORD_REJECT = new GemAction(FontAwesome.fa_user_times, GemNames.ACTION_RECORD_REJECT, "rejectRecord");
    
    /**
     * Method name only, with no icon and a null text, so a button made from it shows neither
     * unless the caller passes a label or tooltip.
     */
    public static final GemAction ACTION_RECORD_CHOOSE = new GemAction("chooseRecord");
    
    public static final GemAction ACTION_RECORD_SAVE = new GemAction(FontAwesome.fa_save, GemNames.ACTION_RECORD_SAVE, "saveRecord");

	public static final GemAction ACTION_RECORD_SHOW = new GemAction(FontAwesome.fa_file_text_o, GemNames.ACTION_RECORD_SHOW, "showRecord");

	public static final GemAction ACTION_RECORD_LNK_ADD = new GemAction(FontAwesome.fa_file_archive_o, GemNames.ACTION_RECORD_LNK_ADD, "addLnkRecord");

	public static final GemAction ACTION_RECORD_LNK_SHOW = new GemAction(FontAwesome.fa_link, GemNames.ACTION_RECORD_LNK_SHOW, "showRecordLinks");
	
	public static final GemAction ACTION_RECORD_CUS_ADD = new GemAction(FontAwesome.fa_user_plus, GemNames.ACTION_RECORD_CUS_ADD, "addRecordCus");

	public static final GemAction ACTION_RECORD_CUS_UPDATE = new GemAction(FontAwesome.fa_user_md, GemNames.ACTION_RECORD_CUS_UPDATE, "updateRecordCus");

	public static final GemAction ACTION_RECORD_CUS_SHOW = new GemAction(FontAwesome.fa_user, GemNames.ACTION_RECORD_CUS_SHOW, "showRecordCus");

	public static final GemAction ACTION_RECORD_TRN_SHOW = new GemAction(FontAwesome.fa_leanpub, GemNames.ACTION_RECORD_TRN_SHOW, "showRecordTrn");

	public static final GemAction ACTION_RECORD_DOC_RT_SHOW = new GemAction(FontAwesome.fa_shopping_bag, GemNames.ACTION_RECORD_DOC_RT_SHOW, "showRecordDocRt");

	/**
	 * Same icon as ACTION_LOG_SHOW but a separate method ("showRecordLog" versus "showLog"), so
	 * the two can reach different handlers.
	 */
	public static final GemAction ACTION_RECORD_LOG_SHOW = new GemAction(FontAwesome.fa_newspaper_o, GemNames.ACTION_RECORD_LOG_SHOW, "showRecordLog");
	
	public static final GemAction ACTION_RECORD_MOVE_UP = new GemAction(FontAwesome.fa_angle_up, GemNames.ACTION_RECORD_MOVE_UP, "moveRecordUp");

	public static final GemAction ACTION_RECORD_MOVE_DOWN = new GemAction(FontAwesome.fa_angle_down, GemNames.ACTION_RECORD_MOVE_DOWN, "moveRecordDown");

	public static final GemAction ACTION_RECORD_TYPE_CHANGE = new GemAction(FontAwesome.fa_adjust, GemNames.ACTION_RECORD_TYPE_CHANGE, "changeRecordType");

    public static final GemAction ACTION_RECORD_DELETE = new GemAction(FontAwesome.fa_trash, GemNames.ACTION_RECORD_DELETE, "deleteRecord");

	/**
	 * Shares fa_refresh with ACTION_REFRESH, but dispatch goes to "refreshRecord", not "refresh".
	 */
	public static final GemAction ACTION_RECORD_REFRESH = new GemAction(FontAwesome.fa_refresh, GemNames.ACTION_RECORD_REFRESH, "refreshRecord");

    /*
    RECORDS...
     */
    public static final GemAction ACTION_RECORDS_ADD = new GemAction(FontAwesome.fa_files_o, GemNames.ACTION_RECORDS_ADD, "addRecords");

    public static final GemAction ACTION_RECORDS_ADD_FILES = new GemAction(FontAwesome.fa_download, GemNames.ACTION_RECORDS_ADD_FILES, "addRecordsFromFiles");

    public static final GemAction ACTION_RECORDS_ADD_ONLINE = new GemAction(FontAwesome.fa_cloud_download, GemNames.ACTION_RECORDS_ADD_ONLINE, "addRecordsOnline");

	public static final GemAction ACTION_RECORDS_ADD_AUTO = new GemAction(FontAwesome.fa_film, GemNames.ACTION_RECORDS_ADD_AUTO, "addRecordsAuto");

	public static final GemAction ACTION_RECORDS_DUPLICATE = new GemAction(FontAwesome.fa_clone, GemNames.ACTION_RECORDS_DUPLICATE, "duplicateRecords");

    public static final GemAction ACTION_RECORDS_PROCESS = new GemAction(FontAwesome.fa_sun_o, GemNames.ACTION_RECORDS_PROCESS, "processRecords");

    public static final GemAction ACTION_RECORDS_ROLLBACK = new GemAction(FontAwesome.fa_fast_backward, GemNames.ACTION_RECORDS_ROLLBACK, "rollbackRecords");

    public static final GemAction ACTION_RECORDS_ACCEPT = new GemAction(FontAwesome.fa_user_plus, GemNames.ACTION_RECORDS_ACCEPT, "acceptRecords");

    public static final GemAction ACTION_RECORDS_REJECT = new GemAction(FontAwesome.fa_user_times, GemNames.ACTION_RECORDS_REJECT, "rejectRecords");

	public static final GemAction ACTION_RECORDS_CONCATENATE = new GemAction(FontAwesome.fa_compress, GemNames.ACTION_RECORDS_CONCATENATE, "concatenateRecords");

	public static final GemAction ACTION_RECORDS_SAVE = new GemAction(FontAwesome.fa_save, GemNames.ACTION_RECORDS_SAVE, "saveRecords");

    public static final GemAction ACTION_RECORDS_VALIDATE = new GemAction(FontAwesome.fa_angellist, GemNames.ACTION_RECORDS_VALIDATE, "validateRecords");

	public static final GemAction ACTION_RECORDS_ERRORS_CLEAR = new GemAction(FontAwesome.fa_eraser, GemNames.ACTION_RECORDS_ERRORS_CLEAR, "clearRecordsErrors");

	public static final GemAction ACTION_RECORDS_TRN_SHOW = new GemAction(FontAwesome.fa_leanpub, GemNames.ACTION_RECORDS_TRN_SHOW, "showRecordsTrn");

	public static final GemAction ACTION_RECORDS_DELETE = new GemAction(FontAwesome.fa_trash_o, GemNames.ACTION_RECORDS_DELETE, "deleteRecords");

    /*
    RESPONSES...
     */
    public static final GemAction ACTION_RESPONSES_LOAD = new GemAction(FontAwesome.fa_reply_all, GemNames.ACTION_RESPONSES_LOAD, "loadResponses");

    /*
    DATA...
     */
	public static final GemAction ACTION_DATA_LOAD = new GemAction("loadData");

	/**
	 * Each string must match a reachable handler method on the target object exactly and
	 * case-sensitively. If either side is renamed without the other, the lookup throws
	 * NoSuchMethodException, which handleAction swallows, so the click does nothing.
	 */
	public static final GemAction ACTION_GROUP_ADD = new GemAction(FontAwesome.fa_object_group, GemNames.ACTION_GROUP_ADD, "addGroup");
    public static final GemAction ACTION_GROUP_EDIT = new GemAction(FontAwesome.fa_gg, GemNames.ACTION_GROUP_EDIT, "editGroup");
    public static final GemAction ACTION_GROUP_SHOW = new GemAction(FontAwesome.fa_connectdevelop, GemNames.ACTION_GROUP_SHOW, "showGroup");
    public static final GemAction ACTION_GROUP_DELETE = new GemAction(FontAwesome.fa_object_ungroup, GemNames.ACTION_GROUP_DELETE, "deleteGroup");

    public static final GemAction ACTION_FILTER_SET = new GemAction(FontAwesome.fa_hourglass, GemNames.ACTION_FILTER_SET, "setFilter");
    public static final GemAction ACTION_FILTER_CLEAR = new GemAction(FontAwesome.fa_hourglass_o, GemNames.ACTION_FILTER_CLEAR, "clearFilter");

    public static final GemAction ACTION_CONTEXT_INIT = new GemAction(FontAwesome.fa_tablet, GemNames.ACTION_CONTEXT_INIT, "initContext");

    public static final GemAction ACTION_REFRESH = new GemAction(FontAwesome.fa_refresh, GemNames.ACTION_REFRESH, "refresh");

    public static final GemAction ACTION_ABOUT_SHOW = new GemAction(FontAwesome.fa_info, GemNames.ACTION_ABOUT_SHOW, "showAbout");
    public static final GemAction ACTION_CMSG_SHOW = new GemAction(FontAwesome.fa_stack_overflow, GemNames.ACTION_CMSG_SHOW, "showCMsg");
    public static final GemAction ACTION_GNAMES_SHOW = new GemAction(FontAwesome.fa_book, GemNames.ACTION_GNAMES_SHOW, "showGNames");
    public static final GemAction ACTION_CNMS_SHOW = new GemAction(FontAwesome.fa_bookmark, GemNames.ACTION_CNMS_SHOW, "showCNms");
    public static final GemAction ACTION_GVC_SHOW = new GemAction(FontAwesome.fa_google, GemNames.ACTION_GVC_SHOW, "showGvc");
    public static final GemAction ACTION_LOG_SHOW = new GemAction(FontAwesome.fa_newspaper_o, GemNames.ACTION_LOG_SHOW, "showLog");
    /**
     * Text without an icon, built through the two-argument constructor, so getNewIcon returns null
     * for it.
     */
    public static final GemAction ACTION_OKSM_SHOW = new GemAction(GemNames.ACTION_OKSM_SHOW, "showOksm");
    public static final GemAction ACTION_OUS_SMR_SHOW = new GemAction(FontAwesome.fa_ioxhost, GemNames.ACTION_OUS_SMR_SHOW, "showOusSmr");
    public static final GemAction ACTION_PREFS_SHOW = new GemAction(FontAwesome.fa_gear, GemNames.ACTION_PREFS_SHOW, "showPrefs");
    public static final GemAction ACTION_PRINT_SHOW = new GemAction(FontAwesome.fa_print, GemNames.ACTION_PRINT_SHOW, "showPrint");
    public static final GemAction ACTION_VSMR_SHOW = new GemAction(FontAwesome.fa_institution, GemNames.ACTION_VSMR_SHOW, "showVSmr");
    public static final GemAction ACTION_DOC_RT_SHOW = new GemAction(FontAwesome.fa_shopping_bag, GemNames.ACTION_DOC_RT_SHOW, "showDocRt");

    /**
     * Like ACTION_RECORD_CHOOSE, it carries nothing for a button to show, only the method name
     * used by handleAction.
     */
    public static final GemAction ACTION_COMPONENTS_REFRESH = new GemAction("refreshComponents");

    /**
     * Confirm and cancel carry text but no icon, so ActionFactory.createButton receives a null
     * icon for them.
     */
    public static final GemAction ACTION_CONFIRM = new GemAction(GemNames.ACTION_CONFIRM, "confirm");
    public static final GemAction ACTION_CANCEL = new GemAction(GemNames.ACTION_CANCEL, "cancel");

    /**
     * Legacy icon, set only by the deprecated constructor. Every constant here uses another
     * constructor, so this is null for all of them.
     */
    private final ActionFactory.IconEnum icon;

    /**
     * Icon handed to ActionFactory.createButton; null when the action was created without one.
     */
    private final FontAwesome newIcon;

    /**
     * Display text, also used as the tooltip fallback in createActionButton and the label fallback
     * in createMetroButton.
     */
    private String text;

    /**
     * Name of the handler method that findVirtual resolves at each dispatch, on the controller or,
     * through GemBlockActionHandler, on the block.
     */
    private String method;

    /**
     * Fills both icon fields by mapping the legacy enum onto FontAwesome through its constant
     * name.
     */
    @Deprecated
    public GemAction(ActionFactory.IconEnum p_Icon, String p_Text, String p_Method) {
        this.icon = p_Icon;
        this.text = p_Text;
        this.method = p_Method;
        // valueOf needs a FontAwesome constant of exactly the same name; an IconEnum named fa_save
        // maps to FontAwesome.fa_save. A name with no match throws IllegalArgumentException, so
        // the action is not created.
        this.newIcon = (p_Icon != null) ? FontAwesome.valueOf(p_Icon.name()) : null;
    }

    /**
     * Preferred constructor; it leaves the legacy icon null, so getIcon returns null for actions
     * built here.
     */
    public GemAction(FontAwesome p_Icon, String p_Text, String p_Method) {
        this.newIcon = p_Icon;
        this.text = p_Text;
        this.method = p_Method;
        this.icon = null;
    }

    /**
     * The cast selects the FontAwesome constructor, because a bare null would be ambiguous between
     * it and the deprecated IconEnum one.
     */
    public GemAction(String p_Text, String p_Method) {
        this((FontAwesome) null, p_Text, p_Method);
    }

    /**
     * Icon and text both stay null, so only dispatch by method name is possible.
     */
    public GemAction(String p_Method) {
        this((FontAwesome) null, null, p_Method);
    }

    @Deprecated
    public ActionFactory.IconEnum getIcon() {
        return icon;
    }

    public FontAwesome getNewIcon() {
        return newIcon;
    }

    public String getText() {
        return text;
    }

    /**
     * Changes the text for every holder of this instance. Buttons already built keep the tooltip
     * and label they read when they were created.
     */
    public void setText(String pText) {
        this.text = pText;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Takes effect on the next click of existing buttons, because their handlers read getMethod at
     * dispatch time.
     */
    public void setMethod(String pMethod) {
        this.method = pMethod;
    }
}
