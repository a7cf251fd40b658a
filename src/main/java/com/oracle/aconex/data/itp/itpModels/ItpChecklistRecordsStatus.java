package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

public class ItpChecklistRecordsStatus extends RealmObject {

    /**
     * Snake_case payload keys map onto camelCase fields. Boxed Integers let a missing count stay
     * null instead of zero.
     */
    @Getter
    @Setter
    @FieldAlias("in_progress")
    private Integer inProgress;

    @Getter
    @Setter
    @FieldAlias("not_started")
    private Integer notStarted;

    @Getter
    @Setter
    @FieldAlias("closed")
    private Integer closed;

    @Getter
    @Setter
    @FieldAlias("count")
    private Integer count;
}
