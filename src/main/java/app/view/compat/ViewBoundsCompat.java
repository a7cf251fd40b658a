package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewCompatBase {

    // Cleared once the hidden method turns out to be missing on this device.
    public static boolean setBoundsSupported = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Once the flag is cleared, later calls do nothing, so the view's bounds are silently left
        // unchanged.
        if (setBoundsSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setBoundsSupported = false;
            }
        }
    }
}
