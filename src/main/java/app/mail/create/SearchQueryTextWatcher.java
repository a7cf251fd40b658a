/*
 * Watches the search field of the mail attribute list. While the text changes it shows the search
 * button when text is present and hides it when the field is empty. After each change it forwards
 * non-empty text to the fragment as a TextEvent.
 */
package app.mail.create;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.mail3.MailSelectEventState;
import com.oracle.aconex.databinding.FragmentMailAttributeListBinding;

public final class SearchQueryTextWatcher implements TextWatcher {
    public final MailAttributeListFragment fragment;

    public SearchQueryTextWatcher(MailAttributeListFragment mailAttributeListFragment) {
        this.fragment = mailAttributeListFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text hides mailResponseRequiredSearchButton and any other text shows it; in either
        // case nothing happens if the binding is null.
        if (TextUtils.isEmpty(String.valueOf(charSequence))) {
            MailAttributeListFragment mailAttributeListFragment = this.fragment;
            ImageView clearButton = null;
            MailAttributeListFragment.Companion factory = MailAttributeListFragment.Companion;
            FragmentMailAttributeListBinding binding = mailAttributeListFragment.getFragmentMailAttributeListBinding();
            if (binding != null) {
                clearButton = binding.mailResponseRequiredSearchButton;
            }
            if (clearButton != null) {
                clearButton.setVisibility(View.GONE);
            }
        } else {
            MailAttributeListFragment mailAttributeListFragment2 = this.fragment;
            ImageView clearButton2 = null;
            MailAttributeListFragment.Companion factory2 = MailAttributeListFragment.Companion;
            FragmentMailAttributeListBinding binding2 = mailAttributeListFragment2.getFragmentMailAttributeListBinding();
            if (binding2 != null) {
                clearButton2 = binding2.mailResponseRequiredSearchButton;
            }
            if (clearButton2 != null) {
                clearButton2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Deleting the last character sends no TextEvent; only non-empty text reaches handleEvent,
        // so typing "ab" sends "a" and then "ab".
        if (editable != null && editable.length() != 0) {
            String obj = editable.toString();
            MailAttributeListFragment mailAttributeListFragment = this.fragment;
            MailAttributeListFragment.Companion factory = MailAttributeListFragment.Companion;
            mailAttributeListFragment.handleEvent(new MailSelectEventState.TextEvent(obj));
        }
    }
}
