/*
 * RecyclerView holder for one mail row. It caches the views of a MailItemBinding in fields and
 * keeps the listeners and attachment-name provider it is built with. It also holds the current
 * mail, a mails list and a MailCheckedListener built on itself. resolveStatus turns a status key
 * into the label to show.
 */
package app.mail.ui;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;
import app.ui.binding.MailItemBinding;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.mail.view.common.MailStatusView;

import java.util.ArrayList;
import java.util.Map;

public final class MailViewHolder extends RecyclerView.ViewHolder {
    public static final int SENDER_ID = 0;
    public final AttachmentNamesProvider attachmentsProvider;
    public final ImageView avatarView;
    public final MailItemBinding binding;
    public final ImageView flagView;
    public final MailCheckedListener selectionHandler;
    public final MailIdListener mailIdListener;
    public final CheckBox selectCheckBox;
    public final TextView dateView;
    public final TextView numberView;
    public final TextView recipientView;
    public final TextView senderView;
    public final TextView subjectView;
    public final MailStatusView statusView;
    public final MailItemListener listener;
    public ArrayList<MailDto> mails;
    public MailDto mail;
    public final ImageView attachmentView;
    public final ImageView priorityView;

    public interface AttachmentNamesProvider {
        ArrayList<String> getNames();
    }

    public interface MailIdListener {
        void onMailIdSelected(String selectedId);
    }

    public MailViewHolder(MailItemBinding mailItemBinding, MailItemListener listener, MailIdListener mailIdListener, AttachmentNamesProvider attachmentNamesProvider) {
        super(mailItemBinding.getRoot());
        this.binding = mailItemBinding;
        this.listener = listener;
        this.mailIdListener = mailIdListener;
        this.attachmentsProvider = attachmentNamesProvider;
        // Each field takes the binding view named on the right, which can differ from the field's
        // own name. For example, dateView gets nameOrgTv and attachmentView gets mailErrorIcon.
        this.subjectView = mailItemBinding.subjectTv;
        this.dateView = mailItemBinding.nameOrgTv;
        this.avatarView = mailItemBinding.attachmentIcon;
        this.senderView = mailItemBinding.mailNumberTv;
        this.recipientView = mailItemBinding.dateValueTv;
        this.statusView = mailItemBinding.statusTv;
        this.numberView = mailItemBinding.confidentialTv;
        this.selectCheckBox = mailItemBinding.mailItemCheckBox;
        this.flagView = mailItemBinding.unreadIcon;
        this.priorityView = mailItemBinding.mailAsyncIcon;
        this.attachmentView = mailItemBinding.mailErrorIcon;
        // Starts empty, so code reading mails before it is replaced sees an empty list rather than
        // null.
        this.mails = new ArrayList<>();
        // Created once per holder, with this holder and 0 as its arguments.
        this.selectionHandler = new MailCheckedListener(this, 0);
    }

    // Outstanding mails whose date has passed are shown as overdue.
    public final String resolveStatus(String str, String str2, Map<String, String> map) {
        String str3 = map.get(str);
        // Example: with the map {"A": "Outstanding"} and key "A", it returns "Overdue" when the
        // date is past and "Outstanding" otherwise. The comparison ignores case. A key missing
        // from the map yields null, which never equals Outstanding, so null is returned.
        return (kotlin.text.StringsKt.equals(str3, "Outstanding", true) && DateUtils.isBeforeNow(str2)) ? "Overdue" : str3;
    }
}
