package bindings;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

/**
 * Holds the views of one row of a multi-select list: the row and its check box.
 */
public final class CheckboxItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox checkBox;

  public CheckboxItemBinding(@NonNull View rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
