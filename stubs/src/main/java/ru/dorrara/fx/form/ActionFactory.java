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

    /** The older icon set: the same names as FontAwesome. */
    public enum IconEnum {
        fa_adjust, fa_angellist, fa_angle_down, fa_angle_up, fa_book, fa_bookmark, fa_check, fa_clone, fa_cloud_download,
        fa_compress, fa_connectdevelop, fa_download, fa_edit, fa_eraser, fa_fast_backward, fa_file_archive_o, fa_file_o,
        fa_file_text_o, fa_files_o, fa_film, fa_gear, fa_gg, fa_google, fa_hourglass, fa_hourglass_o, fa_info, fa_info_circle,
        fa_institution, fa_ioxhost, fa_leanpub, fa_link, fa_newspaper_o, fa_object_group, fa_object_ungroup, fa_print,
        fa_recycle, fa_refresh, fa_reply_all, fa_save, fa_shopping_bag, fa_spinner, fa_stack_overflow, fa_step_backward,
        fa_sun_o, fa_tablet, fa_trash, fa_trash_o, fa_user, fa_user_md, fa_user_plus, fa_user_times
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
