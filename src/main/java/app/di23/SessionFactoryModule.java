/*
 * Builds one memoized DocumentIssuesFilterPresenter provider from a ModuleSet and a parent
 * component. The parent's CurrentContext is wrapped in ReaderProvider, that in a TaskFactory, and
 * that in DataProviders, whose result DoubleCheck caches, so every get of sessionProvider returns
 * the same presenter.
 */
package app.di23;

import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.di19.AppComponent;
import app.di24.DataProviders;
import app.document.background.DocumentIssuesFilterPresenter;
import app.drawings.coroutines.TaskFactory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import app.modules.ModuleSet;

public final class SessionFactoryModule {

    public final AppComponent component;

    public Provider<DocumentIssuesFilterPresenter> sessionProvider;

    public SessionFactoryModule(ModuleSet moduleSetParam, AppComponent appComponentParam) {

        component = appComponentParam;
        initialize(moduleSetParam, appComponentParam);

    }

    private void initialize(final ModuleSet moduleSetParam, final AppComponent appComponentParam) {
        ReaderProvider readerProvider = new ReaderProvider(appComponentParam);

        // Neither readerProvider nor taskFactory is stored; sessionProvider is the only path to
        // them afterwards.
        TaskFactory taskFactory = new TaskFactory(readerProvider, 0);
        this.sessionProvider = DoubleCheck.provider(new DataProviders(moduleSetParam, taskFactory, 8));
    }

    /**
     * Fetches CurrentContext from the parent on every get and passes it through
     * ViewFinder.checkNotNSI before returning it.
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
}
