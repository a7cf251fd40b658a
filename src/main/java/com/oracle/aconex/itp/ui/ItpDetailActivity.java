/*
 * Hosts the ITP details fragment and routes screen results back into it. Once the device is secure
 * a new details fragment is shown in the container with the launch extras. A title change opens
 * the task filter and sort screen with a scene transition under request code 8002. Results for
 * 8002 go to the details fragment in the side pane on tablets or the main container otherwise, and
 * an OK result for 8003 on phones updates an activity's status in it. The other form callbacks and
 * setupViews do nothing.
 */
package com.oracle.aconex.itp.ui;

import app.base.BaseActivity;
import app.base.ValueHolder;
import app.compat.DefaultActivityDelegate;
import app.issues.IssueFormListener;
import app.itp.attachments.ItpListItemDto;
import app.ui4.ActivityUtils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;

public final class ItpDetailActivity extends BaseActivity implements IssueFormListener {
    @Override
    public final void onTitleChanged(String selectedItpId) {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Bundle options1 = options.toBundle();
        Intent intent = new Intent(this, ItpTaskFilterAndSortActivity.class);

        intent.putExtra("itp_id", selectedItpId);
        this.startActivityForResult(intent, 8002, options1);
    }

    @Override
    public final void onCancelClicked() {

    }

    @Override
    public final void onDiscardClicked() {

    }

    @Override
    public final void onIssueAreaChanged(IssueArea area, String applicationId) {

    }

    @Override
    public final void onSaveClicked() {

    }

    @Override
    public final void onAreaPicked(ItpListItemDto selectedItpListItemDto) {

    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {

        ItpDetailsFragment itpDetailsFragment = new ItpDetailsFragment();
        // The extras are handed over through the fragment's field rather than as fragment
        // arguments.
        itpDetailsFragment.extras = this.getIntent().getExtras();
        ActivityUtils.showFragment(this, R.id.container, itpDetailsFragment);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int containerId = R.id.container;
        if (requestCode != 8002) {
            // On tablets 8003 results are ignored. On phones the update needs the result's
            // activity id and ITP status, while the activity status may be missing: a result with
            // activityId and itp_status but no activity_status still reaches onStatusChanged with
            // null as the third value.
            if (requestCode == 8003 && resultCode == Activity.RESULT_OK) {
                ItpDetailsFragment detailsFragment;
                Fragment fragment;
                if (!ActivityUtils.isTabletFragment(this)
                        && (fragment = this.getSupportFragmentManager().findFragmentById(R.id.container)) instanceof ItpDetailsFragment) {
                    detailsFragment = (ItpDetailsFragment) fragment;
                } else {
                    detailsFragment = null;
                }

                if (detailsFragment != null) {
                    // A null result intent leaves all three values null, so nothing is updated.
                    String activityId = data != null ? data.getStringExtra("activityId") : null;
                    String itpStatus = data != null ? data.getStringExtra("itp_status") : null;
                    String activityStatus = data != null ? data.getStringExtra("activity_status") : null;
                    if (activityId != null && itpStatus != null) {
                        detailsFragment.onStatusChanged(activityId, itpStatus, activityStatus);
                    }
                }
            }
        } else {
            FragmentManager fragmentManager;
            // Tablets keep the details fragment in the side pane
            if (ActivityUtils.isTabletFragment(this)) {
                fragmentManager = this.getSupportFragmentManager();
                containerId = R.id.detail_view;
            } else {
                fragmentManager = this.getSupportFragmentManager();
            }

            Fragment fragment = fragmentManager.findFragmentById(containerId);
            // The result is forwarded by calling the fragment's onActivityResult directly, because
            // 8002 is started by the activity itself in onTitleChanged.
            if (fragment instanceof ItpDetailsFragment) {
                ((ItpDetailsFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itp_detail_activity_layout);
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }


}
