package app.documents.filter;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto;

import java.util.List;

public interface DocumentFilterValuesSource {
    /**
     * offset and limit page the values. filters is a raw List, so its element type is not checked
     * here.
     */
    Object fetchFilterValues(int offset, int limit, String query, List filters, kotlin.coroutines.Continuation continuation, boolean readCache, boolean forceRefresh);

    Object fetchFilterValuesList(boolean readCache, String key, boolean forceRefresh, kotlin.coroutines.Continuation<? super DocumentFilterValuesListDto> continuation);
}
