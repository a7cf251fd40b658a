/*
 * Stores a switch id, a module and seven providers, and on each get() turns them into one new
 * MailListViewModel2. get() first rejects any id other than 5, then asks six of the providers once
 * each, in the order the constructor takes them, casting each result to the type the view model's
 * constructor expects. Only after that is the module checked for null, and then the six values are
 * passed straight on.
 */
package app.scoped;

import android.app.Application;

import app.common.NetworkMonitor;
import app.di17.AconexQueueFacade;
import app.di22.AppModule;
import app.mail.SoltaLioRequestBuilder;
import app.mail.datasource.MailListObservableDataSource;
import app.mail.repository.ProjectDirectorySource;
import app.mail3.MailListViewModel2;

/**
 * Builds the mail list view model (id 5) from seven providers. Each call to get() builds a new
 * instance. The fifth provider is held but not read by the view model.
 */
public final class SwitchingViewModelFactory implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider requestBuilderProvider;
    public final javax.inject.Provider directoryProvider;
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider taskProvider;
    public final javax.inject.Provider dataSourceProvider;
    public final javax.inject.Provider queueProvider;

    /**
     * Each dagger.internal.Provider argument is kept in a javax.inject.Provider field, and no
     * argument is checked for null here, so a null provider fails only when get() reaches it.
     */
    public SwitchingViewModelFactory(AppModule module, dagger.internal.Provider applicationProvider, dagger.internal.Provider requestBuilderProvider, dagger.internal.Provider directoryProvider, dagger.internal.Provider networkProvider, dagger.internal.Provider taskProvider, dagger.internal.Provider dataSourceProvider, dagger.internal.Provider queueProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.directoryProvider = directoryProvider;
        this.networkProvider = networkProvider;
        this.taskProvider = taskProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object get() {
        // The id is checked on every call rather than at construction; any other value, say 3,
        // throws an AssertionError whose message is 3.
        if (switchId != 5) {
            throw new AssertionError(switchId);
        }
        Application application = (Application) applicationProvider.get();
        SoltaLioRequestBuilder requestBuilder = (SoltaLioRequestBuilder) requestBuilderProvider.get();
        ProjectDirectorySource projectDirectorySource = (ProjectDirectorySource) directoryProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkProvider.get();
        MailListObservableDataSource dataSource = (MailListObservableDataSource) dataSourceProvider.get();
        AconexQueueFacade queueFacade = (AconexQueueFacade) queueProvider.get();
        // Throws NullPointerException when module is null, after the providers above have already
        // been asked; module is used for nothing else.
        module.getClass();
        return new MailListViewModel2(application, requestBuilder, projectDirectorySource, networkMonitor, dataSource, queueFacade);
    }
}
