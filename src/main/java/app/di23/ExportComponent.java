/*
 * Wires export providers from a parent AppComponent and a ReadOnlyFlag. initialize wraps four
 * parent getters (Application, CurrentContext, DocumentMetaDataRepository and DocumentTask) in
 * nested Provider classes. It combines the context and metadata providers into sessionFactory,
 * then passes these providers into the app.factory3.ProviderFactory stored as exportComponent,
 * together with a memoized ServiceProviders built from the flag and sessionFactory. The nested
 * providers ask the parent again on every get and pass the result through ViewFinder.checkNotNSI.
 * Only the ServiceProviders instance is cached here, through DoubleCheck.
 */
package app.di23;

import android.app.Application;

import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.ServiceProviders;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.task.DocumentTask;
import app.factory3.ProviderFactory;

import dailyreports.wiring.ReadOnlyFlag;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ExportComponent {
    public final AppComponent component;

    public ApplicationProvider applicationProvider;

    public ProviderSwitchFactory sessionFactory;

    public CacheProvider cacheProvider;

    public ProviderFactory exportComponent;

    public ExportComponent(final ReadOnlyFlag exportFactoryParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(exportFactoryParam, appComponentParam);

    }

    private void initialize(final ReadOnlyFlag exportFactoryParam, final AppComponent appComponentParam) {
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The ReaderProvider and ThemeProvider created here are not kept in fields; only their
        // combination, sessionFactory, is.
        this.sessionFactory = ProviderSwitchFactory.createDefault(new ReaderProvider(appComponentParam), new ThemeProvider(appComponentParam));
        this.cacheProvider = new CacheProvider(appComponentParam);
        // This line must follow the three assignments above, because it reads applicationProvider,
        // sessionFactory and cacheProvider as they are now. The same sessionFactory instance goes
        // both to ServiceProviders and to ProviderFactory.
        this.exportComponent = new ProviderFactory(exportFactoryParam, this.applicationProvider, this.sessionFactory, this.cacheProvider, DoubleCheck.provider(new ServiceProviders(exportFactoryParam, this.sessionFactory, 12)), 4);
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
