/*
 * Builds the provider graph for a feature from a HiddenFlag module and a parent AppComponent.
 * Nested providers fetch the Application, CurrentContext, DocumentMetaDataRepository and
 * DocumentTask from the parent on each get, passing each through ViewFinder.checkNotNull. The
 * constructor combines the context and repository providers into cacheProvider and wraps
 * ClientProviders around it. It then hands all of these to ProviderFactory, so the fields must be
 * assigned in the order shown. The module-only providers are cached with DoubleCheck;
 * featureFactory is not.
 */
package app.di23;

import android.app.Application;

import app.base.DocumentsListState;
import app.currentcontext.CurrentContext;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.ClientProviders;
import app.di24.SimpleProviders;
import app.di.feature.ModuleFactory;
import app.document.filter.SearchSelectAdapter;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.task.DocumentTask;
import app.factory3.ProviderFactory;
import app.callbacks.ViewFinder;
import dailyreports.wiring.HiddenFlag;

public final class FeatureComponent2 {
    public ProviderSwitchFactory cacheProvider;
    public ApplicationProvider applicationProvider;
    public dagger.internal.Provider<DocumentsListState> attachmentProvider;
    public ProviderFactory featureFactory;
    public final AppComponent parent;
    public dagger.internal.Provider<SearchSelectAdapter> modelProvider;
    public SettingsProvider settingsProvider;

    /**
     * Looks up the parent's Application on every get rather than holding a copy.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ApplicationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.component.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Same per-call lookup for CurrentContext; one of the two inputs to cacheProvider.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CurrentContext get() {
            CurrentContext currentContext = this.component.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    public static final class UserProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public UserProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DocumentMetaDataRepository get() {
            DocumentMetaDataRepository documentMetaDataRepository = this.component.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    /**
     * Supplies the parent's DocumentTask; the same provider object is stored in a field and passed
     * to ProviderFactory.
     */
    public static final class SettingsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SettingsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DocumentTask get() {
            DocumentTask documentTask = this.component.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    public FeatureComponent2(HiddenFlag hiddenFlag, AppComponent appComponent) {
        this.parent = appComponent;
        // modelProvider and attachmentProvider need only the module, so they can be built before
        // any parent adapter; DoubleCheck makes each return one shared instance.
        this.modelProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(hiddenFlag, 5));
        this.attachmentProvider = dagger.internal.DoubleCheck.provider(new SimpleProviders(hiddenFlag, 5));
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Must precede ClientProviders and ProviderFactory below, which both receive it.
        this.cacheProvider = ProviderSwitchFactory.createDefault(new SessionProvider(appComponent), new UserProvider(appComponent));
        this.settingsProvider = new SettingsProvider(appComponent);
        // Cached so every user of of shares the first ClientProviders result.
        dagger.internal.Provider of = dagger.internal.DoubleCheck.provider(new ClientProviders(hiddenFlag, this.cacheProvider, 5));
        ApplicationProvider applicationProvider2 = this.applicationProvider;
        ProviderSwitchFactory providerSwitchFactory = this.cacheProvider;
        SettingsProvider settingsProvider2 = this.settingsProvider;
        // Assembled last because it takes every provider built above; it is stored without
        // DoubleCheck.
        this.featureFactory = new ProviderFactory(hiddenFlag, applicationProvider2, providerSwitchFactory, settingsProvider2, of, 5);
    }
}
