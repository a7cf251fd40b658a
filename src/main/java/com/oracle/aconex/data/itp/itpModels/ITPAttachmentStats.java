/*
 * Realm-stored, Gson-read tally of attachments split into count, file and media numbers, all
 * starting at zero.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_itp_itpModels_ITPAttachmentStatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ITPAttachmentStats extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ITPAttachmentStatsRealmProxyInterface {
    /**
     * Integer rather than int, so a stored value can still become null, for instance when the JSON
     * gives an explicit null.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("file")
    private Integer file;

    @SerializedName("media")
    private Integer media;

    public ITPAttachmentStats() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The zeroes are set after the context is injected, so on a proxy the setters run with it
        // in place; because Gson builds the object through this no-argument constructor, a key
        // missing from the JSON keeps its 0 instead of null.
        realmSet$count(0);
        realmSet$file(0);
        realmSet$media(0);
    }

    public final Integer getCount() {
        return realmGet$count();
    }

    public final Integer getFile() {
        return realmGet$file();
    }

    public final Integer getMedia() {
        return realmGet$media();
    }

    public Integer realmGet$count() {
        return this.count;
    }

    public Integer realmGet$file() {
        return this.file;
    }

    public Integer realmGet$media() {
        return this.media;
    }

    public void realmSet$count(Integer num) {
        this.count = num;
    }

    public void realmSet$file(Integer num) {
        this.file = num;
    }

    public void realmSet$media(Integer num) {
        this.media = num;
    }

    /**
     * No range check: null and negative numbers are stored as given.
     */
    public final void setCount(Integer num) {
        realmSet$count(num);
    }

    public final void setFile(Integer num) {
        realmSet$file(num);
    }

    public final void setMedia(Integer num) {
        realmSet$media(num);
    }
}
