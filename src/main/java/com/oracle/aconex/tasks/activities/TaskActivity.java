/*
 * Hosts a TaskCountFragment in the task_count_fragment_container, added through
 * ActivityUtils.showFragment when onDeviceSecure runs.
 */
package com.oracle.aconex.tasks.activities;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oracle.aconex.R;

import app.taskcount.TaskCountFragment;

import app.compat.DefaultActivityDelegate;

import app.ui4.ActivityUtils;

/**
 * Activity to host {@link TaskCountFragment}
 */
public final class TaskActivity extends BaseActivity {

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    /**
     * add Task Count fragment
     */
    @Override
    public final void onDeviceSecure() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.task_count_fragment_container);
        // Only an empty container gets a new fragment; one already found there, such as after the
        // activity is recreated, is reused, so repeated calls never stack a second count fragment.
        if (currentFragment == null) {
            currentFragment = new TaskCountFragment();
            ActivityUtils.showFragment(this, R.id.task_count_fragment_container, currentFragment);
        }
    }

    @Override
    public final void setupViews() {

    }
}
