package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * This class holds data of individual area. It holds information like area name and id
 */

public class ChecklistDetailArea extends RealmObject {
    public ChecklistDetailArea(String id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    /**
     * Realm and Gson need this no-argument constructor. With it, id and name start null until they
     * are set.
     */
    public ChecklistDetailArea() {
        super();
    }

    @Getter
    @Setter
    @Expose
    @SerializedName("id")
    public String id;

    @Getter
    @Setter
    @Expose
    @SerializedName("name")
    public String name;
}
