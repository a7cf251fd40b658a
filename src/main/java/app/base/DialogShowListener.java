/*
 * Resizes or restyles an alert dialog once it is shown, chosen by mode. Mode 0 sets a re-auth
 * dialog fragment's window to 60% of screen width. Mode 1 colors the positive button red for the
 * sign-in activity. Any other mode sets a photo-list fragment's window to 80% width. The target
 * must be the type its mode expects, otherwise the cast throws ClassCastException, and height is
 * always left to wrap its content.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.SsoActivity;

import app.activityresult2.DrPhotoListFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final Object target;

    public DialogShowListener(AlertDialog dialog, Object target, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        AlertDialog dialog = this.dialog;
        Object target = this.target;

        switch (mode) {
            case 0: {
                Fragment fragment = (BaseReAuthDialogFragment) target;
                Window window = dialog.getWindow();
                if (window != null) {
                    Context context = fragment.getContext();
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    int width;
                    // Width falls back to wrap content when the fragment has no context, as when
                    // it is not attached; otherwise a 1080 px wide screen gives (int) 648.0 = 648
                    // px.
                    if (context != null && (resources = context.getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null) {
                        width = (int) (displayMetrics.widthPixels * 0.6);
                    } else {
                        // -2 == WRAP_CONTENT
                        width = -2;
                    }

                    window.setLayout(width, -2);
                }
                return;
            }
            case 1: {
                SsoActivity activity = (SsoActivity) target;
                // -1 == DialogInterface.BUTTON_POSITIVE
                TextView button = dialog.getButton(-1);
                if (button != null) {
                    button.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red));
                }
                return;
            }
            default: {
                Fragment fragment = (DrPhotoListFragment) target;
                Window window = dialog.getWindow();
                if (window != null) {
                    Context context = fragment.getContext();
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    int width;
                    if (context != null && (resources = context.getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null) {
                        // The cast truncates: a 1080 px wide screen gives 864 px, and a 1081 px
                        // screen gives 864.8, cut to 864.
                        width = (int) (displayMetrics.widthPixels * 0.8);
                    } else {
                        width = -2;
                    }

                    window.setLayout(width, -2);
                }
                return;
            }
        }
    }
}
