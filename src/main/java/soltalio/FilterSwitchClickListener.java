/*
 * Click handler for a control on MailSortFragment, with its action chosen by index. Index 0 sets
 * up the parent fragment's sort toolbar and then dispatches a Reset. Any other index unchecks
 * radioAtoz and dispatches RadioSelected with first argument 0 for radioZtoa. Both branches first
 * record the click with Heap.
 */
package soltalio;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.mail.form.FilterAction;
import listeners.MailFilterFragmentCallback;

public final class FilterSwitchClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built. Only 0 gets its own branch, and every other value takes
     * the default.
     */
    public final int index;
    public final MailSortFragment fragment;

    public FilterSwitchClickListener(MailSortFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (index) {

            case 0:
                // The parent fragment must implement MailFilterFragmentCallback. Its sort toolbar
                // is set up before Reset is dispatched.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ((MailFilterFragmentCallback) fragment.getParentFragment()).setupSortToolbar();
                fragment.dispatchAction(new FilterAction.Reset());
                break;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The opposing A-to-Z button is unchecked before the Z-to-A selection is
                // dispatched.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(fragment.getBinding().radioAtoz, false);
                fragment.dispatchAction(new FilterAction.RadioSelected(0, fragment.getBinding().radioZtoa));
                break;
        }
    }
}
