/*
 * Holds one page of checklist search results as a plain Gson object, not a Realm one. It carries
 * paging counters, next and previous page links, and the Checklist entries that are read from the
 * JSON key checklists into inspections. The field initializers run in the implicit no-argument
 * constructor, so keys missing from the JSON keep their defaults: an empty id, an empty list and
 * DataSourceType.SERVER.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.utils.DataSourceType;

import java.util.ArrayList;
import java.util.List;

public class Checklists {
    @SerializedName(value = "count")
    private Integer count;

    @SerializedName(value = "totalPages")
    private Integer totalPages;

    @SerializedName(value = "pageNumber")
    private Integer pageNumber;

    @SerializedName(value = "next")
    private String next;

    @SerializedName(value = "previous")
    private String previous;

    /**
     * pageSize, resultsOnPage and totalResults are primitive ints and read as 0 when absent.
     * count, totalPages and pageNumber are Integers and stay null.
     */
    @SerializedName(value = "pageSize")
    private int pageSize;

    @SerializedName(value = "resultsOnPage")
    private int resultsOnPage;
    private String id = "";

    @SerializedName(value = "totalResults")
    private int totalResults;

    /**
     * Starts as an empty ArrayList, so getInspections() is non-null unless the JSON or
     * setInspections supplies null. setInspections stores the caller's list itself, so later
     * changes to that list show up here.
     */
    @SerializedName(value = "checklists")
    private List<Checklist> inspections = new ArrayList();
    /**
     * No JSON name is given, so Gson maps it by field name. It stays SERVER unless
     * setDataSourceType or matching JSON changes it.
     */
    private DataSourceType dataSourceType = DataSourceType.SERVER;

    public final Integer getCount() {
        return count;
    }

    public final DataSourceType getDataSourceType() {
        return dataSourceType;
    }

    public final String getId() {
        return id;
    }


    public final List<Checklist> getInspections() {
        return inspections;
    }

    public final String getNext() {
        return next;
    }

    public final Integer getPageNumber() {
        return pageNumber;
    }


    public final int getPageSize() {
        return pageSize;
    }

    public final String getPrevious() {
        return previous;
    }

    public final int getResultsOnPage() {
        return resultsOnPage;
    }

    public final Integer getTotalPages() {
        return totalPages;
    }

    public final int getTotalResults() {
        return totalResults;
    }

    public final void setCount(Integer num) {
        count = num;
    }

    public final void setDataSourceType(DataSourceType dataSourceType2) {
        dataSourceType = dataSourceType2;
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setInspections(List<Checklist> list) {
        inspections = list;
    }

    public final void setNext(String str) {
        next = str;
    }

    public final void setPageNumber(Integer num) {
        pageNumber = num;
    }

    public final void setPageSize(int i) {
        pageSize = i;
    }

    public final void setPrevious(String str) {
        previous = str;
    }

    public final void setResultsOnPage(int i) {
        resultsOnPage = i;
    }

    public final void setTotalPages(Integer num) {
        totalPages = num;
    }

    public final void setTotalResults(int i) {
        totalResults = i;
    }
}
