/*
 * Debounces clicks. Every click is reported to Heap, and it is forwarded to the delegate with the
 * home screen fragment's root view unless it arrives less than 600 ms after the last forwarded
 * click. Time is measured on the elapsed-realtime clock, which ignores wall-clock changes.
 */
package app.homescreen.actions;

import android.os.SystemClock;
import android.view.View;

import app.document.upload.ClickDispatcher;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.homescreen.HomeScreenFragment;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final HomeScreenFragment homeScreen;
    public long lastClickTime;

    public ThrottledClickListener(ClickDispatcher delegate, HomeScreenFragment homeScreen) {
        this.delegate = delegate;
        this.homeScreen = homeScreen;
    }

    @Override
    public final void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);

        // Ignore clicks arriving within 600 ms of the previous handled click
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 600L) {
            return;
        }

        View.OnClickListener delegate = this.delegate;

        if (delegate != null) {
            // The fragment's root view is passed instead of the clicked view, and it is null if
            // the fragment has no view.
            delegate.onClick(this.homeScreen.getView());
        }


        // Recorded after forwarding, even when the delegate is null. Because lastClickTime starts
        // at 0, the first click goes through.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
