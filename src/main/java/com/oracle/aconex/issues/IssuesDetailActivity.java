/*
 * Hosts the issue detail page and receives its callbacks. Once the device is secure it creates the
 * page from the launch extras in the fragment container, unless one is already there. When the
 * page reports a saved issue, the issue is stored with a sync flag and an update request is queued
 * with its unsynced photos. A tapped pin thumbnail opens the pin detail in the side pane on
 * tablets or in place of the page on phones. Back presses go to the current fragment first and
 * otherwise return a result before closing.
 */
package com.oracle.aconex.issues;

import app.base.BaseActivity;
import app.base.ValueHolder;
import app.builder.AppGraph;
import app.builder.ComponentBuilder;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.common.BackPressListener;
import app.common.IntentExtra;
import app.compat.DefaultActivityDelegate;
import app.di18.LoginTask;
import app.di19.AppComponent;
import app.instances.InstancesTask;
import app.util.AppUtils;
import app.ui4.ActivityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.realm.RealmList;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PhotoRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestStatus;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail;

public final class IssuesDetailActivity extends BaseActivity implements IssueDetailPageFragment.PinThumbnailListener,
        IssueDetailPageFragment.IssueDetailCallbacks {
    /**
     * Builds a component graph from the application component and stores on the base activity the
     * URL provider, login task, instances task, shared preference manager and two helpers. The
     * four values read from the component are checked for null before being stored; the two
     * helpers from the graph are stored as they are.
     */
    @Override
    public final void setupViews() {
        ComponentBuilder builder = new ComponentBuilder();
        builder.realmModule = ((AconexApplication) this.getApplication()).getApplicationComponent();
        builder.networkModule = new AppUtils();
        AppGraph graph = builder.build();

        AppComponent component = graph.component;
        UrlProvider provider = component.getUrlProvider();
        ViewFinder.checkNotNull(provider);
        urlProvider = provider;
        appConfigTask = graph.createFileHelper();
        LoginTask login = component.getLoginTask();
        ViewFinder.checkNotNull(login);
        this.loginTask = login;
        InstancesTask instancesTask = component.getInstancesTask();
        ViewFinder.checkNotNull(instancesTask);
        sessionTask = instancesTask;
        versioningTask = graph.createEmojiCompat();

        AconexSharedPreferenceManager prefObj = component.getSharedPreferenceManager();

        ViewFinder.checkNotNull(prefObj);
        this.setSharedPreferenceManager(prefObj);
    }

    @Override
    public final void onDeviceSecure() {
        // Keeps an existing page, for instance one restored after recreation, instead of adding a
        // second one on top of it.
        if (this.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container) == null) {
            Bundle args = this.getIntent().getExtras();
            Fragment fragment = new IssueDetailPageFragment();
            fragment.setArguments(args);
            ActivityUtils.showFragment(this, R.id.issues_fragment_container, fragment);
        }
    }

    /**
     * The page's saved issue (marked awaiting sync) is stored and an update request is queued for it, as the
     * list's status swipe does, with its photos not yet uploaded.
     */
    @Override
    public final void onIssueSaved(Issue savedIssue, String issueId) {
        Fragment page = this.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
        // Nothing is stored or queued when no issue came back or the container holds some other
        // fragment, because the page's presenter is needed to set the flag.
        if (savedIssue == null || !(page instanceof IssueDetailPageFragment)) {
            return;
        }
        ((IssueDetailPageFragment) page).getPresenter().getOnlineRepository().setIssueFlag(savedIssue, true);
        // Photos and files added on the device and not yet uploaded go with the request, as a new issue's do.
        RealmList<PhotoRequest> photoRequests = new RealmList<>();
        if (savedIssue.getPhotos() != null) {
            for (com.oracle.aconex.domain.issues.issuesmodel.PhotosItem photo : savedIssue.getPhotos()) {
                // A photo goes with the request when it has a local file path and its sync status
                // differs from the synced value. Photos with no path or already synced are left
                // out, so an issue with none still yields an empty list rather than null.
                if (photo.getFilePath() != null && photo.getSyncStatus() != SyncStatus.SYNCED.getStatus()) {
                    // Each photo request is filed under the saved issue's id as an upload awaiting
                    // sync, and carries the photo's comment and name.
                    photoRequests.add(new PhotoRequest(savedIssue.getIssueId(), photo.getFilePath(), SyncStatus.AWAITING_SYNC.ordinal(),
                            PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal(), null, false, null, photo.getComment(), photo.getName()));
                }
            }
        }
        ((AconexApplication) this.getApplication()).getApplicationComponent().getUploadQueueManager().addRequest(
                new IssueRequest(savedIssue.getProjectId(), savedIssue.getIssueId(), null,
                        IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.getType(), photoRequests,
                        SyncStatus.AWAITING_SYNC.getStatus(), null, QueueRequestStatus.NOT_PROCESSED.getStatus(), null));
    }

    @Override
    public final void onThumbnailClick(IssuePinThumbnail pin) {
        IssuePinDetailFragment pinDetailFragment = IssuePinDetailFragment.Factory.newInstance(pin);
        // Tablets show the pin detail in the side pane
        if (ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.showFragment(this, R.id.detail_view, pinDetailFragment);
        } else {
            // On phones the pin detail replaces the page in the same container, so onBackPressed
            // then consults the pin detail instead of the page.
            ActivityUtils.replaceFragment(this, R.id.issues_fragment_container, pinDetailFragment);
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.issues_fragment_container);
        boolean handled = false;
        if (fragment != null) {
            BackPressListener listener = fragment instanceof BackPressListener ? (BackPressListener) fragment : null;
            if (listener != null) {
                handled = listener.onBackPressed();
            }
        }

        if (!handled) {
            // When nothing in the container consumes the key, the activity sets result code 1000
            // with a null issue-id extra before the default back behaviour finishes it.
            Intent resultIntent = new Intent();
            resultIntent.putExtra(IntentExtra.ISSUE_ID.getValue(), (String) null);
            this.setResult(1000, resultIntent);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        // The layout is inflated without a parent and checked for the fragment container before
        // any content is set, so a layout lacking it fails at once with the resource name rather
        // than later when a fragment is shown.
        View view = this.getLayoutInflater().inflate(R.layout.activity_issues, (ViewGroup) null, false);

        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.issues_fragment_container) == null) {
            String resourceName = view.getResources().getResourceName(R.id.issues_fragment_container);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The content is set before super.onCreate, so the base creation runs with the layout
            // already in place; the root must be a LinearLayout for this cast.
            this.setContentView((LinearLayout) view);
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items gives an empty options menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item);
        // Selections are reported to Heap and then left unhandled by returning false, so default
        // processing still runs.
        return false;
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
