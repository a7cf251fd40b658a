/*
 * Inflates a single edit-item row and collects its title text, input field and input container
 * into a binding whose root is the row's LinearLayout. inflate checks four ids in order and
 * throws, naming the first one missing. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oracle.aconex.R;

/**
 * Holds the views of evsaria_edit_item_edit_text_type. Every field is non-null when the binding
 * is built through inflate.
 */
public final class EvsaRiaEditTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextInputEditText evsaRiaEditText;

  public final TextInputLayout evsaRiaEditTextContainer;

  public final TextView evsaRiaEditItemTitleText;

  /**
   * The parameter order (title, edit text, container) differs from the field declaration order.
   * Callers must follow the parameters, not the fields, as inflate does below.
   */
  public EvsaRiaEditTextBinding(LinearLayout rootView,
      TextView evsaRiaEditItemTitleText,
      TextInputEditText evsaRiaEditText,
      TextInputLayout evsaRiaEditTextContainer) {
    this.rootView = rootView;
    this.evsaRiaEditText = evsaRiaEditText;
    this.evsaRiaEditTextContainer = evsaRiaEditTextContainer;
    this.evsaRiaEditItemTitleText = evsaRiaEditItemTitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EvsaRiaEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The row is inflated unattached to parent, so the caller adds getRoot() to its container.
    View rootView = inflater.inflate(R.layout.evsaria_edit_item_edit_text_type, parent, false);
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // All four ids must be present, starting with the text layout id. A missing one breaks out
    // with id still holding it, so the throw below reports that exact view.
    missingId: {
      id = R.id.punch_list_edit_item_text_layout;
      LinearLayout evsaRiaEditItemTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (evsaRiaEditItemTextLayout == null) {
        break missingId;
      }

      id = R.id.punch_list_edit_item_title_text;
      TextView evsaRiaEditItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (evsaRiaEditItemTitleText == null) {
        break missingId;
      }

      id = R.id.punch_list_edit_text;
      TextInputEditText evsaRiaEditText = ViewBindings.findChildViewById(rootView, id);
      if (evsaRiaEditText == null) {
        break missingId;
      }

      id = R.id.punch_list_edit_text_container;
      TextInputLayout evsaRiaEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (evsaRiaEditTextContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new EvsaRiaEditTextBinding((LinearLayout) rootView, evsaRiaEditItemTitleText,
          evsaRiaEditText, evsaRiaEditTextContainer);
    }
    // The message appends the full resource name, for example one ending in
    // id/punch_list_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
