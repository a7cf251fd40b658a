package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * One page of ITPs. projectId has no alias, and the paging counters are nullable Integers, so
 * missing values stay null.
 */
public class ItpListResponse extends RealmObject {

    @Getter
    @Setter
    private String projectId;

    @Getter
    @Setter
    @FieldAlias("itps")
    private RealmList<Itp> itps;

    @Getter
    @Setter
    @FieldAlias("pageNumber")
    private Integer pageNumber;

    @Getter
    @Setter
    @FieldAlias("resultsOnPage")
    private Integer resultsOnPage;

    @Getter
    @Setter
    @FieldAlias("totalPages")
    private Integer totalPages;

    @Getter
    @Setter
    @FieldAlias("totalResults")
    private Integer totalResults;
}
