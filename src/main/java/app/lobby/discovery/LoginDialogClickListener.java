/*
 * Handles button presses on dialogs of LegacyLoginActivity, choosing what to do from the kind
 * given at construction, and records each click with HeapInternal first. Kind 0 drops the
 * no-access dialog, launches the invalid-user message coroutine and stops network monitoring. Kind
 * 1 opens the help page named in the intent's URI. Kind 2 clears the shared error-dialog flag and
 * dismisses the general error dialog. Any other kind logs out. The only state touched belongs to
 * the activity and to BaseActivity's static flag.
 */
package app.lobby.discovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

import app.base.BaseActivity;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;
import android.app.Dialog;

// onClicks from LegacyLoginActivity.
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0, 1 and 2 select the first three branches. Every other value, such as the 3 used by the
     * logout prompt for unsynced data, runs the logout path.
     */
    public final int kind;
    public final LegacyLoginActivity activity;

    public LoginDialogClickListener(LegacyLoginActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        switch (kind) {
            case 0: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                // dialog may be null, so dismissal is guarded. The activity's reference is cleared
                // afterwards so the activity no longer holds the dismissed dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.noAccessDialog = null;
                // DEFAULT start schedules the coroutine at once without blocking this click
                // handler. Its scope comes from the activity's lifecycle.
                kotlinx.coroutines.BuildersKt.launch(ViewFinder.lifecycleScope(activity.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvalidLobbyUserMessageCoroutine(activity));
                // The cast requires the application context to be the app's own Application class,
                // otherwise it throws ClassCastException. The stop call runs after the coroutine
                // is launched.
                NetworkMonitor networkMonitor = ((AconexApplication) activity.getApplicationContext()).getApplicationComponent().networkMonitor();
                activity.getApplicationContext();
                networkMonitor.stop();
                break;
            }
            case 1: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.errorDialog = null;
                // ACTION_VIEW with an https URI lets the system choose an app to show it. If no
                // app can handle it, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.example/DisplayContent/create-an-account")));
                break;
            }
            case 2: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                // The static flag is reset even when the activity holds no general error dialog to
                // dismiss.
                BaseActivity.isErrorDialogShown = false;
                Dialog generalErrorDialog = activity.generalErrorDialog;
                if (generalErrorDialog != null) {
                    generalErrorDialog.dismiss();
                }
                break;
            }
            default: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                // Logout path: launch the logout coroutine on a scope obtained for the activity,
                // stop network monitoring, then call finishLogout last.
                kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.of(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutDialogCoroutine(activity));
                NetworkMonitor networkMonitor = ((AconexApplication) activity.getApplicationContext()).getApplicationComponent().networkMonitor();
                activity.getApplicationContext();
                networkMonitor.stop();
                activity.finishLogout();
                break;
            }
        }
    }
}
