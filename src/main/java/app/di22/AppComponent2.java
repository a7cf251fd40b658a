/*
 * Builds three memoised view-model providers by wiring small Provider objects into
 * ViewModelFactory, ServiceFactory and ProviderFactory. The constructor first creates the small
 * providers, then hands them to the factories, so each factory call must come after the providers
 * it takes. Each factory is wrapped in DoubleCheck: its first get() builds the value and later
 * calls return that same instance. Every small provider's get() reads one getter and throws
 * NullPointerException if that getter returned null.
 */
package app.di22;

import dagger.internal.DoubleCheck;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;


import app.currentcontext.CurrentContext;

import app.di14.DataProvider;


import fieldmetadata2.FieldMetaDataTask;

import app.preview2.PreviewRepository;

import dagger.internal.Provider;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.issues2.IssueTaskGateway;

import app.itp2.ItpService;

import app.modules.ModuleSet;

import app.dailyreports.util.ProviderUtil;

import app.providers.ProviderFactory;
import app.providers.ServiceFactory;

import app.di15.ViewModelFactory;

/**
 * Gives the view-model factories their dependencies. Every value comes from the attachment.dialog.AppComponent
 * except one, which comes from the DataProvider. The provider classes below only store their
 * source when built and ask it again on each get().
 */
public final class AppComponent2 {

    /**
     * Read only once, when the constructor builds DependencyProvider; this class never reads the
     * field again.
     */
    public final DataProvider sharedDependencies;

    /**
     * Passed to every small provider except DependencyProvider, including
     * SecondarySessionProvider, which is built inline.
     */
    public final attachment.dialog.AppComponent dependencies;

    /**
     * The type each of these fields returns comes from its get(), not its name. For example,
     * projectProvider yields an InspectionListTask, networkProvider a FieldMetaDataTask and
     * stateProvider a NetworkMonitor.
     */
    public ApplicationProvider applicationProvider;

    public SessionProvider sessionProvider;

    public ProjectProvider projectProvider;

    public FeatureFlagProvider featureFlagProvider;

    public NetworkProvider networkProvider;

    public StateProvider stateProvider;

    public ConfigProvider configProvider;

    /**
     * Holds what ProviderUtil.wrap returns for an IdProvider, not the IdProvider itself; the
     * factories receive this wrapper.
     */
    public ProviderUtil idProvider;

    public KeyProvider keyProvider;

    /**
     * Built from ViewModelFactory; it is the only one of the three given sessionProvider and
     * DependencyProvider.
     */
    public Provider<ViewModel> primaryViewModelProvider;

    /**
     * Built from ServiceFactory with eight of the small providers; it receives neither session
     * provider nor DependencyProvider.
     */
    public Provider<ViewModel> secondaryViewModelProvider;

    /**
     * Built from ProviderFactory; it is the only one given SecondarySessionProvider, which reads
     * getCurrentContext2() instead of getCurrentContext().
     */
    public Provider<ViewModel> tertiaryViewModelProvider;

    /**
     * None of the small provider constructors read from their source, so construction itself
     * fetches no dependency from the component; values are fetched on a later get().
     */
    public AppComponent2(ModuleSet tertiaryModuleComponent, attachment.dialog.AppComponent appComponent, DataProvider sharedDependencies) {
        this.sharedDependencies = sharedDependencies;
        this.dependencies = appComponent;
        this.applicationProvider = new ApplicationProvider(dependencies);
        this.sessionProvider = new SessionProvider(dependencies);
        this.projectProvider = new ProjectProvider(dependencies);
        this.featureFlagProvider = new FeatureFlagProvider(dependencies);
        this.networkProvider = new NetworkProvider(dependencies);
        this.stateProvider = new StateProvider(dependencies);
        this.configProvider = new ConfigProvider(dependencies);
        this.idProvider = ProviderUtil.wrap(new IdProvider(dependencies));
        // A local rather than a field, because only the primary factory holds it.
        DependencyProvider dependencyProvider = new DependencyProvider(sharedDependencies);
        this.keyProvider = new KeyProvider(dependencies);
        // Passes ten providers plus the Holder.INSTANCE singleton. Positions must match
        // ViewModelFactory's parameters, because every small provider's get() returns Object.
        this.primaryViewModelProvider = DoubleCheck.provider(new ViewModelFactory(tertiaryModuleComponent, applicationProvider, sessionProvider, projectProvider, featureFlagProvider, networkProvider, stateProvider, configProvider, idProvider, dependencyProvider, keyProvider, app.checklist.mapper.ProviderFactory.Holder.INSTANCE, 1));
        this.secondaryViewModelProvider = DoubleCheck.provider(new ServiceFactory(tertiaryModuleComponent, applicationProvider, projectProvider, featureFlagProvider, networkProvider, stateProvider, configProvider, idProvider, keyProvider, 1));
        this.tertiaryViewModelProvider = DoubleCheck.provider(new ProviderFactory(tertiaryModuleComponent, applicationProvider, stateProvider, new SecondarySessionProvider(dependencies), configProvider, idProvider, 0));
    }

