/*
 * Accessor contract for a group of report entries: code, number, description, ids, owner, a
 * mandatory flag, and lists of Item and DailyReportTable objects. Getters and setters are declared
 * in mixed order, but each property has both.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.inspection.model.Item;

public interface sd_2 {
    String realmGet$groupCode();

    String realmGet$groupNumber();

    String realmGet$description();

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$idWithTemplate();

    void realmSet$idWithTemplate(String idWithTemplate);

    /**
     * isMandatory is a boxed Boolean and may be null.
     */
    Boolean realmGet$isMandatory();

    void realmSet$isMandatory(Boolean isMandatory);

    RealmList<Item> realmGet$items();

    String realmGet$reportOwner();


    RealmList<DailyReportTable> realmGet$tables();
    void realmSet$tables(RealmList<DailyReportTable> table);


    void realmSet$groupCode(String newGroupCode);

    void realmSet$groupNumber(String newGroupNumber);

    void realmSet$description(String newDescription);

    void realmSet$items(RealmList<Item> newItems);

    void realmSet$reportOwner(String reportOwner);


}
