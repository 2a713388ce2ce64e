package ru.dorrara.fxgem.lov;

import javafx.scene.control.Control;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.tc.TaskContext;

/**
 * <b>LOV для работы со справочником символьных обозначений</b>
 * <br>Названия сущности и поля первичного ключа задаются в классе настройки формы
 */
public class GnamesLov extends JInvEntityLov<PGnames, String> {

	/**
	 * Both named parameters are filled in by the typed constructor through paramMap.
	 */
	public static final String DEFAULT_WHERE = "icategory = :p_icategory and igroup = :p_igroup";

	private final ParamMap paramMap;

    /**
     * Конструктор
     * @param taskContext контекст задания
     */
	public GnamesLov(TaskContext taskContext) {
		// CID is the key field, matching PGnames.
		super(PGnames.class, "CID");
		setTaskContext(taskContext);
		paramMap = new ParamMap();
	}

	public GnamesLov(TaskContext taskContext, boolean skipFilter) {
		this(taskContext);
		setSkipFilterString(skipFilter);
	}

    /**
     * Конструктор "типовой" LOV
     * @param taskContext контекст задания
     * @param control поле, к которому привязываем компонент
     * @param igroup номер группы
     * @param icategory номер категории
     */
	public GnamesLov(TaskContext taskContext, Control control, Long icategory, Long igroup) {
		// skipFilter is true, so the text typed in the control does not filter the choice list.
		this(taskContext, true);
		setWherePredicat(DEFAULT_WHERE);
		// A null icategory or igroup is bound as is; in SQL, "= null" matches no rows.
		this.paramMap.put("p_icategory", icategory);
		this.paramMap.put("p_igroup", igroup);
		setParameters(this.paramMap);
		if (control != null) {
			// The control shows CNAME; with a null control only the query is set up.
			bindControl(control, PGnames::getCNAME);
		}
	}

}
