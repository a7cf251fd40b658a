/*
 * Wires report providers from a parent AppComponent and a DisabledFeatureFlag. initialize wraps
 * four parent getters (Application, CurrentContext, DocumentMetaDataRepository and DocumentTask)
 * in nested Provider classes and combines the context and metadata ones into sessionFactory. It
 * then passes these providers into the app.di24.ProviderFactory stored as reportComponent,
 * together with a memoized DataProviders built from the flag and sessionFactory. The nested
 * providers fetch from the parent on every get and pass each result through
 * ViewFinder.checkNotNSI; only the DataProviders instance is cached, by DoubleCheck.
 */
package app.di23;

import android.app.Application;

import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.DataProviders;
import app.di24.ProviderFactory;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.task.DocumentTask;

import dailyreports.wiring.DisabledFeatureFlag;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ReportComponent {
    public final AppComponent component;

    public ApplicationProvider applicationProvider;

    public ProviderSwitchFactory sessionFactory;

    public CacheProvider cacheProvider;

    public ProviderFactory reportComponent;

    public ReportComponent(final DisabledFeatureFlag reportFactoryParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(reportFactoryParam, appComponentParam);

    }

    private void initialize(final DisabledFeatureFlag reportFactoryParam, final AppComponent appComponentParam) {
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The ReaderProvider and ThemeProvider created here are not kept; only their combination,
        // sessionFactory, is.
        this.sessionFactory = ProviderSwitchFactory.createDefault(new ReaderProvider(appComponentParam), new ThemeProvider(appComponentParam));
        this.cacheProvider = new CacheProvider(appComponentParam);
        // This must follow the three assignments above, since it reads applicationProvider,
        // sessionFactory and cacheProvider now. The one sessionFactory instance goes both to
        // DataProviders and to ProviderFactory.
        this.reportComponent = new ProviderFactory(reportFactoryParam, this.applicationProvider, this.sessionFactory, this.cacheProvider, DoubleCheck.provider(new DataProviders(reportFactoryParam, this.sessionFactory, 11)), 4);
    }

    /**
     * Supplies the parent's Application to ProviderFactory.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Application application = component.getApplication();
            ViewFinder.checkNotNSI(application);
            return application;
        }
    }

    /**
     * Supplies the parent's CurrentContext; used only inside sessionFactory.
     */
    public static final class ReaderProvider implements Provider {
        public final AppComponent component;

        public ReaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = component.getCurrentContext();
            ViewFinder.checkNotNSI(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies the parent's DocumentMetaDataRepository; used only inside sessionFactory.
     */
    public static final class ThemeProvider implements Provider {
        public final AppComponent component;

        public ThemeProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = component.getDocumentMetaDataRepository();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DocumentTask; the one instance is kept in cacheProvider.
     */
    public static final class CacheProvider implements Provider {
        public final AppComponent component;

        public CacheProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = component.getDocumentTask();
            ViewFinder.checkNotNSI(documentTask);
            return documentTask;
        }
    }
}
