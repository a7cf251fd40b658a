/*
 * Wires a small dependency graph from a FilterOptions module and a parent AppComponent, then
 * exposes it as a ViewModelFactory for the documents filter and sort view models. The constructor
 * first builds adapters that pull the Application, CurrentContext and DocumentMetaDataRepository
 * from the parent. It then feeds them into the module-backed providers, so each provider is
 * created only after the ones it takes as arguments. Providers wrapped with DoubleCheck build
 * their object once and return that same object afterwards; the two view model factories are left
 * unwrapped.
 */
package app.di23;

import app.di24.ServiceProviders;
import com.google.common.collect.ImmutableMap;
import android.app.Application;

import app.builder.ViewModelFactory;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.di.feature.FilterOptions;
import app.di.feature.ModuleFactory;
import app.di.feature.SearchFactory;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.CoreProviderSwitch;
import app.di24.DataProviders;
import app.di24.SimpleProviders;
import app.document.filter.DocumentFilterAdapter;
import app.document.filter.DocumentSortAdapter;
import app.documents.repository.DocumentMetaDataRepository;

import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel;
import com.oracle.aconex.document.filterAndSort.SortContract;

public final class AppComponent2 {
    public ApplicationProvider applicationProvider;
    public CoreProviderSwitch documentFilterFactory;
    public final AppComponent parentComponent;
    public dagger.internal.Provider<DocumentFilterAdapter> reportsProvider;
    public SearchFactory sortFactory;
    public ProviderSwitchFactory sessionProvider;
    public dagger.internal.Provider<DocumentSortAdapter> settingsProvider;

    /**
     * Reads the Application from the parent on each get rather than holding a copy, and passes it
     * through ViewFinder.checkNotNull before returning it.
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
     * Same per-call lookup as ApplicationProvider, for the parent's CurrentContext; one of the two
     * inputs to sessionProvider.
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

    /**
     * Supplies the parent's DocumentMetaDataRepository the same way; it is the second input to
     * ProviderSwitchFactory.createDefault.
     */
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

    public AppComponent2(FilterOptions filterOptions, AppComponent appComponent) {
        this.parentComponent = appComponent;
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Built first because DataProviders, ServiceProviders and the inner SearchFactory all take
        // this combined provider.
        this.sessionProvider = ProviderSwitchFactory.createDefault(new SessionProvider(appComponent), new UserProvider(appComponent));
        ProviderSwitchFactory providerSwitchFactory = this.sessionProvider;
        // DoubleCheck.provider keeps the first object it gets, so every consumer of of shares one
        // instance.
        dagger.internal.Provider of = dagger.internal.DoubleCheck.provider(new DataProviders(filterOptions, providerSwitchFactory, 2));
        ApplicationProvider applicationProvider2 = this.applicationProvider;
        this.documentFilterFactory = new CoreProviderSwitch(filterOptions, applicationProvider2, of, 3);
        dagger.internal.Provider of2 = dagger.internal.DoubleCheck.provider(new ServiceProviders(filterOptions, this.sessionProvider, 3));
        // of2 must exist before this line because the cached SearchFactory takes it; of3 in turn
        // feeds sortFactory.
        dagger.internal.Provider of3 = dagger.internal.DoubleCheck.provider(new SearchFactory(filterOptions, this.sessionProvider, of2, 1));
        ApplicationProvider applicationProvider3 = this.applicationProvider;
        // Left unwrapped, unlike of3, so no caching is added at this level.
        this.sortFactory = new SearchFactory(filterOptions, applicationProvider3, of3, 0);
        // reportsProvider and settingsProvider depend only on the module, so their place in the
        // sequence is free; both keep their first instance.
        this.reportsProvider = dagger.internal.DoubleCheck.provider(new SimpleProviders(filterOptions, 1));
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(filterOptions, 0));
    }

    // Maps each view model class to the factory that builds it.
    public final ViewModelFactory createDocumentFactory() {
        // ImmutableMap.of throws on a null value or a repeated key, so this relies on the
        // constructor having set both factories; each call builds a new map and factory.
        return new ViewModelFactory(ImmutableMap.of(DocumentsAllFilterViewModel.class, this.documentFilterFactory, SortContract.class, this.sortFactory));
    }
}
