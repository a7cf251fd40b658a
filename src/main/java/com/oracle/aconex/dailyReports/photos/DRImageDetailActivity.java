/*
 * Hosts DRImageDetailFragment in the image container. setupViews fills the base class's dependency
 * fields from the application component. onDeviceSecure then adds the fragment, with this
 * activity's extras as its arguments. Each back press goes to the fragment first, and the activity
 * closes with RESULT_OK only when the fragment doesn't handle it.
 */
package com.oracle.aconex.dailyReports.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.Fragment;

import app.activityresult.DRImageDetailFragment;
import app.base.BaseActivity;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.common.BackPressListener;
import app.common.AconexSharedPreferenceManager;
import app.sync.AppConfigCache;
import app.compat.DefaultActivityDelegate;
import app.ui.binding.ImageDetailBinding;
import attachment.dialog.AppComponent;
import app.instances.InstancesTask;
import app.di18.LoginTask;
import app.provider.AppConfigTask;
import app.versioning.VersioningTask;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;

import app.ui4.ActivityUtils;

public final class DRImageDetailActivity extends BaseActivity {

    @Override
    public final void setupViews() {
        AconexApplication aconexApplication = (AconexApplication) getApplicationContext();
        AppComponent appComponent = aconexApplication.getApplicationComponent();
        UrlProvider provider = appComponent.getUrlProvider();
        ViewFinder.checkNotNull(provider);
        urlProvider = provider;
        AppConfigCache appConfigCache = appComponent.getAppConfigCache();
        appConfigTask = new AppConfigTask(appConfigCache, appComponent.getEventPublisher(),
                appComponent.getCurrentContext());
        LoginTask task = appComponent.getLoginTask();
        ViewFinder.checkNotNull(task);
        loginTask = task;
        InstancesTask instances = appComponent.getInstancesTask();
        ViewFinder.checkNotNull(instances);
        sessionTask = instances;
        AppConfigCache versioningCache = appComponent.getAppConfigCache();
        versioningTask = new VersioningTask(versioningCache, appComponent.getCurrentContext());
        AconexSharedPreferenceManager preferences = appComponent.getAconexSharedPreferenceManager();
        ViewFinder.checkNotNull(preferences);
        preferenceManager = preferences;
    }

    @Override
    public final void onDeviceSecure() {
        // Adds nothing when the container already holds a fragment, as it does after the fragment
        // manager restores state, so no second copy is stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.image_fragment_container) == null) {
            Fragment imageDetailFragment = new DRImageDetailFragment();
            // The fragment gets every extra this activity was started with.
            imageDetailFragment.setArguments(getIntent().getExtras());
            ActivityUtils.showFragment(this, R.id.image_fragment_container, imageDetailFragment);
        }
    }

    @Override
    public final void onBackPressed() {
        boolean backPressHandled = false;
        Fragment backPressListener = getSupportFragmentManager().findFragmentById(R.id.image_fragment_container);
        if (backPressListener instanceof BackPressListener) {
            // The fragment returns true when it has consumed the press itself.
            backPressHandled = ((BackPressListener) backPressListener).onBackPressed();
        }
        if (!backPressHandled) {
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives RESULT_OK.
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        // The layout is inflated and set before super.onCreate runs.
        ImageDetailBinding binding = ImageDetailBinding.inflateImageDetail(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }
}
