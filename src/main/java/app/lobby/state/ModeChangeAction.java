/*
 * Dialog action for a ProjectSelectionFragment. When it fires, it may send the fragment an empty
 * project-list action, then always dismisses the dialog and clears the fragment's dialogFragment
 * reference.
 */
package app.lobby.state;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import app.scp.selection.ProjectListAction;
import app.scp.selection.ViewType;

public final class ModeChangeAction implements DialogActionListener {
    public final ViewType prevType;
    public final boolean openProjectListOnAction;
    public final ProjectSelectionFragment fragment;

    public ModeChangeAction(ViewType viewType, boolean z, ProjectSelectionFragment projectSelectionFragment) {
        this.prevType = viewType;
        this.openProjectListOnAction = z;
        this.fragment = projectSelectionFragment;
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        ViewType viewType = this.prevType;
        ProjectSelectionFragment projectSelectionFragment = this.fragment;
        // The action is sent when the earlier view type was SINGLE_ACTION_NO_ASSOCIATED_HATS or
        // when openProjectListOnAction is true, and it goes out before the dismiss.
        if (viewType == ViewType.SINGLE_ACTION_NO_ASSOCIATED_HATS || this.openProjectListOnAction) {
            ProjectListAction.ProjectListActionEmpty projectListActionEmpty = ProjectListAction.ProjectListActionEmpty.INSTANCE;
            projectSelectionFragment.sendAction(projectListActionEmpty);
        }
        alertDialogFragment.dismiss();
        projectSelectionFragment.dialogFragment = null;
    }
}
