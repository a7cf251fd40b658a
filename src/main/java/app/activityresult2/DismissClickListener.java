/*
 * Click listener that records the click through the analytics capture hook and then dismisses an
 * AppCompat AlertDialog. The mode field picks one of two branches, which differ only in whether a
 * null dialog is tolerated.
 */
package app.activityresult2;

import android.view.View;

import android.app.Dialog;

import com.heapanalytics.android.internal.HeapInternal;

public final class DismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * 0 checks the dialog for null before dismissing; any other value dismisses it directly.
     */
    public final int mode;

    public DismissClickListener(final androidx.appcompat.app.AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                kotlin.reflect.KProperty<Object>[] unused = InspectionFileListFragment.bindingProperties;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The dialog field is read as a Dialog here.
                Dialog h = dialog;
                if (h != null) {
                    h.dismiss();
                }
                break;
            }
            // This branch calls dismiss() with no null check, so the dialog passed to the
            // constructor must be non-null for this mode.
            default: { // 1
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                Dialog h = dialog;
                h.dismiss();
                break;
            }
        }
    }
}
