/*
 * Holds one named, typed filter field with a list of string values; the list stays null until set,
 * so callers must check before iterating.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import java.util.ArrayList;

public final class MultiValueField {
    private String name;
    private String type;
    private ArrayList<String> value;

    public MultiValueField() {
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final ArrayList<String> getValue() {
        return value;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(ArrayList<String> value) {
        this.value = value;
    }
}
