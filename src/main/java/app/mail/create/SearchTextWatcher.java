/*
 * Watches the mail type search text. After each change the whole text goes to the fragment as a
 * TextValue action, and during each change the clear icon is shown for non-empty text and hidden
 * for empty text. The icon's click handler is ClearSearchClickListener index 1, which empties the
 * field and clears the search.
 */
package app.mail.create;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.mail3.MailFormRestrictedState;
import app.ui.binding.FragmentMailtypeListBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final MailTypeListFragment fragment;

    public SearchTextWatcher(MailTypeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String input = String.valueOf(editable);
        MailTypeListFragment.Companion companion = MailTypeListFragment.Companion;
        MailTypeListFragment fragment = this.fragment;
        fragment.handleAction(new MailFormRestrictedState.TextValue(input));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, for example after the last character is deleted, hides the icon; any
        // character shows it.
        boolean isEmpty = TextUtils.isEmpty(String.valueOf(s));
        if (isEmpty) {
            MailTypeListFragment.Companion companion = MailTypeListFragment.Companion;
            FragmentMailtypeListBinding binding = fragment.getBinding();
            ImageView clearImage = null;
            if (binding != null) {
                clearImage = binding.mailTypeSearchIcon;
            }
            if (clearImage != null) {
                clearImage.setVisibility(View.GONE);
            }
        } else {
            MailTypeListFragment.Companion companion = MailTypeListFragment.Companion;
            FragmentMailtypeListBinding binding = fragment.getBinding();
            ImageView clearImage = null;
            if (binding != null) {
                clearImage = binding.mailTypeSearchIcon;
            }
            if (clearImage != null) {
                clearImage.setVisibility(View.VISIBLE);
            }
        }
        FragmentMailtypeListBinding binding = fragment.getBinding();
        if (binding != null) {
            View view = binding.mailTypeSearchIcon;
            if (view != null) {
                // A new click handler is installed on every text change, each one replacing the
                // previous handler on the icon.
                view.setOnClickListener(new ClearSearchClickListener(fragment, 1));
            }
        }
    }
}
