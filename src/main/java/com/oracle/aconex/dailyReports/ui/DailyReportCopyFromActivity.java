/*
 * Hosts DailyReportCopyFromFragment in its frame. setupViews builds a daily-reports component
 * around the application component. Shared objects come from the wrapped component, while
 * appConfigTask and versioningTask come from the built one. onCreate checks that the layout has
 * the frame before using it, and onDeviceSecure adds the fragment only while the frame is empty.
 */
package com.oracle.aconex.dailyReports.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.di22.AppModule;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.dailyreports.ui.DailyReportCopyFromFragment;
import attachment.dialog.AppComponent;
import app.di24.ComponentBuilder;
import app.instances.InstancesTask;
import app.di18.LoginTask;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.utils.UrlProvider;

import app.ui4.ActivityUtils;

public final class DailyReportCopyFromActivity extends BaseActivity {
    @Override
    public final void setupViews() {
        ComponentBuilder builder = new ComponentBuilder();
        builder.appModule = ((AconexApplication) getApplication()).getApplicationComponent();
        // Each build gets a new AppModule as its daily-reports module.
        builder.dailyReportsModule = new AppModule();
        app.di24.AppComponent component = builder.build();
        // The wrapped application component, which supplies the shared objects below.
        AppComponent appComponent = component.component;
        UrlProvider provider = appComponent.getUrlProvider();
        ViewFinder.checkNotNull(provider);
        urlProvider = provider;
        appConfigTask = component.provideRepositoryFactory();
        LoginTask task = appComponent.getLoginTask();
        ViewFinder.checkNotNull(task);
        loginTask = task;
        InstancesTask instances = appComponent.getInstancesTask();
        ViewFinder.checkNotNull(instances);
        sessionTask = instances;
        versioningTask = component.provideImageLoader();
        AconexSharedPreferenceManager preferences = appComponent.getAconexSharedPreferenceManager();
        ViewFinder.checkNotNull(preferences);
        preferenceManager = preferences;
    }

    @Override
    public final void onDeviceSecure() {
        // Checking for an existing fragment keeps a restored activity from adding a second one.
        if (getSupportFragmentManager().findFragmentById(com.oracle.aconex.R.id.daily_report_copy_from_frame) == null) {
            ActivityUtils.showFragment(this, com.oracle.aconex.R.id.daily_report_copy_from_frame, new DailyReportCopyFromFragment());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root itself becomes the content view.
        View view = LayoutInflater.from(this).inflate(com.oracle.aconex.R.layout.activity_daily_report_copy_from, null, false);
        // A layout without the frame fails here, with the resource's name in the message, not
        // later when the fragment is added.
        if ((FrameLayout) ViewFinder.findChildViewById(view, com.oracle.aconex.R.id.daily_report_copy_from_frame) == null) {
            String resourceName = view.getResources().getResourceName(com.oracle.aconex.R.id.daily_report_copy_from_frame);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a RelativeLayout, or this cast throws.
        setContentView((RelativeLayout) view);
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
