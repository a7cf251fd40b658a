/*
 * Click handler for the sort radio buttons on MailSortFragment. Each branch records the click with
 * Heap, unchecks the opposing button, and then dispatches a RadioSelected action that names the
 * button of its own pair. Which pair is used depends on the index given at construction.
 */
package soltalio;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.mail.form.FilterAction;

/**
 * Both branches report radio group 1. Index 0 selects radioOldestdate, and any other index
 * selects radioAtoz.
 */
public final class FilterSwitchToggleListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 is handled on its own, and every other value falls to
     * the default.
     */
    public final int index;
    public final MailSortFragment fragment;

    public FilterSwitchToggleListener(MailSortFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (index) {

            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Newest is unchecked before the action naming Oldest is dispatched, which pairs
                // the two date buttons the way the default branch pairs Z to A with A to Z.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(fragment.getBinding().radioNewestdate, false);
                fragment.dispatchAction(new FilterAction.RadioSelected(1, fragment.getBinding().radioOldestdate));
                break;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The Z-to-A button is unchecked first, so the dispatched action names radioAtoz
                // as the selection.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(fragment.getBinding().radioZtoa, false);
                // A to Z is position 1, as in the screen's own radio listeners.
                fragment.dispatchAction(new FilterAction.RadioSelected(1, fragment.getBinding().radioAtoz));
                break;
        }
    }
}
