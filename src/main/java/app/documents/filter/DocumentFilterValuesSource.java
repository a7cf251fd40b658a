package app.documents.filter;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;

import java.util.List;

public interface DocumentFilterValuesSource {
    /**
     * offset and limit page the values; filters are the chosen filter items. Suspending: the
     * continuation comes last.
     */
    Object fetchFilterValues(int offset, int limit, String query, List<DocumentsFilterAdapterListItem> filters, boolean readCache, boolean forceRefresh, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object fetchFilterValuesList(boolean readCache, String key, boolean forceRefresh, kotlin.coroutines.Continuation<? super DocumentFilterValuesListDto> continuation);
}
