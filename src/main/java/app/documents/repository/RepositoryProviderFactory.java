/*
 * Supplies one of four repository or handler objects, chosen by an integer id fixed at
 * construction. Every call to get builds a new instance and pulls its two constructor arguments
 * from the wrapped providers, first and then second. The static helpers fix ids 2 and 3, so ids 0
 * and 1 must be passed to the constructor directly.
 */
package app.documents.repository;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;
import app.checklist.queue.DocumentDownloadHandler;
import app.checklist.queue.ModelDownloadRequestHandler;
import app.currentcontext.ContextualizedLocalFileProvider;
import app.di17.WorkQueueConfigurator;
import app.documents.task.DocumentTask;
import app.models.ModelTask;

public final class RepositoryProviderFactory implements dagger.internal.Provider {
    public final int $id;
    /**
     * The casts in get depend on the id. For example, with id 0 this provider must yield a
     * RestfulAPI and secondProvider must yield a UrlProvider.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public RepositoryProviderFactory(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, int id) {
        this.$id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static RepositoryProviderFactory createDocumentDownloadHandlerProvider(dagger.internal.Provider workQueueConfigurator, dagger.internal.Provider documentTask) {
        return new RepositoryProviderFactory(workQueueConfigurator, documentTask, 2);
    }

    public static RepositoryProviderFactory createModelDownloadRequestHandlerProvider(dagger.internal.Provider workQueueConfigurator, dagger.internal.Provider modelTask) {
        return new RepositoryProviderFactory(workQueueConfigurator, modelTask, 3);
    }

    @Override
    public final Object get() {
        // The id selects which dependency this provider builds
        switch (this.$id) {
            case 0:
                return new DocumentMetaDataRepository((RestfulAPI) this.firstProvider.get(), (UrlProvider) this.secondProvider.get());
            case 1:
                return new FileRepository((RestfulAPI) this.firstProvider.get(), (ContextualizedLocalFileProvider) this.secondProvider.get());
            case 2:
                return new DocumentDownloadHandler((WorkQueueConfigurator) this.firstProvider.get(), (DocumentTask) this.secondProvider.get());
            // Any id other than 0, 1 or 2, including negative ones, reaches this branch and builds
            // a ModelDownloadRequestHandler.
            default:
                return new ModelDownloadRequestHandler((WorkQueueConfigurator) this.firstProvider.get(), (ModelTask) this.secondProvider.get());
        }
    }
}
