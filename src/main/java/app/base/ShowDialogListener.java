/*
 * Adjusts an alert dialog when it is shown: mode 0 hands off to BaseFragment.onAvScanDialogShown,
 * and any other mode sizes the window to 80% of screen width with wrapped height. On the sizing
 * path the host must be an InspectionFileListFragment, otherwise the cast throws
 * ClassCastException.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.activityresult2.InspectionFileListFragment;

public final class ShowDialogListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final BaseFragment host;

    public ShowDialogListener(AlertDialog dialog, BaseFragment host, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        BaseFragment host = this.host;
        AlertDialog dialog = this.dialog;

        switch (mode) {
            case 0:
                BaseFragment.onAvScanDialogShown(dialog, host, dialogInterface);
                return;
            default: {
                Fragment fragment = (InspectionFileListFragment) host;
                Window window = dialog.getWindow();
                if (window != null) {
                    Context context = fragment.getContext();
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    int width;
                    // Without a context, as when the fragment is not attached, width falls back to
                    // wrap content; otherwise a 720 px wide screen gives (int) 576.0 = 576 px.
                    if (context != null && (resources = context.getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null) {
                        width = (int) (displayMetrics.widthPixels * 0.8);
                    } else {
                        // -2 == WRAP_CONTENT
                        width = -2;
                    }

                    // The second argument is the height, kept at wrap content whatever width was
                    // chosen.
                    window.setLayout(width, -2);
                }
                return;
            }
        }
    }
}
