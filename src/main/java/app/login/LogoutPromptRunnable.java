/*
 * A Runnable that shows one of three logout confirmation dialogs on the activity, chosen from
 * counts of errored and unsynced items. Errored items take priority, then unsynced ones; with
 * neither, a plain logout prompt appears. Every dialog is non-cancelable, so the user must press
 * one of its two buttons.
 */
package app.login;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.LoginActivity;

public final class LogoutPromptRunnable implements Runnable {
    public final int erroredCount;
    public final LoginActivity activity;
    public final int unsyncedCount;

    @Override
    public final void run() {
        int defaultIndex = LoginActivity.DEFAULT_INDEX;
        int errored = this.erroredCount;
        LoginActivity loginActivity = this.activity;
        // Example: errored 1 and unsynced 5 shows the errored-only message, and the unsynced count
        // is ignored.
        if (errored > 0) {
            androidx.appcompat.app.AlertDialog.Builder erroredBuilder = new androidx.appcompat.app.AlertDialog.Builder(loginActivity);
            erroredBuilder.setTitle(R.string.unsaved_data);
            erroredBuilder.setMessage(R.string.logout_prompt_errored_only);
            // In this dialog cancel is the positive button and discard the negative one, the
            // reverse of the other two dialogs.
            erroredBuilder.setPositiveButton(R.string.cancel, new ChecklistDialogClickListener(0));
            erroredBuilder.setNegativeButton(R.string.logout_and_discard, new LoginDialogClickListener2(loginActivity, 2)).setCancelable(false).create().show();
        } else {
            int unsynced = this.unsyncedCount;
            // A zero or negative unsynced count falls through to the plain prompt.
            if (unsynced > 0) {
                androidx.appcompat.app.AlertDialog.Builder unsyncedBuilder = new androidx.appcompat.app.AlertDialog.Builder(loginActivity);
                unsyncedBuilder.setTitle(R.string.unsaved_data);
                unsyncedBuilder.setMessage(R.string.logout_prompt_unsynced_only);
                unsyncedBuilder.setNegativeButton(R.string.cancel, new InspectionDialogClickListener(0)).setPositiveButton(R.string.logout_and_discard, new LoginDialogClickListener(loginActivity, 1)).setCancelable(false).create().show();
            } else {
                androidx.appcompat.app.AlertDialog.Builder logoutBuilder = new androidx.appcompat.app.AlertDialog.Builder(loginActivity);
                logoutBuilder.setMessage(R.string.normal_logout_prompt);
                logoutBuilder.setNegativeButton(R.string.cancel_button_text, new DismissClickListener(0)).setPositiveButton(R.string.logout, new LogoutDialogClickListener(loginActivity, 2)).setCancelable(false).create().show();
            }
        }
    }

    public LogoutPromptRunnable(int erroredCount, LoginActivity activity, int unsyncedCount) {
        this.erroredCount = erroredCount;
        this.activity = activity;
        this.unsyncedCount = unsyncedCount;
    }
}
