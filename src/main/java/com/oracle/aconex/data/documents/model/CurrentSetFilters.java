/*
 * Gson model of a current-set filter: a top-level operator plus restriction entries, and each
 * entry can nest further restrictions, so the JSON is read as a tree of any depth.
 */
package com.oracle.aconex.data.documents.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentSetFilters {

    @Expose
    @SerializedName("currentSetDefinitionRestrictions")
    public List<CurrentSetDefinitionRestrictionsEntity> mCurrentSetDefinitionRestrictions;
    @Expose
    @SerializedName("operator")
    public String mOperator;

    public static class CurrentSetDefinitionRestrictionsEntity {
        @Expose
        @SerializedName("currentSetDefinitionRestrictions")
        public List<CurrentSetDefinitionRestrictionsEntity> mCurrentSetDefinitionRestrictions;
        @Expose
        @SerializedName("operator")
        public String mOperator;
        @Expose
        @SerializedName("propertyKey")
        public String mPropertyKey;
        @Expose
        @SerializedName("values")
        public List<String> mValues;
    }
}
