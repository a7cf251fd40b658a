/*
 * Handles two clear buttons on a MailSelectFragment, picked by the index set at construction.
 * Index 0 drops the adapter's selected value, reports an empty selection through the adapter's
 * listener and redraws the list. Any other index empties the search box, hides its clear icon,
 * removes focus and cursor, and closes the keyboard. Each view is read from the binding and
 * null-checked on its own, so a missing view skips only its own step.
 */
package app.mail.create;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.KeyboardUtils;
import app.mail.ui.MailResponseRequiredAdapter;
import app.ui4.ViewUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public final class ClearRecipientClickListener implements View.OnClickListener {
    public final int index;
    public final MailSelectFragment owner;

    public ClearRecipientClickListener(MailSelectFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MailSelectFragment owner = this.owner;
        switch (i) {
            case 0:
                MailSelectFragment.Companion companion = MailSelectFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailResponseRequiredAdapter adapter = owner.getAdapter();
                // With no adapter the click is only recorded and nothing is cleared.
                if (adapter != null) {
                    adapter.setSelectedDto(null);
                    // A new empty list tells the listener that nothing is selected now, instead of
                    // leaving the last selection in force.
                    ArrayList<MailSelectValueDto> list = new ArrayList<>();
                    adapter.getListener().onValuesSelected(list);
                    // The selection is cleared before the redraw so that no row is drawn as
                    // selected.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                MailSelectFragment.Companion companion2 = MailSelectFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EditText editText = owner.getFragmentMailGenericSingleMultiSelectBinding().mailGenericSearchText;
                if (editText != null) {
                    // The empty SpannableStringBuilder replaces the typed query; the text goes
                    // through the HeapInternal wrapper instead of setText directly.
                    HeapInternal.suppress_android_widget_TextView_setText(editText, new SpannableStringBuilder(""));
                }
                ImageView imageView = owner.getFragmentMailGenericSingleMultiSelectBinding().clearSearchImage;
                if (imageView != null) {
                    ViewUtils.hide(imageView);
                }
                View editText2 = owner.getFragmentMailGenericSingleMultiSelectBinding().mailGenericSearchText;
                if (editText2 != null) {
                    // Clearing focus and hiding the cursor together leave the field looking
                    // inactive until it is tapped again.
                    editText2.clearFocus();
                }
                TextView textView = owner.getFragmentMailGenericSingleMultiSelectBinding().mailGenericSearchText;
                if (textView != null) {
                    textView.setCursorVisible(false);
                }
                EditText editText3 = owner.getFragmentMailGenericSingleMultiSelectBinding().mailGenericSearchText;
                if (editText3 != null) {
                    // The keyboard is closed last, after focus has left the field.
                    KeyboardUtils.hideKeyboard(editText3);
                    return;
                }
                return;
        }
    }
}
