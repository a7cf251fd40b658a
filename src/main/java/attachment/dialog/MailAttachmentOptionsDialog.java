/*
 * Supplies the three-option list of project mail, documents and drawings, in the 0, 1, 2 order the
 * base class assumes for exactly three options.
 */
package attachment.dialog;

import android.content.Context;

import com.oracle.aconex.R;

import option.OptionItem;

public final class MailAttachmentOptionsDialog extends AttachmentOptionsDialog {

    @Override
    public OptionItem[] getOptions() {
        Context context;
        // With no context every label is null, while the icons stay.
        return new OptionItem[] {
                new OptionItem((context = getContext()) != null ? context.getString(R.string.project_mail) : null, R.drawable.ic_mail_grey),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.documents) : null, R.drawable.ic_document_grey),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.drawings) : null, R.drawable.ic_drawing_grey),
        };

    }
}
