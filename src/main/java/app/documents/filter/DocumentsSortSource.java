/*
 * Declares the suspending sort lookups for documents. Implementations must supply
 * fetchSortDirection, while fetchSort has a default.
 */
package app.documents.filter;

import kotlin.collections.EmptyList;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;

public interface DocumentsSortSource {
    /**
     * Returns an empty sort unless an implementation overrides it.
     */
    default Object fetchSort(String field, int direction, boolean readCache, kotlin.coroutines.Continuation<? super DocumentsSortDto> continuation) {
        // Answers at once with an empty list and fixed numbers, ignoring every argument and never
        // using the continuation.
        return new DocumentsSortDto(EmptyList.INSTANCE, 0, 0, 1);
    }

    Object fetchSortDirection(boolean readCache, kotlin.coroutines.Continuation<? super DocumentsSortDto> continuation);
}
