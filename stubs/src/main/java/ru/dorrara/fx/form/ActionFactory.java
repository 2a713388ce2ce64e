/* Stand-in for the maker's framework class ru.dorrara.fx.form.ActionFactory: builds toolbar buttons. No icon font: the icon
   is a blank placeholder, and a button without text shows its tooltip as its text. */
package ru.dorrara.fx.form;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.Region;

import ru.dorrara.icons.enums.FontAwesome;

public class ActionFactory {

    public enum ActionTypeEnum {
        CREATE("Добавить"), UPDATE("Изменить"), DELETE("Удалить"), REFRESH("Обновить");

        private final String text;

        ActionTypeEnum(String text) {
            this.text = text;
        }
    }

    /** The older icon set; the project names it only as a type, never one of its icons. */
    public enum IconEnum {
    }

    public static Button createButton(FontAwesome icon, String text, EventHandler<ActionEvent> onAction, String tooltip) {
        Button button = new Button(text == null || text.isEmpty() ? tooltip : text);
        if (icon != null) {
            Region glyph = new Region();
            glyph.setMinSize(0, 16);
            button.setGraphic(glyph);
        }
        if (tooltip != null && !tooltip.isEmpty()) {
            button.setTooltip(new Tooltip(tooltip));
        }
        button.setOnAction(onAction);
        return button;
    }

    public static Button createButton(ActionTypeEnum type, EventHandler<ActionEvent> onAction) {
        return createButton(null, null, onAction, type.text);
    }
}
