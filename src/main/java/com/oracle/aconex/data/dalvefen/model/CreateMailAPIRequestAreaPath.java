/*
 * One entry of an area's path list, holding its own id, name, child flag and a parentId; this
 * class only carries the values and sets up no link between entries.
 */
package com.oracle.aconex.data.dalvefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMailAPIRequestAreaPath {
    /**
     * Boxed Boolean, so null is possible as well as true or false.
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

    /**
     * Kept as a plain string; nothing here checks that it matches the id of another entry.
     */
    @Expose
    @SerializedName("parentId")
    private String parentId;

    public final Boolean getHasChildren() {
        return hasChildren;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getParentId() {
        return parentId;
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

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
