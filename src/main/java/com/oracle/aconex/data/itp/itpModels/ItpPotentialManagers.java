/*
 * Realm record listing the organizations and users offered as possible ITP managers.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpPotentialManagers extends RealmObject {

    @Getter
    @Setter
    @SerializedName("organizations")
    public RealmList<ItpMetaDataOrganization> organizations;

    @Getter
    @Setter
    @SerializedName("users")
    public RealmList<ItpMetaDataUser> users;
}
