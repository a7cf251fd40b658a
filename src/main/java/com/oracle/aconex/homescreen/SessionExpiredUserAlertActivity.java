/*
 * Activity that hosts a SessionExpiredUserAlertFragment inside one RelativeLayout inflated from
 * its own layout. onCreate inflates the view, wraps it in a binding and sets it as content. Only
 * on a fresh start does it then add the fragment into that layout by the layout's id, so on
 * recreation the restored fragment is kept. setupViews and onDeviceSecure do nothing here, and no
 * state container is provided.
 */
package com.oracle.aconex.homescreen;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;

import app.ui.binding.ImageDetailBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ActivityUtils;

public final class SessionExpiredUserAlertActivity extends BaseActivity {
    public ImageDetailBinding binding;

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_session_expired_user_alert, null, false);
        // With a null parent, inflate returns the layout root; a null result is reported as a
        // missing root view.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        // The same RelativeLayout is passed twice, once as the binding's root and once as the
        // group the fragment is later placed in.
        ImageDetailBinding binding = new ImageDetailBinding(5, relativeLayout, relativeLayout);
        this.binding = binding;
        setContentView(binding.getRelativeLayout());
        SessionExpiredUserAlertFragment.Companion companion = SessionExpiredUserAlertFragment.Companion;
        SessionExpiredUserAlertFragment sessionExpiredUserAlertFragment = new SessionExpiredUserAlertFragment();
        ImageDetailBinding binding2 = this.binding;
        // A non-null savedInstanceState means the fragment manager has already restored the
        // fragment, so adding a new one here would put a second copy on screen.
        if (binding2 != null && savedInstanceState == null) {
            RelativeLayout relativeLayout2 = (RelativeLayout) binding2.rootGroup;
            if (relativeLayout2 != null) {
                // The fragment goes into the root layout itself, using that view's id as the
                // container id.
                ActivityUtils.showFragment(this, relativeLayout2.getId(), sessionExpiredUserAlertFragment);
            }
        }
    }

    @Override
    public final ViewGroup getStateContainer() {
        // A null here means this screen offers no container for state views.
        return null;
    }

    @Override
    public final ValueHolder createPresenter() {
        return new FragmentValueHolder();
    }
}
