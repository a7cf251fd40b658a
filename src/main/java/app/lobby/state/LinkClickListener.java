/*
 * Dialog button listener for the project selection screen. When projects are available, it sends a
 * project list action. When any of the three "no …" flags is set, it opens url in a viewer
 * instead. It then dismisses the dialog and clears the host's dialogFragment.
 */
package app.lobby.state;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.scp.selection.ProjectListAction;

import com.heapanalytics.android.internal.HeapInternal;

public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final boolean noActiveProjects;
    public final boolean noInvitedProjects;
    public final boolean noEapActiveProjects;
    public final String url;
    public final ProjectSelectionFragment host;
    public final boolean showEmpty;

    public LinkClickListener(final boolean noActiveProjects, final boolean noInvitedProjects, final boolean noEapActiveProjects, final String url, final ProjectSelectionFragment host, final boolean showEmpty) {
        this.noActiveProjects = noActiveProjects;
        this.noInvitedProjects = noInvitedProjects;
        this.noEapActiveProjects = noEapActiveProjects;
        this.url = url;
        this.host = host;
        this.showEmpty = showEmpty;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProjectSelectionFragment.Companion companion = ProjectSelectionFragment.Companion;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        boolean noActiveProjects = this.noActiveProjects;
        // With all three flags false, showEmpty picks the action: true sends
        // ProjectListActionEmpty, false opens the project at index 0. Any true flag, for example
        // noActiveProjects alone, sends no action and opens url.
        if (!noActiveProjects && !noInvitedProjects && !noEapActiveProjects) {
            ProjectListAction action = this.showEmpty
                ? ProjectListAction.ProjectListActionEmpty.INSTANCE
                : new ProjectListAction.ProjectListActionWithIndex(0);
            host.sendAction(action);
        } else {
            // url is read only on this branch and is parsed exactly as given to the constructor.
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared on both branches, so the host keeps no dialog reference after the click.
        host.dialogFragment = null;
    }
}
