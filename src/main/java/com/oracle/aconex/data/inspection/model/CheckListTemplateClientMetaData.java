package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_CheckListTemplateClientMetaDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Realm model for checklist template client metadata. All three fields are Persisted and aliased
 * under their own names.
 */
public class CheckListTemplateClientMetaData extends RealmObject implements com_oracle_aconex_data_inspection_model_CheckListTemplateClientMetaDataRealmProxyInterface {
    @Expose
    @SerializedName("client")
    private String client;

    @Expose
    @SerializedName("commandCreated")
    private String commandCreated;

    @Expose
    @SerializedName("version")
    private String version;

    /**
     * Context injection runs before the default below is written through the realmSet$ accessor.
     */
    public CheckListTemplateClientMetaData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only client defaults to an empty string. commandCreated and version stay null until set,
        // so their getters may return null.
        realmSet$client("");
    }

    public final String getClient() {
        return realmGet$client();
    }

    public final String getCommandCreated() {
        return realmGet$commandCreated();
    }

    public final String getVersion() {
        return realmGet$version();
    }

    @Override
    public String realmGet$client() {
        return this.client;
    }

    @Override
    public String realmGet$commandCreated() {
        return this.commandCreated;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$client(String str) {
        this.client = str;
    }

    @Override
    public void realmSet$commandCreated(String str) {
        this.commandCreated = str;
    }

    @Override
    public void realmSet$version(String str) {
        this.version = str;
    }

    public final void setClient(String str) {
        realmSet$client(str);
    }

    public final void setCommandCreated(String str) {
        realmSet$commandCreated(str);
    }

    public final void setVersion(String str) {
        realmSet$version(str);
    }
}
