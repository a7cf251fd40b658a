/*
 * Inflates the mail attachment detail screen and binds its content, error and retry views into one
 * holder. inflate checks each ID in order and stores the ID under test, so the single throw after
 * the labeled block names the first missing view. The toolbar include is wrapped by its own
 * binding, and the root must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

/**
 * Eleven final references; the progress bar that inflate requires is not among them.
 */
public final class MailAttachmentDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout attachmentContainer;

  public final MailDetailToolbarBinding toolbarBinding;

  public final RelativeLayout downloadFailLayout;

  public final RelativeLayout attachmentLayout;

  public final TextView learnMoreText;

  public final AppBarLayout appBar;

  public final TextView errorDescription;

  public final TextView errorLabel;

  public final LinearLayout retryLayout;

  public final Button retryButton;

  /**
   * Field order matches parameter order; inflate supplies the root, cast to LinearLayout, first.
   */
  public MailAttachmentDetailBinding(LinearLayout root, FrameLayout attachmentContainer,
      MailDetailToolbarBinding toolbarBinding, RelativeLayout downloadFailLayout,
      RelativeLayout attachmentLayout, TextView learnMoreText, AppBarLayout appBar,
      TextView errorDescription, TextView errorLabel, LinearLayout retryLayout, Button retryButton) {
    this.root = root;
    this.attachmentContainer = attachmentContainer;
    this.toolbarBinding = toolbarBinding;
    this.downloadFailLayout = downloadFailLayout;
    this.attachmentLayout = attachmentLayout;
    this.learnMoreText = learnMoreText;
    this.appBar = appBar;
    this.errorDescription = errorDescription;
    this.errorLabel = errorLabel;
    this.retryLayout = retryLayout;
    this.retryButton = retryButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Not attached to parent; parent only supplies layout parameters and the caller adds the root.
   */
  public static MailAttachmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_mail_attachment_detail, parent, false);
    int id;
    missingId: {
      // Required even though the reference is discarded after the check, so a layout without this
      // progress bar cannot be bound.
      id = R.id.attachment_detail_progress_bar;
      ProgressBar attachmentDetailProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.attachment_detail_progress_bar);
      if (attachmentDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_attachments_container;
      FrameLayout attachmentContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.fl_attachments_container);
      if (attachmentContainer == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and handed to its own binding only after the null
      // check, so the nested bind always receives a non-null view.
      id = R.id.id_toolbar_mail_detail;
      View toolbarFragment = ViewFinder.findChildViewById(rootView, R.id.id_toolbar_mail_detail);
      if (toolbarFragment == null) {
        break missingId;
      }
      MailDetailToolbarBinding toolbarBinding = MailDetailToolbarBinding.bind(toolbarFragment);

      id = R.id.layout_download_attachment_fail;
      RelativeLayout downloadFailLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout_download_attachment_fail);
      if (downloadFailLayout == null) {
        break missingId;
      }

      id = R.id.layout_mail_attachment;
      RelativeLayout attachmentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout_mail_attachment);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      TextView learnMoreText = (TextView) ViewFinder.findChildViewById(rootView, R.id.learn_more_text);
      if (learnMoreText == null) {
        break missingId;
      }

      // Cast to AppBarLayout; a view of another type under this ID throws ClassCastException
      // rather than the missing-view error.
      id = R.id.mail_file_attachment_detail_app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.mail_file_attachment_detail_app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.network_error_description;
      TextView errorDescription = (TextView) ViewFinder.findChildViewById(rootView, R.id.network_error_description);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.network_error_label;
      TextView errorLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.network_error_label);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.retry_button_layout;
      LinearLayout retryLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.retry_button_layout);
      if (retryLayout == null) {
        break missingId;
      }

      // This is the last check: reaching the return means all eleven IDs were found.
      id = R.id.retry_mail_download_attachment;
      Button retryButton = (Button) ViewFinder.findChildViewById(rootView, R.id.retry_mail_download_attachment);
      if (retryButton == null) {
        break missingId;
      }

      return new MailAttachmentDetailBinding((LinearLayout) rootView, attachmentContainer,
          toolbarBinding, downloadFailLayout, attachmentLayout, learnMoreText, appBar, errorDescription,
          errorLabel, retryLayout, retryButton);
    }
    // If learn_more_text is absent, for example, id still holds that ID from its assignment, the
    // message names it, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
