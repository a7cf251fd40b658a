/*
 * Keeps the reopen-comment screen in step with its text field on every change. The typed text goes
 * through StringUtils2.trim and its length is then tested. Non-empty text clears the field's hint,
 * copies the text into its content description and hides the placeholder; empty text restores the
 * placeholder, the hint and a null description. Finally the fragment's Done menu item is enabled
 * to match. Every view is reached through the fragment's binding on each call, and each step is
 * skipped when the binding or view is null.
 */
package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.oracle.aconex.R;

import com.oracle.aconex.databinding.ItpReopenCommentFragmentLayoutBinding;
import app.text.StringUtils2;

public final class CommentTextWatcher implements TextWatcher {
    /**
     * Supplies the binding, the hint string and the Done menu item; all are fetched fresh on each
     * change.
     */
    public final ReopenCommentFragment fragment;

    public CommentTextWatcher(ReopenCommentFragment reopenCommentFragment) {
        this.fragment = reopenCommentFragment;
    }

    /**
     * Only onTextChanged reacts; this and beforeTextChanged do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence trimmedForMenu = null;
        CharSequence trimmed;
        if (charSequence != null) {
            trimmed = StringUtils2.trim(charSequence);
        } else {
            trimmed = null;
        }
        // Null input and a trimmed result of length zero both take the empty branch.
        boolean isEmpty = trimmed == null || trimmed.length() == 0;
        ReopenCommentFragment fragment = this.fragment;
        if (!isEmpty) {
            // Comment entered: drop the hint and hide the placeholder
            ItpReopenCommentFragmentLayoutBinding binding = fragment.getBinding();
            TextView commentText;
            if (binding != null) {
                commentText = binding.itemJustificationEdit;
            } else {
                commentText = null;
            }
            if (commentText != null) {
                commentText.setHint(null);
            }
            ItpReopenCommentFragmentLayoutBinding binding1 = fragment.getBinding();
            View commentView;
            if (binding1 != null) {
                commentView = binding1.itemJustificationEdit;
            } else {
                commentView = null;
            }
            if (commentView != null) {
                // The description gets the raw, untrimmed sequence, so accessibility services read
                // exactly what was typed.
                commentView.setContentDescription(charSequence);
            }
            ItpReopenCommentFragmentLayoutBinding binding2 = fragment.getBinding();
            if (binding2 != null) {
                View placeholderView = binding2.placeholderView;
                if (placeholderView != null) {
                    // INVISIBLE hides the placeholder but keeps its layout space.
                    placeholderView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            ItpReopenCommentFragmentLayoutBinding binding = fragment.getBinding();
            if (binding != null) {
                View placeholderView = binding.placeholderView;
                if (placeholderView != null) {
                    // Showing the placeholder again covers the case where the user deletes all the
                    // text.
                    placeholderView.setVisibility(View.VISIBLE);
                }
            }
            ItpReopenCommentFragmentLayoutBinding binding1 = fragment.getBinding();
            TextView commentText;
            if (binding1 != null) {
                commentText = binding1.itemJustificationEdit;
            } else {
                commentText = null;
            }
            if (commentText != null) {
                // The hint is restored from R.string.itp_reopen_comment_hint each time the field
                // becomes empty.
                commentText.setHint(fragment.getString(R.string.itp_reopen_comment_hint));
            }
            ItpReopenCommentFragmentLayoutBinding binding2 = fragment.getBinding();
            View commentView;
            if (binding2 != null) {
                commentView = binding2.itemJustificationEdit;
            } else {
                commentView = null;
            }
            if (commentView != null) {
                // Clearing the description leaves accessibility services to fall back on the hint.
                commentView.setContentDescription(null);
            }
        }
        // Done is enabled only for non-empty trimmed text, the same rule as isEmpty, checked again
        // here. Nothing changes while doneMenuItem is null.
        MenuItem item = fragment.getDoneMenuItem();
        if (item != null) {
            if (charSequence != null) {
                trimmedForMenu = StringUtils2.trim(charSequence);
            }
            item.setEnabled(!(trimmedForMenu == null || trimmedForMenu.length() == 0));
        }
    }
}
