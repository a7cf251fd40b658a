/*
 * Hosts a single issue error-list fragment and routes the back key to it. onCreate sets the layout
 * and places a fresh list fragment in the container. onBackPressed first offers the key to the
 * fragment in that container if it is a back-press listener and falls back to default handling, or
 * finishes the activity when the container is empty. setupViews and onDeviceSecure do nothing, and
 * no state container is supplied.
 */
package com.oracle.aconex.issues;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.common.BackPressListener;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class IssueErrorListActivity extends BaseActivity {
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onDeviceSecure() {
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.issue_Error_List_Container);
        if (fragment == null) {
            this.finish();
        } else {
            BackPressListener listener = fragment instanceof BackPressListener ? (BackPressListener) fragment : null;
            boolean handled;
            if (listener != null) {
                handled = listener.onBackPressed();
            } else {
                handled = false;
            }

            if (!handled) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_issue_error_list);

        // A new fragment is added on every onCreate, including after recreation, and replace swaps
        // out any fragment already restored into the container.
        IssueErrorListFragment fragment = new IssueErrorListFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.issue_Error_List_Container, fragment, (String) null);
        transaction.commit();
    }

    @Override
    public final ViewGroup getStateContainer() {
        return null;
    }

    @Override
    public final ValueHolder createPresenter() {
        return new FragmentValueHolder();
    }
}
