/*
 * Builds the list of sort options for the current project's documents from stored document
 * metadata and the stored project-field search schema, and returns it as the coroutine's result.
 * Built-in single- and multi-value search fields are kept only when they are sortable and listed
 * in the task's default fields, and are then ordered by their place in that list. Sortable project
 * fields, deduplicated by identifier, each get a position range written into the shared
 * SortFieldRanges.positions map, and they follow the built-ins sorted by title. When the
 * repository returns no metadata, the result is an empty list even if a project-field schema
 * exists.
 */
package app.documents.metadata;

import app.documents.repository.DocumentMetaDataRepository;

import app.offline.DocumentQueries;

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;
import com.oracle.aconex.domain.documentsMetaData.model.SearchMultiValueField;
import com.oracle.aconex.domain.documentsMetaData.model.SearchSingleValueField;

import document.metadata.DocumentMetaDataMapper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.documentsMetaData.usecase.DocumentMetaDataTask$fetchSortOptionsFromDb$2", f = "DocumentMetaDataTask.kt", l = {}, m = "invokeSuspend")
public final class FetchSortOptions extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the project session, the repository and the mapper, and through its companion the
    // default field identifiers.
    public final DocumentMetaDataTask this$0;

    public FetchSortOptions(DocumentMetaDataTask task, Continuation<? super FetchSortOptions> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchSortOptions(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchSortOptions) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Stays null when there is no current project; unlike the other sort lookups, this one
        // passes null on rather than an empty string.
        String projectId = null;
        Project currentProject = this.this$0.getProjectSession().getCurrentProject();
        if (currentProject != null) {
            projectId = currentProject.getProjectId();
        }
        DocumentMetaDataRepository apiClient = this.this$0.getApiClient();
        apiClient.getClass();
        DocumentMetaDataResponse documentMetaData = apiClient.getDocumentMetaData(projectId);
        apiClient.getClass();
        DocumentProjectFieldSearchSchema findProjectFieldSearchSchema = DocumentQueries.findProjectFieldSearchSchema(projectId);
        // This variable holds three things in turn: the empty fallback list, then the sortable
        // project-field schemas, then the result list being returned.
        List documentsSortOptions = EmptyList.INSTANCE;
        if (documentMetaData != null) {
            DocumentMetaDataMapper documentMetaDataMapper = this.this$0.getMapper();
            documentMetaDataMapper.getClass();
            DocumentSearchSchemaDtoResponse searchSchema = documentMetaData.getSearchSchema();
            // A missing search schema and a null mapping result both fall back to the empty list,
            // so the loops below need no null checks.
            Iterable searchSingleValueFields = DocumentMetaDataMapper.toSearchSingleValueFields(searchSchema != null ? searchSchema.getSingleValueFields() : null);
            if (searchSingleValueFields == null) {
                searchSingleValueFields = documentsSortOptions;
            }
            DocumentSearchSchemaDtoResponse documentSearchSchemaDtoResponse = documentMetaData.getSearchSchema();
            List searchMultiValueFields = DocumentMetaDataMapper.toSearchMultiValueFields(documentSearchSchemaDtoResponse != null ? documentSearchSchemaDtoResponse.getMultiValueFields() : null);
            if (searchMultiValueFields == null) {
                searchMultiValueFields = documentsSortOptions;
            }
            Pair pair = new Pair<>(searchSingleValueFields, searchMultiValueFields);

            ArrayList<SearchSingleValueField> sortableSingleValueFields = new ArrayList<>();
            for (Object next : searchSingleValueFields) {
                SearchSingleValueField field = (SearchSingleValueField) next;
                // Both tests must pass: a sortable field whose identifier is not a default field
                // is dropped, and so is a default field that is not sortable.
                if (field.getSortable() && DocumentMetaDataTask.Companion.getDefaultFields().contains(field.getIdentifier())) {
                    sortableSingleValueFields.add(field);
                }
            }
            List<SearchSingleValueField> singleValueSortFields = CollectionsKt.toList(sortableSingleValueFields);
            documentMetaDataMapper.getClass();
            ArrayList<DocumentsSortAdapterListItem> singleValueItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(singleValueSortFields, 10));
            for (SearchSingleValueField field : singleValueSortFields) {
                // Built-in items take the modified name as title and false as the sixth argument;
                // the project-field items built below pass true there, along with their schema
                // type.
                singleValueItemList.add(new DocumentsSortAdapterListItem(field.getModifiedName(), field.getIdentifier(), "", "", DocumentMetaDataMapper.lookupInt(field.getIdentifier()), false, "", 0));
            }
            List<DocumentsSortAdapterListItem> singleValueItems = CollectionsKt.toList(singleValueItemList);

            Iterable multiValueFields = (Iterable) pair.getSecond();
            ArrayList<SearchMultiValueField> sortableMultiValueFields = new ArrayList<>();
            for (Object next : multiValueFields) {
                SearchMultiValueField field = (SearchMultiValueField) next;
                if (field.getSortable() && DocumentMetaDataTask.Companion.getDefaultFields().contains(field.getIdentifier())) {
                    sortableMultiValueFields.add(field);
                }
            }
            List<SearchMultiValueField> multiValueSortFields = CollectionsKt.toList(sortableMultiValueFields);
            documentMetaDataMapper.getClass();
            ArrayList<DocumentsSortAdapterListItem> multiValueItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(multiValueSortFields, 10));
            for (SearchMultiValueField field : multiValueSortFields) {
                multiValueItemList.add(new DocumentsSortAdapterListItem(field.getModifiedName(), field.getIdentifier(), "", "", DocumentMetaDataMapper.lookupInt(field.getIdentifier()), false, "", 0));
            }
            List<DocumentsSortAdapterListItem> multiValueItems = CollectionsKt.toList(multiValueItemList);

            if (findProjectFieldSearchSchema != null) {
                RealmList<ProjectFieldSchemaDtoResponse> documentProjectFieldSchemaList = findProjectFieldSearchSchema.getDocumentProjectFieldSchemaList();
                if (documentProjectFieldSchemaList != null) {
                    // hashSet.add returns false for an identifier already seen, so only the first
                    // entry for each identifier is kept; for example, identifiers a, b, a yield a,
                    // b.
                    HashSet hashSet = new HashSet();
                    ArrayList<ProjectFieldSchemaDtoResponse> distinctFields = new ArrayList<>();
                    for (ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse : documentProjectFieldSchemaList) {
                        if (hashSet.add(projectFieldSchemaDtoResponse != null ? projectFieldSchemaDtoResponse.getIdentifier() : null)) {
                            distinctFields.add(projectFieldSchemaDtoResponse);
                        }
                    }
                    ArrayList<ProjectFieldSchemaDtoResponse> sortableFields = new ArrayList<>();
                    for (ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse : distinctFields) {
                        if (projectFieldSchemaDtoResponse.getSortable()) {
                            sortableFields.add(projectFieldSchemaDtoResponse);
                        }
                    }
                    // Set only when both the schema and its field list exist; otherwise the empty
                    // fallback stays and no project items are built.
                    documentsSortOptions = CollectionsKt.toList(sortableFields);
                }
            }
            documentMetaDataMapper.getClass();
            ArrayList<DocumentsSortAdapterListItem> projectFieldItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentsSortOptions, 10));
            Iterator iterator = documentsSortOptions.iterator();
            // Project fields get position ranges after the built-in fields, whose ranges end at 18.
            int i = 19;
            while (iterator.hasNext()) {
                ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse = (ProjectFieldSchemaDtoResponse) iterator.next();
                // indexOf returns the first equal element, which is this entry's position k unless
                // an earlier entry equals it. With i at 19 plus k, start is 2k+19 and end is
                // 2k+20, so the first three fields get 19 to 20, 21 to 22 and 23 to 24, continuing
                // the built-ins' pairs.
                int indexOf = documentsSortOptions.indexOf(projectFieldSchemaDtoResponse);
                int nextOffset = i + 1;
                int start = indexOf + i;
                int end = start + 1;
                // The map is static and shared; this method only adds or replaces entries, so
                // identifiers from earlier calls stay in it.
                HashMap<String, Pair<Integer, Integer>> positions = SortFieldRanges.positions;
                String identifier = projectFieldSchemaDtoResponse.getIdentifier();
                // A null identifier is stored under the empty-string key.
                if (identifier == null) {
                    identifier = "";
                }
                positions.put(identifier, new Pair<>(start, end));
                String label = projectFieldSchemaDtoResponse.getLabel();
                String itemIdentifier = projectFieldSchemaDtoResponse.getIdentifier();
                String lookupIdentifier = projectFieldSchemaDtoResponse.getIdentifier();
                String type = projectFieldSchemaDtoResponse.getType();
                // A null label, identifier or type becomes an empty string, so the item never
                // carries a null in those places.
                projectFieldItemList.add(new DocumentsSortAdapterListItem(label == null ? "" : label,
                        itemIdentifier == null ? "" : itemIdentifier, "", "",
                        DocumentMetaDataMapper.lookupInt(lookupIdentifier == null ? "" : lookupIdentifier), true,
                        type == null ? "" : type, 0));
                i = nextOffset;
            }
            List<DocumentsSortAdapterListItem> projectFieldItems = CollectionsKt.toList(projectFieldItemList);
            ArrayList<DocumentsSortAdapterListItem> defaultItems = new ArrayList<>();
            documentsSortOptions = defaultItems;
            // Result order is the built-ins, put in the default fields' order below, then project
            // fields. documentsSortOptions and defaultItems are the same list, so the sort and the
            // insertion below change what is returned.
            defaultItems.addAll(singleValueItems);
            defaultItems.addAll(multiValueItems);
            // Count of built-in items, used later as the insertion point so that project fields
            // land after them.
            int size = defaultItems.size();
            ArrayList<DocumentsSortAdapterListItem> projectItems = new ArrayList<>();
            projectItems.clear();
            projectItems.addAll(projectFieldItems);
            // Project items are ordered by title alone, separately from the built-ins.
            if (projectItems.size() > 1) {
                CollectionsKt.sortWith(projectItems, new TitleComparator<>());
            }
            for (DocumentsSortAdapterListItem documentsSortAdapterListItem : defaultItems) {
                // Applied to the built-in items only; project items are inserted afterwards and
                // are not reset.
                documentsSortAdapterListItem.resetDefaultOrderBySelectedState();
            }
            // Maps each default field identifier to its index; for example, default fields docno
            // and author give docno=0 and author=1. The map is created with a capacity of at least
            // 16.
            Iterable<? extends IndexedValue> indexedDefaultFields = CollectionsKt.withIndex(DocumentMetaDataTask.Companion.getDefaultFields());
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedDefaultFields, 10));
            int capacity = mapCapacity < 16 ? 16 : mapCapacity;
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (IndexedValue indexedValue : indexedDefaultFields) {
                linkedHashMap.put(indexedValue.getValue(), new Integer(indexedValue.getIndex()));
            }
            // Every built-in item passed the default-fields filter, so each has an index in the
            // map and the sort puts them in default-field order.
            CollectionsKt.sortWith(documentsSortOptions, new IdentifierOrderComparator(linkedHashMap));
            // Inserting at size is the same as appending here, because the list holds only the
            // built-ins at this point; this same list is what gets returned.
            defaultItems.addAll(size, projectItems);
            return documentsSortOptions;
        }
        // Reached only when the repository returned no metadata; the result is then the empty
        // list, whatever the project-field schema holds.
        return documentsSortOptions;
    }
}
