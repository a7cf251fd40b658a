package document.metadata;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.MultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.SelectValuesResponse;
import com.oracle.aconex.data.documents.model.SingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;
import com.oracle.aconex.domain.documentsMetaData.model.CreateMultiValueField;
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue;
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleValueField;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentCreateSchemaDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentSearchSchemaDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;
import com.oracle.aconex.domain.documentsMetaData.model.SearchMultiValueField;
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue;
import com.oracle.aconex.domain.documentsMetaData.model.SearchSingleValueField;

import app.documents.metadata.SortFieldRanges;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentMetaDataMapper {
    /**
     * A null response is allowed: the result then has null id and name, autoNumbering false, and
     * both schema DTOs wrap null field lists, because each per-list mapper returns null for null
     * input.
     */
    public static DocumentMetaDataDto toDocumentMetaDataDto(DocumentMetaDataResponse response) {
        String id = response != null ? response.getProjectId() : null;
        String name = response != null ? response.getProjectName() : null;
        boolean autoNumbering = response != null ? response.getAutoNumberingEnabled() : false;
        DocumentSearchSchemaDtoResponse documentSearchSchemaDtoResponse = response != null ? response.getSearchSchema() : null;
        // The search schema is always built, even when the response has no search schema; only its
        // two lists can be null.
        DocumentSearchSchemaDto documentSearchSchemaDto = new DocumentSearchSchemaDto(
                toSearchSingleValueFields(documentSearchSchemaDtoResponse != null ? documentSearchSchemaDtoResponse.getSingleValueFields() : null),
                toSearchMultiValueFields(documentSearchSchemaDtoResponse != null ? documentSearchSchemaDtoResponse.getMultiValueFields() : null));
        DocumentCreateSchemaDtoResponse createSchema = response != null ? response.getCreateSchema() : null;
        // The create schema is built the same way, with its single-value and multi-value lists
        // filled independently, so one can be null while the other is not.
        DocumentCreateSchemaDto documentCreateSchemaDto = new DocumentCreateSchemaDto(
                toCreateSingleValueFields(
                        createSchema != null ? createSchema.getSingleValueFields() : null),
                toCreateMultiValueFields(
                        createSchema != null ? createSchema.getMultiValueFields() : null));
        return new DocumentMetaDataDto(
                id,
                name,
                documentSearchSchemaDto,
                documentCreateSchemaDto, autoNumbering);
    }

    /**
     * Keeps the input order and duplicates, producing one output field per input element. A null
     * element yields a field with every string "" and sortable and searchable false, rather than
     * being skipped.
     */
    public static ArrayList<SearchSingleValueField> toSearchSingleValueFields(RealmList<SearchSingleValueFieldResponse> valueFieldResponse) {
        if (valueFieldResponse == null) {
            return null;
        }
        // collectionSizeOrDefault uses the RealmList's size as the initial capacity; the 10 only
        // applies to inputs that are not collections. Capacity does not change the contents.
        ArrayList<SearchSingleValueField> searchSingleValueFieldResponses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueFieldResponse, 10));
        Iterator<SearchSingleValueFieldResponse> searchSingleValueResItr = valueFieldResponse.iterator();
        while (searchSingleValueResItr.hasNext()) {
            SearchSingleValueFieldResponse searchSingleValue = searchSingleValueResItr.next();
            String string = searchSingleValue != null ? searchSingleValue.getFieldName() : null;
            String fieldName = string == null ? "" : string;
            String string2 = searchSingleValue != null ? searchSingleValue.getIdentifier() : null;
            String searchIdentifier = string2 == null ? "" : string2;
            String string3 = searchSingleValue != null ? searchSingleValue.getDataType() : null;
            String searchDataType = string3 == null ? "" : string3;
            // Null-safe unboxing: a response with getSortable() returning null gives false, so the
            // domain field never carries a null flag.
            Boolean bool2 = searchSingleValue != null && searchSingleValue.getSortable() != null ? searchSingleValue.getSortable() : false;
            Boolean bool = searchSingleValue != null && searchSingleValue.getSearchable() != null ? searchSingleValue.getSearchable() : false;
            String string4 = searchSingleValue != null ? searchSingleValue.getModifiedFieldName() : null;
            // Constructor order is field name, identifier, data type, sortable, searchable,
            // modified field name; the two flags must not be swapped when this is edited.
            searchSingleValueFieldResponses.add(new SearchSingleValueField(
                    fieldName,
                    searchIdentifier,
                    searchDataType,
                    bool2,
                    bool,
                    string4 == null ? "" : string4));
        }
        return searchSingleValueFieldResponses;
    }

    /**
     * Same defaults as the single-value mapper, plus a nested conversion of each field's select
     * values. A field whose select list is null gets a null list, not an empty one.
     */
    public static ArrayList<SearchMultiValueField> toSearchMultiValueFields(RealmList<SearchMultiValueFieldResponse> valueFieldResponse) {
        if (valueFieldResponse == null) {
            return null;
        }
        ArrayList<SearchMultiValueField> searchMultiValueFieldResponses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueFieldResponse, 10));
        Iterator<SearchMultiValueFieldResponse> multiItr = valueFieldResponse.iterator();
        while (multiItr.hasNext()) {
            SearchMultiValueFieldResponse searchMultiValue = multiItr.next();
            String string = searchMultiValue != null ? searchMultiValue.getFieldName() : null;
            String fieldName = string == null ? "" : string;
            String string2 = searchMultiValue != null ? searchMultiValue.getIdentifier() : null;
            String searchIdentifier = string2 == null ? "" : string2;
            String string3 = searchMultiValue != null ? searchMultiValue.getDataType() : null;
            String searchDataType = string3 == null ? "" : string3;
            // Here bool holds sortable and bool2 searchable, the reverse of the single-value
            // mapper's naming; the constructor below takes sortable before searchable in both.
            Boolean bool = searchMultiValue != null && searchMultiValue.getSortable() != null ? searchMultiValue.getSortable() : false;
            Boolean bool2 = searchMultiValue != null && searchMultiValue.getSearchable() != null ? searchMultiValue.getSearchable() : false;
            RealmList<SelectValuesResponse> selectValuesList = searchMultiValue != null ? searchMultiValue.getSelectValues() : null;
            ArrayList arrayList = null;
            if (selectValuesList != null) {
                ArrayList searchSelectValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectValuesList, 10));
                Iterator<SelectValuesResponse> selectItr = selectValuesList.iterator();
                while (selectItr.hasNext()) {
                    SelectValuesResponse searchSelectValue = selectItr.next();
                    Long l = searchSelectValue != null ? searchSelectValue.getId() : null;
                    // A select value with no id gets -1, e.g. a response element with getId() null
                    // and value "A" becomes SearchSelectValue(-1, "A", null, null).
                    Long selectId = l != null ? l : -1L;
                    String string4 = searchSelectValue != null ? searchSelectValue.getValue() : null;
                    // The last two arguments are left null here, whereas toSearchSelectValues
                    // fills the same positions with "" and the date qualifier.
                    searchSelectValues.add(new SearchSelectValue(selectId, string4 == null ? "" : string4, null, null));
                }
                arrayList = searchSelectValues;
            }
            String string5 = searchMultiValue != null ? searchMultiValue.getModifiedFieldName() : null;
            // The nested list goes in after the two flags and before the modified field name,
            // which defaults to "" when missing.
            searchMultiValueFieldResponses.add(new SearchMultiValueField(
                    fieldName,
                    searchIdentifier,
                    searchDataType,
                    bool,
                    bool2,
                    arrayList,
                    string5 == null ? "" : string5));
        }
        return searchMultiValueFieldResponses;
    }

    /**
     * Mirrors toSearchSingleValueFields for the create schema, with a mandatory flag instead of
     * sortable and searchable. Missing strings become "", a null mandatory flag becomes false, and
     * a null input list gives null.
     */
    private static ArrayList<CreateSingleValueField> toCreateSingleValueFields(RealmList<SingleValueFieldResponse> valueFieldResponse) {
        if (valueFieldResponse == null) {
            return null;
        }
        ArrayList<CreateSingleValueField> createSingleValueFieldResponses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueFieldResponse, 10));
        Iterator<SingleValueFieldResponse> singleItr = valueFieldResponse.iterator();
        while (singleItr.hasNext()) {
            SingleValueFieldResponse createSingleValue = singleItr.next();
            String string = createSingleValue != null ? createSingleValue.getFieldName() : null;
            String fieldName = string == null ? "" : string;
            String string2 = createSingleValue != null ? createSingleValue.getIdentifier() : null;
            String createIdentifier = string2 == null ? "" : string2;
            String string3 = createSingleValue != null ? createSingleValue.getDataType() : null;
            String createDataType = string3 == null ? "" : string3;
            // A null element and an element whose mandatory flag is null both produce a field that
            // is not mandatory.
            Boolean bool = createSingleValue != null && createSingleValue.getMandatory() != null ? createSingleValue.getMandatory() : false;
            String string4 = createSingleValue != null ? createSingleValue.getModifiedFieldName() : null;
            createSingleValueFieldResponses.add(new CreateSingleValueField(
                    fieldName,
                    createIdentifier,
                    createDataType,
                    bool,
                    string4 == null ? "" : string4));
        }
        return createSingleValueFieldResponses;
    }

    /**
     * Converts create-schema multi-value fields and their select values. The field-level defaults
     * match the single-value create mapper, except for the modified field name passed at the end.
     */
    private static ArrayList<CreateMultiValueField> toCreateMultiValueFields(RealmList<MultiValueFieldResponse> valueFieldResponse) {
        if (valueFieldResponse == null) {
            return null;
        }
        ArrayList<CreateMultiValueField> createMultiValueFieldResponses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueFieldResponse, 10));

        Iterator<MultiValueFieldResponse> multiItr = valueFieldResponse.iterator();
        while (multiItr.hasNext()) {
            MultiValueFieldResponse createMultiValue = multiItr.next();
            String string = createMultiValue != null ? createMultiValue.getFieldName() : null;
            String fieldName = string == null ? "" : string;
            String string2 = createMultiValue != null ? createMultiValue.getIdentifier() : null;
            String createIdentifier = string2 == null ? "" : string2;
            String string3 = createMultiValue != null ? createMultiValue.getDataType() : null;
            String createDataType = string3 == null ? "" : string3;
            Boolean bool = createMultiValue != null && createMultiValue.getMandatory() != null ? createMultiValue.getMandatory() : false;
            RealmList<selectCreateValuesResponse> selectValuesList = createMultiValue != null ? createMultiValue.getSelectValues() : null;
            ArrayList arrayList = null;
            // When the field has no select list the result keeps null, so callers must tell "no
            // list" apart from "empty list".
            if (selectValuesList != null) {
                ArrayList createSelectValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectValuesList, 10));
                Iterator<selectCreateValuesResponse> selectItr = selectValuesList.iterator();
                while (selectItr.hasNext()) {
                    selectCreateValuesResponse createdSelectValue = selectItr.next();
                    String string4 = createdSelectValue != null ? createdSelectValue.getValue() : null;
                    Long l = createdSelectValue != null ? createdSelectValue.getId() : null;
                    // A missing id becomes -1, as in the search mapper, so -1 marks an absent id
                    // in both schemas.
                    Long createdId = l != null ? l : -1L;
                    String string5 = createdSelectValue != null ? createdSelectValue.getFieldValue() : null;
                    // The argument order here is value, id, field value, project fields schema,
                    // auto-number scheme: the value comes before the id, unlike SearchSelectValue.
                    createSelectValues.add(new CreateSelectValue(
                            string4 == null ? "" : string4,
                            createdId,
                            string5 == null ? "" : string5,
                            createdSelectValue != null ? createdSelectValue.getProjectFieldsSchema() : null,
                            createdSelectValue != null ? createdSelectValue.getAutoNumberScheme() : false));
                }
                arrayList = createSelectValues;
            }
            // The modified field name is passed on unchanged, so here it can be null rather than
            // "".
            createMultiValueFieldResponses.add(new CreateMultiValueField(
                    fieldName,
                    createIdentifier,
                    createDataType,
                    bool,
                    arrayList,
                    createMultiValue != null ? createMultiValue.getModifiedFieldName() : null));
        }
        return createMultiValueFieldResponses;
    }

    /**
     * Builds a filter response from a filter list item; item must be non-null because it is
     * dereferenced at once. Sortable and searchable are always set to true regardless of the item.
     */
    public static DocumentFilterValuesResponse toFilterValuesResponse(DocumentsFilterAdapterListItem item) {
        DocumentFilterValuesResponse response = new DocumentFilterValuesResponse();
        response.setFieldName(item.getTitle());
        response.setIdentifier(item.getIdentifier());
        response.setDataType(item.getDataType());
        response.setSortable(true);
        response.setSearchable(true);
        // Drill-down options and selected filter options both go through toSelectValuesResponses,
        // so a null list on the item becomes an empty RealmList on the response.
        response.setDrillDownOptions(
                toSelectValuesResponses(
                        item.getDrillDownOptions()));
        // The item's title is used both as the field name and as the modified field name.
        response.setModifiedFieldName(item.getTitle());
        response.setUiElementType(item.getUiElementType());
        response.setFilterSelectValues(
                toSelectValuesResponses(
                        item.getSelectedFilterOptions()));
        response.setHasProjectFields(item.getHasProjectFields());
        // The item's data select type is stored as the response's date select type.
        response.setDateSelectType(item.getDataSelectType());
        return response;
    }

    /**
     * Never returns null: a null input gives an empty RealmList. Each element is dereferenced, so
     * the list must not contain null entries.
     */
    public static RealmList<SelectValuesResponse> toSelectValuesResponses(List<SearchSelectValue> searchSelectValues) {
        RealmList<SelectValuesResponse> selectValues = new RealmList<>();
        if (searchSelectValues != null) {
            Iterator<SearchSelectValue> itr = searchSelectValues.iterator();
            while (itr.hasNext()) {
                SearchSelectValue searchSelectValue = itr.next();
                // Only the id, value and date qualifier are carried over into the response; other
                // SearchSelectValue data is dropped.
                SelectValuesResponse selectValuesResponse = new SelectValuesResponse(searchSelectValue.getId(), searchSelectValue.getValue(), searchSelectValue.getDateQualifier());
                selectValues.add(selectValuesResponse);
            }
        }
        return selectValues;
    }

    /**
     * Converts stored filter responses back into filter list items, keeping order. A null list
     * gives null, but each element must be non-null because its getters are called directly.
     */
    public static List<DocumentsFilterAdapterListItem> toFilterAdapterItems(RealmList<DocumentFilterValuesResponse> documentFilterValuesResponses) {
        if (documentFilterValuesResponses == null) {
            return null;
        }
        ArrayList<DocumentsFilterAdapterListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentFilterValuesResponses, 10));

        Iterator<DocumentFilterValuesResponse> dataItr = documentFilterValuesResponses.iterator();
        while (dataItr.hasNext()) {
            DocumentFilterValuesResponse filterValue = dataItr.next();
            // The modified name is passed through without a default, while identifier, data type
            // and date select type fall back to "".
            String modifiedName = filterValue.getModifiedName();
            String string = filterValue.getIdentifier();
            String identifier = string == null ? "" : string;
            String string2 = filterValue.getDataType();
            String dataType = string2 == null ? "" : string2;
            // toSearchSelectValues never returns null, so drill-downs and selected values are
            // empty lists when the response holds none.
            ArrayList drillDowns = toSearchSelectValues(filterValue.getDrillDownOptions());
            Integer num = filterValue.getUiElementType();
            // A missing UI element type becomes 0, e.g. getUiElementType() null gives
            // uiElementType 0.
            int uiElementType = num != null ? num : 0;
            ArrayList selectedValues = toSearchSelectValues(filterValue.getFilterSelectValues());
            String string3 = filterValue.getDateSelectType();
            DocumentsFilterAdapterListItem item = new DocumentsFilterAdapterListItem(
                    modifiedName,
                    (identifier),
                    (dataType),
                    drillDowns,
                    uiElementType,
                    selectedValues,
                    filterValue.getHasProjectFields(),
                    string3 == null ? "" : string3);
            items.add(item);
        }
        // The list is returned through Kotlin's toList rather than as the ArrayList built above.
        return CollectionsKt.toList(items);
    }

    /**
     * Never returns null: a null input gives an empty ArrayList. Each element is dereferenced, so
     * null entries are not allowed.
     */
    public static ArrayList<SearchSelectValue> toSearchSelectValues(RealmList<SelectValuesResponse> selectValuesResponses) {
        ArrayList<SearchSelectValue> searchSelectValues = new ArrayList<>();
        if (selectValuesResponses != null) {
            Iterator<SelectValuesResponse> itr = selectValuesResponses.iterator();
            while (itr.hasNext()) {
                SelectValuesResponse selectValueResponse = itr.next();
                // The third argument is always "" and the fourth carries the date qualifier; the
                // id and value are copied as they are, with no -1 default for a missing id.
                searchSelectValues.add(new SearchSelectValue(selectValueResponse.getId(), selectValueResponse.getValue(), "", selectValueResponse.getDateQualifier()));
            }
        }
        return searchSelectValues;
    }

    /**
     * Returns the first number of the position pair stored under key in SortFieldRanges.positions,
     * or 0 when the map has no entry for the key. A stored pair's second number is never read
     * here.
     */
    public static int lookupInt(String key) {
        Pair<Integer, Integer> pair = SortFieldRanges.positions.get(key);
        return pair != null ? ((Number) pair.getFirst()).intValue() : 0;
    }
}
