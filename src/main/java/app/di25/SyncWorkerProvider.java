package app.di25;

import app.callbacks.ViewFinder;
import drawingissues.IssuesFilterState;
import app.di19.AppComponent;
import app.di24.SimpleProviders;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * DoubleCheck keeps the first IssuesFilterState it builds, so this provider hands out one instance for
 * its whole lifetime.
 */
public final class SyncWorkerProvider {
    public final AppComponent coreComponent;
    public Provider<IssuesFilterState> syncWorker;

    public SyncWorkerProvider(ViewFinder viewFinder, AppComponent appComponent) {
        this.coreComponent = appComponent;
        this.syncWorker = DoubleCheck.provider(new SimpleProviders(viewFinder, 6));
    }
}
