/*
 * Declares Realm accessor pairs for seven String fields: a primary key, a tag value, a status, a
 * project id, a work request id, a daily report id and a unique id.
 */
package io.realm;

public interface e7_2 {
    /**
     * primaryKeyVal and uniqueId are two distinct String fields; the interface does not tie one to
     * the other.
     */
    public String realmGet$primaryKeyVal();
    public void realmSet$primaryKeyVal(String str);
    public String realmGet$tagValue();
    public void realmSet$tagValue(String str);
    public String realmGet$status();
    public void realmSet$status(String str);
    public String realmGet$projectIdVal();
    public void realmSet$projectIdVal(String str);
    public String realmGet$workRequestId();
    public void realmSet$workRequestId(String str);
    public String realmGet$dailyReportId();
    public void realmSet$dailyReportId(String str);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String str);
}
