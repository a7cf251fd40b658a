package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of one metadata field row of the upload and supersede form: the row, its hint,
 * the editable text, the value shown for a choice, and the title or restrictions line. The row
 * layouts differ, so the adapter looks the views up and passes them in.
 */
public final class DocumentFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  public DocumentFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText,
      @NonNull TextInputEditText editText, @NonNull TextView valueText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.editText = editText;
    this.valueText = valueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
