/*
 * Getter and setter pairs for six string fields, such as dailyReportId, primaryKeyVal, uniqueId
 * and workRequestId, and for a list of attachment id strings.
 */
package io.realm;

public interface c7_2 {
    /**
     * attachmentIdList holds plain strings, not linked objects.
     */
    public RealmList<String> realmGet$attachmentIdList();
    public String realmGet$dailyReportId();
    public String realmGet$primaryKeyVal();
    public String realmGet$projectIdVal();
    public String realmGet$tagValue();
    public String realmGet$uniqueId();
    public String realmGet$workRequestId();
    public void realmSet$attachmentIdList(RealmList<String> value);
    public void realmSet$dailyReportId(String value);
    public void realmSet$primaryKeyVal(String value);
    public void realmSet$projectIdVal(String value);
    public void realmSet$tagValue(String value);
    public void realmSet$uniqueId(String value);
    public void realmSet$workRequestId(String value);
}
