/*
 * Supplies document sort objects, chosen by kind. Kind 0 pairs an Application, the useCache option
 * and a DocumentsSortSource in a new SortContract; any other kind reads a DocumentsSortProvider
 * and, by allowRetry, wraps it in a direction-aware or a plain delegating sort source.
 */
package app.di.feature;

import android.app.Application;

import com.oracle.aconex.document.filterAndSort.SortContract;

import document.filter.DocumentsSortProvider;
import app.documents.filter.DelegatingDocumentsSortDirectionSource;
import app.documents.filter.DelegatingDocumentsSortSource;
import app.documents.filter.DocumentsSortSource;
import app.documents.metadata.DocumentMetaDataTask;

public final class SearchFactory implements dagger.internal.Provider {
    public final FilterOptions options;
    /**
     * Holds an Application for kind 0 but a DocumentMetaDataTask for other kinds; storeProvider
     * likewise switches between a DocumentsSortSource and a DocumentsSortProvider.
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider storeProvider;
    public final int kind;

    public SearchFactory(
            FilterOptions options,
            dagger.internal.Provider context,
            dagger.internal.Provider sort,
            int kind
    ) {
        this.options = options;
        this.contextProvider = context;
        this.storeProvider = sort;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Application application = (Application) contextProvider.get();
                DocumentsSortSource sortSource = (DocumentsSortSource) storeProvider.get();
                return new SortContract(application, options.useCache, sortSource);
            }
            default: {
                DocumentMetaDataTask metaDataTask = (DocumentMetaDataTask) contextProvider.get();
                DocumentsSortProvider sortProvider = (DocumentsSortProvider) storeProvider.get();
                // Example: with new FilterOptions(false, true) and kind 1 the result is a
                // DelegatingDocumentsSortDirectionSource; with allowRetry false it is a
                // DelegatingDocumentsSortSource.
                return options.allowRetry
                        ? new DelegatingDocumentsSortDirectionSource(sortProvider)
                        : new DelegatingDocumentsSortSource(sortProvider);
            }
        }
    }
}
