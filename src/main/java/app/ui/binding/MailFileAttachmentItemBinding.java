package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MailFileAttachmentItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View id_checkbox_separator;
    public final CheckBox id_item_file_selection_check_box;
    public final RelativeLayout id_mail_attachment_content_layout;
    public final RelativeLayout id_mail_attachment_file_content;
    public final ImageView id_mail_attachment_quarantined;
    public final ImageView id_mail_file_attachment_chevron_right;
    public final TextView id_mail_file_attachment_name;
    public final TextView id_mail_file_attachment_size;
    public final ImageView id_mail_file_attachment_type;
    public final ProgressBar id_mail_scan_in_progress;
    public final View id_view;

    public MailFileAttachmentItemBinding(RelativeLayout rootView, View id_checkbox_separator,
            CheckBox id_item_file_selection_check_box, RelativeLayout id_mail_attachment_content_layout,
            RelativeLayout id_mail_attachment_file_content, ImageView id_mail_attachment_quarantined,
            ImageView id_mail_file_attachment_chevron_right, TextView id_mail_file_attachment_name,
            TextView id_mail_file_attachment_size, ImageView id_mail_file_attachment_type,
            ProgressBar id_mail_scan_in_progress, View id_view) {
        this.rootView = rootView;
        this.id_checkbox_separator = id_checkbox_separator;
        this.id_item_file_selection_check_box = id_item_file_selection_check_box;
        this.id_mail_attachment_content_layout = id_mail_attachment_content_layout;
        this.id_mail_attachment_file_content = id_mail_attachment_file_content;
        this.id_mail_attachment_quarantined = id_mail_attachment_quarantined;
        this.id_mail_file_attachment_chevron_right = id_mail_file_attachment_chevron_right;
        this.id_mail_file_attachment_name = id_mail_file_attachment_name;
        this.id_mail_file_attachment_size = id_mail_file_attachment_size;
        this.id_mail_file_attachment_type = id_mail_file_attachment_type;
        this.id_mail_scan_in_progress = id_mail_scan_in_progress;
        this.id_view = id_view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
