/*
 * Holds a labelled text entry row: a title, a label, an input text, a clear icon and the layout
 * around the text. All six views are stored once by the constructor, and getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView clearDueDate;
    /**
     * Typed as TextView, so without a cast only TextView methods are available through this field,
     * not EditText ones.
     */
    public final TextView inputText;
    public final LinearLayout textLayout;
    public final TextView titleText;
    public final TextView labelText;

    public TextItemBinding(LinearLayout rootView, ImageView clearDueDate, TextView inputText,
            LinearLayout textLayout, TextView titleText, TextView labelText) {
        this.rootView = rootView;
        this.clearDueDate = clearDueDate;
        this.inputText = inputText;
        this.textLayout = textLayout;
        this.titleText = titleText;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
