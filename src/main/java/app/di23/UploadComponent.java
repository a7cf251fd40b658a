/*
 * Creates two memoized providers from an InjectorModule and a parent component. viewModelProvider
 * combines the parent's DocumentTask and Application through CoreProviderSwitch, and
 * uploadProvider builds an ErredDocumentListAdapter through DataProviders from the parent's
 * Context. DoubleCheck makes each underlying get run at most once, so later gets return the same
 * instance, while the nested providers fetch from the parent afresh each time they are asked.
 */
package app.di23;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.di24.CoreProviderSwitch;
import app.di24.DataProviders;
import app.documents.task.DocumentTask;

import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentListAdapter;

import injector.InjectorModule;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class UploadComponent {
    public final AppComponent component;

    public Provider<ViewModel> viewModelProvider;

    public Provider<ErredDocumentListAdapter> uploadProvider;

    public UploadComponent(final InjectorModule akFactoryParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(akFactoryParam, appComponentParam);

    }

    private void initialize(final InjectorModule akFactoryParam, final AppComponent appComponentParam) {
        // The nested providers created here are not stored in fields; only the DoubleCheck
        // wrappers are kept.
        this.viewModelProvider = DoubleCheck.provider(new CoreProviderSwitch(akFactoryParam, new CacheProvider(appComponentParam), new ApplicationProvider(appComponentParam), 10));
        this.uploadProvider = DoubleCheck.provider(new DataProviders(akFactoryParam, new ContextProvider(appComponentParam), 9));
    }

    /**
     * Supplies the parent's DocumentTask, checked with ViewFinder.checkNotNSI.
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

    /**
     * Supplies the parent's Application, checked the same way.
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
     * Supplies the parent's Context for uploadProvider.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent component;

        public ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            ViewFinder.checkNotNSI(context);
            return context;
        }
    }
}
