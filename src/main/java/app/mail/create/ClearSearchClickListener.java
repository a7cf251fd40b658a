/*
 * Click handler for a MailTypeListFragment: index 0 hides the keyboard and closes the fragment,
 * and any other index resets the search field. The reset path is the one SearchTextWatcher
 * installs on the search icon, and it undoes typing: empty text, hidden icon, no focus, no cursor
 * and a closed keyboard.
 */
package app.mail.create;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;

import app.callbacks.KeyboardUtils;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final int index;
    public final MailTypeListFragment owner;

    public ClearSearchClickListener(MailTypeListFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MailTypeListFragment owner = this.owner;
        switch (i) {
            case 0:
                MailTypeListFragment.Companion companion = MailTypeListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The keyboard is hidden before closeFragment, while the fragment is still in
                // place.
                owner.hideKeyboard();
                owner.closeFragment();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailTypeListFragment.Companion companion2 = MailTypeListFragment.Companion;
                // Each view is read again from the binding and null-checked on its own, so a
                // missing view skips just that one step.
                EditText editText = owner.getBinding().mailTypeSearchText;
                if (editText != null) {
                    HeapInternal.suppress_android_widget_TextView_setText(editText, new SpannableStringBuilder(""));
                }
                ImageView clearImage = owner.getBinding().mailTypeSearchIcon;
                if (clearImage != null) {
                    // SearchTextWatcher shows the icon again once text is typed.
                    clearImage.setVisibility(View.GONE);
                }
                View editText2 = owner.getBinding().mailTypeSearchText;
                if (editText2 != null) {
                    editText2.clearFocus();
                }
                TextView textView = owner.getBinding().mailTypeSearchText;
                if (textView != null) {
                    textView.setCursorVisible(false);
                }
                // The keyboard is hidden last, once focus has been cleared and the cursor hidden.
                EditText editText3 = owner.getBinding().mailTypeSearchText;
                if (editText3 != null) {
                    KeyboardUtils.hideKeyboard(editText3);
                    return;
                }
                return;
        }
    }
}
