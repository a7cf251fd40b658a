/*
 * Click handler that a fragment uses in two modes: mode 0 toggles the fab menu only when
 * canAddRecords allows it, and any other mode shows the not-supported message. Each branch records
 * the click with the HeapInternal capture call before acting.
 */
package app.itp.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ActionClickListener implements View.OnClickListener {
    public final ItpRecordsFragment fragment;
    public final int mode;

    public ActionClickListener(ItpRecordsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // When records can't be added, the click is still captured but nothing else
                // happens.
                if (this.fragment.canAddRecords()) {
                    ItpRecordsFragment itpRecordsFragment = this.fragment;
                    itpRecordsFragment.animateFabMenu(itpRecordsFragment.getFab());
                    return;
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.showNotSupportedMessage();
        }
    }
}
