package ru.dorrara.fxgem.lov;

import javafx.scene.control.Control;

import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.tc.TaskContext;

/**
 * <b>LOV для работы со справочником головных и дочерних компаний</b>
 * <br>Названия сущности и поля первичного ключа задаются в классе настройки формы
 */
public class SmrMfLov extends JInvEntityLov<PSmrMf, String> {

    /**
     * Конструктор
     * @param taskContext контекст задания
     */
	public SmrMfLov(TaskContext taskContext) {
		// IDSMR is the key field, matching PSmrMf.
		super(PSmrMf.class, "IDSMR");
		setTaskContext(taskContext);
	}

	public SmrMfLov(TaskContext taskContext, boolean skipFilter) {
		this(taskContext);
		setSkipFilterString(skipFilter);
	}

    /**
     * Конструктор LOV для поля компонента
     * @param taskContext контекст задания
     * @param control поле, к которому привязываем компонент
     */
	public SmrMfLov(TaskContext taskContext, Control control) {
		// Typed text is not used as a filter.
		this(taskContext, true);
		if (control != null) {
			// The control shows the company name.
			bindControl(control, PSmrMf::getCSMRNAME);
		}
	}

}
