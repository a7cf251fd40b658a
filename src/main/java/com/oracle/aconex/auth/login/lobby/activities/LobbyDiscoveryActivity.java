/*
 * Hosts the lobby discovery fragment from the app.lobby.state package in one container. The base
 * onCreate runs first; then the layout is inflated, its container checked and the fragment added
 * at once, so onDeviceSecure has nothing to do. Pressing back on this screen closes the whole task
 * stack.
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
import app.lobby.state.LobbyDiscoveryFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ActivityUtils;

public final class LobbyDiscoveryActivity extends BaseActivity
{
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so back here leaves the app flow rather than returning to an earlier
        // screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        final View rootView =
                LayoutInflater.from(this).inflate(R.layout.activity_lobby_discovery, null, false);
        final FrameLayout layout = (FrameLayout) ViewFinder.find(rootView, R.id.lobby_fragment_container);
        if (layout == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.lobby_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) rootView);
        final Bundle extras = getIntent().getExtras();
        // A fragment already restored under the tag is kept, and a new one receives the intent
        // extras; in both cases it is placed in the container again under the same tag.
        Fragment discoveryFragment =
                getSupportFragmentManager().findFragmentByTag(LobbyDiscoveryFragment.class.getSimpleName());
        if (discoveryFragment == null) {
            discoveryFragment = new LobbyDiscoveryFragment();
            discoveryFragment.setArguments(extras);
        }
        ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
                this, R.id.lobby_fragment_container, discoveryFragment,
                LobbyDiscoveryFragment.class.getSimpleName());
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
