/*
 * Area object holding an id, a name, a child flag and a path list of CreateMailAPIRequestAreaPath
 * entries; getPath and setPath pass the list reference through without copying it.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Area object in the create evsaria request body. Fields left null are dropped from the JSON
 * under Gson's default null handling.
 */
public class CreateMailAPIRequestArea {

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Expose
    @SerializedName("hasChildren")
    private Boolean hasChildren;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("path")
    private List<? extends CreateMailAPIRequestAreaPath> path;

    public final Boolean getHasChildren() {
        return hasChildren;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Unchecked cast of the stored wildcard list; the same list object comes back, so changes made
     * through it show up in this area.
     */
    public final List<CreateMailAPIRequestAreaPath> getPath() {
        return (List<CreateMailAPIRequestAreaPath>) path;
    }

    public final void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(List<? extends CreateMailAPIRequestAreaPath> path) {
        this.path = path;
    }
}
