/*
 * Getter and setter pairs for one table: six strings such as id, groupId, sortBy and tableCode, a
 * primitive boolean mandatory, a single header object and a list of rows.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportRow;
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader;

public interface c6_2 {
    public String realmGet$groupId();
    /**
     * headers is one linked DailyReportTableHeader object.
     */
    public DailyReportTableHeader realmGet$headers();
    public String realmGet$id();
    public boolean realmGet$mandatory();
    /**
     * rows is a RealmList of DailyReportRow objects, replaced as a whole by the matching setter.
     */
    public RealmList<DailyReportRow> realmGet$rows();
    public String realmGet$sortBy();
    public String realmGet$tableCode();
    public String realmGet$tableDescription();
    public String realmGet$tableNumber();
    public void realmSet$groupId(String value);
    public void realmSet$headers(DailyReportTableHeader value);
    public void realmSet$id(String value);
    public void realmSet$mandatory(boolean value);
    public void realmSet$rows(RealmList<DailyReportRow> value);
    public void realmSet$sortBy(String value);
    public void realmSet$tableCode(String value);
    public void realmSet$tableDescription(String value);
    public void realmSet$tableNumber(String value);
}
