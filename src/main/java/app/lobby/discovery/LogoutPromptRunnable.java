/*
 * Picks one of three logout confirmations for LegacyLoginActivity from two counts captured at
 * construction, then builds and shows it. The unsynced count is checked first, then the unsaved
 * count, and the plain prompt appears only when neither is positive. Each dialog's logout button
 * goes to a listener whose kind selects that listener's logout path, and its cancel button to a
 * separate listener.
 */
package app.lobby.discovery;

import androidx.appcompat.app.AlertDialog;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

import app.login.ChecklistDialogClickListener;
import app.login.DismissClickListener;
import app.login.InspectionDialogClickListener;

// Shows the logout prompt that matches the data still pending on the device.
public final class LogoutPromptRunnable implements Runnable {
    /**
     * Both counts are fixed when the runnable is built, so a prompt that runs later shows the
     * values from that moment.
     */
    public final int unsyncedCount;
    public final LegacyLoginActivity activity;
    public final int unsavedCount;

    public LogoutPromptRunnable(int unsyncedCount, LegacyLoginActivity activity, int unsavedCount) {
        super();
        this.unsyncedCount = unsyncedCount;
        this.activity = activity;
        this.unsavedCount = unsavedCount;
    }

    @Override
    public final void run() {
        int stable = LegacyLoginActivity.$stable;
        // Unsynced items take priority. With 2 unsynced and 5 unsaved, this branch runs and the
        // unsaved count is ignored. Here cancel is the positive button and logout the negative
        // one, the reverse of the other two dialogs.
        if (unsyncedCount > 0) {
            // Each dialog is made non-cancelable, so back or an outside tap cannot dismiss it and
            // the user must press a button.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.unsaved_data);
            builder.setMessage(R.string.logout_prompt_errored_only);
            builder.setPositiveButton(R.string.cancel, new InspectionDialogClickListener(1));
            // Kind 3 reaches LoginDialogClickListener's default branch, which logs out.
            builder.setNegativeButton(R.string.logout_and_discard, new LoginDialogClickListener(activity, 3)).
                            setCancelable(false)
                    .create()
                    .show();
        } else if (unsavedCount > 0) {
            // Reached when unsyncedCount is zero or negative and unsavedCount is positive. Logout
            // uses UnsavedChangesDialogListener kind 1, its logout path.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.unsaved_data);
            builder.setMessage(R.string.logout_prompt_unsynced_only);
            builder.setNegativeButton(R.string.cancel, new DismissClickListener(2))
                    .setPositiveButton(R.string.logout_and_discard, new UnsavedChangesDialogListener(activity, 1)).
                            setCancelable(false)
                    .create()
                    .show();
        } else {
            // Both counts at or below zero, negatives included, give the plain prompt. Its logout
            // button uses LogoutDialogListener kind 1.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.normal_logout_prompt);
            builder.setNegativeButton(R.string.cancel_button_text, new ChecklistDialogClickListener(2))
                    .setPositiveButton(R.string.logout, new LogoutDialogListener(activity, 1)).
                            setCancelable(false)
                    .create()
                    .show();
        }
    }
}
