/*
 * Holds the views of a comment-input row or a checkbox row under one set of field names, so
 * callers read the same names whichever layout was bound. Three constructors fill the same final
 * fields in different argument orders and record which layout they came from in kind. getRoot
 * returns rootLayout for every kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.oracle.aconex.issues.CommentEditText;

public final class CommentInputBinding  implements ViewBinding {

    // Tells which layout this binding was created for
    public final int kind;
    public final RelativeLayout rootLayout;

    @Nullable
    public final View containerLayout;

    @Nullable
    public final View editField;

    @NonNull
    public final View inputLayout;

    /**
     * Typed Object because the constructors store different kinds of view here, so callers must
     * cast it according to kind.
     */
    @Nullable
    public final Object actionButton;

    @NonNull
    public final TextView labelText;


    /**
     * General constructor: the caller picks kind, and containerLayout, editField and actionButton
     * may be null.
     */
    public CommentInputBinding(@NonNull RelativeLayout rootLayout, @Nullable ImageView containerLayout, @Nullable View editField, @NonNull ViewGroup inputLayout, @Nullable Object actionButton, @NonNull TextView labelText, int kind) {
        this.kind =kind;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.editField = editField;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    /**
     * Sets kind 1 for the comment field: a CommentEditText inside a TextInputLayout, with an
     * ImageButton as actionButton. labelText is the second argument here, unlike in the other
     * constructors, so match arguments by type rather than by habit.
     */
    public CommentInputBinding(RelativeLayout rootLayout, TextView labelText, RelativeLayout containerLayout, CommentEditText editField, TextInputLayout inputLayout, ImageButton actionButton) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.editField = editField;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
    }
    /**
     * Sets kind 4. The editField slot holds a checkbox and inputLayout holds an ImageView, so
     * callers must check kind before casting these fields to a specific widget.
     */
    public CommentInputBinding(RelativeLayout rootLayout, RelativeLayout containerLayout, AppCompatCheckBox editField, ImageView inputLayout, TextView labelText, View actionButton) {
        this.kind = 4;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.editField = editField;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }


    public final RelativeLayout asRelativeLayout() {return rootLayout;}

    @NonNull
    @Override
    public View getRoot() {
        // Both branches yield rootLayout, so kind never changes which view is the root.
        return switch(this.kind) {
            case 4 -> asRelativeLayout();
            default -> rootLayout;
        };
    }
}
