/*
 * Settings screen that builds its own dependency graph and inflates a layout holding a toolbar and
 * up to two fragment containers. It shows SettingsScreenFragment and, on tablets, an AboutFragment
 * in the details container. onCreate binds the views first and only then calls super.onCreate.
 * setupViews fills the inherited urlProvider, appConfigTask, loginTask, sessionTask,
 * versioningTask and shared preference manager from the graph. onDeviceSecure adds the fragments
 * once, and back handling on tablets either finishes the activity or puts AboutFragment back in
 * the details pane.
 */
package com.oracle.aconex.homescreen;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.attachments.AboutFragment;
import app.builder.AppGraph;
import app.builder.ComponentBuilder;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.compat.DefaultActivityDelegate;
import app.di18.LoginTask;
import attachment.dialog.AppComponent;
import app.instances.InstancesTask;
import app.ui.binding.DailyReportModuleBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AppUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;

import app.ui4.ActivityUtils;

public final class SettingsActivity extends BaseActivity {
    @Override
    public final void setupViews() {
        // Dependencies taken from appComponent go through ViewFinder.requireNonNull before they are
        // stored. appConfigTask and versioningTask come from appGraph without that step.
        ComponentBuilder componentBuilder = new ComponentBuilder();
        // Both module inputs are set before build, which assembles the graph from them.
        componentBuilder.realmModule = ((AconexApplication) getApplication()).getApplicationComponent();
        componentBuilder.networkModule = new AppUtils();
        AppGraph appGraph = componentBuilder.build();
        AppComponent appComponent = appGraph.component;
        UrlProvider urlProvider = appComponent.getUrlProvider();
        ViewFinder.requireNonNull(urlProvider);
        this.urlProvider = urlProvider;
        // appConfigTask and versioningTask come from appGraph factory methods rather than from
        // appComponent getters.
        this.appConfigTask = appGraph.createFileHelper();
        LoginTask loginTask = appComponent.getLoginTask();
        ViewFinder.requireNonNull(loginTask);
        this.loginTask = loginTask;
        InstancesTask instancesTask = appComponent.getInstancesTask();
        ViewFinder.requireNonNull(instancesTask);
        this.sessionTask = instancesTask;
        this.versioningTask = appGraph.createEmojiCompat();
        AconexSharedPreferenceManager aconexSharedPreferenceManager = appComponent.getSharedPreferenceManager();
        ViewFinder.requireNonNull(aconexSharedPreferenceManager);
        setSharedPreferenceManager(aconexSharedPreferenceManager);
    }

    @Override
    public final void onDeviceSecure() {
        int i = R.id.fragment_settings_container;
        // Fragments are added only when the main container is empty, so a recreated activity keeps
        // its restored fragments instead of stacking new ones.
        if (getSupportFragmentManager().findFragmentById(i) == null) {
            SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
            Bundle bundle = getIntent().getExtras();
            // Intent extras become the fragment's arguments; with no extras an empty Bundle is
            // used, so the fragment never receives null arguments.
            bundle = bundle == null ? new Bundle() : bundle;
            companion.getClass();
            SettingsScreenFragment aboutFragment = new SettingsScreenFragment();
            aboutFragment.setArguments(bundle);
            ActivityUtils.showFragment(this, i, aboutFragment);
            // This uses isTabletFragment, while back handling below uses isTablet, to decide
            // whether the details pane is filled; when it returns false, only the main container
            // gets a fragment.
            if (ActivityUtils.isTabletFragment(this)) {
                AboutFragment aboutFragment2 = new AboutFragment();
                int i2 = R.id.fragment_settings_details_container;
                ActivityUtils.showFragment(this, i2, aboutFragment2);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // On a tablet, back never reaches the default handling. If the details pane already holds
        // AboutFragment, the activity finishes; otherwise AboutFragment is shown there and the
        // activity stays open.
        if (ActivityUtils.isTablet(this)) {
            int i = R.id.fragment_settings_details_container;
            if (getSupportFragmentManager().findFragmentById(i) instanceof AboutFragment) {
                finish();
                return;
            } else {
                AboutFragment aboutFragment = new AboutFragment();
                ActivityUtils.showFragment(this, i, aboutFragment);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        HeapInternal.autoInit(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_settings_activity, (ViewGroup)null, false);
        // i tracks the id being checked so the exception below names the view that is missing. For
        // example, if the toolbar is found but the settings container is not, i has already moved
        // to the container's id, so the message names that container.
        int i = R.id.dashboard_toolbar;
        View toolbar = ViewFinder.findChildViewById(view, R.id.dashboard_toolbar);
        if (toolbar != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            i = R.id.fragment_settings_container;
            FrameLayout fragmentSettingsContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_settings_container);
            if (fragmentSettingsContainer != null) {
                // Unlike the toolbar and the main container, the details container is not
                // required, and a null lookup result goes into the binding as it is.
                FrameLayout fragmentSettingsDetailsContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_settings_details_container);
                DailyReportModuleBinding dailyReportModuleBinding = new DailyReportModuleBinding((LinearLayout) view, toolbarBinding, fragmentSettingsContainer, fragmentSettingsDetailsContainer);
                setContentView(dailyReportModuleBinding.asLinearLayout());
                // super.onCreate runs only after setContentView, so the content is in place before
                // base-class setup. When a required view is missing, it is never reached and the
                // exception propagates instead.
                super.onCreate(bundle);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final ViewGroup getStateContainer() {
        // Unlike the session-expired screen, this screen returns the activity's content view as
        // its state container.
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }
}
