package ru.dorrara.fxgem.lov;

import javafx.scene.control.Control;

import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.tc.TaskContext;

/**
 * <b>LOV для работы со справочником регионов</b>
 * <br>Названия сущности и поля первичного ключа задаются в классе настройки формы
 */
public class RegionLov extends JInvEntityLov<PRegion, Long> {

	/**
	 * Конструктор
	 * @param taskContext контекст задания
	 */
	public RegionLov(TaskContext taskContext) {
		// RNUM is the key, so the chosen value is a Long.
		super(PRegion.class, "RNUM");
		setTaskContext(taskContext);
	}

	public RegionLov(TaskContext taskContext, boolean skipFilter) {
		this(taskContext);
		setSkipFilterString(skipFilter);
	}

	/**
	 * Конструктор "типовой" LOV
	 * @param taskContext контекст задания
	 * @param control поле, к которому привязываем компонент
	 */
	public RegionLov(TaskContext taskContext, Control control) {
		// Typed text is not used as a filter.
		this(taskContext, true);
		if (control != null) {
			// The control shows the region name.
			bindControl(control, PRegion::getRNAME);
		}
	}

}
