/*
 * Dialog button listener for the project selection screen. It records the click through the
 * analytics capture hook. It sends the action to open the project at index 0 only when all four
 * "no …" flags are false. It then dismisses the dialog and clears the host's dialogFragment.
 */
package app.lobby.state;

import android.content.DialogInterface;

import app.scp.selection.ProjectListAction;

import com.heapanalytics.android.internal.HeapInternal;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ProjectSelectionFragment host;
    public final boolean noActiveProjects;
    public final boolean noInvitedProjects;
    public final boolean noEapActiveProjects;
    public final boolean noProjectAccess;

    public ConfirmClickListener(final boolean noActiveProjects, final boolean noInvitedProjects, final boolean noEapActiveProjects, final boolean noProjectAccess, final ProjectSelectionFragment host) {
        this.noActiveProjects = noActiveProjects;
        this.noInvitedProjects = noInvitedProjects;
        this.noEapActiveProjects = noEapActiveProjects;
        this.noProjectAccess = noProjectAccess;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProjectSelectionFragment.Companion companion = ProjectSelectionFragment.Companion;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        boolean noProjectAccess = this.noProjectAccess;
        // Any single true flag suppresses the action. For example, with only noInvitedProjects
        // true, the click just dismisses the dialog and clears the reference.
        if (!noProjectAccess && !noInvitedProjects && !noActiveProjects && !noEapActiveProjects) {
            host.sendAction(new ProjectListAction.ProjectListActionWithIndex(0));
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // This is cleared even when dialog was null, so after any click the host holds no dialog
        // reference.
        host.dialogFragment = null;
    }
}
