/*
 * Handles clicks on the ITP list screen, chosen by action code. Action 0 starts LocationsActivity
 * through the fragment's filter launcher and passes the selected area's ID under the key "areaId".
 * Any other value asks the hosting activity to go back.
 */
package app.itp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;
import com.oracle.aconex.itp.ui.ItpListFragment;

/** For handling location picker / back arrow clicks */
public final class ItpListClickListener implements View.OnClickListener {
    /**
     * 0 opens the locations screen; every other value is treated as back.
     */
    public final int action;
    public final ItpListFragment fragment;

    public ItpListClickListener(ItpListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ItpListFragment.Companion companion = ItpListFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (action) {
            case 0:
                {
                    // Open the locations screen for the selected area
                    IssueArea area = fragment.getViewModel().getSelectedArea();
                    String areaId;
                    if (area != null) {
                        areaId = area.getId();
                    } else {
                        areaId = null;
                    }
                    // A missing area or a null ID becomes the empty string, so the areaId value
                    // passed on is never null.
                    if (areaId == null) {
                        areaId = "";
                    }
                    Bundle bundle = a0.BundleHelper.withString("areaId", areaId);
                    Intent intent = new Intent(fragment.getContext(), LocationsActivity.class);
                    intent.putExtras(bundle);
                    // Launching through the fragment's filter launcher sends the result to the
                    // callback that launcher was registered with.
                    fragment.getFilterLauncher().launch(intent);
                    break;
                }
            default:
                {
                    // Back button clicked
                    ComponentActivity activity = fragment.getActivity();
                    // Nothing happens once the fragment has no activity, for example after it is
                    // detached.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    break;
                }
        }
    }
}
