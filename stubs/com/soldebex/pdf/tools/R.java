// Stands in for the commercial PDF SDK's Tools UI resources (not served): the ids the app and the viewer name.
// Like the libraries' R classes, each type extends the app's R type, so a name the app's res holds (src/main/res)
// is its real id. The fields declared here are the names the res does not hold yet, each a distinct number; a name
// moves out of this file once the res supplies it.
package com.soldebex.pdf.tools;

public final class R {
    public static final class attr extends com.oracle.aconex.R.attr {
        public static final int preset_styles_style = 0x7f500001;
        public static final int pt_toolbar_switcher_dialog_style = 0x7f500002;
    }
    public static final class color extends com.oracle.aconex.R.color {
        public static final int annotation_flashing_box = 0x7f500004;
        public static final int toolbar_switcher_dialog_background = 0x7f500005;
        public static final int toolbar_switcher_item_dialog_icon = 0x7f500006;
        public static final int toolbar_switcher_item_dialog_selected_background = 0x7f500007;
        public static final int toolbar_switcher_item_dialog_text = 0x7f500008;
        public static final int toolbar_switcher_item_selected_icon = 0x7f500009;
        public static final int tools_annot_edit_line_shadow = 0x7f50000a;
        public static final int tools_annot_edit_line_shadow_no_permission = 0x7f50000b;
    }
    public static final class dimen extends com.oracle.aconex.R.dimen {
        public static final int stamp_image_height = 0x7f50000c;
        public static final int stamp_image_height_two_lines = 0x7f50000d;
    }
    public static final class drawable extends com.oracle.aconex.R.drawable {
        public static final int checker_background = 0x7f50000e;
        public static final int ic_digital_signature_error = 0x7f50000f;
        public static final int ic_digital_signature_valid = 0x7f500010;
        public static final int ic_digital_signature_warning = 0x7f500011;
    }
    public static final class id extends com.oracle.aconex.R.id {
        public static final int action_match_case = 0x7f500013;
        public static final int action_whole_word = 0x7f500014;
        public static final int badge = 0x7f500015;
        public static final int bg_icon = 0x7f500016;
        public static final int check_box_form_fill = 0x7f500017;
        public static final int digest_algorithm = 0x7f500018;
        public static final int digest_status = 0x7f500019;
        public static final int error_report = 0x7f50001a;
        public static final int fg_icon = 0x7f50001b;
        public static final int permission_details = 0x7f50001e;
        public static final int permission_status = 0x7f50001f;
        public static final int radio_button_form_fill = 0x7f500020;
        public static final int redact_btn = 0x7f500021;
        public static final int search_results_view = 0x7f500022;
        public static final int select_all_check_box = 0x7f500024;
        public static final int select_all_view = 0x7f500025;
        public static final int select_bg_icon = 0x7f500026;
        public static final int signer_summary_box = 0x7f500027;
        public static final int spinner_image = 0x7f500028;
        public static final int text1 = 0x7f50002a;
        public static final int text_input = 0x7f50002b;
        public static final int trust_status = 0x7f50002e;
        public static final int trust_verification_time = 0x7f50002f;
        public static final int validity_summary_box = 0x7f500030;
    }
    public static final class integer extends com.oracle.aconex.R.integer {
        public static final int config_longAnimTime = 0x7f500031;
        public static final int config_shortAnimTime = 0x7f500032;
    }
    public static final class layout extends com.oracle.aconex.R.layout {
        public static final int fragment_digital_signature_properties_dialog = 0x7f500034;
        public static final int fragment_redact_by_search = 0x7f500035;
        public static final int recyclerview_item_form = 0x7f500037;
        public static final int simple_image_spinner_dropdown_item = 0x7f500039;
        public static final int simple_image_spinner_item = 0x7f50003a;
        public static final int view_color_icon = 0x7f50003d;
    }
    public static final class menu extends com.oracle.aconex.R.menu {
        public static final int fragment_search_redaction_main = 0x7f50003e;
        public static final int fragment_search_redaction_search = 0x7f50003f;
    }
    public static final class string extends com.oracle.aconex.R.string {
        public static final int dialog_digital_signature_info_properties = 0x7f500044;
        public static final int save_crop_no_cropbox_warning_msg = 0x7f500046;
        public static final int save_crop_no_cropbox_warning_positive = 0x7f500047;
        public static final int tools_misc_please_wait = 0x7f500048;
        public static final int tools_qm_redact_by_search = 0x7f500049;
    }
    public static final class style extends com.oracle.aconex.R.style {
        public static final int PTToolbarSwitcherDialogTheme = 0x7f50004a;
        public static final int PresetStyleGridViewStyle = 0x7f50004b;
        public static final int ToolbarSwitcherDialogStyle = 0x7f50004c;
    }
    public static final class styleable extends com.oracle.aconex.R.styleable {
        public static final int[] PresetStyleGridView = {0x7f50004d, 0x7f50004e, 0x7f50004f, 0x7f500050, 0x7f500051, 0x7f500052};
        public static final int PresetStyleGridView_android_columnWidth = 0;
        public static final int PresetStyleGridView_android_gravity = 1;
        public static final int PresetStyleGridView_android_horizontalSpacing = 2;
        public static final int PresetStyleGridView_android_numColumns = 3;
        public static final int PresetStyleGridView_android_stretchMode = 4;
        public static final int PresetStyleGridView_android_verticalSpacing = 5;
        public static final int[] ToolbarSwitcherDialogTheme = {0x7f500053, 0x7f500054, 0x7f500055, 0x7f500056, 0x7f500057};
        public static final int ToolbarSwitcherDialogTheme_backgroundColor = 0;
        public static final int ToolbarSwitcherDialogTheme_iconColor = 1;
        public static final int ToolbarSwitcherDialogTheme_selectedIconColor = 2;
        public static final int ToolbarSwitcherDialogTheme_selectedItemBackgroundColor = 3;
        public static final int ToolbarSwitcherDialogTheme_textColor = 4;
    }
}
