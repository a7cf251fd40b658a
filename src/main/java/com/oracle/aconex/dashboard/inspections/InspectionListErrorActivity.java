/*
 * Shows the inspection error list in a single container, passing it an optional retry flag from
 * the intent. Each time onDeviceSecure runs it passes a new InspectionErrorListFragment to
 * showFragment. The base onCreate runs before the layout is inflated and checked. The back key
 * goes to the shown fragment before the default handling, and the activity finishes directly when
 * the container is empty.
 */
package com.oracle.aconex.dashboard.inspections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import base.ActivityPresenter;
import app.base.BaseActivity;
import app.common.BackPressListener;
import app.compat.DefaultActivityDelegate;
import app.inspections.InspectionErrorListFragment;
import app.callbacks.CommonUtils;
import app.ui4.ActivityUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class InspectionListErrorActivity extends BaseActivity {

    @Override
    public final void setupViews() {}

    @Override
    public void onDeviceSecure() {
        InspectionErrorListFragment inspectionErrorListFragment = new InspectionErrorListFragment();
        Bundle extras = getIntent().getExtras();
        // setRetry is called only when the extra is present; otherwise the fragment keeps its own
        // default.
        boolean z = extras != null && extras.containsKey("IS_FROM_INSPECTION_LIST");

        if (z) {
            inspectionErrorListFragment.setRetry(getIntent().getBooleanExtra(
                    "IS_FROM_INSPECTION_LIST", false));
        }

        // Unlike the detail activity, there is no check for an existing fragment, so each call
        // hands a new fragment to showFragment.
        ActivityUtils.showFragment(this, R.id.inspection_error_list_fragment_container, inspectionErrorListFragment);
    }

    @Override
    public void onBackPressed() {
        boolean stopPropogatingBackPressEvent = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id
                .inspection_error_list_fragment_container);
        // With an empty container the activity finishes without calling super.onBackPressed().
        if (fragment == null) {
            this.finish();
        } else {
            BackPressListener backPressListener;

            if (fragment instanceof BackPressListener) {
                backPressListener = (BackPressListener) fragment;
            } else {
                backPressListener = null;
            }

            // The short-circuit keeps a non-listener fragment from being asked. A false result
            // lets the default back handling run.
            stopPropogatingBackPressEvent = backPressListener != null && backPressListener.onBackPressed();
            if (!stopPropogatingBackPressEvent) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        HeapInternal.autoInit(this);
        // Here the base onCreate runs before the content view is set, the reverse of the order in
        // the detail activity.
        super.onCreate(bundle);
        View root = LayoutInflater.from(this)
                .inflate(R.layout.activity_inspection_list_error, null, false);
        if ((FrameLayout) CommonUtils.findChildViewById(root, R.id.inspection_error_list_fragment_container) == null) {
            String resourceName = root.getResources()
                    .getResourceName(R.id.inspection_error_list_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) root);
    }

    @Override
    public ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new DefaultActivityDelegate();
    }
}
