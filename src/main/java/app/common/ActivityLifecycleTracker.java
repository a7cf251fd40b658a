/*
 * Counts started activities to detect the app entering the foreground or falling to the
 * background. Only the start that lifts the count from zero runs the foreground work. The stop
 * that returns the count to zero marks the app inactive, unless pendingBackground is set. The
 * count changes only in onActivityStarted and onActivityStopped, so those two callbacks must
 * arrive in matched pairs.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;

import app.callbacks.AppUtils;
import app.di19.AppComponent;
import app.itp.ui.DispatchRunnable;
import app.pin.queue.UploadQueueManager;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final UploadQueueManager appState;
    public final AconexSharedPreferenceManager scope;
    public final IntentFilter filter;
    /**
     * Activities started and not yet stopped. onActivityResumed and onActivityPaused leave it
     * unchanged.
     */
    public int resumedCount;
    /**
     * When true, the stop that reaches zero skips the setAppStatus call.
     */
    public boolean pendingBackground;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (this.resumedCount == 0) {
            this.filter.addAction("AppAwake");
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Runs only on the zero-to-one transition, because the count is raised after this block. A
        // second activity that starts skips it.
        if (this.resumedCount == 0) {
            kotlinx.coroutines.CoroutineModule.cameToForeground = true;
            AconexSharedPreferenceManager preferenceManager = this.scope;
            // The preference work runs on an IO coroutine, so the start callback does not wait for
            // it.
            kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launchScope, continuation) -> {
                new SetAppUpdateAlertShown(preferenceManager, activity, false).run();
                return kotlin.Unit.INSTANCE;
            });
            this.filter.addAction("AppIsAwake");
            activity.runOnUiThread(new DispatchRunnable(this, 12));
        }

        ++this.resumedCount;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Example: two activities are started and both stop. The first stop leaves 1, and the
        // second reaches 0 and reports the status unless pendingBackground is set.
        --this.resumedCount;
        if (this.resumedCount == 0 && !this.pendingBackground) {
            this.appState.setAppStatus(false, false);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public ActivityLifecycleTracker(AppComponent component) {
        super();
        this.appState = component.getUploadQueueManager();
        this.scope = component.getAconexSharedPreferenceManager();
        this.filter = new IntentFilter();
    }

}
