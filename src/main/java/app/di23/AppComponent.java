/*
 * Builds two provider chains on top of a parent app.di19.AppComponent. The constructor stores the
 * parent and then calls initialize, which wraps four of the parent's getters in nested Provider
 * classes and feeds them, with the given ModuleSet, through SwitchingProvider and ClientProviders
 * into the DataProviderSwitch kept in featureFactory. Each nested provider holds only the parent
 * reference and, on every get, fetches one object from it, passes it to ViewFinder.checkNotNSI and
 * returns it, so nothing is cached at that level. Caching comes only from the two DoubleCheck
 * wrappers built in initialize.
 */
package app.di23;

import android.app.Application;

import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.currentcontext.CurrentContext;
import app.di24.ClientProviders;
import app.di24.DataProviderSwitch;
import app.di24.SwitchingProvider;
import app.documents.task.DocumentTask;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import app.modules.ModuleSet;

public final class AppComponent {
    public final app.di19.AppComponent component;

    public ApplicationProvider applicationProvider;

    public DataProviderSwitch featureFactory;

    public AppComponent(ModuleSet moduleSet, app.di19.AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(moduleSet, appComponentParam);

    }

    private void initialize(final ModuleSet moduleSetParam, final app.di19.AppComponent appComponentParam) {
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes SwitchingProvider's get run at most once, so the memoized
        // ClientProviders below always receives the same instance. The four parent providers
        // passed in are not memoized.
        Provider clientProvider = DoubleCheck.provider(new SwitchingProvider(moduleSetParam, new CacheProvider(appComponentParam), new ReaderProvider(appComponentParam), new SchedulerProvider(appComponentParam), 7));
        // applicationProvider is assigned on the line above, and its current value is passed here;
        // swapping the two lines would hand DataProviderSwitch a null.
        this.featureFactory = new DataProviderSwitch(moduleSetParam, this.applicationProvider, DoubleCheck.provider(new ClientProviders(moduleSetParam, clientProvider, 6)), 9);
    }

    /**
     * Supplies the parent's Application; also exposed as a public field.
     */
    public static final class ApplicationProvider implements Provider {
        public final app.di19.AppComponent component;

        public ApplicationProvider(app.di19.AppComponent component) {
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
     * Supplies the parent's DocumentTask to SwitchingProvider.
     */
    public static final class CacheProvider implements Provider {
        public final app.di19.AppComponent component;

        public CacheProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = component.getDocumentTask();
            ViewFinder.checkNotNSI(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies the parent's CurrentContext to SwitchingProvider.
     */
    public static final class ReaderProvider implements Provider {
        public final app.di19.AppComponent component;

        public ReaderProvider(app.di19.AppComponent component) {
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
     * Supplies the parent's AconexSharedPreferenceManager to SwitchingProvider.
     */
    public static final class SchedulerProvider implements Provider {
        public final app.di19.AppComponent component;

        public SchedulerProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager manager = component.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNSI(manager);
            return manager;
        }
    }
}
