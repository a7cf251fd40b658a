/*
 * Mirrors the assignee accessors with assigneeId and type, but its display field is named
 * reviewerNameWithOrg and it links to ItpDetails rather than ItpActivityDetails.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDetails;

/**
 * Accessors that ItpReviewer implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpReviewerRealmProxyInterface {
    String realmGet$assigneeId();
    ItpDetails realmGet$details();
    String realmGet$reviewerNameWithOrg();
    String realmGet$type();
    void realmSet$assigneeId(String str);
    void realmSet$details(ItpDetails itpDetails);
    void realmSet$reviewerNameWithOrg(String str);
    void realmSet$type(String str);
}
