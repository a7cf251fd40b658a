/*
 * Builds the providers a screen component needs from a KeyboardUtils module and an AppComponent,
 * and makes two objects on request. The constructor creates plain providers over AppComponent
 * getters and wraps the PreviewRepository one through ProviderUtil.createWithPreview. It then
 * feeds these to three switches that Dagger's DoubleCheck caches. createDispatcher exposes the
 * cached view-model provider through a ViewModelFactory keyed by InspectionFileListViewModel,
 * while createRouter builds a fresh AppConfigTask from AppComponent getters. Every nested provider
 * fetches on each get() and passes the value through ViewFinder.checkNotNullFromComponent.
 */
package app.di22;

import app.sync.AppConfigCache;
import app.provider.AppConfigTask;
import app.preview2.PreviewRepository;
import app.dailyreports.util.ProviderUtil;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import app.builder.ViewModelFactory;
import app.callbacks.ViewFinder;
import app.callbacks.KeyboardUtils;
import app.common.NetworkMonitor;
import app.di19.AppComponent;
import app.di24.ProviderFactory;
import app.di24.RepositoryProviderSwitch;
import app.di24.UseCaseProviders;
import inspections.InspectionListTask;
import app.inspections.InspectionPhotoPresenter;
import app.inspections.attachment2.InspectionFileListViewModel;
import app.inspections.attachment3.AttachmentDetailPresenter;

public final class ScreenComponent {
    public final AppComponent appComponent;
    public ApplicationProvider applicationProvider;
    public InspectionStoreProvider inspectionStoreProvider;
    public NetworkMonitorProvider networkMonitorProvider;
    public SecondaryServiceClientProvider serviceClientProvider;
    public ProviderUtil identityServiceFactory;
    /**
     * Cached provider that the dispatcher hands out for InspectionFileListViewModel;
     * RepositoryProviderSwitch builds it from five providers.
     */
    public dagger.internal.Provider<ViewModel> providersProvider;
    /**
     * Created after providersProvider because only helperProvider and providerProvider take it.
     */
    public InspectionListTaskProvider inspectionListTaskProvider;
    /**
     * Cached InspectionPhotoPresenter provider built by ProviderFactory.
     */
    public dagger.internal.Provider<InspectionPhotoPresenter> helperProvider;
    /**
     * Cached AttachmentDetailPresenter provider from UseCaseProviders, fed only the
     * InspectionListTask and NetworkMonitor providers.
     */
    public dagger.internal.Provider<AttachmentDetailPresenter> providerProvider;

    /**
     * Providers are created in dependency order: each switch reads fields assigned on earlier
     * lines, so reordering could pass a null field.
     */
    public ScreenComponent(KeyboardUtils screenModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.inspectionStoreProvider = new InspectionStoreProvider(appComponent);
        this.networkMonitorProvider = new NetworkMonitorProvider(appComponent);
        // The field named serviceClientProvider holds a SecondaryServiceClientProvider, which
        // returns the current context.
        this.serviceClientProvider = new SecondaryServiceClientProvider(appComponent);
        this.identityServiceFactory = ProviderUtil.createWithPreview(new IdentityServiceProvider(appComponent));
        // DoubleCheck.provider makes this switch build its product on the first get() and return
        // that same object afterwards.
        this.providersProvider = dagger.internal.DoubleCheck.provider(new RepositoryProviderSwitch(screenModule, this.applicationProvider, this.inspectionStoreProvider,
                this.networkMonitorProvider, this.serviceClientProvider, this.identityServiceFactory, 1));
        this.inspectionListTaskProvider = new InspectionListTaskProvider(appComponent);
        // Shares inspectionStoreProvider, identityServiceFactory and networkMonitorProvider with
        // the switch above, so both see the same provider instances.
        this.helperProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(screenModule, this.inspectionStoreProvider, this.identityServiceFactory,
                this.inspectionListTaskProvider, this.networkMonitorProvider, 1));
        this.providerProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(screenModule, this.inspectionListTaskProvider, this.networkMonitorProvider, 10));
    }

    /**
     * projectContext is fetched once, and the same instance goes both to AppConfigTask and into its
     * second argument. Each call returns a new AppConfigTask.
     */
    public final AppConfigTask createRouter() {
        AppComponent component = this.appComponent;
        // The three constructor arguments come from three separate AppComponent getters, read anew
        // on each call; unlike in the nested providers, none goes through
        // checkNotNullFromComponent.
        AppConfigCache projectContext = component.getAppConfigCache();
        return new AppConfigTask(projectContext, component.getEventPublisher(), component.getCurrentContext());
    }

    public final ViewModelFactory createDispatcher() {
        // ImmutableMap.of builds a one-entry map, so the factory knows only
        // InspectionFileListViewModel; each call creates a new factory around the same cached
        // provider.
        return new ViewModelFactory(ImmutableMap.of(InspectionFileListViewModel.class, this.providersProvider));
    }

    /**
     * Returns the Application; used only by providersProvider.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNullFromComponent(application);
            return application;
        }
    }

    /**
     * Returns the PhotoDialogTask; shared by providersProvider and helperProvider.
     */
    public static final class InspectionStoreProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public InspectionStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            inspections.PhotoDialogTask store = this.appComponent.getPhotoDialogTask();
            ViewFinder.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Returns the NetworkMonitor; used by all three switches.
     */
    public static final class NetworkMonitorProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = this.appComponent.getNetworkMonitor();
            ViewFinder.checkNotNullFromComponent(monitor);
            return monitor;
        }
    }

    /**
     * Returns the current context; used only by providersProvider.
     */
    public static final class SecondaryServiceClientProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public SecondaryServiceClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.currentcontext.CurrentContext client = this.appComponent.getCurrentContext();
            ViewFinder.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Returns the PreviewRepository, reached only through identityServiceFactory.
     */
    public static final class IdentityServiceProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public IdentityServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository service = this.appComponent.getPreviewRepository();
            ViewFinder.checkNotNullFromComponent(service);
            return service;
        }
    }

    /**
     * Returns the InspectionListTask for helperProvider and providerProvider.
     */
    public static final class InspectionListTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public InspectionListTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InspectionListTask task = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }
}
