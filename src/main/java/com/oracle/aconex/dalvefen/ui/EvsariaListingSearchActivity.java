/*
 * Shows the EvsaRiaBinding layout and, in onDeviceSecure, adds an EvsariaSearchFragment to its
 * punch_list_place_holder container, taking the same steps as the listing activity but with the
 * search fragment in place of the list.
 */
package com.oracle.aconex.dalvefen.ui;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.evsaria.ui.EvsariaSearchFragment;

import app.compat.DefaultActivityDelegate;

import app.ui.binding.EvsaRiaBinding;

import app.ui4.ActivityUtils;

/**
 * Activity to handle evsaria listing search.
 */
public final class EvsariaListingSearchActivity extends BaseActivity {

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        // Reuses the EvsaRiaBinding layout for its placeholder container and sets it before
        // super.onCreate, in the same order as the listing screen.
        EvsaRiaBinding binding = EvsaRiaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void onDeviceSecure() {
        EvsariaSearchFragment currentFragment = new EvsariaSearchFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // If the container already holds a fragment, the search fragment created above is dropped
        // and the existing one is left as it is, so repeated calls never add a second fragment.
        if (supportFragmentManager.findFragmentById(R.id.punch_list_place_holder) != null) {
            return;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.punch_list_place_holder, currentFragment, null);
        // Committing with state loss allowed avoids an IllegalStateException if this runs after
        // the activity has saved its instance state.
        transaction.commitAllowingStateLoss();
    }

}
