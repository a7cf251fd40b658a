/*
 * Holds a comment's root view, the TextView that shows its text and a separate placeholder View,
 * all set once in the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CommentBindingView implements ViewBinding {
    public final View rootView;
    public final TextView commentText;
    public final View placeholderView;

    public CommentBindingView(View rootView, TextView commentText, View placeholderView) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.placeholderView = placeholderView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
