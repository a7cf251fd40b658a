/*
 * Gson fills six string fields from the JSON keys given in each @SerializedName, and Realm stores
 * the object. The public getters and setters never touch the fields directly. They go through the
 * realmGet$/realmSet$ pairs, which a Realm proxy subclass overrides for managed objects, while
 * unmanaged instances use the plain fields.
 */
package com.oracle.aconex.data.appconfig.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_appconfig_model_DailyReportsConfigDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is a Realm model. UpgradeByFeatures also uses it for dalvefen. versionCode is a String,
 * so numeric comparison needs parsing first.
 */
public class DailyReportsConfigData extends RealmObject implements com_oracle_aconex_data_appconfig_model_DailyReportsConfigDataRealmProxyInterface {

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "path")
    private String path;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "version")
    private String version;

    @Expose
    @SerializedName(value = "versionCode")
    private String versionCode;

    /**
     * Realm proxies need their object context injected during construction; a plain instance skips
     * this.
     */
    public DailyReportsConfigData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor pair delegates to realmGet$/realmSet$, so managed objects read from the
     * database instead of these fields.
     */
    public final String getMessage() {
        return this.realmGet$message();
    }

    public final void setMessage(String message) {
        this.realmSet$message(message);
    }

    public final String getPath() {
        return this.realmGet$path();
    }

    public final void setPath(String path) {
        this.realmSet$path(path);
    }

    public final String getTitle() {
        return this.realmGet$title();
    }

    public final void setTitle(String title) {
        this.realmSet$title(title);
    }

    public final String getType() {
        return this.realmGet$type();
    }

    public final void setType(String type) {
        this.realmSet$type(type);
    }

    public final String getVersion() {
        return this.realmGet$version();
    }

    public final void setVersion(String version) {
        this.realmSet$version(version);
    }

    public final String getVersionCode() {
        return this.realmGet$versionCode();
    }

    public final void setVersionCode(String versionCode) {
        this.realmSet$versionCode(versionCode);
    }

    /**
     * Plain field access; these bodies apply only to unmanaged instances, since the proxy
     * overrides them.
     */
    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public String realmGet$path() {
        return this.path;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public String realmGet$versionCode() {
        return this.versionCode;
    }

    @Override
    public void realmSet$versionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
