package app.issues.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.oracle.aconex.dashboard.issues.ExportOptionsActivity;
import com.oracle.aconex.dashboard.issues.IssuesExportActivity;

/**
 * A ValueHolder typed to ExportOptionsActivity. Exporting hands the chosen options to the export
 * screen and closes the options screen.
 */
public final class ExportOptionsScreen extends app.base.BasePresenter<ExportOptionsActivity> {

    /**
     * The options go to the export screen in its "ExportExtras" bundle. The flags are always sent;
     * each filter only when it is non-empty. Nothing happens while no screen is attached.
     */
    public final void exportEvsaRia(ExportEvsaRiaData data) {
        ExportOptionsActivity activity = value;
        if (activity == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean("isFromDalveFen", activity.getFromDalveFen());
        putIfNotEmpty(extras, "status", data.getEvsaRiaStatus());
        putIfNotEmpty(extras, "sortBy", data.getSortBy());
        putIfNotEmpty(extras, "assigned_to", data.getAssignedTo());
        putIfNotEmpty(extras, "assigned_to_user", data.getAssignedToUser());
        putIfNotEmpty(extras, "captured_by", data.getCapturedBy());
        putIfNotEmpty(extras, "issue_type", data.getIssueType());
        putIfNotEmpty(extras, "source", data.getSource());
        putIfNotEmpty(extras, "listed_in", data.getListedIn());
        putIfNotEmpty(extras, "due_by", data.getDueBy());
        extras.putBoolean("sharedIssues", data.getCommitted());
        extras.putBoolean("includeComments", data.getIncludeComments());
        Intent exportIntent = new Intent(activity, IssuesExportActivity.class);
        exportIntent.putExtra("ExportExtras", extras);
        activity.startActivityForResult(exportIntent, 11002);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private static void putIfNotEmpty(Bundle extras, String key, String value) {
        if (!value.isEmpty()) {
            extras.putString(key, value);
        }
    }
}
