package document.filter;

import java.util.List;

import kotlin.coroutines.Continuation;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto;

public interface DocumentFilterApi {
    /**
     * Suspending call: returns COROUTINE_SUSPENDED while work is pending, otherwise the finished
     * value.
     */
    Object searchDocuments(int sortType, int sortDirection, String sortIdentifier, List list, Continuation continuation, boolean searchPending, boolean searchFileContent);

    Object loadFilters(boolean searchPending, boolean searchFileContent, Continuation<? super DocumentFilterValuesListDto> continuationImpl);
}
