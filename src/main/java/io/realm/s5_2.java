/*
 * Realm accessor pairs for a response value, the time it was given as a String, and a
 * DRRespondedBy reference.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRRespondedBy;

public interface s5_2 {
    String realmGet$respondedAt();

    DRRespondedBy realmGet$respondedBy();

    String realmGet$value();

    void realmSet$respondedAt(String lastModified);

    void realmSet$respondedBy(DRRespondedBy realm_createdBy);

    void realmSet$value(String id);
}
