package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MailAttachmentItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView id_attachment_icon;
    public final View id_checkbox_separator;
    public final CheckBox id_item_mail_check_box;
    public final ImageView id_mail_attachment_chevron_right;
    public final TextView id_mail_attachment_confidential_tv;
    public final TextView id_mail_attachment_date_value_tv;
    public final TextView id_mail_attachment_mail_number_tv;
    public final TextView id_mail_attachment_name_org_tv;
    public final RelativeLayout id_mail_attachment_org_layout;
    public final TextView id_mail_attachment_subject_tv;
    public final View id_mail_file_attachment_seperator;

    public MailAttachmentItemBinding(RelativeLayout rootView, ImageView id_attachment_icon,
            View id_checkbox_separator, CheckBox id_item_mail_check_box,
            ImageView id_mail_attachment_chevron_right, TextView id_mail_attachment_confidential_tv,
            TextView id_mail_attachment_date_value_tv, TextView id_mail_attachment_mail_number_tv,
            TextView id_mail_attachment_name_org_tv, RelativeLayout id_mail_attachment_org_layout,
            TextView id_mail_attachment_subject_tv, View id_mail_file_attachment_seperator) {
        this.rootView = rootView;
        this.id_attachment_icon = id_attachment_icon;
        this.id_checkbox_separator = id_checkbox_separator;
        this.id_item_mail_check_box = id_item_mail_check_box;
        this.id_mail_attachment_chevron_right = id_mail_attachment_chevron_right;
        this.id_mail_attachment_confidential_tv = id_mail_attachment_confidential_tv;
        this.id_mail_attachment_date_value_tv = id_mail_attachment_date_value_tv;
        this.id_mail_attachment_mail_number_tv = id_mail_attachment_mail_number_tv;
        this.id_mail_attachment_name_org_tv = id_mail_attachment_name_org_tv;
        this.id_mail_attachment_org_layout = id_mail_attachment_org_layout;
        this.id_mail_attachment_subject_tv = id_mail_attachment_subject_tv;
        this.id_mail_file_attachment_seperator = id_mail_file_attachment_seperator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
