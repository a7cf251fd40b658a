/*
 * Shows the EvsaRiaBinding layout and, when onDeviceSecure runs, puts an EvsariaListFragment into
 * its punch_list_place_holder container unless one is already there. onCreate sets the content
 * view before super.onCreate, so the container exists by the time the base class takes over.
 */
package com.oracle.aconex.dalvefen.ui;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.compat.DefaultActivityDelegate;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.evsaria.ui.EvsariaListFragment;

import app.ui.binding.EvsaRiaBinding;

import app.ui4.ActivityUtils;

/**
 * Hosts the punch list listing fragment inside the punch_list_place_holder container of
 * EvsaRiaBinding.
 */
public final class EvsaRiaListingActivity extends BaseActivity {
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
        // Heap analytics is started on this activity before any view is inflated.
        HeapInternal.autoInit(this);
        EvsaRiaBinding binding = EvsaRiaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDeviceSecure() {
        EvsariaListFragment currentFragment = new EvsariaListFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A fragment already in the container, such as one the fragment manager restored after
        // recreation, is kept, and the new fragment built above is dropped, so a second list is
        // never stacked there.
        if (supportFragmentManager.findFragmentById(R.id.punch_list_place_holder) != null) {
            return;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.punch_list_place_holder, currentFragment, null);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void setupViews() {
    }

}
