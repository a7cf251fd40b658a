/*
 * Builds two memoised providers from a ContextHolder and an AppComponent. Five provider classes
 * each read one value from the component; they go, together with the ContextHolder, into a
 * UrlServiceFactory whose DoubleCheck wrapper becomes viewModelProvider. factoryProvider wraps a
 * SimpleProviders built from the ContextHolder alone. Each wrapper runs its factory on the first
 * get and returns that same object afterwards.
 */
package di.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.context.ContextHolder;
import app.di19.AppComponent;
import app.di24.SimpleProviders;
import app.currentcontext.CurrentContext;
import app.network.TaskCountTask;
import app.providers.UrlServiceFactory;
import fieldmetadata2.FieldMetaDataTask;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.workers.WorkerFactory;

public final class ViewModelModule {

    public final AppComponent component;

    /**
     * Set once in the constructor; each get returns the SimpleProviders result cached by
     * DoubleCheck.
     */
    public Provider<WorkerFactory> factoryProvider;
    /**
     * Set once in the constructor; each get returns the view model that UrlServiceFactory produced
     * on the first call.
     */
    public Provider<ViewModel> viewModelProvider;

    public ViewModelModule(ContextHolder module, AppComponent component) {
        this.component = component;

        // Creating these providers reads nothing from the component; each lookup happens inside
        // get.
        final Provider<Application> applicationProvider =
            new ApplicationProvider(component);

        final Provider<TaskCountTask> settingsProvider =
            new SettingsProvider(component);

        final Provider<NetworkMonitor> executorProvider =
            new ExecutorProvider(component);

        final Provider<CurrentContext> storageProvider =
            new StorageProvider(component);

        final Provider<FieldMetaDataTask> preferencesProvider =
            new PreferencesProvider(component);

        // Arguments follow the parameter order of UrlServiceFactory. The trailing 3 is
        // passed through unchanged.
        UrlServiceFactory factory = new UrlServiceFactory(module,
            applicationProvider,
            settingsProvider,
            executorProvider,
            storageProvider,
            preferencesProvider,
            3);

        viewModelProvider = DoubleCheck.provider(factory);

        // 9 is passed to SimpleProviders unchanged. This provider is independent of the ones above
        // and shares only module with the view model factory.
        factoryProvider = DoubleCheck.provider(new SimpleProviders(module, 9));
    }

    /**
     * Each provider below returns the component's current value after ViewFinder.checkNotNull. None
     * of them caches it, so a component returning different objects is seen on each call.
     */
    public static final class ApplicationProvider implements Provider<Application> {

        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Fetches the TaskCountTask that the factory receives in its settings position.
     */
    public static final class SettingsProvider implements Provider<TaskCountTask> {

        public final AppComponent component;

        public SettingsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TaskCountTask get() {
            TaskCountTask task = component.getTaskCountTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Fetches the NetworkMonitor, with the same lookup as DependencyGraph.ExecutorProvider.
     */
    public static final class ExecutorProvider implements Provider<NetworkMonitor> {

        public final AppComponent component;

        public ExecutorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public NetworkMonitor get() {
            NetworkMonitor monitor = component.getNetworkMonitor();
            ViewFinder.checkNotNull(monitor);
            return monitor;
        }
    }

    /**
     * Fetches the CurrentContext for the factory's storage position.
     */
    public static final class StorageProvider implements Provider<CurrentContext> {

        public final AppComponent component;

        public StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public CurrentContext get() {
            CurrentContext context = component.getCurrentContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Fetches the FieldMetaDataTask for the factory's preferences position.
     */
    public static final class PreferencesProvider implements Provider<FieldMetaDataTask> {

        public final AppComponent component;

        public PreferencesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FieldMetaDataTask get() {
            FieldMetaDataTask task = component.getFieldMetaDataTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }
}
