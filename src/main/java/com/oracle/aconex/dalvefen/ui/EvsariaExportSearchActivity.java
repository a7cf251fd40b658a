/*
 * Shows the activity_issues_export_from_evsaria layout and, in onDeviceSecure, adds one
 * EvsariaSelectedIssuesFragment to its evsaria_issues_search_fragment_container, passing all of
 * the intent's extras as its arguments. When the extras hold a "selectedissues" string list, the
 * fragment's selected ids and initial selected ids are both seeded with those ids after the
 * transaction is committed. If a fragment already fills the container, nothing is added or
 * changed.
 */
package com.oracle.aconex.dalvefen.ui;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.compat.DefaultActivityDelegate;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.ArrayList;

import app.evsaria.ui.EvsariaSelectedIssuesFragment;

import app.callbacks.ViewFinder;

import app.ui4.ActivityUtils;

/**
 * Activity to handle list of evsaria issues.
 */
public final class EvsariaExportSearchActivity extends BaseActivity {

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
        View view = getLayoutInflater()
                .inflate(R.layout.activity_issues_export_from_evsaria, null, false);
        // The layout must contain the fragment container; if it is missing, the activity fails at
        // once with a NullPointerException naming the resource, rather than later when the
        // fragment is added.
        if (ViewFinder.findChildViewById(view, R.id.evsaria_issues_search_fragment_container) == null) {
            String resourceName = view.getResources()
                    .getResourceName(R.id.evsaria_issues_search_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws a
        // ClassCastException.
        setContentView((LinearLayout) view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void onDeviceSecure() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.evsaria_issues_search_fragment_container) == null) {
            Bundle bundle = getIntent().getExtras();
            // Stays null when the intent has no extras or no "selectedissues" list, and then
            // neither id list on the fragment is touched.
            ArrayList<String> selectedissues = null;
            if (bundle != null) {
                selectedissues = bundle.getStringArrayList("selectedissues");
            }
            EvsariaSelectedIssuesFragment currentFragment = new EvsariaSelectedIssuesFragment();
            currentFragment.setArguments(bundle);
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.evsaria_issues_search_fragment_container, currentFragment, null);
            transaction.commitAllowingStateLoss();
            // selectedIssueIds shares the list taken from the extras, while initialSelectedIds keeps
            // its own list object, cleared and refilled with the same ids.
            if (selectedissues != null) {
                currentFragment.setSelectedIssueIds(selectedissues);
                ArrayList<String> initialSelectedIds = currentFragment.getInitialSelectedIds();
                initialSelectedIds.clear();
                initialSelectedIds.addAll(selectedissues);
            }
        }
    }
}
