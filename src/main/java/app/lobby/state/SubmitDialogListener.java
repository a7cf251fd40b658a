/*
 * On both buttons the event is dispatched before dismiss(), so the owner receives it while the
 * dialog is still showing.
 */
package app.lobby.state;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.scp.selection.ProjectSelectionEvent;

/**
 * Relays the project-selection confirm dialog's answer to the owner as an event. Both buttons end
 * with dismiss().
 */
public final class SubmitDialogListener implements TwoActionListener {
    public final LobbyUserListFragment owner;

    public SubmitDialogListener(LobbyUserListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        // The confirmed answer is a single shared instance, so no state travels with it.
        ProjectSelectionEvent.ProjectSelectionConfirmed event = ProjectSelectionEvent.ProjectSelectionConfirmed.INSTANCE;
        LobbyUserListFragment.Companion companion = LobbyUserListFragment.Companion;
        owner.dispatch(event);
        dialog.dismiss();
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        // The negative answer is a new user event built with a null argument.
        ProjectSelectionEvent.ProjectSelectionUserEvent event = new ProjectSelectionEvent.ProjectSelectionUserEvent(null);
        LobbyUserListFragment.Companion companion = LobbyUserListFragment.Companion;
        owner.dispatch(event);
        dialog.dismiss();
    }
}
