/*
 * Declares the Realm accessor contract for a daily report group. It holds an id, a description, a
 * group code and number, a mandatory flag, a reportOwner string and an idWithTemplate string, plus
 * RealmLists of DRItem and DailyReportTable children.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;

public interface q4_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$groupCode();
    public void realmSet$groupCode(String value);
    public String realmGet$groupNumber();
    public void realmSet$groupNumber(String value);
    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    public Boolean realmGet$isMandatory();
    public void realmSet$isMandatory(Boolean value);
    public RealmList<DRItem> realmGet$items();
    public void realmSet$items(RealmList<DRItem> value);
    public String realmGet$reportOwner();
    public void realmSet$reportOwner(String value);
    public RealmList<DailyReportTable> realmGet$tables();
    public void realmSet$tables(RealmList<DailyReportTable> value);
    public String realmGet$idWithTemplate();
    public void realmSet$idWithTemplate(String value);
}
