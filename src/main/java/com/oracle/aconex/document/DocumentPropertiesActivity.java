/*
 * Hosts DocumentPropertiesFragment in its own activity. onCreate initialises Heap, sets slide
 * transitions, inflates the layout and refuses to continue if the fragment container is missing.
 * setupViews pulls the URL provider, login and instances tasks, the shared-preference manager and
 * the cache and context for new config and versioning tasks out of the application's component.
 * onDeviceSecure then creates the fragment from the launching intent's extras and places it in
 * that container.
 */
package com.oracle.aconex.document;

import app.base.BaseActivity;
import app.base.ValueHolder;

import android.os.Bundle;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;

import app.callbacks.ViewFinder;
import app.sync.AppConfigCache;
import app.di18.LoginTask;
import app.di19.AppComponent;
import app.di23.ViewModelBuilder;
import app.instances.InstancesTask;
import app.versioning.VersioningTask;
import app.provider.AppConfigTask;
import app.common.AconexSharedPreferenceManager;
import app.document.background.DocumentPropertiesFragment;
import app.ui4.ActivityUtils;
import app.compat.DefaultActivityDelegate;

public class DocumentPropertiesActivity extends BaseActivity {

    @Override
    public final ValueHolder createPresenter() {
        return new DefaultActivityDelegate();
    }

    @Override
    public final void setupViews() {
        // Injects the activity's dependencies from the application component.
        ViewModelBuilder builder = new ViewModelBuilder();
        // The builder needs the application-wide component before build(); the cast assumes the
        // Application is an AconexApplication and throws ClassCastException otherwise.
        builder.component = ((AconexApplication) getApplication()).getApplicationComponent();
        AppComponent appComponent = builder.build().component;
        UrlProvider provider = appComponent.getUrlProvider();
        // Each dependency taken from the component passes through ViewFinder.checkNotNull before
        // it is stored in the activity.
        ViewFinder.checkNotNull(provider);
        urlProvider = provider;
        AppConfigCache appConfigCache;
        // AppConfigTask and VersioningTask are built here from the component's config cache, event
        // publisher and current context rather than fetched ready-made; the local variables only
        // capture the cache passed in.
        appConfigTask = new AppConfigTask(
                appConfigCache = appComponent.getAppConfigCache(),
                appComponent.getEventPublisher(),
                appComponent.getCurrentContext());
        LoginTask login = appComponent.getLoginTask();
        ViewFinder.checkNotNull(login);
        loginTask = login;
        InstancesTask instancesTask = appComponent.getInstancesTask();
        ViewFinder.checkNotNull(instancesTask);
        sessionTask = instancesTask;
        AppConfigCache versioningCache;
        versioningTask = new VersioningTask(
                versioningCache = appComponent.getAppConfigCache(),
                appComponent.getCurrentContext());
        AconexSharedPreferenceManager preferenceManager = appComponent.getAconexSharedPreferenceManager();
        ViewFinder.checkNotNull(preferenceManager);
        setSharedPreferenceManager(preferenceManager);
    }

    @Override
    public void onDeviceSecure() {
        // Extras may be null when the activity was started without any; they go to the fragment as
        // its arguments unchanged.
        Bundle extras = getIntent().getExtras();
        DocumentPropertiesFragment propertiesFragment = new DocumentPropertiesFragment();
        propertiesFragment.setArguments(extras);
        // The container id must match the one onCreate checked, so the fragment has a parent view
        // to go into.
        ActivityUtils.showFragment(
                this, R.id.drawing_properties_fragment_container, propertiesFragment);
    }

    @Override
    public final ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Heap initialisation runs first, before the superclass sets anything up.
        HeapInternal.autoInit(this);
        // Window transitions are set before super.onCreate and setContentView so they apply when
        // the activity enters and exits.
        getWindow().setEnterTransition(new Slide());
        getWindow().setExitTransition(new Slide());
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false yields the detached root, which is
        // later passed to setContentView as a RelativeLayout.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_document_properties, null, false);
        // Failing fast with a NullPointerException that names the missing id gives a clear error
        // when the layout lacks drawing_properties_fragment_container, instead of a later failure
        // when the fragment is shown.
        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.drawing_properties_fragment_container) == null) {
            String resourceName = view.getResources()
                    .getResourceName(R.id.drawing_properties_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((RelativeLayout) view);
    }
}
