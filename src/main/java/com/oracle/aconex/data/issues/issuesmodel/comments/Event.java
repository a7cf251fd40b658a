/*
 * Realm-stored, Gson-read record of one event, holding when it happened, its type and the status
 * strings it moved from and to. Getters and setters go through the realmGet$/realmSet$ methods, so
 * a Realm proxy subclass can redirect them to the database; the plain fields only hold values
 * while the object is unmanaged.
 */
package com.oracle.aconex.data.issues.issuesmodel.comments;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_comments_EventRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Event extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_comments_EventRealmProxyInterface {
    /**
     * Gson reads this from either createdAt or createdOn and writes it back only as createdAt; how
     * the date text becomes a Date depends on the Gson instance's date settings.
     */
    @SerializedName(alternate = "createdOn", value = "createdAt")
    private Date createdAt;

    /**
     * Accepts eventType or type on input; if a JSON object carried both, Gson keeps whichever it
     * reads last.
     */
    @SerializedName(alternate = "type", value = "eventType")
    private String eventType;

    /**
     * The from and to keys are stored as raw strings; nothing here ties them to any fixed set of
     * statuses.
     */
    @SerializedName("from")
    private String fromStatus;

    @SerializedName("to")
    private String toStatus;

    public Event() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getEventType() {
        return realmGet$eventType();
    }

    public final String getFromStatus() {
        return realmGet$fromStatus();
    }

    public final String getToStatus() {
        return realmGet$toStatus();
    }

    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    public String realmGet$eventType() {
        return this.eventType;
    }

    public String realmGet$fromStatus() {
        return this.fromStatus;
    }

    public String realmGet$toStatus() {
        return this.toStatus;
    }

    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    public void realmSet$eventType(String str) {
        this.eventType = str;
    }

    public void realmSet$fromStatus(String str) {
        this.fromStatus = str;
    }

    public void realmSet$toStatus(String str) {
        this.toStatus = str;
    }

    public final void setCreatedAt(Date date) {
        realmSet$createdAt(date);
    }

    public final void setEventType(String str) {
        realmSet$eventType(str);
    }

    public final void setFromStatus(String str) {
        realmSet$fromStatus(str);
    }

    public final void setToStatus(String str) {
        realmSet$toStatus(str);
    }
}
