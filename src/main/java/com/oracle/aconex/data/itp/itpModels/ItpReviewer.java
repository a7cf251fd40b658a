/*
 * Holds one ITP reviewer entry that Gson fills from JSON and Realm stores. Each public getter and
 * setter goes through a matching realmGet$ or realmSet$ method. On a plain instance these read and
 * write the fields, while a Realm proxy subclass overrides them so that managed objects use the
 * database.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpReviewerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ItpReviewer extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpReviewerRealmProxyInterface {
    /**
     * assigneeId is the primary key, so Realm keeps at most one stored reviewer per value, and an
     * insert-or-update replaces the row that has the same key.
     */
    @SerializedName("assigneeId")
    @PrimaryKey
    private String assigneeId;
    @SerializedName("details")
    private ItpDetails details;
    @SerializedName("type")
    private String type;

    private String reviewerNameWithOrg;

    public ItpReviewer() {
        // Only a Realm proxy passes this check, and it must bind its object context before any
        // accessor runs; a plain new instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getAssigneeId() {
        return realmGet$assigneeId();
    }

    public final ItpDetails getDetails() {
        return realmGet$details();
    }

    public final String getReviewerNameWithOrg() {
        return realmGet$reviewerNameWithOrg();
    }
    public final String getType() {
        return realmGet$type();
    }

    public final void setAssigneeId(String assigneeId) {
        realmSet$assigneeId(assigneeId);
    }

    public final void setDetails(ItpDetails details) {
        realmSet$details(details);
    }

    public final void setReviewerNameWithOrg(String reviewerNameWithOrg) {
        realmSet$reviewerNameWithOrg(reviewerNameWithOrg);
    }
    public final void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$assigneeId() {
        return this.assigneeId;
    }

    @Override
    public ItpDetails realmGet$details() {
        return this.details;
    }

    @Override
    public String realmGet$reviewerNameWithOrg() {
        return this.reviewerNameWithOrg;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$assigneeId(String str) {
        this.assigneeId = str;
    }

    @Override
    public void realmSet$details(ItpDetails itpDetails) {
        this.details = itpDetails;
    }

    @Override
    public void realmSet$reviewerNameWithOrg(String str) {
        this.reviewerNameWithOrg = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }
}
