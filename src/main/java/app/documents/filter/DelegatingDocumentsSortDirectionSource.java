/*
 * Adapts a DocumentsSortProvider to DocumentsSortSource by passing only the sort-direction lookup
 * through. fetchSort is not overridden, so it falls back to the interface default, which returns
 * an empty sort.
 */
package app.documents.filter;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;
import document.filter.DocumentsSortProvider;

/**
 * Forwards only the sort direction request to a {@link DocumentsSortProvider}.
 *
 * @see DocumentsSortSource
 * @see DocumentsSortProvider
 */
public final class DelegatingDocumentsSortDirectionSource implements DocumentsSortSource {
    public final DocumentsSortProvider delegate;

    public DelegatingDocumentsSortDirectionSource(DocumentsSortProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchSortDirection(boolean readCache, kotlin.coroutines.Continuation<? super DocumentsSortDto> continuation) {
        // The continuation is handed on unchanged, so the provider's result or suspension reaches
        // the caller directly.
        return delegate.fetchSortDirection(readCache, continuation);
    }
}
