package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * Potential managers from metadata, split into organization and user lists, each under its own
 * key.
 */
public class ItpPotentialManagers extends RealmObject {

    @Getter
    @Setter
    @FieldAlias("organizations")
    private RealmList<ItpMetaDataOrganization> organizations;

    @Getter
    @Setter
    @FieldAlias("users")
    private RealmList<ItpMetaDataUser> users;
}
