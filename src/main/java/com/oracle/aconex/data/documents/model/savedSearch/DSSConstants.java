/*
 * Holds shared keys, row-type codes and date-option names for saved searches in one singleton.
 * Every value is a compile-time constant or a static list, so callers read them without creating
 * any state.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DSSConstants {
    /**
     * Single shared instance. The private constructor keeps it the only one, and the two getters
     * read the static lists rather than per-instance fields.
     */
    public static final DSSConstants INSTANCE = new DSSConstants();
    public static final String IS_FROM_SEARCH_QUERY = "is_from_search_key";
    public static final String DSS_SEARCH_QUERY_KEY = "dss_search_query_key";
    public static final String DSS_SEARCH_GROUP_LABEL_KEY = "dss_search_label_name_key";
    public static final String DSS_SEARCH_NAME_KEY = "dss_search_name_key";
    public static final String DSS_SEARCH_ID_PARAM = "dss_search_id_param";
    /**
     * Threshold count of 5. The four int codes after it are the distinct values 0 to 3, so any
     * code that switches on them relies on each staying unique.
     */
    public static final int DSS_SHOW_MORE_AFTER_X_ITEMS = 5;
    public static final int DSS_HEADER_ITEM_TYPE = 0;
    public static final int DSS_ITEM_TYPE = 1;
    public static final int DSS_ITEM_SHOW_MORE = 2;
    public static final int DSS_ITEM_SHOW_LESS = 3;
    /**
     * Built once when the class loads. Both getters return these same list objects, so callers
     * share one list rather than each getting a copy.
     */
    public static final List<String> SINGLE_VALUE_DATE_OPTIONS = CollectionsKt.listOf(new String[]{"ON", "BEFORE", "AFTER"});
    public static final List<String> CONSTANT_PERIOD_VALUE_DATE_OPTIONS = CollectionsKt.listOf(new String[]{
            "LAST7DAYS", "LAST30DAYS", "LAST90DAYS", "NEXT7DAYS", "NEXT30DAYS", "NEXT90DAYS", "YESTERDAY", "TODAY",
            "TOMORROW"});

    private DSSConstants() {
    }

    public final List<String> getSINGLE_VALUE_DATE_OPTIONS() {
        return SINGLE_VALUE_DATE_OPTIONS;
    }

    public final List<String> getCONSTANT_PERIOD_VALUE_DATE_OPTIONS() {
        return CONSTANT_PERIOD_VALUE_DATE_OPTIONS;
    }
}
