/*
 * Describes one table column of a daily report. It holds identifying Strings (id, code, column
 * number, type, data type, description and unit of measure), two primitive booleans named
 * mandatory and unique, an optional DailyReportsRange link, and a list of String response options.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;

/**
 * Accessors that DailyReportColumn implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportColumnRealmProxyInterface {
    String realmGet$code();
    String realmGet$columnNumber();
    String realmGet$dataType();
    String realmGet$description();
    String realmGet$id();
    boolean realmGet$mandatory();
    DailyReportsRange realmGet$range();
    RealmList<String> realmGet$responseOptions();
    String realmGet$type();
    boolean realmGet$unique();
    String realmGet$unitOfMeasure();
    void realmSet$code(String str);
    void realmSet$columnNumber(String str);
    void realmSet$dataType(String str);
    void realmSet$description(String str);
    void realmSet$id(String str);
    void realmSet$mandatory(boolean z);
    void realmSet$range(DailyReportsRange dailyReportsRange);
    /**
     * The setter takes a raw RealmList while the getter returns RealmList<String>. The compiler
     * checks no element type here, so callers must pass Strings to match the getter.
     */
    void realmSet$responseOptions(RealmList realmList);
    void realmSet$type(String str);
    void realmSet$unique(boolean z);
    void realmSet$unitOfMeasure(String str);
}
