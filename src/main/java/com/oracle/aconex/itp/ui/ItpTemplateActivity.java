/*
 * Hosts the ITP record template list and opens ITP filter screens from form callbacks. Once the
 * device is secure it shows a new template list fragment in the container. A title change opens
 * the task filter and sort screen under request code 8002, and a discard opens the ITP filter and
 * sort screen under 8001, both with a scene transition. onCreate checks the layout for its
 * container, sets the content, then registers a result launcher whose callback is a dispatcher
 * bound to this activity.
 */
package com.oracle.aconex.itp.ui;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.issues.IssueFormListener;
import app.itp.attachments.ItpListItemDto;
import app.sync.CallbackDispatcher;
import app.ui.binding.ImageDetailBinding;
import app.ui4.ActivityUtils;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;

public final class ItpTemplateActivity extends BaseActivity implements IssueFormListener {
    /**
     * Set in onCreate after super.onCreate and null before then; registering there meets the
     * result API's rule that launchers be registered before the activity starts.
     */
    public androidx.activity.result.ActivityResultLauncher resultLauncher;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onTitleChanged(String selectedItpId) {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Bundle options1 = options.toBundle();
        Intent intent = new Intent(this, ItpTaskFilterAndSortActivity.class);

        intent.putExtra("itp_id", selectedItpId);
        this.startActivityForResult(intent, 8002, options1);
    }

    @Override
    public final void onAreaPicked(ItpListItemDto selectedItpListItemDto) {
    }

    @Override
    @SuppressLint({"CommitTransaction"})
    public final void onIssueAreaChanged(IssueArea area, String applicationId) {

    }

    @Override
    public final void onCancelClicked() {

        // Cancelling runs any pending fragment transactions at once rather than leaving them for
        // later.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public final void onDiscardClicked() {
        Bundle options = ActivityOptions.makeSceneTransitionAnimation(this).toBundle();

        this.startActivityForResult(new Intent(this, ItpFilterAndSortActivity.class), 8001, options);
    }

    @Override
    public final void onSaveClicked() {

    }

    @Override
    public final void setupViews() {
    }

    @Override
    @SuppressLint({"CommitTransaction"})
    public final void onDeviceSecure() {
        // A new fragment without arguments is shown each time the device is reported secure.
        ActivityUtils.showFragment(this, R.id.container, new ItpAddRecordsTemplateListFragment());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        View view = this.getLayoutInflater().inflate(R.layout.activity_itp_template, (ViewGroup) null, false);
        FrameLayout container;
        // A layout without the container throws with its resource name before any content is set.
        if ((container = (FrameLayout) ViewFinder.findChildViewById(view, R.id.container)) == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The container and the root layout are wrapped in a binding, and that binding's root
            // becomes the content.
            ImageDetailBinding binding = new ImageDetailBinding(3, container, (LinearLayout) view);
            setContentView(binding.getLinearLayout());
            super.onCreate(savedInstanceState);
            this.resultLauncher = (androidx.activity.result.ActivityResultLauncher) this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                    new CallbackDispatcher(this, 18));
        }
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
