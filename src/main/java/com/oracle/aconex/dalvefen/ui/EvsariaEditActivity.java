package com.oracle.aconex.dalvefen.ui;

import app.base.BaseActivity;
import app.base.ValueHolder;
import app.base.FragmentValueHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.oracle.aconex.R;

import java.util.ArrayList;
import java.util.List;

import app.issues.dto.OrganizationDto;
import app.lormetro.EvsaRiaEditViewModel;

/**
 * Hosts EvsaRiaEditFragment for the evsaria whose id arrives as the "evsaria_id" intent
 * extra.
 */
public final class EvsariaEditActivity extends BaseActivity {
    // The organisations the punch list may be shared with (the edit view model's organisations event).
    public List<OrganizationDto> issueItems = new ArrayList<>();

    /** The trading names of the organisations whose ids are given, joined with ", ". */
    public String joinMatchingIssueNames(List<String> ids) {
        return EvsaRiaEditViewModel.Companion.joinSharedWith(new ArrayList<>(ids), issueItems);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new FragmentValueHolder();
    }

    @Override
    public final ViewGroup getStateContainer() {
        return null;
    }

    @Override
    public final void setupViews() {
        // The screen's one container, which the fragment goes into.
        setContentView(R.layout.activity_evsaria_edit);
    }

    @Override
    public final void onDeviceSecure() {
        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        // putString stores the key even when the extra is absent, so the containsKey check below
        // still passes and the static id can be set to null.
        arguments.putString("evsaria_id", intent.getStringExtra("evsaria_id"));
        if (intent.hasExtra("evsaria_name")) {
            arguments.putString("evsaria_name", intent.getStringExtra("evsaria_name"));
        }

        EvsaRiaEditFragment currentFragment = new EvsaRiaEditFragment();
        currentFragment.setArguments(arguments);
        if (arguments.containsKey("evsaria_id")) {
            // The id also goes into a static field, shared by every EvsaRiaEditFragment
            // instance.
            EvsaRiaEditFragment.Companion.setEvsariaId(arguments.getString("evsaria_id"));
        }
        if (arguments.containsKey("evsaria_name")) {
            EvsaRiaEditFragment.Companion.setToolbarTitle(arguments.getString("evsaria_name"));
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is tagged with its class name, so it can be looked up later by that tag.
        transaction.replace(
                R.id.edit_draft_fragment_container,
                currentFragment,
                EvsaRiaEditFragment.class.getName()
        );
        // The back stack entry is named after the fragment's tracking name.
        transaction.addToBackStack(currentFragment.getTrackingName());
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
