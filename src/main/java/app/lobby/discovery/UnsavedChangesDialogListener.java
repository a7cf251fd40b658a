/*
 * Handles LegacyLoginActivity dialog presses by the kind given at construction, recording every
 * click with HeapInternal first. Kind 0 clears the static error-dialog flag on BaseActivity and
 * dismisses the activity's general error dialog if it has one. Any other kind, such as the 1 used
 * by the unsaved-data logout prompt, logs out. The logout path matches the other listeners'
 * default: launch the logout coroutine, stop the network monitor, then call finishLogout.
 */
package app.lobby.discovery;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

import app.base.BaseActivity;
import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;
import android.app.Dialog;

// onClicks from LegacyLoginActivity.
public final class UnsavedChangesDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LegacyLoginActivity activity;

    public UnsavedChangesDialogListener(LegacyLoginActivity activity, int kind) {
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
                // The flag is static, so clearing it is seen by every BaseActivity. It is cleared
                // even when no general error dialog exists.
                BaseActivity.isErrorDialogShown = false;
                // Uses the activity's stored dialog, which may differ from the dialog argument.
                // Null means there is nothing to dismiss.
                Dialog generalErrorDialog = activity.generalErrorDialog;
                if (generalErrorDialog != null) {
                    generalErrorDialog.dismiss();
                }
                break;
            }
            default: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.of(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutDialogCoroutine(activity));
                // The cast throws if the application context is not the app's own Application
                // class. The monitor is stopped before finishLogout runs.
                NetworkMonitor networkMonitor = ((AconexApplication) activity.getApplicationContext()).getApplicationComponent().networkMonitor();
                activity.getApplicationContext();
                networkMonitor.stop();
                activity.finishLogout();
                break;
            }
        }
    }
}
