/*
 * A dialog listener for the login activity with three actions chosen by type. Type 0 dismisses the
 * dialog, clears the server dialog reference, launches a LogoutAlertCoroutine in a scope built
 * from the activity's lifecycle and unregisters the network monitor. Type 1 resets
 * BaseActivity.checkInProgress and dismisses the activity's SSO dialog. Any other type launches
 * the same coroutine in the activity's lifecycle scope, unregisters the monitor and goes to the
 * lobby. Each path makes HeapInternal's capture call first.
 */
package app.login;

import android.content.DialogInterface;

import app.base.BaseActivity;
import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;
import app.callbacks.CommonUtils;
import android.app.Dialog;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.auth.login.LoginActivity;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                LogoutDialogClickListener.dismissServerDialog(this.activity, dialogInterface, which);
                return;
            }
            case 1: {
                LogoutDialogClickListener.dismissSsoDialog(this.activity, dialogInterface, which);
                return;
            }
            default: {
                LogoutDialogClickListener.logoutAndGoToLobby(this.activity, dialogInterface, which);
                return;
            }
        }
    }

    private static final void logoutAndGoToLobby(LoginActivity loginActivity, DialogInterface dialogInterface, int which) {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        // The launch is asynchronous, so goToLobby below can run before the coroutine ends.
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(loginActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutAlertCoroutine(loginActivity));
        NetworkMonitor networkMonitor = ((AconexApplication) loginActivity.getApplicationContext()).getApplicationComponent().networkMonitor();
        loginActivity.getApplicationContext();
        networkMonitor.unregister();
        loginActivity.goToLobby();
    }

    private static final void dismissServerDialog(LoginActivity loginActivity, DialogInterface dialogInterface, int which) {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        loginActivity.setServerDialog(null);
        // Unlike logoutAndGoToLobby, the scope comes from CommonUtils.coroutineScope on the
        // lifecycle, and no goToLobby call follows, so the activity stays where it is.
        kotlinx.coroutines.BuildersKt.launch(CommonUtils.coroutineScope(loginActivity.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutAlertCoroutine(loginActivity));
        NetworkMonitor networkMonitor = ((AconexApplication) loginActivity.getApplicationContext()).getApplicationComponent().networkMonitor();
        loginActivity.getApplicationContext();
        networkMonitor.unregister();
    }

    /**
     * LogoutPromptRunnable uses type 2 for the logout button of its plain prompt.
     */
    public LogoutDialogClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    public final LoginActivity activity;

    private static final void dismissSsoDialog(LoginActivity loginActivity, DialogInterface dialogInterface, int which) {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        // The static flag is cleared before the dialog check, so it is reset even when there is no
        // SSO dialog.
        BaseActivity.checkInProgress = false;
        Dialog dialogHandle = loginActivity.getSsoDialog();
        // The dialogInterface argument is not dismissed here; the activity's own SSO dialog is
        // dismissed instead, if one exists.
        if (dialogHandle != null) {
            dialogHandle.dismiss();
        }
    }
}
