/*
 * Click listener that only passes the click to HeapInternal's capture hook. LoginEmailWatcher sets
 * its shared instance to make the login text do nothing.
 */
package app.lobby.discovery;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    }
}
