/*
 * Holds one page of issue search results with the suggestion lists for issue and location
 * descriptions, as Gson reads them from exposed JSON fields. It is a plain object, not stored in
 * Realm. Two fields without @Expose, the data source and the error flag, are filled in by the
 * caller and say where the list came from and whether loading failed.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import com.oracle.aconex.data.utils.DataSourceType;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueList {

    /**
     * Starts as SERVER; callers that build the list from another source must change it themselves.
     */
    private DataSourceType dataSourceType = DataSourceType.SERVER;

    private boolean isErrored;

    @Expose
    @SerializedName(value = "issueDescSuggestions")
    private List<String> issueDescSuggestions;

    @Expose
    @SerializedName(value = "issueLocationDescSuggestions")
    private List<String> issueLocationDescSuggestions;

    /**
     * The wildcard lets setIssues accept a list of any Issue subtype without copying it.
     */
    @Expose
    @SerializedName(value = "issues")
    private List<? extends Issue> issues;

    /**
     * A wrapper that stays null if the key is missing; nothing here keeps it equal to the size of
     * issues.
     */
    @Expose
    @SerializedName(value = "totalResults")
    private Integer totalResults;

    public final DataSourceType getDataSourceType() {
        return this.dataSourceType;
    }

    public final List<String> getIssueDescSuggestions() {
        return this.issueDescSuggestions;
    }

    public final List<String> getIssueLocationDescSuggestions() {
        return this.issueLocationDescSuggestions;
    }

    /**
     * The cast is unchecked and returns the same list that was passed to setIssues, so adding an
     * Issue of another subtype through it gets past that list's own element type.
     */
    @SuppressWarnings("unchecked")
    public final List<Issue> getIssues() {
        return (List<Issue>) this.issues;
    }

    public final Integer getTotalResults() {
        return this.totalResults;
    }

    public final boolean isErrored() {
        return this.isErrored;
    }

    public final void setDataSourceType(DataSourceType dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public final void setErrored(boolean isErrored) {
        this.isErrored = isErrored;
    }

    public final void setIssueDescSuggestions(List<String> issueDescSuggestions) {
        this.issueDescSuggestions = issueDescSuggestions;
    }

    public final void setIssueLocationDescSuggestions(List<String> issueLocationDescSuggestions) {
        this.issueLocationDescSuggestions = issueLocationDescSuggestions;
    }

    public final void setIssues(List<? extends Issue> issues) {
        this.issues = issues;
    }

    public final void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }
}