    /**
     * Supplies the Application; this provider is passed to all three factories.
     */
    public static final class ApplicationProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ApplicationProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            Application application = this.dependencies.getApplication();
            // Fails fast with NullPointerException if the component returns null, instead of
            // handing null on to a factory.
            Preconditions.checkNotNull(application);
            return application;
        }
    }

    /**
     * Reads getCurrentContext() and feeds only the primary factory.
     */
    public static final class SessionProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public SessionProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.dependencies.getCurrentContext();
            Preconditions.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Returns the component's InspectionListTask; it is given to the primary and secondary
     * factories.
     */
    public static final class ProjectProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ProjectProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            InspectionListTask inspectionListTask = this.dependencies.getInspectionListTask();
            Preconditions.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Returns the IssueTaskGateway; it goes to the primary and secondary factories only.
     */
    public static final class FeatureFlagProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public FeatureFlagProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            IssueTaskGateway issueTaskGateway = this.dependencies.getIssueTaskGateway();
            Preconditions.checkNotNull(issueTaskGateway);
            return issueTaskGateway;
        }
    }

    /**
     * Returns the FieldMetaDataTask; it goes to the primary and secondary factories only.
     */
    public static final class NetworkProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public NetworkProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask fieldMetaDataTask = this.dependencies.getFieldMetaDataTask();
            Preconditions.checkNotNull(fieldMetaDataTask);
            return fieldMetaDataTask;
        }
    }

    /**
     * Returns the NetworkMonitor; it is passed to all three factories.
     */
    public static final class StateProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public StateProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.dependencies.getNetworkMonitor();
            Preconditions.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Returns the PhotoDialogTask; it is passed to all three factories.
     */
    public static final class ConfigProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ConfigProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            PhotoDialogTask photoDialogTask = this.dependencies.getPhotoDialogTask();
            Preconditions.checkNotNull(photoDialogTask);
            return photoDialogTask;
        }
    }

    /**
     * Returns the PreviewRepository. It never reaches a factory directly, only through the
     * ProviderUtil.wrap result stored in idProvider.
     */
    public static final class IdProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public IdProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            PreviewRepository previewRepository = this.dependencies.getPreviewRepository();
            Preconditions.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Reads getAccount() from the DataProvider, not the attachment.dialog.AppComponent. The value it returns is an
     * ItpService.
     */
    public static final class DependencyProvider implements Provider {
        public final DataProvider sharedDependencies;

        public DependencyProvider(DataProvider sharedDependencies2) {
            this.sharedDependencies = sharedDependencies2;
        }

        @Override
        public final Object get() {
            ItpService itpService = this.sharedDependencies.getAccount();
            Preconditions.checkNotNull(itpService);
            return itpService;
        }
    }

    /**
     * Returns the AconexSharedPreferenceManager; it goes to the primary and secondary factories
     * only.
     */
    public static final class KeyProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public KeyProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager preferenceManager = this.dependencies.getAconexSharedPreferenceManager();
            Preconditions.checkNotNull(preferenceManager);
            return preferenceManager;
        }
    }

    /**
     * Built inline for the tertiary factory and not stored in a field.
     */
    public static final class SecondarySessionProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public SecondarySessionProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.dependencies.getCurrentContext2();
            Preconditions.checkNotNull(currentContext);
            return currentContext;
        }
    }
}
