/*
 * Runs the on-device document query for one project as a suspendable block and returns the
 * resulting list response. invokeSuspend works through four steps in order on the captured
 * repository. It loads matching rows using the filters, the field list and the first flag, then
 * wraps them in a DocumentsListResponse. It then passes that response to
 * DocumentQueries.sortDocuments with the sort key and type, and finally hands it to
 * updateInMemoryList before returning it. create copies every captured value into a fresh
 * instance, and invoke chains create into invokeSuspend, so every run starts from the same inputs.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.DocumentsListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.offline.DocumentQueries;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentsRepository$getOnDeviceDocumentsFromDbCr$2", f = "DocumentsRepository.kt", l = {}, m = "invokeSuspend")
public final class OnDeviceDocumentsFromDbCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentsRepository this$0;
    public final Map<String, Object> $appliedFilters;
    public final String $projectId;
    public final HashMap<String, Object> $remindedOverdueFolderIds;
    public final List<String> $fields;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final int $sortKey;
    public final String $sortType;

    // The parameter order differs from the field order: sortKey comes first, and the two flags
    // come after the continuation. create has to pass its values in this same order, or the
    // arguments shift silently.
    public OnDeviceDocumentsFromDbCoroutine(int sortKey, DocumentsRepository documentsRepository, String projectId, String sortType, HashMap hashMap, List list, Map map, kotlin.coroutines.Continuation continuation, boolean firstFlag, boolean secondFlag) {
        super(2, continuation);
        this.this$0 = documentsRepository;
        this.$appliedFilters = map;
        this.$projectId = projectId;
        this.$remindedOverdueFolderIds = hashMap;
        this.$fields = list;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$sortKey = sortKey;
        this.$sortType = sortType;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OnDeviceDocumentsFromDbCoroutine(this.$sortKey, this.this$0, this.$projectId, this.$sortType, this.$remindedOverdueFolderIds, this.$fields, this.$appliedFilters, continuation, this.$firstFlag, this.$secondFlag);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope before create is called, so passing any other type
        // throws ClassCastException. create itself ignores that value.
        return ((OnDeviceDocumentsFromDbCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure, before any database work
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        DocumentsRepository documentsRepository = this.this$0;
        List onDeviceDocumentsFromDb = documentsRepository.getOnDeviceDocumentsFromDb(this.$appliedFilters, this.$projectId, this.$remindedOverdueFolderIds, this.$fields, this.$firstFlag);
        DocumentsListResponse documentsListResponse = documentsRepository.createDocumentsListResponse(onDeviceDocumentsFromDb);
        DocumentQueries.sortDocuments(this.$sortKey, documentsListResponse, this.$sortType);
        // This runs only after sortDocuments has been given the response, so the in-memory list
        // holds the same object that the caller receives.
        documentsRepository.updateInMemoryList(documentsListResponse);
        return documentsListResponse;
    }
}
