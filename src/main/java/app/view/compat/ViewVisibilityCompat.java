/*
 * Adds transition-visibility support on top of the bounds helper. It calls the View method
 * directly and becomes a no-op once that method is found to be missing.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewVisibilityCompat extends ViewBoundsCompat {
    /**
     * This flag is static, so a single missing-method failure turns the direct call off for every
     * instance for the rest of the process.
     */
    public static boolean setTransitionVisibilitySupported = true;

    // API 28 goes through the base implementation; elsewhere the hidden method is called directly.
    @SuppressLint("NewApi")
    @Override
    public void setTransitionVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, i);
        }
        else if (setTransitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(i);
            }
            catch (NoSuchMethodError e) {
                setTransitionVisibilitySupported = false;
            }
        }
    }
}
