/*
 * Text watcher on the hold-point comment field that keeps the done menu item enabled only while
 * the trimmed comment is non-empty. Each callback re-reads the text from
 * hpCommentTextInputEditText through the binding instead of using the arguments it is given; the
 * first two only toggle the menu item, while afterTextChanged also sets or clears a left drawable
 * on binding.editText. A missing binding, field, text or menu item is skipped without error.
 */
package app.inspections;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment;

import app.ui.binding.HoldPointCommentBinding;

import kotlin.text.StringsKt;

public final class RequiredFieldTextWatcher implements TextWatcher {
    public final HoldPointCommentFragment fragment;

    public RequiredFieldTextWatcher(final HoldPointCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int p1, final int p2, final int p3) {
        final MenuItem doneMenuItem = fragment.doneMenuItem;
        if (doneMenuItem != null) {
            final HoldPointCommentBinding binding = fragment.getBinding();
            EditText editText;
            Editable text;
            CharSequence trimmed;
            // Called before the edit is applied, so this reads the old text; trimming makes
            // whitespace-only input such as three spaces count as empty.
            if (binding != null && (editText = binding.hpCommentTextInputEditText) != null && (text = editText.getText()) != null) {
                trimmed = StringsKt.trim(text);
            } else {
                trimmed = null;
            }
            doneMenuItem.setEnabled(!(trimmed == null || trimmed.length() == 0));
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int p1, final int p2, final int p3) {
        final MenuItem doneMenuItem = fragment.doneMenuItem;
        if (doneMenuItem != null) {
            final HoldPointCommentBinding binding = fragment.getBinding();
            EditText editText;
            Editable text;
            CharSequence trimmed;
            // Here the Editable already holds the new text, so the state reflects the edit just
            // made.
            if (binding != null && (editText = binding.hpCommentTextInputEditText) != null && (text = editText.getText()) != null) {
                trimmed = StringsKt.trim(text);
            } else {
                trimmed = null;
            }
            doneMenuItem.setEnabled(!(trimmed == null || trimmed.length() == 0));
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final HoldPointCommentFragment.Factory factory = HoldPointCommentFragment.COMPANION;
        final HoldPointCommentBinding binding = fragment.getBinding();
        EditText editText;
        Editable text;
        CharSequence trimmed;
        // A null binding, field or text counts as empty, which disables the done item.
        if (binding != null && (editText = binding.hpCommentTextInputEditText) != null && (text = editText.getText()) != null) {
            trimmed = StringsKt.trim(text);
        } else {
            trimmed = null;
        }
        final boolean empty = trimmed == null || trimmed.length() == 0;
        final MenuItem doneMenuItem = fragment.doneMenuItem;
        if (doneMenuItem != null) {
            doneMenuItem.setEnabled(!empty);
        }
        // An empty comment is marked as required with a drawable on the left side
        if (empty) {
            final HoldPointCommentBinding binding2 = fragment.getBinding();
            if (binding2 != null) {
                final TextView editText2 = binding2.editText;
                if (editText2 != null) {
                    final Context context = fragment.getContext();
                    // With no context, a null drawable is set, which clears the left drawable
                    // instead of showing the required mark.
                    editText2.setCompoundDrawablesWithIntrinsicBounds(context != null
                            ? context.getDrawable(R.drawable.required_red_line) : null, null, null, null);
                }
            }
        }
        else {
            final HoldPointCommentBinding binding3 = fragment.getBinding();
            if (binding3 != null) {
                final TextView editText3 = binding3.editText;
                if (editText3 != null) {
                    // All four drawables are set to null, removing the required mark once the
                    // comment has text.
                    editText3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }
}
