/*
 * Asks for the permissions in h2_2.a_5 on click, for an activity that is neither collected nor
 * finishing, after recording the click for analytics.
 */
package com.soldebex.pdf.utils;

import android.app.Activity;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import java.lang.ref.WeakReference;

/**
 * Click listener that requests permissions for the referenced activity
 * while it is still running.
 */
public final class j2_2 implements View.OnClickListener {
    /**
     * A weak reference, so the listener alone does not keep the activity from being collected.
     */
    public final WeakReference activityRef;
    public final int requestCode;

    public j2_2(WeakReference weakReference) {
        this.activityRef = weakReference;
        // The fixed code 10015 comes back with the permission result to the activity.
        this.requestCode = 10015;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            if (!activity.isFinishing()) {
                androidx.core.app.ActivityCompat.requestPermissions(
                        activity,
                        h2_2.a_5,
                        this.requestCode);
            }
        }
    }
}
