/*
 * Identifies who gave a response, by id and name, with a link to a DROrganization. It has the same
 * three accessors as the updated-by interface.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;

/**
 * Accessors that DRRespondedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRRespondedByRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    DROrganization realmGet$organization();
    void realmSet$id(String str);
    void realmSet$name(String str);
    void realmSet$organization(DROrganization organization);
}
