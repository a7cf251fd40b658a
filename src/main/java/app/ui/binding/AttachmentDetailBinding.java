/*
 * Inflates the attachment detail layout and gathers its required child views into one object of
 * final fields, so callers can reach them without repeated lookups. inflate builds the view tree
 * unattached, looks up each id in a fixed order, and passes the results to the constructor. The
 * toolbar view is wrapped by ToolbarBinding2.bind partway through that sequence, so its own child
 * ids are checked there too. If any lookup fails, inflate throws instead of returning a partial
 * binding. getRoot returns the same RelativeLayout that inflate cast from the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class AttachmentDetailBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView alertDescription;

  public final TextView alertTitle;

  public final FrameLayout container;

  public final TextView dialogLearnMore;

  public final ImageView fileTypeImg;

  public final ToolbarBinding2 lorleTiaDetailToolbar;

  public final ScrollView nonSupportedDocContainer;

  public final Button openInButton;

  public final LinearLayout quarantineMessageContainer;

  /**
   * Stores each view as given, with no null checks. Several parameters share a type, such as the
   * adjacent alertDescription and alertTitle TextViews. A caller that passes them out of order
   * still compiles and binds the wrong views.
   */
  public AttachmentDetailBinding(RelativeLayout rootView,
      TextView alertDescription, TextView alertTitle,
      FrameLayout container, TextView dialogLearnMore,
      ImageView fileTypeImg, ToolbarBinding2 lorleTiaDetailToolbar,
      ScrollView nonSupportedDocContainer, Button openInButton,
      LinearLayout quarantineMessageContainer) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.container = container;
    this.dialogLearnMore = dialogLearnMore;
    this.fileTypeImg = fileTypeImg;
    this.lorleTiaDetailToolbar = lorleTiaDetailToolbar;
    this.nonSupportedDocContainer = nonSupportedDocContainer;
    this.openInButton = openInButton;
    this.quarantineMessageContainer = quarantineMessageContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AttachmentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and the returned view is not
    // added to it, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.layout_inspection_attachment_detail_fragment, parent, false);
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching and breaks out of this labeled block on null. Control
    // reaches the throw below only through such a break, so id always names the first missing view
    // in lookup order. Every id searched in this block must exist in the layout for a binding to
    // be returned.
    missingId: {
      id = R.id.alert_description;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.attachment_detail_progress_bar;
      ProgressBar attachmentDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_learn_more;
      TextView dialogLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (dialogLearnMore == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.file_type_img;
      ImageView fileTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImg == null) {
        break missingId;
      }

      // Binding the toolbar happens before the later lookups. A toolbar without one of its own
      // required children therefore throws from ToolbarBinding2.bind, naming that child, even if
      // ids further down are also missing.
      id = R.id.inspection_attachment_detail_toolbar;
      View lorleTiaDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lorleTiaDetailToolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_lorleTiaDetailToolbar = ToolbarBinding2.bind(lorleTiaDetailToolbar);

      id = R.id.non_supported_doc_container;
      ScrollView nonSupportedDocContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonSupportedDocContainer == null) {
        break missingId;
      }

      id = R.id.open_in_button;
      Button openInButton = ViewBindings.findChildViewById(rootView, id);
      if (openInButton == null) {
        break missingId;
      }

      id = R.id.quarantine_message_container;
      LinearLayout quarantineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (quarantineMessageContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, but only after all lookups have succeeded.
      return new AttachmentDetailBinding((RelativeLayout) rootView, alertDescription, alertTitle,
          container, dialogLearnMore, fileTypeImg, binding_lorleTiaDetailToolbar,
          nonSupportedDocContainer, openInButton, quarantineMessageContainer);
    }
    // getResourceName returns the full package:type/entry name. A missing alert title, for
    // example, yields a message ending in id/alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
