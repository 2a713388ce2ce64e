package ru.dorrara.fxgem.lov;

import javafx.scene.control.Control;

import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.tc.TaskContext;

/**
 * ОКСМ
 */
public class OksmLov extends JInvEntityLov<POkSm, String> {

    /**
     * Chooses which country name is shown in the bound control.
     */
    public enum OksmNameType {

        SHORT, LONG

    }

    /**
     * Конструктор
     * @param taskContext контекст
     */
    public OksmLov(TaskContext taskContext) {
        // CDIGITAL is the key field.
        super(POkSm.class, "CDIGITAL");
        setTaskContext(taskContext);
    }

    /**
     * Конструктор
     * @param taskContext контекст
     */
    public OksmLov(TaskContext taskContext, boolean skipFilterString) {
        this(taskContext);
        setSkipFilterString(skipFilterString);
    }

    /**
     * Конструктор ОКСМ в виде LOV'а
     * @param taskContext контекст задания
     * @param control поле полного наименования страны
     */
    public OksmLov(TaskContext taskContext, Control control) {

        // Typed text is not used as a filter.
        this(taskContext, true);

        if (control != null) {
            bindControl(control, POkSm::getCLONGNAME);
        }

    }

    /**
     * Конструктор ОКСМ в виде LOV'а
     * @param taskContext контекст задания
     * @param control поле сокращенного или полного наименования страны
     * @param type SHORT - в поле control будет попадать сокращенное значение, LONG - полное
     */
    public OksmLov(TaskContext taskContext, Control control, OksmNameType type) {

        this(taskContext, true);

        if (control != null) {
            // Any type other than SHORT, null included, shows the long name.
            bindControl(control, type == OksmNameType.SHORT ? POkSm::getCSHORTNAME : POkSm::getCLONGNAME);
        }

    }

}
