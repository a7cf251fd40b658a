/*
 * A dialog listener for the login activity that runs one of two actions chosen by type. Type 0
 * dismisses the dialog, clears the activity's SSO-disable dialog reference and opens a web page
 * through an ACTION_VIEW intent. Any other type starts a LogoutDialogUnsyncedCoroutine in the
 * activity's lifecycle scope, unregisters the application's network monitor and sends the activity
 * to the lobby.
 */
package app.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.auth.login.LoginActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                LoginDialogClickListener.openCreateAccountPage(this.activity, dialogInterface, which);
                return;
            }
            default: {
                LoginDialogClickListener.logoutAndGoToLobby(this.activity, dialogInterface, which);
                return;
            }
        }
    }

    private static final void openCreateAccountPage(LoginActivity loginActivity, DialogInterface dialogInterface, int which) {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        // The null check lets this path run even when no dialog is passed.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        loginActivity.setSsoDisableDialog(null);
        // startActivity throws ActivityNotFoundException when no app can handle the intent, and
        // nothing here catches it.
        loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/DisplayContent/create-an-account")));
    }

    private static final void logoutAndGoToLobby(LoginActivity loginActivity, DialogInterface dialogInterface, int which) {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        // launch returns at once, so the monitor is unregistered and goToLobby runs without
        // waiting for the coroutine body to finish.
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(loginActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutDialogUnsyncedCoroutine(loginActivity));
        NetworkMonitor networkMonitor = ((AconexApplication) loginActivity.getApplicationContext()).getApplicationComponent().networkMonitor();
        loginActivity.getApplicationContext();
        networkMonitor.unregister();
        loginActivity.goToLobby();
    }

    /**
     * LogoutPromptRunnable passes type 1 for the discard button of its unsynced-data prompt.
     */
    public LoginDialogClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    public final LoginActivity activity;
}
