/*
 * Declares paired Realm accessors for a linked ItpDetails object and three Strings: assigneeId,
 * reviewerNameWithOrg and type.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDetails;

public interface ik_2 {
    String realmGet$assigneeId();

    ItpDetails realmGet$details();

    String realmGet$reviewerNameWithOrg();

    String realmGet$type();

    void realmSet$assigneeId(String value);

    void realmSet$details(ItpDetails value);

    void realmSet$reviewerNameWithOrg(String value);

    void realmSet$type(String value);
}
