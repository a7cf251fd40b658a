/*
 * Holds the views of a mail row, all passed to the constructor: attachment icon, check box with
 * its separator, chevron, confidential text, date, mail number, organisation name inside its own
 * layout, subject and a trailing separator view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MailAttachmentItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView attachmentIcon;
    public final View checkboxSeparator;
    public final CheckBox checkBox;
    public final ImageView chevronRight;
    public final TextView confidentialText;
    public final TextView dateValue;
    public final TextView mailNumber;
    public final TextView nameOrg;
    public final RelativeLayout orgLayout;
    public final TextView subject;
    public final View id_mail_file_attachment_seperator;

    /**
     * Arguments are stored by position. confidentialText, dateValue, mailNumber and nameOrg are
     * consecutive TextViews, so a swapped pair still compiles and shows data in the wrong view.
     */
    public MailAttachmentItemBinding(RelativeLayout rootView, ImageView attachmentIcon,
            View checkboxSeparator, CheckBox checkBox,
            ImageView chevronRight, TextView confidentialText,
            TextView dateValue, TextView mailNumber,
            TextView nameOrg, RelativeLayout orgLayout,
            TextView subject, View id_mail_file_attachment_seperator) {
        this.rootView = rootView;
        this.attachmentIcon = attachmentIcon;
        this.checkboxSeparator = checkboxSeparator;
        this.checkBox = checkBox;
        this.chevronRight = chevronRight;
        this.confidentialText = confidentialText;
        this.dateValue = dateValue;
        this.mailNumber = mailNumber;
        this.nameOrg = nameOrg;
        this.orgLayout = orgLayout;
        this.subject = subject;
        this.id_mail_file_attachment_seperator = id_mail_file_attachment_seperator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
