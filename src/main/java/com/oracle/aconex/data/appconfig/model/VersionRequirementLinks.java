package com.oracle.aconex.data.appconfig.model;

import com.oracle.aconex.data.gson.Link;

import r6.a_2;
import r6.c_2;

public final class VersionRequirementLinks {

    /**
     * This is null until set. Nothing here provides a fallback link.
     */
    @a_2
    @c_2(value = "update")
    private Link update;

    public final Link getUpdate() {
        return this.update;
    }

    public final void setUpdate(Link update) {
        this.update = update;
    }
}
