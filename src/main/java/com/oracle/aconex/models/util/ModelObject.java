/*
 * Immutable holder for a model object's model id, object index, object type and GUID. The only
 * constructor sets every number to -1 and the GUID to an empty string.
 */
package com.oracle.aconex.models.util;

/**
 * Holds identifying information about an object in a model.
 */
public final class ModelObject {
    private final int modelId;
    private final int objectIndex;
    private final int ObjectType;
    private final String guid;

    public ModelObject() {
        this.modelId = -1;
        this.objectIndex = -1;
        this.ObjectType = -1;
        this.guid = "";
    }

    public int getModelId() {
        return modelId;
    }

    public int getObjectIndex() {
        return objectIndex;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public String getGuid() {
        return guid;
    }
}
