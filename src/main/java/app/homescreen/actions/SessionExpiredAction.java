/*
 * Runs when the session-expired alert's action is chosen. It dismisses the alert, then picks a
 * login or lobby screen from the user type stored in the FilterState. That screen is started with
 * extras copied from the state plus a session-expired flag, and the current activity is then
 * finished. The state's string fields category, assignee, status and owner serve as extra keys,
 * and its other fields serve as the values.
 */
package app.homescreen.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import app.state.FilterState;
import app.state.UserType;

import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.homescreen.SessionExpiredUserAlertFragment;

import java.io.Serializable;

/**
 * Sends the user back to the login screen that matches their user type after the session expired.
 */
public final class SessionExpiredAction implements DialogActionListener {

    public final FilterState session;

    public final SessionExpiredUserAlertFragment fragment;

    public SessionExpiredAction(SessionExpiredUserAlertFragment fragment, FilterState session) {
        this.session = session;
        this.fragment = fragment;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        // With no state or no user type, the action stops after the dismissal and nothing is
        // started.
        UserType mode = session != null ? session.mode : null;

        if (mode == null) {
            return;
        }

        Fragment owner = fragment;
        Activity activity;
        Intent intent;
        String key;
        Serializable value;
        // Each branch puts two extras itself and leaves a third key and value in `key` and `value`
        // for the shared code below. An Aconex user gets the category, assignee and status keys; a
        // lobby user gets category, status and owner.
        switch (mode) {
            case ACONEX_USER:
                activity = owner.requireActivity();
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra(session.category, session.includeClosed);
                intent.putExtra(session.assignee, session.overdueOnly);
                key = session.status;
                value = session.includeArchived;
                break;
            case LOBBY_USER:
                activity = owner.requireActivity();
                intent = new Intent(activity, LobbyDiscoveryActivity.class);
                intent.putExtra(session.category, session.includeClosed);
                intent.putExtra(session.status, session.includeArchived);
                key = session.owner;
                value = session.dateRange;
                break;
            // Any other user type returns without starting a screen.
            default:
                return;
        }

        intent.putExtra(key, value);
        // This flag is added on both paths.
        intent.putExtra("hasSessionExpired", true);
        activity.startActivity(intent);
        // Finishing after startActivity takes the home screen off the back stack, so Back does not
        // return to it.
        owner.requireActivity().finish();
    }
}
