/*
 * Handles a click on one plus/minus row of EquipmentsAdapter. It announces focus, rewrites the
 * header container's content description as the header description plus a number, and, when a key
 * is present, reports the field's text to the adapter's listener.
 */
package app.dailyreports.equipment;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

import com.heapanalytics.android.internal.HeapInternal;

/** Minus button listener of a plus/minus row: decrements the value and notifies the adapter's listener. */
public final class SummaryClickListener implements View.OnClickListener {
    public final EquipmentsAdapter.PlusMinusViewHolder holder;
    public final String key;
    public final EquipmentsAdapter owner;
    /**
     * The label given at construction, passed as the last argument of onTextCommitted.
     */
    public final String tag;

    public SummaryClickListener(EquipmentsAdapter.PlusMinusViewHolder holder, String key, EquipmentsAdapter owner, int multiplier, String label) {
        this.holder = holder;
        this.key = key;
        this.owner = owner;
        this.tag = label;
    }

    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
        String label;
        int value;
        if (v != null) {
            v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        EditText editText = this.holder.getInput();
        // An empty field is announced as 0. Otherwise the number comes from parseTextPlus with -1.
        if (DocumentHelper.getTextLength(editText) == 0) {
            value = 1;
        } else {
            value = 0;
        }
        int value2 = value == 0 ? ViewModelHelper.parseTextPlus( editText, -1) : 0;
        // For example, a header described as "Hours" with an empty field yields "Hours 0".
        label = this.holder.getHeader().getContentDescription( ) + " " + value2;

        this.holder.getHeaderContainer().setContentDescription(label);
        final String code = this.key;
        // Without a key, only the content description changes and the listener is not told.
        if (code != null) {
            this.owner.getListener().onTextCommitted(code, this.holder.getInput().getText().toString(),this.holder.getInput(), this.tag);
        }
    }
}
