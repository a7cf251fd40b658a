/*
 * Gson-mapped holder for one attribute entry of a mail response. The JSON keys index, label, type
 * and values map onto the fields, and each getter and setter reads or writes its field directly
 * with no checks.
 */
package com.oracle.aconex.data.mail.apidata;

import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public final class AttributeApiResponse {

    @SerializedName("index")
    private Integer index;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    @SerializedName("values")
    private RealmList<String> values;

    public final Integer getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    public final RealmList<String> getValues() {
        return this.values;
    }

    public final void setIndex(Integer integer) {
        this.index = integer;
    }

    public final void setLabel(String string) {
        this.label = string;
    }

    public final void setType(String string) {
        this.type = string;
    }

    public final void setValues(RealmList<String> realmList) {
        this.values = realmList;
    }
}
