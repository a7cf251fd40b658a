package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

public class ItpMetaDataResponse extends RealmObject {

    /**
     * Defaults to an empty string rather than null, unlike projectId in the other responses. It
     * has no payload alias.
     */
    @Getter
    @Setter
    private String projectId = "";

    @Getter
    @Setter
    @FieldAlias("statusSummary")
    private RealmList<ItpMetaDataSummary> statusSummary;

    @Getter
    @Setter
    @FieldAlias("itpTypes")
    private RealmList<ItpType> itpTypes;

    @Getter
    @Setter
    @FieldAlias("potentialManagers")
    private ItpPotentialManagers potentialManagers;
}
