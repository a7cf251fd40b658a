/*
 * Realm-stored, Gson-read link record of three strings, href, method and rel, each copied from the
 * JSON key of the same name.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_itp_itpModels_ITPLinkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ITPLink extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ITPLinkRealmProxyInterface {
    @SerializedName("href")
    private String href;
    @SerializedName("method")
    private String method;
    @SerializedName("rel")
    private String rel;

    public ITPLink() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each one-line getter reads through its realmGet$ method, so on a managed proxy the value
     * comes from the database rather than the field.
     */
    public final String getHref(){ return realmGet$href();}
    public final String getMethod(){ return realmGet$method();}
    public final String getRel(){ return realmGet$rel();}


    /**
     * Overridden by a Realm proxy; on an unmanaged object it just returns the field.
     */
    public String realmGet$href() {
        return href;
    }

    public String realmGet$method() {
        return method;
    }

    public String realmGet$rel() {
        return rel;
    }

    public void realmSet$href(String str) {
        this.href = str;
    }

    public void realmSet$method(String str) {
        this.method = str;
    }

    public void realmSet$rel(String str) {
        this.rel = str;
    }
    /**
     * Setters store any string, null included, with no check on its form.
     */
    public final void setHref(String str) {
        realmSet$href(str);
    }

    public final void setMethod(String str) {
        realmSet$method(str);
    }

    public final void setRel(String str) {
        realmSet$rel(str);
    }
    }
