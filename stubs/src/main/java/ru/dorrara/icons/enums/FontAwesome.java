/* Stand-in for the maker's framework enum ru.dorrara.icons.enums.FontAwesome: the names of the icons the project uses.
   No icon font is loaded; a glyph is a blank placeholder and buttons show their tooltip. */
package ru.dorrara.icons.enums;

public enum FontAwesome {
    fa_adjust, fa_angellist, fa_angle_down, fa_angle_up, fa_book, fa_bookmark, fa_check, fa_clone, fa_cloud_download,
    fa_compress, fa_connectdevelop, fa_download, fa_edit, fa_eraser, fa_fast_backward, fa_file_archive_o, fa_file_o,
    fa_file_text_o, fa_files_o, fa_film, fa_gear, fa_gg, fa_google, fa_hourglass, fa_hourglass_o, fa_info, fa_info_circle,
    fa_institution, fa_ioxhost, fa_leanpub, fa_link, fa_newspaper_o, fa_object_group, fa_object_ungroup, fa_print,
    fa_recycle, fa_refresh, fa_reply_all, fa_save, fa_shopping_bag, fa_spinner, fa_stack_overflow, fa_step_backward,
    fa_sun_o, fa_tablet, fa_trash, fa_trash_o, fa_user, fa_user_md, fa_user_plus, fa_user_times
}
