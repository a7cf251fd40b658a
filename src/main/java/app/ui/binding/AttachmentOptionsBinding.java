/*
 * Binds the attachment-options layout, whose RelativeLayout root holds an ImageView and a
 * TextView. inflate builds the layout without attaching it to parent and passes the new view to
 * bind. bind looks up both children by ID and either returns a binding over them or throws an
 * exception naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class AttachmentOptionsBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public final ImageView optionsIndicator;

  public final TextView optionsName;

  public AttachmentOptionsBinding(RelativeLayout rootLayout, ImageView optionsIndicator,
      TextView optionsName) {
    this.rootLayout = rootLayout;
    this.optionsIndicator = optionsIndicator;
    this.optionsName = optionsName;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static AttachmentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.layout_attachment_options, parent, false));
  }

  public static AttachmentOptionsBinding bind(View rootView) {
    // Set before each lookup so that the code after the labeled block can name the view that was
    // not found. If only options_name is absent, the break leaves id equal to R.id.options_name.
    int id;
    missingId: {
      id = R.id.options_indicator;
      ImageView optionsIndicator = (ImageView) ViewFinder.findView(rootView, R.id.options_indicator);
      if (optionsIndicator == null) {
        break missingId;
      }

      id = R.id.options_name;
      TextView optionsName = (TextView) ViewFinder.findView(rootView, R.id.options_name);
      if (optionsName == null) {
        break missingId;
      }

      return new AttachmentOptionsBinding((RelativeLayout) rootView, optionsIndicator, optionsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
