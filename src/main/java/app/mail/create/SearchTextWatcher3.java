/*
 * Watches the search field of MailSelectFragment. Each completed edit is forwarded as a
 * MailRecipientState.Text, and each change hides the clear-search image when the field is empty
 * and shows it otherwise.
 */
package app.mail.create;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.mail3.MailRecipientState;
import com.oracle.aconex.databinding.FragmentMailGenericSingleMultiSelectBinding;
import app.ui4.ViewUtils;

public final class SearchTextWatcher3 implements TextWatcher {

    public final MailSelectFragment owner;

    public SearchTextWatcher3(final MailSelectFragment mvi) {
        this.owner = mvi;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        MailSelectFragment.Companion.getClass();
        MailSelectFragment from = this.owner;
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        from.handleEvent(new MailRecipientState.Text(String.valueOf(editable)));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    /**
     * The platform calls onTextChanged before afterTextChanged, so the image visibility is updated
     * before the text event is dispatched.
     */
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        ImageView imageView;
        View view;
        // TextUtils.isEmpty is true for both null and zero length, so clearing the field hides the
        // image.
        boolean isEmpty = TextUtils.isEmpty(charSequence);
        MailSelectFragment mvi = this.owner;
        if (isEmpty) {
            MailSelectFragment.Companion.getClass();
            FragmentMailGenericSingleMultiSelectBinding binding = mvi.getFragmentMailGenericSingleMultiSelectBinding();

            // When the binding or the image is null, the visibility is left as it was.
            if (!(binding == null || (imageView = binding.clearSearchImage) == null)) {
                ViewUtils.hide(imageView);
            }
        } else {
            MailSelectFragment.Companion.getClass();
            FragmentMailGenericSingleMultiSelectBinding binding2 = mvi.getFragmentMailGenericSingleMultiSelectBinding();
            if (!(binding2 == null || (view = binding2.clearSearchImage) == null)) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
