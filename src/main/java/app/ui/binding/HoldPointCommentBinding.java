/*
 * Inflates the hold point comment layout and binds its input fields, toolbar and banner. Every
 * inflate overload reaches the three-argument form, which inflates without attaching, optionally
 * adds the root to the parent, and finishes in bind. bind finds each view by id under the root and
 * builds the immutable binding.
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

public final class HoldPointCommentBinding implements ViewBinding {
    public final View rootView;
    /**
     * Declared as TextView whatever its name, so only TextView methods are available without a
     * cast; an EditText in the layout still fits, since EditText extends TextView.
     */
    public final TextView editText;
    public final EditText hpCommentTextInputEditText;
    /**
     * Uses the platform android.widget.Toolbar class, so the layout's view under this id must be
     * that class or a subclass of it.
     */
    public final Toolbar hpToolbar;
    public final View layoutHoldPointBanner;
    public final TextView tvHoldPointBanner;

    public HoldPointCommentBinding(View rootView, TextView editText, EditText hpCommentTextInputEditText,
            Toolbar hpToolbar, View layoutHoldPointBanner, TextView tvHoldPointBanner) {
        this.rootView = rootView;
        this.editText = editText;
        this.hpCommentTextInputEditText = hpCommentTextInputEditText;
        this.hpToolbar = hpToolbar;
        this.layoutHoldPointBanner = layoutHoldPointBanner;
        this.tvHoldPointBanner = tvHoldPointBanner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HoldPointCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoldPointCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static HoldPointCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent for layout params only. Attachment happens through addView,
        // which throws a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.hold_point_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoldPointCommentBinding bind(@NonNull View rootView) {
        // Each generic findViewById result is cast to the declared type on assignment. A
        // mismatched view class throws ClassCastException, and a missing id leaves null.
        TextView editText = rootView.findViewById(R.id.editText);
        EditText hpCommentTextInputEditText = rootView.findViewById(R.id.hpCommentTextInputEditText);
        Toolbar hpToolbar = rootView.findViewById(R.id.hpToolbar);
        View layoutHoldPointBanner = rootView.findViewById(R.id.layoutHoldPointBanner);
        TextView tvHoldPointBanner = rootView.findViewById(R.id.tvHoldPointBanner);
        return new HoldPointCommentBinding(rootView, editText, hpCommentTextInputEditText, hpToolbar, layoutHoldPointBanner, tvHoldPointBanner);
    }
}
