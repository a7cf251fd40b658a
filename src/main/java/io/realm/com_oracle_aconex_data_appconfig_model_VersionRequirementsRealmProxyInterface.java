/*
 * Declares the Realm accessor contract for version requirements: a hard and a soft
 * VersionRequirement, each read and written as a linked object.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.VersionRequirement;

public interface com_oracle_aconex_data_appconfig_model_VersionRequirementsRealmProxyInterface {
    public VersionRequirement realmGet$hard();
    public void realmSet$hard(VersionRequirement value);
    public VersionRequirement realmGet$soft();
    public void realmSet$soft(VersionRequirement value);
}
