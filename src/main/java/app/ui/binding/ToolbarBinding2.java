/*
 * Binds a toolbar view tree. inflate creates it from the toolbar layout and delegates to bind, and
 * other bindings call bind on a Toolbar already inside their own layouts. bind requires four child
 * ids and throws, naming the first one missing. On success, rootView and toolbar refer to the same
 * passed-in view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class ToolbarBinding2 implements ViewBinding {
  public final Toolbar rootView;

  public final ImageView drawingInfoIcon;

  public final TextView titleText;

  /**
   * Holds the same object as rootView, cast again; both fields refer to one Toolbar.
   */
  public final Toolbar toolbar;

  public ToolbarBinding2(Toolbar rootView, ImageView drawingInfoIcon,
      TextView titleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.drawingInfoIcon = drawingInfoIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ToolbarBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated unattached to parent and then validated by bind, so an inflated toolbar missing a
    // required child throws rather than returning.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
   return bind(root);
  }

  /**
   * The passed view must be a Toolbar, or the casts below throw ClassCastException. The required
   * ids must belong to views under it, since the lookups search its children.
   */
  public static ToolbarBinding2 bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Back button, info icon, search text and title ids are all required in that order, and the
    // first null jumps to the throw with id naming it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.drawing_info_icon;
      ImageView drawingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawingInfoIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      // The root is passed twice, once as rootView and once as toolbar, so both fields hold the
      // same instance.
      return new ToolbarBinding2((Toolbar) rootView, drawingInfoIcon, titleText, toolbar);
    }
    // Callers such as the attachment and daily report bindings see this exception propagate from
    // their own inflate, with the name of the toolbar's missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
