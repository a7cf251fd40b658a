/*
 * Click handler for the issue-selection export screen, whose branch is chosen by the integer
 * action code given at construction. Action 0 gathers the selected issue ids from the list
 * fragment of the host activity and opens the export options screen with them and an issue-list
 * flag, then finishes the host. Every other code opens the move-issues screen for a result under
 * request code 8301, or shows a limit dialog when too many issues are selected. Each branch first
 * reports the click to the analytics hook.
 */
package app.evsaria.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity;
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity;

import java.util.ArrayList;

public final class EvsariaActionClickListener implements View.OnClickListener {
    public final EvsariaSelectedIssuesExportFragment fragment;
    /**
     * Only 0 takes the export branch; every other value falls to the default move branch.
     */
    public final int action;

    public EvsariaActionClickListener(EvsariaSelectedIssuesExportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int execute = action;
        String evsariaId = null;
        EvsariaSelectedIssuesExportActivity activity = null;
        final EvsariaSelectedIssuesExportFragment fragment = this.fragment;
        switch (execute) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                FragmentActivity hostActivity = fragment.getActivity();
                // When the fragment's host is not the export activity, activity stays null and the
                // click does nothing: no launch and no finish.
                if (hostActivity instanceof EvsariaSelectedIssuesExportActivity) activity = (EvsariaSelectedIssuesExportActivity) hostActivity;

                if (activity != null) {
                    // The ids come from the list fragment found through the activity, not from the
                    // fragment held by this listener.
                    EvsariaSelectedIssuesExportFragment listFragment = activity.findListFragment();
                    if (listFragment != null) {
                        ArrayList<String> selectedIssueIds = listFragment.getSelectedIssueIds();
                        if (selectedIssueIds != null) {
                            Bundle bundle = new Bundle();
                            BaseBundle extras = activity.getIntent().getExtras();
                            if (extras != null) evsariaId = extras.getString("evsariaId");

                            String exportEvsariaId;
                            // A missing evsariaId extra is sent as "".
                            if (evsariaId != null) exportEvsariaId = evsariaId;
                            else exportEvsariaId = "";

                            bundle.putString("evsariaId", exportEvsariaId);
                            bundle.putStringArrayList("issuesId", selectedIssueIds);
                            bundle.putBoolean("issueListExport", true);
                            Intent exportIntent = new Intent(activity, EvsariaExportOptionsActivity.class);
                            exportIntent.putExtras(bundle);
                            activity.startActivity(exportIntent);
                        }
                    }
                    // finish runs whenever the host matched, even when no list fragment or no id
                    // list was found, so the screen can close without opening export.
                    activity.finish();
                }
                break;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The limit is inclusive: 300 selected ids open the move screen, while 301 show
                // the limit dialog.
                if (fragment.getSelectedIssueIds().size() <= 300) {
                    Intent moveIssuesIntent = new Intent(fragment.getActivity(), EvsariaMoveIssuesActivity.class);
                    BaseBundle arguments = fragment.getArguments();
                    // Here evsariaId comes from the fragment arguments and may be null.
                    if (arguments != null) evsariaId = arguments.getString("evsariaId");

                    // Unlike the export branch, no empty-string default is applied, so the extra
                    // is null when the arguments or the key are missing.
                    moveIssuesIntent.putExtra("currentPL", evsariaId);
                    moveIssuesIntent.putStringArrayListExtra("selectedIssues", fragment.getSelectedIssueIds());
                    // Starting from the fragment rather than the activity routes the 8301 result
                    // back to the fragment's onActivityResult.
                    fragment.startActivityForResult(moveIssuesIntent, 8301);
                } else {
                    fragment.showRemoveIssueLimitDialog();
                }
        }
    }
}
