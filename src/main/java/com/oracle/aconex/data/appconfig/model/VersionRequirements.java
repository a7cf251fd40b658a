/*
 * Realm-stored pair of VersionRequirement values read from the hard and soft keys of the config
 * JSON. Getters and setters go through realmGet$/realmSet$, so a managed proxy serves database
 * values and an unmanaged instance serves the plain fields.
 */
package com.oracle.aconex.data.appconfig.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_appconfig_model_VersionRequirementsRealmProxyInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has the hard and soft version requirements
 */
public class VersionRequirements extends RealmObject implements com_oracle_aconex_data_appconfig_model_VersionRequirementsRealmProxyInterface {

    /**
     * Either requirement is null when its key is absent from the JSON.
     */
    @Expose
    @SerializedName(value = "hard")
    private VersionRequirement hard;

    @Expose
    @SerializedName(value = "soft")
    private VersionRequirement soft;

    /**
     * Proxy instances get their Realm context injected on construction.
     */
    public VersionRequirements() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final VersionRequirement getHard() {
        return this.realmGet$hard();
    }

    public final void setHard(VersionRequirement requirement) {
        this.realmSet$hard(requirement);
    }

    public final VersionRequirement getSoft() {
        return this.realmGet$soft();
    }

    public final void setSoft(VersionRequirement requirement) {
        this.realmSet$soft(requirement);
    }

    /**
     * These bodies are used by unmanaged instances only; a Realm proxy overrides them.
     */
    @Override
    public VersionRequirement realmGet$hard() {
        return this.hard;
    }

    @Override
    public void realmSet$hard(VersionRequirement hard) {
        this.hard = hard;
    }

    @Override
    public VersionRequirement realmGet$soft() {
        return this.soft;
    }

    @Override
    public void realmSet$soft(VersionRequirement soft) {
        this.soft = soft;
    }
}
