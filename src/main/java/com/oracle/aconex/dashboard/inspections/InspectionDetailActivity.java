/*
 * Hosts one inspection form in a single fragment container, choosing between
 * InspectionFormFragment and ChecklistFormFragment from an intent flag. onCreate sets the theme,
 * then inflates and checks the layout, and only then calls the base onCreate. setupViews builds
 * the dependency graph and stores its services in inherited fields. onDeviceSecure adds a fragment
 * only when the container is still empty. Back presses go to the shown fragment first and reach
 * the default handling only when it does not consume them.
 */
package com.oracle.aconex.dashboard.inspections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import base.ActivityPresenter;
import app.base.BaseActivity;
import app.builder.AppGraph;
import app.builder.ComponentBuilder;
import app.common.BackPressListener;
import app.common.AconexSharedPreferenceManager;
import app.compat.DefaultActivityDelegate;
import app.di19.AppComponent;
import app.instances.InstancesTask;
import app.di18.LoginTask;
import app.util.AppUtils;
import app.callbacks.CommonUtils;
import app.ui4.ActivityUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment;
import com.oracle.aconex.data.utils.UrlProvider;

/**
 * Activity for showing {@link InspectionFormFragment} or {@link ChecklistFormFragment}.
 */

public final class InspectionDetailActivity extends BaseActivity {

    @Override
    public final void setupViews() {
        // A fresh component graph is built from the application's own component. The application
        // object must be the Application subclass named in the cast, or the cast throws.
        ComponentBuilder builder = new ComponentBuilder();
        builder.realmModule = ((AconexApplication) getApplication()).getApplicationComponent();
        builder.networkModule = new AppUtils();
        AppGraph graph = builder.build();
        AppComponent appComponent = graph.component;
        UrlProvider provider = appComponent.urlProvider();
        CommonUtils.checkNotNull(provider);
        urlProvider = provider;
        appConfigTask = graph.createFileHelper();
        LoginTask loginTask = appComponent.loginTask();
        CommonUtils.checkNotNull(loginTask);
        this.loginTask = loginTask;
        InstancesTask instancesTask = appComponent.instancesTask();
        CommonUtils.checkNotNull(instancesTask);
        setInstancesTask(instancesTask);
        versioningTask = graph.createEmojiCompat();
        AconexSharedPreferenceManager preferenceManager = appComponent.sharedPreferenceManager();
        CommonUtils.checkNotNull(preferenceManager);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void onDeviceSecure() {
       // Defaults to false, so an intent without this extra opens the checklist form. A fragment
       // already in the container, such as one the fragment manager restored after recreation, is
       // kept and no new one is added.
       boolean isFromPdf = getIntent().getBooleanExtra("is_pdf_inspection", false);
        // Display the fragment as the main content.
        if (getSupportFragmentManager().findFragmentById(R.id.inpection_fragment_container) == null) {
            if (isFromPdf) {
                Bundle extras = getIntent().getExtras();
                InspectionFormFragment inspectionFormFragment = new InspectionFormFragment();
                inspectionFormFragment.setArguments(extras);
                inspectionFormFragment.setArguments(getIntent().getExtras());
                ActivityUtils.showFragment(this,
                 R.id.inpection_fragment_container, inspectionFormFragment);
            } else {
                // The intent extras go both to the factory and to setArguments, so the checklist
                // fragment ends up with the full extras bundle as its arguments.
                Fragment checklistFormFragment = ChecklistFormFragment.Companion.getNewInstance(getIntent().getExtras());
                checklistFormFragment.setArguments(getIntent().getExtras());
                ActivityUtils.showFragment(this,
                        R.id.inpection_fragment_container, checklistFormFragment);
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean stopPropogatingBackPressEvent = false;
        // With no fragment in the container, or one that is not a BackPressListener, the flag
        // stays false and the default back handling runs.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.inpection_fragment_container);
        if (fragmentById != null) {
            BackPressListener backPressListener;
            if(fragmentById instanceof BackPressListener) {
                backPressListener = (BackPressListener)fragmentById;
            } else {
                backPressListener = null;
            }

            if (backPressListener != null) {
                // A true result means the fragment consumed the back press, and
                // super.onBackPressed() is skipped.
                stopPropogatingBackPressEvent = backPressListener.onBackPressed();
            } else {
                stopPropogatingBackPressEvent = false;
            }
        }

        if (!stopPropogatingBackPressEvent) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        HeapInternal.autoInit(this);
        Bundle extras = getIntent().getExtras();
        // Shown as a dialog when it finishes after saving on a tablet; set before the layout
        // is inflated and the window is created, so that both take it.
        if ((extras != null && extras.getBoolean("finish_after_save")) && ActivityUtils.isTablet(this)) {
            setTheme(R.style.AconexActivityDialogTheme);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View root = inflater.inflate(R.layout.activity_inspection_detail, null, false);
        // Fails at once, naming the container's resource, if the inflated layout lacks the
        // fragment container that every later fragment transaction targets.
        if ((FrameLayout) CommonUtils.findChildViewById(root, R.id.inpection_fragment_container) == null) {
            String resourceName = root.getResources().getResourceName(R.id.inpection_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout, so the layout's root view has to be one.
        setContentView((LinearLayout) root);
        // Unlike the error-list activity, the base onCreate is called only after the theme and
        // content view are set.
        super.onCreate(bundle);
    }

    @Override
    public ViewGroup getStateContainer() {
        return ActivityUtils.getContentView(this);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new DefaultActivityDelegate();
    }
}
