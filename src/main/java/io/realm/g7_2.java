/*
 * Get and set accessors for seven String fields, each getter placed right beside its setter; none
 * holds a number, date, link or list, so all may be null.
 */
package io.realm;

public interface g7_2 {
    String realmGet$tagValue();

    void realmSet$tagValue(String str);

    String realmGet$workRequestId();

    void realmSet$workRequestId(String str);

    String realmGet$projectIdVal();

    void realmSet$projectIdVal(String str);

    String realmGet$status();

    void realmSet$status(String str);

    String realmGet$uniqueId();

    void realmSet$uniqueId(String str);

    String realmGet$primaryKeyVal();

    void realmSet$primaryKeyVal(String str);

    String realmGet$dailyReportId();

    void realmSet$dailyReportId(String str);
}
