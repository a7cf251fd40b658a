/*
 * Mail empty screen fragment with a fixed layout, a plain FragmentValueHolder as presenter and no
 * view setup. Its injector builds an AppComponent from the application's component and fills three
 * inherited fields, the screen view tracking task, the login task and the network checker, passing
 * each through checkNotNull before storing it.
 */
package app.mail.create;

import android.app.Activity;

import app.base.BaseFragment;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.di22.AppModule;
import app.callbacks.CommonUtils;
import app.common.NetworkMonitor;
import app.di18.LoginTask;
import app.di19.AppComponent;
import app.injection.AppComponentBuilder;
import tracking.ScreenViewTrackingTask;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;

public final class MailEmptyScreenFragment extends BaseFragment {
    public final String trackingName;

    @Override
    public final int getLayout() {
        return R.layout.fragment_mail_empty_screen;
    }

    @Override
    public final ValueHolder getPresenter() {
        // A new holder is made on each call.
        return new FragmentValueHolder();
    }

    @Override
    public final String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public final void initialiseInjector() {
        Activity it = getActivity();
        AppComponentBuilder appComponentBuilder = new AppComponentBuilder();
        // The activity's application is cast to AconexApplication to reach its component, so this
        // needs the fragment to be attached to an activity.
        appComponentBuilder.appModule = ((AconexApplication) (it != null ? it.getApplication() : null)).getApplicationComponent();
        appComponentBuilder.component = new AppModule();
        AppComponent appComponent = appComponentBuilder.build().appModule;
        ScreenViewTrackingTask trackingTask = appComponent.getScreenViewTrackingTask();
        CommonUtils.checkNotNull(trackingTask);
        screenViewTrackingTask = trackingTask;
        LoginTask task = appComponent.getLoginTask();
        CommonUtils.checkNotNull(task);
        loginTask = task;
        NetworkMonitor monitor = appComponent.getNetworkMonitor();
        CommonUtils.checkNotNull(monitor);
        networkChecker = monitor;
    }

    @Override
    public final void initialiseView() {
    }

    public MailEmptyScreenFragment() {
        // The name getTrackingName returns for screen view tracking.
        this.trackingName = "Mail Empty Screen Fragment";
    }
}
