/*
 * Inflates one template list row and binds its two required views, the indicator image and the
 * child name text, casting the row root to RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

public final class ItpTemplateListItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView indicator;

  public final TextView childName;

  public ItpTemplateListItemBinding(RelativeLayout root, ImageView indicator, TextView childName) {
    this.root = root;
    this.indicator = indicator;
    this.childName = childName;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Checks the indicator before the name, so when both are absent the exception names the
   * indicator.
   */
  public static ItpTemplateListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.itp_template_list_item, parent, false);
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewFinder.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.itp_template_child_name;
      TextView childName = (TextView) ViewFinder.findChildViewById(rootView, R.id.itp_template_child_name);
      if (childName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItpTemplateListItemBinding((RelativeLayout) rootView, indicator, childName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
