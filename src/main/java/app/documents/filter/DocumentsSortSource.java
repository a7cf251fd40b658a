package app.documents.filter;

import bo.r_2;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto;

public interface DocumentsSortSource {
    /**
     * Returns an empty sort unless an implementation overrides it.
     */
    default Object fetchSort(String field, int direction, boolean readCache, eo.d<? super DocumentsSortDto> continuation) {
        // Sources that override only fetchSortDirection return this same value for every field and
        // direction.
        return new DocumentsSortDto(r_2.a, 0, 0, 1);
    }

    Object fetchSortDirection(boolean readCache, eo.d<? super DocumentsSortDto> continuation);
}
