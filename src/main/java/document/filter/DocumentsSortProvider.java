/*
 * Suspending sort lookup. The default fetchSort ignores all its arguments and returns immediately,
 * without suspending, a DocumentsSortDto built from an empty list and the constants 0, 0 and 1.
 */
package document.filter;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public interface DocumentsSortProvider {
    default Object fetchSort(String sortDirection, int searchFileContent, boolean showDrawingFilters, Continuation<? super DocumentsSortDto> continuation) {
        return new DocumentsSortDto(EmptyList.INSTANCE, 0, 0, 1);
    }

    Object fetchSortDirection(boolean showDrawingFilters, Continuation<? super DocumentsSortDto> continuation);
}
