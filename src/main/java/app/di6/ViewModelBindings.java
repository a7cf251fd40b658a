/*
 * Builds a small graph of ViewModel-related providers from a Flags value and a parent
 * AppComponent. Four nested Provider classes each fetch one object from the parent on every get(),
 * pass it to ViewFinder.checkNotNull and return it. The constructor combines them. statsFactory
 * joins the CurrentContext and DocumentMetaDataRepository adapters, and syncFactory and
 * uploadFactory both reuse applicationFactory and statsFactory. viewModelProvider memoizes one
 * ViewModel built from the DocumentTask adapter.
 */
package app.di6;

import dagger.internal.DoubleCheck;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di24.ClientProviders;
import app.di24.CoreProviderSwitch;
import app.di24.UseCaseProviders;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import attachment.dialog.AppComponent;
import app.documents.repository.DocumentMetaDataRepository;
import app.di18.ProviderSwitchFactory;
import app.di.feature.AdapterFactory;
import app.di.feature.Flags;
import dagger.internal.Provider;
import app.documents.task.DocumentTask;

public final class ViewModelBindings {
    public final AppComponent parent;

    public Provider<ViewModel> viewModelProvider;
    public AppInstanceProvider applicationFactory;
    public ProviderSwitchFactory statsFactory;
    public UseCaseProviders syncFactory;
    public CoreProviderSwitch uploadFactory;

    /**
     * applicationFactory and statsFactory must be assigned before syncFactory and uploadFactory,
     * which read both.
     */
    public ViewModelBindings(Flags factory, AppComponent parent) {
        this.parent = parent;
        this.applicationFactory = new AppInstanceProvider(parent);
        this.statsFactory = ProviderSwitchFactory.createDefault(new StatsProvider(parent), new LifecycleProvider(parent));
        // This line and the next each wrap their own new DoubleCheck, so syncFactory and
        // uploadFactory do not share the memoized inner instance.
        this.syncFactory = new UseCaseProviders(factory, this.applicationFactory, DoubleCheck.provider(new AdapterFactory(factory, this.statsFactory, 1)), 7);
        this.uploadFactory = new CoreProviderSwitch(factory, this.applicationFactory, DoubleCheck.provider(new ClientProviders(factory, this.statsFactory, 1)), 4);
        // The DocumentTaskProvider is created inline and kept by no field; DoubleCheck means the
        // ViewModel is built once per ViewModelBindings.
        this.viewModelProvider = DoubleCheck.provider(new AdapterFactory(factory, new DocumentTaskProvider(parent), 0));
    }

    /**
     * Returns the parent's Application, shared by syncFactory and uploadFactory through
     * applicationFactory.
     */
    public static final class AppInstanceProvider implements Provider {
        public final AppComponent parent;

        public AppInstanceProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Application application = this.parent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Returns the parent's CurrentContext; first input to statsFactory.
     */
    public static final class StatsProvider implements Provider {
        public final AppComponent parent;

        public StatsProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.parent.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Returns the parent's DocumentMetaDataRepository; second input to statsFactory.
     */
    public static final class LifecycleProvider implements Provider {
        public final AppComponent parent;

        public LifecycleProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository documentMetaDataRepository = this.parent.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    public static final class DocumentTaskProvider implements Provider {
        public final AppComponent parent;

        public DocumentTaskProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = this.parent.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }
}
