/*
 * Holds one response: its value and the time it was given, both as Strings, and a link to the
 * DRRespondedBy who gave it.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRRespondedBy;

/**
 * Accessors that DailyReportResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportResponseRealmProxyInterface {
    String realmGet$respondedAt();
    DRRespondedBy realmGet$respondedBy();
    String realmGet$value();
    void realmSet$respondedAt(String respondedAt);
    void realmSet$respondedBy(DRRespondedBy respondedBy);
    void realmSet$value(String value);
}
