/*
 * Supplies seven attachment options, each a label with an icon. The order matters because the base
 * class assumes project mail, documents and drawings at positions 3, 5 and 6 whenever there are
 * more than three options.
 */
package attachment.dialog;

import android.content.Context;

import com.oracle.aconex.R;

import option.OptionItem;

public final class IssueAttachmentOptionsDialog extends AttachmentOptionsDialog {

    @Override
    public OptionItem[] getOptions() {
        Context context;
        // getContext() is re-read for every label. When the dialog has no context, the labels are
        // null, but the icons are still set and the array still has seven entries.
        OptionItem[] options = {
                new OptionItem((context = getContext()) != null ? context.getString(R.string.select_photo_or_video) : null, R.drawable.ic_photo_video),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.mail_take_photo) : null, R.drawable.ic_mail_take_photo),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.mail_take_video) : null, R.drawable.ic_mail_take_video),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.project_mail) : null, R.drawable.ic_mail_grey),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.your_device_files) : null, R.drawable.ic_device),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.documents) : null, R.drawable.ic_document_grey),
                new OptionItem((context = getContext()) != null ? context.getString(R.string.drawings) : null, R.drawable.ic_drawing_grey),
        };
        return options;
    }
}
