/*
 * Dagger provider that builds one of three objects from three injected providers, picked by
 * variant. Variant 0 gives a LocalStoreHolder, 1 a DocumentMetaDataTask, and any other value a
 * DailyReportQueueHandler. The two static factories fix the variant at 1 or 2, so variant 0 is
 * reached only by calling the constructor directly.
 */
package app.di18;

import app.rentania.LocalStorageRepository;
import app.auth3.AuthRepository;
import app.checklist.queue.DailyReportQueueHandler;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di17.WorkQueueConfigurator;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.repository.DocumentMetaDataRepository;
import app.events.EventPublisher;
import app.repository.DailyReportRepository;

import document.metadata.DocumentMapperProvider;
import document.metadata.DocumentMetaDataMapper;

public final class ProviderSwitchFactory implements dagger.internal.Provider {

    /**
     * Decides both the branch in get and the type each provider must supply; a mismatched type
     * fails its cast with ClassCastException.
     */
    public final int variant;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public ProviderSwitchFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProviderSwitchFactory createDefault(dagger.internal.Provider p1, dagger.internal.Provider p2) {
        // The third provider is the shared DocumentMapperProvider instance, which supplies the
        // DocumentMetaDataMapper read in variant 1.
        DocumentMapperProvider provider = DocumentMapperProvider.InstanceHolder.INSTANCE;
        return new ProviderSwitchFactory(p1, p2, provider, 1);
    }

    public static ProviderSwitchFactory createWithProvider(dagger.internal.Provider p1, dagger.internal.Provider p2, dagger.internal.Provider p3) {
        // Variant 2 is not a named case, so get takes the default branch.
        return new ProviderSwitchFactory(p1, p2, p3, 2);
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                AuthRepository authRepository = (AuthRepository) firstProvider.get();
                EventPublisher eventPublisher = (EventPublisher) secondProvider.get();
                LocalStorageRepository localStorageRepository = (LocalStorageRepository) thirdProvider.get();
                return new LocalStoreHolder(authRepository);

            case 1:
                // Each call builds a new DocumentMetaDataTask from fresh provider results.
                CurrentContext currentContextHolder = (CurrentContext) firstProvider.get();
                DocumentMetaDataRepository metaDataRepository = (DocumentMetaDataRepository) secondProvider.get();
                DocumentMetaDataMapper metaDataMapper = (DocumentMetaDataMapper) thirdProvider.get();
                return new DocumentMetaDataTask(currentContextHolder, metaDataRepository, metaDataMapper);

            default:
                // Any variant other than 0 or 1 arrives here, including the 2 set by
                // createWithProvider.
                WorkQueueConfigurator workQueueConfigurator = (WorkQueueConfigurator) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                return new DailyReportQueueHandler(workQueueConfigurator, dailyReportRepository, networkMonitor);
        }
    }
}
