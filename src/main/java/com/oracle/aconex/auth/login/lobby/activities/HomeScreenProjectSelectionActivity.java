/*
 * Hosts the project selection fragment in a single container, shown as a sized dialog window on
 * tablets. onCreate inflates the layout, checks that the container exists and sets the content
 * before the base class runs. The fragment is added only in onDeviceSecure, which passes it the
 * intent extras. Back presses go first to the tagged fragment, and the screen finishes when that
 * fragment is missing.
 */
package com.oracle.aconex.auth.login.lobby.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.lobby.state.ProjectSelectionFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ActivityUtils;

public final class HomeScreenProjectSelectionActivity extends BaseActivity
{
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
        // A new fragment is created on every call and replaces whatever sits in the container
        // under the same tag, so calling this again starts project selection afresh.
        Bundle extras = getIntent().getExtras();
        ProjectSelectionFragment projectSelectionFragment = new ProjectSelectionFragment();
        projectSelectionFragment.setArguments(extras);
        // The state-loss-allowing replace lets this run even after the activity state has been
        // saved.
        ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
                this, R.id.home_project_selection_fragment_container, projectSelectionFragment,
                ProjectSelectionFragment.class.getSimpleName());

    }

    @Override
    public final void onBackPressed() {
        // The instanceof check also covers a null lookup, so a missing fragment and a fragment of
        // another type both become null.
        ProjectSelectionFragment projectSelectionFragment =
                (getSupportFragmentManager().findFragmentByTag(ProjectSelectionFragment.class.getSimpleName()) instanceof ProjectSelectionFragment)
                        ? (ProjectSelectionFragment) getSupportFragmentManager().findFragmentByTag(ProjectSelectionFragment.class.getSimpleName())
                        : null;

        // A true result from the fragment means it handled the press; false falls back to the
        // default back behaviour.
        if (projectSelectionFragment == null)
            finish();
        else if (!projectSelectionFragment.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        final View rootView =
                LayoutInflater.from(this).inflate(R.layout.activity_home_screen_project_selection, null, false);
        final FrameLayout layout = (FrameLayout) ViewFinder.find(rootView, R.id.home_project_selection_fragment_container);
        // The container is checked before any use, so a layout without this id fails at once with
        // the resource name in the message rather than later when the fragment is placed.
        if (layout == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.home_project_selection_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The content is set before the base onCreate runs, so the container already exists when
        // the base class does its setup.
        setContentView((LinearLayout) rootView);
        super.onCreate(savedInstanceState);
        // On tablets the window is resized to dialog proportions after the base setup.
        if(ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.setDialogWindowSize(this);
        }
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final ValueHolder createPresenter() {
        // Each call returns a new holder, so no presenter state is shared between calls.
        return new FragmentValueHolder();
    }

}
