package com.oracle.aconex.data.drawings.repository.dto;

import serialization.FieldAlias;
import serialization.Persisted;

public final class BFFLinkDto {
    @Persisted
    @FieldAlias("href")
    private String href;

    /**
     * A boxed Boolean, so the value is null until set rather than false.
     */
    @Persisted
    @FieldAlias("templated")
    private Boolean templated;

    public final String getHref() {
        return href;
    }

    public final void setHref(String str) {
        href = str;
    }

    public final Boolean getTemplated() {
        return templated;
    }

    public final void setTemplated(Boolean template) {
        templated = template;
    }
}
