/*
 * Screen that hosts ImageDetailFragment. onCreate inflates the layout through ImageDetailBinding
 * and sets it as content before calling the base class's onCreate. setupViews pulls the screen's
 * collaborators from the application component, and onDeviceSecure adds the fragment into
 * image_fragment_container once, passing on the intent's extras. Back presses go to the fragment
 * first when it implements BackPressListener.
 */
package com.oracle.aconex.photodetail;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import attachment.dialog.AppComponent;
import app.sync.AppConfigCache;
import app.provider.AppConfigTask;
import app.di18.LoginTask;
import app.instances.InstancesTask;
import app.common.AconexSharedPreferenceManager;
import app.versioning.VersioningTask;
import app.ui.binding.ImageDetailBinding;
import app.photodetail.ImageDetailFragment;
import app.common.BackPressListener;
import app.compat.DefaultActivityDelegate;
import app.ui4.ActivityUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;

import app.callbacks.ViewFinder;

public final class ImageDetailActivity
        extends BaseActivity {

    // Injects the activity's dependencies from the application component
    @Override
    public final void setupViews() {
        // Dependencies come from the component held by AconexApplication, and the direct cast
        // requires the application context to be that class. The same appConfigCache feeds both
        // AppConfigTask and VersioningTask.
        AppComponent appComponent = ((AconexApplication) getApplicationContext()).getApplicationComponent();
        UrlProvider provider = appComponent.urlProvider();
        ViewFinder.checkNotNull(provider);
        urlProvider = provider;
        AppConfigCache appConfigCache = appComponent.appConfigCache();
        appConfigTask = new AppConfigTask(appConfigCache, appComponent.getEventPublisher(), appComponent.getCurrentContext());
        LoginTask login = appComponent.loginTask();
        ViewFinder.checkNotNull(login);
        loginTask = login;
        InstancesTask instances = appComponent.instancesTask();
        ViewFinder.checkNotNull(instances);
        setInstancesTask(instances);
        AppConfigCache versioningCache = appComponent.appConfigCache();
        versioningTask = new VersioningTask(versioningCache, appComponent.getCurrentContext());
        AconexSharedPreferenceManager preferenceManager = appComponent.sharedPreferenceManager();
        ViewFinder.checkNotNull(preferenceManager);
        setSharedPreferenceManager(preferenceManager);
    }

    @Override
    public final void onDeviceSecure() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.image_fragment_container);
        // The container is checked first because the FragmentManager restores its fragments after
        // the activity is recreated, so a fragment is added only when none is there yet.
        if (fragment == null) {
            fragment = new ImageDetailFragment();
            // The intent's extras become the fragment's arguments, so the fragment reads the same
            // keys the caller put on the intent.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.image_fragment_container, fragment).commit();
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        //If the fragment has handled the back key press, then we don't have to handle it
        Fragment fragment = fragmentManager.findFragmentById(R.id.image_fragment_container);
        boolean consumed = false;
        // Only a fragment that implements BackPressListener can consume the press; when its
        // onBackPressed returns true the default handling is skipped, while a missing fragment or
        // a false result falls through to the default back handling.
        if (fragment != null) {
            ComponentCallbacks callback = fragment;
            BackPressListener backPressListener = null;
            if (callback instanceof BackPressListener) {
                backPressListener = (BackPressListener)callback;
            }
            if (backPressListener != null) {
                consumed = backPressListener.onBackPressed();
            }
        }

        if (!consumed) {
            super.onBackPressed();
        }
    }

    @Override
    public final ViewGroup getStateContainer() {
        // The activity's root content view serves as the state container for the base class.
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        ImageDetailBinding imageDetailBinding = ImageDetailBinding.inflateImageDetail(getLayoutInflater());
        // Content is set before super.onCreate, so the layout holding image_fragment_container
        // already exists when the base class's creation code runs.
        this.setContentView(imageDetailBinding.getConstraintLayout());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }

}
