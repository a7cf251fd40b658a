/*
 * Builds the home screen's graph from an application component. The constructor only registers a
 * memoizing provider, so the view model and every task inside it are built on the first get().
 * Later gets, including those through viewModelFactory(), return that same instance. The accessors
 * for tracking, login and network pass the application component's bindings through with a null
 * check on each call.
 */
package injection;

import android.content.Context;
import app.currentcontext.CurrentContext;
import app.di17.AconexQueueFacade;
import app.di17.AconexRequestHandlerFactory;
import app.di17.WorkQueueConfigurator;
import app.documents.metadata.DocumentMetaDataTask;
import app.drawings.coroutines.DrawingTask;
import app.factory4.ProviderFactory;
import app.mail.MailFormDbTask;
import app.projects.usecase.ProjectsTask;
import app.qrcodescan.ShortcutManagerImpl;
import document.metadata.DocumentMetaDataMapper;
import documents.mapping.DocumentResponseMapper;
import androidx.lifecycle.ViewModelProvider;

import app.common.NetworkMonitor;
import app.di18.LoginTask;
import app.viewmodel4.ViewModelFactory;
import attachment.dialog.AppComponent;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import homescreen2.HomeScreenViewModel;
import injectionmodule.HomeScreenModule;
import tracking.ScreenViewTrackingTask;

/**
 * The home screen's graph: the home screen view model (one per component) and the tracking,
 * login and network tasks the screen takes from the application component.
 */
public final class DataComponentFactory {
    public final AppComponent appComponent;
    public final Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private DataComponentFactory(AppComponent appComponent, HomeScreenModule module) {
        this.appComponent = appComponent;
        // The method reference defers newHomeScreenViewModel until the first get(). DoubleCheck
        // then keeps its result for the component's lifetime.
        this.homeScreenViewModelProvider = DoubleCheck.provider((Provider<HomeScreenViewModel>) this::newHomeScreenViewModel);
    }

    /**
     * The home view model over the application component's bindings, in the order of its
     * constructor; the tasks the component does not bind are built here over its bindings.
     */
    private HomeScreenViewModel newHomeScreenViewModel() {
        Context context = appComponent.getContext();
        CurrentContext currentContext = appComponent.getCurrentContext();
        // Built first because DrawingTask takes it as its last argument.
        DocumentMetaDataTask documentMetaDataTask = new DocumentMetaDataTask(currentContext,
                appComponent.getDocumentMetaDataRepository(), new DocumentMetaDataMapper());
        DrawingTask drawingTask = new DrawingTask(appComponent.getDrawingsRepository(), appComponent.getFileRepository(),
                currentContext, new DocumentResponseMapper(appComponent.getUrlProvider()), appComponent.getEventPublisher(),
                documentMetaDataTask);
        ProjectsTask projectsTask = new ProjectsTask(currentContext, appComponent.getEventPublisher(),
                appComponent.getDataDeletionManager(), appComponent.getAuthRepository());
        // The queue facade gets a fresh handler factory and a work queue configurator over the
        // application component's context.
        AconexQueueFacade queueFacade = new AconexQueueFacade(new AconexRequestHandlerFactory(), new WorkQueueConfigurator(context));
        // Arguments are positional, so swapping two of the same type would still compile but wire
        // them wrongly. ShortcutManagerImpl and MailFormDbTask are built new here; the rest come
        // from the application component or the tasks above.
        return new HomeScreenViewModel(appComponent.getApplication(), appComponent.getUserDataFetcher(), projectsTask,
                appComponent.getFieldMetaDataTask(), ProviderFactory.InstanceHolder.INSTANCE,
                appComponent.getSoltaLioRequestBuilder(), drawingTask, appComponent.getFileUtils(),
                appComponent.getIssueRemoteSource(), appComponent.getInspectionListTask(), appComponent.getLoginTask(),
                appComponent.getDailyReportsTask(), appComponent.getAconexSharedPreferenceManager(),
                appComponent.getNetworkMonitor(), appComponent.getInstancesTask(), new ShortcutManagerImpl(context),
                appComponent.getDalvefenTask(), new MailFormDbTask(appComponent.getMailStore()), queueFacade);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScreenViewTrackingTask screenViewTrackingTask() {
        // checkNotNullFromComponent throws NullPointerException when the application component
        // returns null, so callers never receive null.
        return Preconditions.checkNotNullFromComponent(appComponent.getScreenViewTrackingTask());
    }

    public LoginTask loginTask() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLoginTask());
    }

    public NetworkMonitor networkChecker() {
        return Preconditions.checkNotNullFromComponent(appComponent.getNetworkMonitor());
    }

    public ViewModelProvider.Factory viewModelFactory() {
        // A new factory is made on each call. Each map holds the same memoizing provider, so a
        // get() through any of them returns one view model.
        return new ViewModelFactory(ImmutableMap.of(HomeScreenViewModel.class, homeScreenViewModelProvider));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeScreenModule module;

        public Builder appCompBuilder(AppComponent appComponent) {
            // Unlike the other builders' setters, these accept null. A null module is later
            // replaced by the default, and a null application component fails in build().
            this.appComponent = appComponent;
            return this;
        }

        public Builder workHandler(HomeScreenModule module) {
            this.module = module;
            return this;
        }

        public DataComponentFactory build() {
            if (module == null) {
                module = new HomeScreenModule();
            }
            // Throws IllegalStateException naming AppComponent when appCompBuilder was not called
            // or was given null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DataComponentFactory(appComponent, module);
        }
    }
}
