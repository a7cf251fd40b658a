/*
 * Hosts the daily report media player: onCreate inflates the container layout, and once the device
 * is reported secure, onDeviceSecure places a DRMediaPlayerFragment in that container. The
 * fragment receives the launching intent's extras as its arguments, so whatever the caller put on
 * the intent reaches the player.
 */
package com.oracle.aconex.dailyReports.ui.attachment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import base.ActivityPresenter;
import app.base.BaseActivity;
import app.compat.DefaultActivityDelegate;
import app.ui4.ActivityUtils;

public final class DrMediaPlayerActivity extends BaseActivity {

    @Override
    public final ActivityPresenter createPresenter() {

        return new DefaultActivityDelegate();

    }

    @Override
    public final void setupViews() {
        //Do nothing.
    }

    @Override
    public final void onDeviceSecure() {

        // getExtras returns null when the intent has no extras; the fragment then gets null
        // arguments.
        final var args = this.getIntent().getExtras();

        final var fragment =
            new DRMediaPlayerFragment();

        fragment.setArguments(args);

        ActivityUtils.showFragment(
            this,
            R.id.dr_video_player_fragment_container,
            fragment
        );
    }

    @Nullable
    @Override
    public final ViewGroup getStateContainer() {
        // Returns null, so this activity offers no view group for state display.
        return null;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        final View rootView = LayoutInflater.from(this).inflate(R.layout.activity_dr_video_player, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type fails here
        // with ClassCastException.
        setContentView((FrameLayout) rootView);
    }
}
