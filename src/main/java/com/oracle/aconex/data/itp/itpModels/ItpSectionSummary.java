package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpSectionSummaryRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Status counts are Strings, so callers must parse them and handle null or non-numeric text. The
 * aliases use upper-case status keys that differ from the field names, so renaming a field must
 * keep its alias.
 */
public class ItpSectionSummary extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpSectionSummaryRealmProxyInterface {
    @SerializedName("COMPLETE")
    private String complete;
    @SerializedName("count")
    private String count;
    @SerializedName("IN_PROGRESS")
    private String inProgress;
    @SerializedName("IN_REVIEW")
    private String inReview;
    @SerializedName("NOT_STARTED")
    private String notStarted;

    /**
     * The proxy branch runs only for Realm-generated subclasses.
     */
    public ItpSectionSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).L();
        }
    }

    public final String getComplete() {
        return realmGet$complete();
    }
    /**
     * Nothing here ties count to the sum of the four status values.
     */
    public final String getCount() {
        return realmGet$count();
    }


    public final String getInProgress() {
        return realmGet$inProgress();
    }

    public final String getInReview() {
        return realmGet$inReview();
    }

    public final String getNotStarted() {
        return realmGet$notStarted();
    }

    public final void setComplete(String str) {
        realmSet$complete(str);
    }
    public final void setCount(String str) {
        realmSet$count(str);
    }

    public final void setInProgress(String str) {
        realmSet$inProgress(str);
    }

    public final void setInReview(String str) {
        realmSet$inReview(str);
    }

    public final void setNotStarted(String str) {
        realmSet$notStarted(str);
    }

    /**
     * Managed proxies override this; it reads the field only on unmanaged instances.
     */
    @Override
    public String realmGet$complete() {
        return this.complete;
    }

    @Override
    public String realmGet$count() {
        return this.count;
    }

    @Override
    public String realmGet$inProgress() {
        return this.inProgress;
    }

    @Override
    public String realmGet$inReview() {
        return this.inReview;
    }

    @Override
    public String realmGet$notStarted() {
        return this.notStarted;
    }

    @Override
    public void realmSet$complete(String str) {
        this.complete = str;
    }

    @Override
    public void realmSet$count(String str) {
        this.count = str;
    }

    @Override
    public void realmSet$inProgress(String str) {
        this.inProgress = str;
    }

    @Override
    public void realmSet$inReview(String str) {
        this.inReview = str;
    }

    @Override
    public void realmSet$notStarted(String str) {
        this.notStarted = str;
    }
}
