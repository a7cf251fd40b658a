/*
 * Holds two string maps, form fields and request headers, for the SCP login path. The constructor
 * keeps the given map references, so later changes to those maps show through the getters.
 */
package com.oracle.aconex.data.utils;

import java.util.HashMap;

public final class FieldHeaderMapForScpLogin {
    private final HashMap<String, String> fieldMapVal;
    private final HashMap<String, String> headerMapVal;

    public FieldHeaderMapForScpLogin(HashMap<String, String> fieldMap, HashMap<String, String> headerMapVal) {
        this.fieldMapVal = fieldMap;
        this.headerMapVal = headerMapVal;
    }

    public final HashMap<String, String> getFieldMapVal() {
        return this.fieldMapVal;
    }

    public final HashMap<String, String> getHeaderMapVal() {
        return this.headerMapVal;
    }
}
