/*
 * Sets up a lazily cached SearchQueryHandler provider. The constructor gives a CoreProviderSwitch
 * the network module plus two adapter providers. Each adapter fetches one dependency from the app
 * component and passes it through ViewFinder.checkNotNull on every get call. DoubleCheck wraps the
 * switch so its result is produced once, on the first get, and reused after.
 */
package app.di26;

import injector.InjectorModule;

import inspections.InspectionListTask;

import app.callbacks.ViewFinder;

import app.issues2.IssueRemoteSource;

import app.di24.CoreProviderSwitch;

import search.SearchQueryHandler;

import app.di19.AppComponent;

/**
 * Builds the cached {@link SearchQueryHandler} provider from the app component.
 */
public final class ProviderModule {


    public final AppComponent appComponent;

    public dagger.internal.Provider<SearchQueryHandler> provider;

    public ProviderModule(final InjectorModule networkModule, final AppComponent appComponent) {
        this.appComponent = appComponent;
        // The app component field must be assigned before this line, since both adapters are built
        // from it.
        provider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(networkModule, new ApiServiceProvider(this.appComponent), new SettingsProvider(this.appComponent), 14));
    }

    /**
     * There is no caching here, so every get call asks the component again.
     */
    public static final class ApiServiceProvider implements dagger.internal.Provider<InspectionListTask> {

        public final AppComponent appComponent;

        public ApiServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public InspectionListTask get() {
            InspectionListTask task = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    public static final class SettingsProvider implements dagger.internal.Provider<IssueRemoteSource> {

        public final AppComponent appComponent;

        public SettingsProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public IssueRemoteSource get() {
            IssueRemoteSource source = this.appComponent.getIssueRemoteSource();
            ViewFinder.checkNotNull(source);
            return source;
        }
    }
}
