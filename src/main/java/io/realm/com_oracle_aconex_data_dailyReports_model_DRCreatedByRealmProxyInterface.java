/*
 * Describes the creator of a daily report with an id, a full name and separate first and last
 * names, and a link to a DROrganization object that reads back null when none is set.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;

/**
 * Accessors that DRCreatedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRCreatedByRealmProxyInterface {
    String realmGet$firstName();
    String realmGet$id();
    String realmGet$lastName();
    String realmGet$name();
    DROrganization realmGet$organization();
    void realmSet$firstName(String str);
    void realmSet$id(String str);
    void realmSet$lastName(String str);
    void realmSet$name(String str);
    void realmSet$organization(DROrganization organization);
}
