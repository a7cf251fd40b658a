/*
 * Hosts the older lobby discovery fragment from the app.lobby.discovery package. Unlike its
 * siblings, it calls the base onCreate first, then inflates and checks the container, and adds the
 * fragment straight away in onCreate rather than waiting for onDeviceSecure, which is empty. Back
 * presses go only to the fragment, so the activity itself never closes on back.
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
import app.lobby.discovery.LobbyDiscoveryFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ActivityUtils;

public final class LegacyLobbyDiscoveryActivity extends BaseActivity
{
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
    }

    @Override
    public final void onBackPressed() {
        // The fragment is found by container id here, while onCreate places it by tag; both refer
        // to the same container.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lobby_fragment_container);
        final LobbyDiscoveryFragment lobbyDiscoveryFragment =
                (fragment instanceof LobbyDiscoveryFragment)
                ? (LobbyDiscoveryFragment) fragment
                : null;
        if (lobbyDiscoveryFragment != null) {
            // The fragment's return value is ignored and neither super nor finish is called, so
            // leaving this screen by back depends entirely on the fragment.
            lobbyDiscoveryFragment.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        final View rootView =
                LayoutInflater.from(this).inflate(R.layout.activity_legacy_lobby_discovery, null, false);
        final FrameLayout layout = (FrameLayout) ViewFinder.find(rootView, R.id.lobby_fragment_container);
        if (layout == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.lobby_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) rootView);
        final Bundle extras = getIntent().getExtras();
        // After the activity is recreated, the fragment restored under the tag is reused, and only
        // a newly created one receives the intent extras as arguments.
        Fragment discoveryFragment =
                getSupportFragmentManager().findFragmentByTag(LobbyDiscoveryFragment.class.getSimpleName());
        if (discoveryFragment == null) {
            discoveryFragment = new LobbyDiscoveryFragment();
            discoveryFragment.setArguments(extras);
        }
        // Even a reused fragment is passed to replace again under the same tag and container.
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
