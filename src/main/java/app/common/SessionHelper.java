/*
 * Process-wide session state kept in static fields, plus ReauthHelper. ReauthHelper manages a
 * WorkManager countdown tagged fromManualReauth and decides which activities may show the
 * session-expiry alert. scheduleReauthCountdown sets showLoginOnResume, cancels the tagged work,
 * then enqueues SessionExpiryCountDownWorker under a unique name. cancelReauthWork cancels by the
 * same tag.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.SsoActivity;
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.homescreen.SessionExpiredUserAlertActivity;
import com.oracle.aconex.homescreen.worker.SessionExpiryCountDownWorker;
import com.oracle.aconex.splash.SplashActivity;

public final class SessionHelper {

    /**
     * Single static copies seen by every caller in the process; showLoginOnResume is the only one
     * written in this class.
     */
    public static boolean sessionExpired = false;
    public static boolean reauthInProgress = false;
    public static long lastActiveTime = -1L;
    public static long lastBackgroundTime = -1L;

    public static boolean showLoginOnResume = true;

    public static final class ReauthHelper {

        public static void cancelReauthWork(Application application) {
            androidx.work.WorkManager.getInstance(application).cancelAllWorkByTag("fromManualReauth");
        }

        public static void scheduleReauthCountdown(Context context) {
            showLoginOnResume = true;
            // The tag cancelled here is the same one added to the new request, so any earlier
            // tagged countdown is cancelled before enqueueing.
            androidx.work.WorkManager.getInstance(context.getApplicationContext()).cancelAllWorkByTag("fromManualReauth");
            androidx.work.OneTimeWorkRequest request = (androidx.work.OneTimeWorkRequest)
                    ((androidx.work.OneTimeWorkRequest.Builder) new androidx.work.OneTimeWorkRequest.Builder(SessionExpiryCountDownWorker.class)
                            .addTag("fromManualReauth")).build();
            // KEEP leaves an already scheduled countdown running
            androidx.work.WorkManager.getInstance(context.getApplicationContext())
                    .enqueueUniqueWork("SessionExpiryCountDownWorker", androidx.work.ExistingWorkPolicy.KEEP, request);
        }

        /**
         * instanceof also rejects subclasses of the five listed activities; any other activity
         * gets true.
         */
        public static boolean canShowExpiryAlert(Activity activity) {
            return !(activity instanceof SplashActivity)
                    && !(activity instanceof LoginActivity)
                    && !(activity instanceof SsoActivity)
                    && !(activity instanceof LobbyDiscoveryActivity)
                    && !(activity instanceof SessionExpiredUserAlertActivity);
        }
    }
}
