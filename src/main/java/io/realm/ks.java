package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;

/**
 * organization is held as a EvsariaOrganization object, not as an id string.
 */
public interface ks {
    String realmGet$id();

    String realmGet$name();

    EvsariaOrganization realmGet$organization();

    String realmGet$primaryKey();

    void realmSet$id(String str);

    void realmSet$name(String str);

    void realmSet$organization(EvsariaOrganization evsariaOrganization);

    void realmSet$primaryKey(String str);
}
