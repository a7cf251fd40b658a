/*
 * Hosts project selection for a lobby user in a single container. onCreate only inflates the
 * layout, checks the container and sets the content before the base onCreate; the fragment is
 * added in onDeviceSecure with the intent extras. Back handling is offered to any fragment in the
 * container that implements BackPressListener, and the activity finishes when the container is
 * empty.
 */
package com.oracle.aconex.auth.login.lobby.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.common.BackPressListener;
import app.lobby.state.ProjectSelectionFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ActivityUtils;

public final class ProjectLobbyUserSelectionActivity extends BaseActivity
{
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
        // Every call creates and places a new fragment, replacing the one currently under the tag.
        Bundle extras = getIntent().getExtras();
        Fragment projectSelectionFragment = new ProjectSelectionFragment();
        projectSelectionFragment.setArguments(extras);
        ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
                this, R.id.project_selection_fragment_container, projectSelectionFragment,
                ProjectSelectionFragment.class.getSimpleName());
    }

    @Override
    public final void onBackPressed() {
        // The lookup is by container id, so any fragment in the container is considered here, not
        // only the one placed by tag.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.project_selection_fragment_container);
        if (fragment == null)
            finish();
        else {
            final BackPressListener backPressListener =
                    (fragment instanceof BackPressListener) ? (BackPressListener) fragment : null;
            // A fragment that does not implement the listener gets the default back behaviour; a
            // listener that returns true consumes the press.
            if (backPressListener == null ? true : !backPressListener.onBackPressed())
                super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        final View rootView =
                LayoutInflater.from(this).inflate(R.layout.activity_project_selection, null, false);
        final FrameLayout layout = (FrameLayout) ViewFinder.find(rootView, R.id.project_selection_fragment_container);
        // A missing container fails immediately with the resource name in the message.
        if (layout == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.project_selection_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The content is set before the base onCreate, and there is no tablet window sizing here.
        setContentView((LinearLayout) rootView);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new FragmentValueHolder();
    }

}
