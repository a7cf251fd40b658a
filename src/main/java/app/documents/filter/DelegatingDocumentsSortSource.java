/*
 * Adapts a DocumentsSortProvider to DocumentsSortSource by forwarding both the field sort and the
 * sort-direction lookups, with their arguments and continuation unchanged. Unlike the
 * direction-only adapter, it replaces the interface's empty fetchSort default.
 */
package app.documents.filter;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;
import document.filter.DocumentsSortProvider;

/**
 * Forwards both sort requests to a {@link DocumentsSortProvider}.
 *
 * @see DocumentsSortSource
 * @see DocumentsSortProvider
 */
public final class DelegatingDocumentsSortSource implements DocumentsSortSource {
    public final DocumentsSortProvider delegate;

    public DelegatingDocumentsSortSource(DocumentsSortProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchSort(String field, int direction, boolean readCache, kotlin.coroutines.Continuation<? super DocumentsSortDto> continuation) {
        // Field, direction and cache flag pass through exactly as given; no checks happen here.
        return delegate.fetchSort(field, direction, readCache, continuation);
    }

    @Override
    public final Object fetchSortDirection(boolean readCache, kotlin.coroutines.Continuation<? super DocumentsSortDto> continuation) {
        return delegate.fetchSortDirection(readCache, continuation);
    }
}
