/*
 * Activity that lists erred documents through ErredDocumentsFragment and opens a chosen one in
 * DocumentDetailFragment. setupViews wires dependencies from an upload component built on the
 * application component. onDeviceSecure places the list fragment in the container.
 * onDocumentAction, the list's callback, swaps in the detail fragment for the chosen document.
 * Back pops fragments while more than one back-stack entry remains and otherwise closes the
 * activity.
 */
package com.oracle.aconex.document.uploadAndSupersede;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import app.di18.LoginTask;
import app.di19.AppComponent;
import app.di23.UploadBuilder;
import app.instances.InstancesTask;
import app.provider.AppConfigTask;
import app.sync.AppConfigCache;
import app.ui.binding.ImageDetailBinding;
import app.ui4.ActivityUtils;
import app.versioning.VersioningTask;
import app.common.AconexSharedPreferenceManager;
import app.callbacks.ViewFinder;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.document.DocumentDetailFragment;

public final class DocumentOfflineUploadAndSupersedeErrorActivity extends BaseActivity
        implements ErredDocumentsFragment.ErredDocumentCallback{

    @Override
    public final ValueHolder createPresenter() {
        return new FragmentValueHolder();
    }

    /**
     * Returns the root view of the window's decor as the state container, or null when there is no
     * window or decor view; the root must be a ViewGroup or the cast fails.
     */
    @Override
    public final ViewGroup getStateContainer() {
        Window window = this.getWindow();
        View rootView;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                rootView = decorView.getRootView();
                return (ViewGroup)rootView;
            }
        }

        rootView = null;
        return (ViewGroup)rootView;
    }
    @Override
    public final void setupViews() {
        // Build the upload component from the application component
        UploadBuilder uploadBuilder = new UploadBuilder();
        // The upload component is built from the application's component, and every dependency
        // below is taken from it.
        uploadBuilder.component = ((AconexApplication) getApplicationContext()).getApplicationComponent();
        AppComponent uploadComponent = uploadBuilder.build().component;
        UrlProvider urlProvider = uploadComponent.urlProvider();
        // Each fetched dependency passes through ViewFinder.checkNotNull before it is stored on
        // the activity.
        ViewFinder.checkNotNull(urlProvider);
        this.urlProvider = urlProvider;
        AppConfigCache appConfigCache = uploadComponent.getAppConfigCache();
        this.appConfigTask = new AppConfigTask(appConfigCache, uploadComponent.getEventPublisher(), uploadComponent.getCurrentContext());
        LoginTask loginTask = uploadComponent.loginTask();
        ViewFinder.checkNotNull(loginTask);
        this.loginTask = loginTask;
        InstancesTask sessionTask = uploadComponent.instancesTask();
        ViewFinder.checkNotNull(sessionTask);
        this.sessionTask = sessionTask;
        AppConfigCache versioningCache = uploadComponent.getAppConfigCache();
        this.versioningTask = new VersioningTask(versioningCache, uploadComponent.getCurrentContext());
        AconexSharedPreferenceManager sharedPreferenceManager = uploadComponent.sharedPreferenceManager();
        ViewFinder.checkNotNull(sharedPreferenceManager);
        setSharedPreferenceManager(sharedPreferenceManager);
    }
    @Override
    public final void onDeviceSecure() {
        // Uses the same container and tag each time, replacing whatever fragment is there.
        ActivityUtils.replaceFragmentWithTag(this, com.oracle.aconex.R.id.document_upload_fragment_container, new ErredDocumentsFragment(), "DocumentOfflineUploadAndSupersedeErrorFragment");
    }
    @Override
    public final void onDocumentAction(String trackingId, String documentId) {

        // Navigate to DocumentDetailFragment
        Bundle args = TextAndSchemaHelper.bundleOf("trackingId", trackingId, "DocumentId", documentId);
        // Marks the detail screen as opened from the erred list, with RESOLVE_BUTTON as its
        // source.
        args.putBoolean("isFromErredList",true);
        args.putString("Source", "RESOLVE_BUTTON");

        DocumentDetailFragment detailFragment = new DocumentDetailFragment();
        detailFragment.setArguments(args);

        // Replaces the list in the shared container under the detail fragment's own tag.
        ActivityUtils.replaceFragmentWithTag(this,
                com.oracle.aconex.R.id.document_upload_fragment_container,
                detailFragment, "DocumentDetailFragment");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String test = data != null?data.getStringExtra("test"):null;
    }

    @Override
    public final void onBackPressed() {
        // With more than one back-stack entry, Back pops one. With one or none the activity
        // finishes, and on a tablet layout the default back handling runs first.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            this.getSupportFragmentManager().popBackStack();
        } else {
            if (ActivityUtils.isTabletFragment(this)) {
                super.onBackPressed();
            }

            this.finish();
        }
    }

    @Override
    public final void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        // Inflated without a parent, so the root's own layout params are not applied; the root
        // must be a FrameLayout for the cast below.
        View view = LayoutInflater.from(this).inflate(com.oracle.aconex.R.layout.activity_document_file_chooser, (ViewGroup)null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout layout = (FrameLayout)view;
            ImageDetailBinding binding = new ImageDetailBinding(1, layout, layout);
            this.setContentView(binding.getFrameLayout());
            // The content view is set before the base class's onCreate, so the layout and its
            // fragment container are already attached when that step runs.
            super.onCreate(savedInstanceState);
        }
    }
}
