/*
 * Describes a table header in a daily report: id, code, description and sort key as Strings, a
 * nullable Boolean mandatory flag, and a typed list of DailyReportColumn entries.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportColumn;

/**
 * Accessors that DailyReportTableHeader implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportTableHeaderRealmProxyInterface {
    String realmGet$code();
    /**
     * This list is typed on both getter and setter, unlike the raw lists of several sibling
     * interfaces.
     */
    RealmList<DailyReportColumn> realmGet$columns();
    String realmGet$description();
    String realmGet$id();
    Boolean realmGet$isMandatory();
    String realmGet$sortBy();
    void realmSet$code(String code);
    void realmSet$columns(RealmList<DailyReportColumn> columns);
    void realmSet$description(String description);
    void realmSet$id(String id);
    void realmSet$isMandatory(Boolean isMandatory);
    void realmSet$sortBy(String sortBy);
}
