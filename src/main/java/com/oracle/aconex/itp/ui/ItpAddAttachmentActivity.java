/*
 * Hosts the list for adding ITP attachments, passing it the selected option and the attachment
 * limit from the launch intent. setupViews takes the URL provider, login and instances tasks,
 * shared preference manager and two helpers from a component built on the application's component
 * and stores them on the base activity. Once the device is secure the list fragment is placed in
 * the container unless one is already there. Back presses go to a visible list or view-and-edit
 * fragment before default handling.
 */
package com.oracle.aconex.itp.ui;

import app.base.BaseActivity;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.di14.EvsariaRepositoryBuilder;
import app.di18.LoginTask;
import app.di19.AppComponent;
import app.instances.InstancesTask;
import app.ui4.ActivityUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.UrlProvider;

public final class ItpAddAttachmentActivity extends BaseActivity {

    @Override
    public final void setupViews() {
        // Four of the values come from the parent component and are checked for null before being
        // stored; the two helpers from the built component are stored as they are.
        attachment.dialog.AppComponent appComponent = ((AconexApplication) this.getApplicationContext()).getApplicationComponent();
        EvsariaRepositoryBuilder builder = new EvsariaRepositoryBuilder();
        builder.converter = appComponent;
        app.di14.AppComponent component = builder.build();

        AppComponent parentComponent = component.parentComponent;
        UrlProvider provider = parentComponent.getUrlProvider();
        ViewFinder.checkNotNull(provider);
        setUrlProvider(provider);
        setAppConfigTask(component.createSessionManager());
        LoginTask login = parentComponent.getLoginTask();
        ViewFinder.checkNotNull(login);
        setLoginTask(login);
        InstancesTask instancesTask = parentComponent.getInstancesTask();
        ViewFinder.checkNotNull(instancesTask);
        setSessionTask(instancesTask);
        setVersioningTask(component.createEmojiProcessor());

        AconexSharedPreferenceManager prefObj = parentComponent.getSharedPreferenceManager();
        ViewFinder.checkNotNull(prefObj);
        setSharedPreferenceManager(prefObj);
    }

    @Override
    @SuppressLint({"CommitTransaction"})
    public final void onDeviceSecure() {
        if (this.getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // The option defaults to 2 and is replaced by the extra when present; the second
            // lookup reads the same key with the same default, so for an int extra both agree.
            // With no extra the fragment gets 2, and with an extra of 1 it gets 1.
            int selectedOption = 2;
            if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                Bundle extras = this.getIntent().getExtras();
                boolean hasFlag;
                if (extras != null) {
                    hasFlag = extras.containsKey("selected_option_flag");
                } else {
                    hasFlag = false;
                }

                if (hasFlag) {
                    Bundle flagExtras = this.getIntent().getExtras();

                    selectedOption = flagExtras != null ? flagExtras.getInt("selected_option_flag") : 2;
                }
            }

            int selectedOptionFlag = selectedOption;
            if (this.getIntent() != null && this.getIntent().hasExtra("selected_option_flag")) {
                selectedOptionFlag = this.getIntent().getIntExtra("selected_option_flag", 2);
            }

            Bundle maxExtras = this.getIntent().getExtras();
            // With no extras the limit is 0, and a missing key also gives 0.
            int maxAttachments = maxExtras == null ? 0 : maxExtras.getInt("max_allowed_attachments");

            Bundle bundle = new Bundle();
            // The fragment receives the option under flag_value, a different key from the one the
            // intent uses.
            bundle.putInt("flag_value", selectedOptionFlag);
            bundle.putInt("max_allowed_attachments", maxAttachments);
            Fragment fragment = new ItpAddAttachmentListFragment();
            fragment.setArguments(bundle);
            ActivityUtils.showFragment(this, R.id.container, fragment);
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each fragment type handles back itself only while visible, and the return keeps default
        // handling from also running.
        if (fragment != null && fragment instanceof ItpAddAttachmentListFragment) {
            if (((ItpAddAttachmentListFragment) fragment).isVisible()) {
                ((ItpAddAttachmentListFragment) fragment).onBackPressed();
                return;
            }
        }

        if (fragment != null && fragment instanceof ItpViewEditAttachmentFragment) {
            if (((ItpViewEditAttachmentFragment) fragment).isVisible()) {
                ((ItpViewEditAttachmentFragment) fragment).onBackPressed();
                return;
            }
        }

        // Any other fragment, a hidden one or an empty container falls through to default back
        // handling.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        View view = this.getLayoutInflater().inflate(R.layout.activity_itp_add_attachment, (ViewGroup) null, false);

        // Both the container and the detail pane must exist in the inflated layout; a missing one
        // throws with its resource name before any content is set.
        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.container) == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.detail_view) == null) {
                String resourceName = view.getResources().getResourceName(R.id.detail_view);

                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // Content is set before super.onCreate, so the base creation sees the layout.
                this.setContentView((LinearLayout) view);
                super.onCreate(savedInstanceState);
            }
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
