/*
 * Binds a mail list row into one class that can hold either of two layouts, told apart by variant.
 * Variant 1 is built by bind, which checks thirteen required children one at a time inside a
 * labeled block and breaks out on the first null. The remembered id then names the missing view in
 * a NullPointerException. Variant 0 comes from a constructor that takes app bar, search and frame
 * layouts instead, so one field holds unrelated kinds of view depending on the variant. getRoot
 * returns the root uncast for variant 0 and as a CardView otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.mail.view.common.MailStatusView;
import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import app.callbacks.ViewFinder;

public final class MailSearchResultBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final View statusIcon;
    public final ImageView avatarImage;
    public final View statusText;
    /**
     * Holds an AppBarLayout in variant 0 and the status_tv MailStatusView in variant 1.
     */
    public final ViewGroup mailStatus;
    public final View checkBox;
    public final View countText;
    public final View progressBar;
    public final TextView subtitleText;
    public final TextView dateText;
    public final View attachmentIcon;
    public final View thumbnailIcon;
    public final View rootView;
    // Selects which layout this binding wraps and how its root is typed.
    public final int variant;

    /**
     * Variant 0 stores each argument in its like-named field, except that title, subtitle and date
     * go to titleText, subtitleText and dateText. No factory in this class calls this constructor.
     */
    public MailSearchResultBinding(View root, LinearLayout contentLayout, TextView title, FrameLayout statusIcon, ImageView avatarImage, RelativeLayout statusText, AppBarLayout mailStatus, FrameLayout checkBox, ProgressBar countText, FrameLayout progressBar, TextView subtitle, TextView date, AconexSearchView attachmentIcon, LinearLayout thumbnailIcon) {
        this.variant = 0;
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.titleText = title;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.mailStatus = mailStatus;
        this.checkBox = checkBox;
        this.countText = countText;
        this.progressBar = progressBar;
        this.subtitleText = subtitle;
        this.dateText = date;
        this.attachmentIcon = attachmentIcon;
        this.thumbnailIcon = thumbnailIcon;
    }

    /**
     * Variant 1 mapping, in bind's argument order: avatarImage gets attachment_icon, titleText
     * confidential_tv, subtitleText date_value_tv, thumbnailIcon mail_async_icon and statusIcon
     * mail_error_icon. dateText gets mail_number_tv, statusText name_org_tv, mailStatus status_tv,
     * countText subject_tv and attachmentIcon unread_icon. Use this mapping, not the field names.
     */
    public MailSearchResultBinding(CardView cardView, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3, CheckBox checkBox, LinearLayout linearLayout, TextView textView3, ContentLoadingProgressBar contentLoadingProgressBar, TextView textView4, MailStatusView mailStatusView, TextView textView5, ImageView imageView15) {
        this.variant = 1;
        this.rootView = cardView;
        this.avatarImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thumbnailIcon = imageView2;
        this.statusIcon = imageView3;
        this.checkBox = checkBox;
        this.contentLayout = linearLayout;
        this.dateText = textView3;
        this.progressBar = contentLoadingProgressBar;
        this.statusText = textView4;
        this.mailStatus = mailStatusView;
        this.countText = textView5;
        this.attachmentIcon = imageView15;
    }

    /**
     * Binds item_mail_recent (variant 1): the ids of item_mail under a CardView root. The first
     * absent id aborts with a NullPointerException naming its resource.
     */
    public static MailSearchResultBinding bind(View rootView) {
        // Assigned before each lookup so that after a break it names the id that failed. For
        // example, a missing mail_number_tv leaves it equal to R.id.mail_number_tv.
        int id;
        // The block ends with a return, so control only reaches the throw below through a break
        // from one of the null checks.
        missingId: {
            id = R.id.attachment_icon;
            ImageView attachmentIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }

            id = R.id.confidential_tv;
            TextView confidentialTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confidentialTv == null) {
                break missingId;
            }

            id = R.id.date_value_tv;
            TextView dateValueTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dateValueTv == null) {
                break missingId;
            }

            id = R.id.mail_async_icon;
            ImageView mailAsyncIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (mailAsyncIcon == null) {
                break missingId;
            }

            id = R.id.mail_error_icon;
            ImageView mailErrorIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (mailErrorIcon == null) {
                break missingId;
            }

            id = R.id.mail_item_check_box;
            CheckBox mailItemCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (mailItemCheckBox == null) {
                break missingId;
            }

            id = R.id.mail_item_layout;
            LinearLayout mailItemLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (mailItemLayout == null) {
                break missingId;
            }

            id = R.id.mail_number_tv;
            TextView mailNumberTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (mailNumberTv == null) {
                break missingId;
            }

            id = R.id.mail_sync_progress_bar;
            ContentLoadingProgressBar mailSyncProgressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (mailSyncProgressBar == null) {
                break missingId;
            }

            id = R.id.name_org_tv;
            TextView nameOrgTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nameOrgTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            MailStatusView statusTv = (MailStatusView) ViewFinder.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.subject_tv;
            TextView subjectTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (subjectTv == null) {
                break missingId;
            }

            id = R.id.unread_icon;
            ImageView unreadIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (unreadIcon == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen children are found, so a root that is not
            // a CardView throws ClassCastException rather than the missing-view error.
            return new MailSearchResultBinding((CardView) rootView, attachmentIcon, confidentialTv, dateValueTv, mailAsyncIcon, mailErrorIcon, mailItemCheckBox, mailItemLayout, mailNumberTv, mailSyncProgressBar, nameOrgTv, statusTv, subjectTv, unreadIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns the root exactly as given, which may be any View; every other value
        // casts it to CardView.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }
}
