/*
 * Inflates the mail list row layout and binds its fixed set of views to final fields. inflate
 * looks up each ID in order and breaks to one shared error path on the first miss, so it either
 * returns a full binding or throws a NullPointerException that names the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.mail.view.common.MailStatusView;

import app.callbacks.ViewFinder;

/**
 * The fields are final and come from one inflated row, so a binding always refers to the views of
 * that single row.
 */
public final class MailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView confidentialTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final ImageView mailAsyncIcon;

  @NonNull
  public final ImageView mailErrorIcon;

  @NonNull
  public final CheckBox mailItemCheckBox;

  @NonNull
  public final TextView mailNumberTv;

  @NonNull
  public final ContentLoadingProgressBar mailSyncProgressBar;

  @NonNull
  public final TextView nameOrgTv;

  @NonNull
  public final MailStatusView statusTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final ImageView unreadIcon;

  /**
   * Bound from the view with ID view; it is typed as a plain View, so any widget type there is
   * accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns the arguments to their fields with no checks; inflate is what makes sure none is
   * null.
   */
  public MailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachmentIcon,
      @NonNull TextView confidentialTv, @NonNull TextView dateValueTv,
      @NonNull ImageView mailAsyncIcon, @NonNull ImageView mailErrorIcon,
      @NonNull CheckBox mailItemCheckBox, @NonNull TextView mailNumberTv,
      @NonNull ContentLoadingProgressBar mailSyncProgressBar, @NonNull TextView nameOrgTv,
      @NonNull MailStatusView statusTv, @NonNull TextView subjectTv,
      @NonNull ImageView unreadIcon, @NonNull View view) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.confidentialTv = confidentialTv;
    this.dateValueTv = dateValueTv;
    this.mailAsyncIcon = mailAsyncIcon;
    this.mailErrorIcon = mailErrorIcon;
    this.mailItemCheckBox = mailItemCheckBox;
    this.mailNumberTv = mailNumberTv;
    this.mailSyncProgressBar = mailSyncProgressBar;
    this.nameOrgTv = nameOrgTv;
    this.statusTv = statusTv;
    this.subjectTv = subjectTv;
    this.unreadIcon = unreadIcon;
    this.view = view;
  }

  /**
   * Returns the row root, which is not attached to any parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent only guides how the root's layout parameters are built, because the inflater is told
   * not to attach; the caller adds getRoot() to its container, for example a list adapter's
   * parent.
   */
  @NonNull
  public static MailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_mail, parent, false);
    int id;
    // id is reassigned before each search, so when a break reaches the code below the block, id
    // names the first view that was not found.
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

      // Checked like the others although no field keeps it, so the row layout must still contain
      // mail_item_layout.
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
      ContentLoadingProgressBar mailSyncProgressBar =
          (ContentLoadingProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (mailSyncProgressBar == null) {
        break missingId;
      }

      id = R.id.name_org_tv;
      TextView nameOrgTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameOrgTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      // The cast fails with ClassCastException if the view under status_tv is not a
      // MailStatusView.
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

      id = R.id.view;
      View view = ViewFinder.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a RelativeLayout.
      return new MailItemBinding((RelativeLayout) rootView, attachmentIcon, confidentialTv,
          dateValueTv, mailAsyncIcon, mailErrorIcon, mailItemCheckBox, mailNumberTv,
          mailSyncProgressBar, nameOrgTv, statusTv, subjectTv, unreadIcon, view);
    }
    // Turns the failing ID into its resource name; if unread_icon is missing, the message ends in
    // id/unread_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
