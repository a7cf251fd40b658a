/*
 * Attaches a child fragment once its FrameLayout container has a parent. It commits a replace
 * transaction into that container through the child FragmentManager of the host adapter's
 * fragment, and it unregisters itself so the attach happens once.
 */
package com.oracle.aconex.itp.ui;

import app.base.BaseFragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ChildFragmentAttacher
        implements View.OnLayoutChangeListener {
    public final View container;
    public final ItpItemsAdapter host;
    public final Fragment fragment;

    public ChildFragmentAttacher(FrameLayout frameLayout, ItpItemsAdapter host, BaseFragment fragment) {
        this.container = frameLayout;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = container;
        // Attach the child fragment only once the container is part of the view hierarchy
        if (view.getParent() != null) {
            // The listener is removed before the transaction so that a later layout pass cannot
            // commit a second replace into the same container.
            view.removeOnLayoutChangeListener(this);
            FragmentManager fragmentManager = host.getFragmentProvider().getFragment().getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            // The container is found by its view id, so that id must be set; no tag is given to
            // the fragment.
            ft.replace(view.getId(), fragment, null);
            ft.commit();
        }
    }

}
