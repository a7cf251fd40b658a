/*
 * Shared constants: the keys for the ITP sort and filter choices, and two integers that tag
 * whether data came from the database (0) or the server (1).
 */
package com.oracle.aconex.data.utils;

public final class ItpDataConstantsKt {
    /**
     * Keys of the persisted ITP sort and filter settings
     */
    public static final String ITP_SORT_TYPE = "itp_sort_by";
    public static final String IPT_SORT_ORDER_PARAM = "itp_sort_order";
    public static final String ITP_FILTER_BY_STATUSES = "itp_filter_by_statuses";
    public static final String ITP_FILTER_BY_TYPE = "itp_filter_by_type";
    public static final String ITP_FILTER_BY_MANAGERS = "itp_filter_by_managers";

    public static final int SOURCE_DB_INDICATOR = 0;
    public static final int SOURCE_SERVER_INDICATOR = 1;
}
