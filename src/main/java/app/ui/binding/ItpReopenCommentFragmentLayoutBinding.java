/*
 * Inflates the itp_reopen_comment_fragment_layout resource and keeps direct references to its
 * views: item number and item name views, each with a value view, a justification label with its
 * EditText, and a framework Toolbar. The inflate overloads all reduce to the three-argument form,
 * which inflates, optionally attaches, and then calls bind to look up each child by id under the
 * new root. bind can also be called on its own with a root that is already inflated, and the
 * constructor accepts views the caller found some other way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class ItpReopenCommentFragmentLayoutBinding implements ViewBinding {
    public final View rootView;
    public final TextView itemJustification;
    public final EditText itemJustificationEdit;
    public final TextView itemName;
    public final TextView itemNameValue;
    public final TextView itemNumber;
    public final TextView itemNumberValue;
    public final Toolbar mainToolbar;

    /**
     * Stores each argument without a check. itemName through itemNumberValue are four TextViews in
     * a row, so swapping two of them still compiles and puts text in the wrong view.
     */
    public ItpReopenCommentFragmentLayoutBinding(View rootView, TextView itemJustification,
            EditText itemJustificationEdit, TextView itemName, TextView itemNameValue, TextView itemNumber,
            TextView itemNumberValue, Toolbar mainToolbar) {
        this.rootView = rootView;
        this.itemJustification = itemJustification;
        this.itemJustificationEdit = itemJustificationEdit;
        this.itemName = itemName;
        this.itemNameValue = itemNameValue;
        this.itemNumber = itemNumber;
        this.itemNumberValue = itemNumberValue;
        this.mainToolbar = mainToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItpReopenCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItpReopenCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ItpReopenCommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the parent only supplies layout parameters, and attaching is left to
        // the addView below. That call throws NullPointerException when attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.itp_reopen_comment_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItpReopenCommentFragmentLayoutBinding bind(@NonNull View rootView) {
        // A missing id yields null, which is stored without a check. A view of another class under
        // the id fails the implicit cast with ClassCastException.
        TextView itemJustification = rootView.findViewById(R.id.itemJustification);
        EditText itemJustificationEdit = rootView.findViewById(R.id.itemJustificationEdit);
        TextView itemName = rootView.findViewById(R.id.itemName);
        TextView itemNameValue = rootView.findViewById(R.id.itemNameValue);
        TextView itemNumber = rootView.findViewById(R.id.itemNumber);
        TextView itemNumberValue = rootView.findViewById(R.id.itemNumberValue);
        Toolbar mainToolbar = rootView.findViewById(R.id.mainToolbar);
        return new ItpReopenCommentFragmentLayoutBinding(rootView, itemJustification, itemJustificationEdit, itemName, itemNameValue, itemNumber, itemNumberValue, mainToolbar);
    }
}
