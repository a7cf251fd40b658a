/*
 * Holds the parts of a search bar: its root, the back and clear buttons, the text field and the
 * layouts that wrap them. Each field is final and set once by the constructor from its arguments,
 * and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton backButton;
    public final ImageButton clearButton;
    /**
     * Also a FrameLayout but a separate field from rootView; getRoot never returns it.
     */
    public final FrameLayout searchContainer;
    public final EditText searchTextView;
    public final LinearLayout searchField;
    public final LinearLayout searchToolbarLinearLayout;

    public SearchViewBinding(FrameLayout rootView, ImageButton backButton, ImageButton clearButton,
            FrameLayout searchContainer, EditText searchTextView, LinearLayout searchField,
            LinearLayout searchToolbarLinearLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchContainer = searchContainer;
        this.searchTextView = searchTextView;
        this.searchField = searchField;
        this.searchToolbarLinearLayout = searchToolbarLinearLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
