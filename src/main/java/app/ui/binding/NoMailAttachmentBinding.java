/*
 * Inflates the component_no_file_mail_attachment layout and wraps its relative-layout root
 * together with the message text view. inflate checks that no_items_image exists before it looks
 * up the message, but keeps only the message, so the image id is the one reported when both are
 * missing. getRoot and getRootLayout return the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;

public final class NoMailAttachmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView noMailFileAttachmentMessage;

  public NoMailAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noMailFileAttachmentMessage) {
    this.rootView = rootView;
    this.noMailFileAttachmentMessage = noMailFileAttachmentMessage;
  }

  @NonNull
  public static NoMailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is the layout root that the cast on return
    // expects, not the parent.
    View root = inflater.inflate(R.layout.component_no_file_mail_attachment, parent, false);
    int id;
    missingId: {
      id = R.id.no_items_image;
      ImageView noItemsImage = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (noItemsImage == null) {
        break missingId;
      }

      id = R.id.no_mail_file_attachment_message;
      TextView noMailFileAttachmentMessage = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (noMailFileAttachmentMessage == null) {
        break missingId;
      }

      return new NoMailAttachmentBinding((RelativeLayout) root, noMailFileAttachmentMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as RelativeLayout for callers that need layout-specific methods.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
