/*
 * Handles LegacyLoginActivity dialog presses by the kind given at construction, recording each
 * click with HeapInternal first. Kind 0 dismisses the dialog, resets login state, refreshes the
 * login views and then drops the activity's error-dialog reference. Any other kind, such as the 1
 * used by the plain logout prompt, launches the logout coroutine, stops network monitoring and
 * finishes logout.
 */
package app.lobby.discovery;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;

// onClicks from LegacyLoginActivity.
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LegacyLoginActivity activity;

    public LogoutDialogListener(LegacyLoginActivity activity, int kind) {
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
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Reset comes before refresh, so refreshLoginViews runs against the reset state.
                // The error-dialog reference is dropped last.
                activity.resetLoginState();
                activity.refreshLoginViews();
                activity.errorDialog = null;
                break;
            }
            default: {
                int stable = LegacyLoginActivity.$stable;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, button);
                // Same logout order as the other listeners' default paths: launch, stop the
                // monitor, then finishLogout.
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
