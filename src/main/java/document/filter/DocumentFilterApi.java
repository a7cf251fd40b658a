/*
 * Suspending contract, in continuation-passing form, for storing a document filter selection and
 * loading filter values. Each call returns its result or the COROUTINE_SUSPENDED marker.
 */
package document.filter;

import java.util.List;

import kotlin.coroutines.Continuation;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;

public interface DocumentFilterApi {
    Object searchDocuments(int sortType, int sortDirection, String sortIdentifier, List<DocumentsFilterAdapterListItem> list, boolean searchPending, boolean searchFileContent, Continuation<? super kotlin.Unit> continuation);

    Object loadFilters(boolean searchPending, boolean searchFileContent, Continuation<? super DocumentFilterValuesListDto> continuationImpl);
}
