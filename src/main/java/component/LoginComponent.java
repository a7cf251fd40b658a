/*
 * Assembles the login screen's presenter and its two view models from the application component's
 * getters. The constructor wraps getters as providers, shares several of them between factories,
 * and stores the finished providers in public fields for the screen to read. Nothing is built
 * during construction: tasks, the queue facade and the shortcut manager are made only when a
 * factory calls its provider.
 */
package component;

import android.content.Context;

import app.di17.AconexQueueFacade;
import app.di17.AconexRequestHandlerFactory;
import app.di17.WorkQueueConfigurator;
import app.di7.AuthServiceFactory;
import app.di7.ClientFactory;
import app.di7.ConfigFactory;
import app.login.LoginPresenter;
import app.login.ProjectListViewModel;
import app.login.SessionViewModel;
import app.projects.usecase.ProjectsTask;
import app.provider.AppConfigTask;
import app.qrcodescan.ShortcutManagerImpl;
import app.versioning.VersioningTask;
import attachment.dialog.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import injector.InjectorModule;

/**
 * The login screen's component (written from the login screen's calls): the LoginPresenter and the
 * two view models of the screen, built by the factories of app.di7 from the application
 * component's bindings. Each provider asks the application component again on every get().
 */
public final class LoginComponent {
    public final AppComponent appComponent;
    public final javax.inject.Provider<LoginPresenter> loginPresenterProvider;
    public final javax.inject.Provider<ProjectListViewModel> projectListViewModelProvider;
    public final javax.inject.Provider<SessionViewModel> sessionViewModelProvider;

    /**
     * The factories are typed as providers of Object, so each result is recast through Provider<?>
     * to the field's type, and the compiler does not check these casts.
     */
    @SuppressWarnings("unchecked")
    LoginComponent(InjectorModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        // These five providers are passed to both view model factories, so both draw on the same
        // getters; loginTask and networkMonitor also go to the presenter factory.
        Provider<Object> loginTask = appComponent::getLoginTask;
        Provider<Object> networkMonitor = appComponent::getNetworkMonitor;
        Provider<Object> application = appComponent::getApplication;
        Provider<Object> preferenceManager = appComponent::getAconexSharedPreferenceManager;
        // A new ShortcutManagerImpl is made on every get(), over the application component's
        // context.
        Provider<Object> shortcutManager = () -> new ShortcutManagerImpl(appComponent.getContext());
        Provider<Object> authRepository = appComponent::getAuthRepository;
        Provider<Object> inspectionListTask = appComponent::getInspectionListTask;
        Provider<Object> queueFacade = this::queueFacade;
        // AuthServiceFactory is used twice and the two uses differ only in their last argument.
        // This one, with 0, becomes the presenter factory's last input and gets a fresh queue
        // facade through this::queueFacade.
        Provider<Object> inspectionEnqueueHelper = new AuthServiceFactory(module, appComponent::getInspectionRepository,
                authRepository, inspectionListTask, appComponent::getIssueTaskGateway, queueFacade, 0);
        this.loginPresenterProvider = (javax.inject.Provider<LoginPresenter>) (javax.inject.Provider<?>) new ConfigFactory(module,
                loginTask, appComponent::getInstancesTask, appComponent::getSharedPreferences, appComponent::getUrlProvider,
                networkMonitor, this::projectsTask, appComponent::getUserDataFetcher, appComponent::getFieldMetaDataTask,
                appComponent::getIssueRemoteSource, appComponent::getSoltaLioRequestBuilder, inspectionListTask,
                appComponent::getDailyReportsTask, shortcutManager, this::appConfigTask, inspectionEnqueueHelper);
        // DoubleCheck.provider runs the wrapped factory once and returns the same view model on
        // every later get(). The presenter provider is not wrapped this way.
        this.projectListViewModelProvider = (javax.inject.Provider<ProjectListViewModel>) (javax.inject.Provider<?>) DoubleCheck.provider(
                (Provider<Object>) new AuthServiceFactory(module, loginTask, networkMonitor, application, preferenceManager, shortcutManager, 1));
        this.sessionViewModelProvider = (javax.inject.Provider<SessionViewModel>) (javax.inject.Provider<?>) DoubleCheck.provider(
                (Provider<Object>) new ClientFactory(module, loginTask, networkMonitor, application, preferenceManager, shortcutManager, 0));
    }

    /**
     * A new AppConfigTask on every call, over the application component's config cache.
     */
    public AppConfigTask appConfigTask() {
        return new AppConfigTask(appComponent.getAppConfigCache(), appComponent.getEventPublisher(), appComponent.getCurrentContext());
    }

    /**
     * A new VersioningTask on every call, over the same config cache.
     */
    public VersioningTask versioningTask() {
        return new VersioningTask(appComponent.getAppConfigCache(), appComponent.getCurrentContext());
    }

    /**
     * The presenter factory refers to this method as this::projectsTask, so a ProjectsTask is
     * built only when that factory asks, never in the constructor.
     */
    public ProjectsTask projectsTask() {
        return new ProjectsTask(appComponent.getCurrentContext(), appComponent.getEventPublisher(),
                appComponent.getDataDeletionManager(), appComponent.getAuthRepository());
    }

    public AconexQueueFacade queueFacade() {
        // Each call builds a new facade with its own handler factory and a work queue configurator
        // over the application component's context.
        Context context = appComponent.getContext();
        return new AconexQueueFacade(new AconexRequestHandlerFactory(), new WorkQueueConfigurator(context));
    }
}
