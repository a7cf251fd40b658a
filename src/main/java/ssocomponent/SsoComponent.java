package ssocomponent;

import app.login.LoginDependencies;
import app.provider.AppConfigTask;
import app.versioning.VersioningTask;
import attachment.dialog.AppComponent;
import injector.InjectorModule;

/**
 * The SSO sign-in screen's component (written from the screen's calls): the screen's dependencies
 * from the application component's bindings, and new config and versioning tasks over its config
 * cache, as the login screen's component builds them.
 */
public final class SsoComponent {
    public final AppComponent appComponent;
    public final javax.inject.Provider<LoginDependencies> ssoPresenterProvider;

    SsoComponent(InjectorModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.ssoPresenterProvider = () -> new LoginDependencies(appComponent.getUserDataFetcher(),
                appComponent.getFieldMetaDataTask(), appComponent.getInspectionListTask(),
                appComponent.getIssueRemoteSource(), appComponent.getLoginTask());
    }

    public AppConfigTask getAppConfigTask() {
        return new AppConfigTask(appComponent.getAppConfigCache(), appComponent.getEventPublisher(), appComponent.getCurrentContext());
    }

    public VersioningTask getVersioningTask() {
        return new VersioningTask(appComponent.getAppConfigCache(), appComponent.getCurrentContext());
    }
}
