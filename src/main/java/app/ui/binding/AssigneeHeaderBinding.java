/*
 * Inflates the assignee selection header layout, whose root is itself a TextView, and exposes that
 * one view through both rootView and headerTitle. The three-argument inflate delegates to the
 * two-argument one and may then attach the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;

public final class AssigneeHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headerTitle;

  public AssigneeHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  /** Inflated as by the two-argument form, then added to the parent when attachToParent is set. */
  public static AssigneeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    AssigneeHeaderBinding binding = inflate(inflater, parent);
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static AssigneeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout
    // parameters without adding the view, so attaching is left to the caller or to the
    // three-argument form.
    View root = inflater.inflate(R.layout.layout_assignee_selection_header, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The same root view fills both fields, so a layout whose root is not a TextView fails here
    // with a ClassCastException.
    return new AssigneeHeaderBinding((TextView) root, (TextView) root);
  }
}
