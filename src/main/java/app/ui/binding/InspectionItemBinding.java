/*
 * Holds two linear layouts, three text views and two plain views of an inspection item row, all
 * passed in by the caller and stored as given. Of the two linear layouts, linearLayout2 serves as
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InspectionItemBinding implements ViewBinding {
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final View findViewById;
    public final TextView textView2;
    public final TextView textView3;
    public final View findViewById2;

    public InspectionItemBinding(LinearLayout linearLayout2, LinearLayout linearLayout, TextView textView,
            View findViewById, TextView textView2, TextView textView3, View findViewById2) {
        this.linearLayout2 = linearLayout2;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.findViewById = findViewById;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.findViewById2 = findViewById2;
    }

    /**
     * Returns linearLayout2, the first constructor argument, not linearLayout.
     */
    @Override
    public View getRoot() {
        return linearLayout2;
    }
}
