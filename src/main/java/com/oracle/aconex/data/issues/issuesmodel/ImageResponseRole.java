/*
 * Stores, through Realm, a role name and its "Effective" flag, read by Gson from an image
 * response. The public accessors call realmGet$/realmSet$ methods that a managed proxy can
 * override, and the constructor starts the flag at false.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_ImageResponseRoleRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ImageResponseRole extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_ImageResponseRoleRealmProxyInterface {

    /**
     * JSON "Effective" maps to this field; the accessor names follow the field's spelling, not the
     * key's.
     */
    @SerializedName(value = "Effective")
    private Boolean isEffecive;

    @SerializedName(value = "Name")
    private String name;

    public final String getName() {
        return realmGet$name();
    }

    /**
     * Returns a Boolean wrapper, so a null set later through setEffecive makes unboxing throw.
     */
    public final Boolean isEffecive() {
        return realmGet$isEffecive();
    }

    @Override
    public Boolean realmGet$isEffecive() {
        return isEffecive;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$isEffecive(Boolean bool) {
        this.isEffecive = bool;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    public final void setEffecive(Boolean bool) {
        realmSet$isEffecive(bool);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    /**
     * Injects the proxy context before setting the default, so the false value goes through the
     * proxy when the object is managed; name stays null.
     */
    public ImageResponseRole() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isEffecive(false);
    }
}
