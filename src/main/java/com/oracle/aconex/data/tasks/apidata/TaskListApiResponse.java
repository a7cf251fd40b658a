/*
 * Gson holder for one page of tasks plus paging numbers: current page, page size, results on this
 * page, total pages and total results. The numbers are taken as sent, and none is derived from
 * another or from the list size.
 */
package com.oracle.aconex.data.tasks.apidata;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class TaskListApiResponse {
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * Can differ from taskList.size() because both come straight from the JSON; for example,
     * resultsOnPage 20 with 18 parsed items stays 20.
     */
    @SerializedName("resultsOnPage")
    private int resultsOnPage;
    /**
     * Starts empty, so a response without "taskList" gives an empty list; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("taskList")
    private ArrayList<TaskItemMailApiResponse> taskList = new ArrayList<>();
    @SerializedName("totalPages")
    private int totalPages;
    @SerializedName("totalResults")
    private int totalResults;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getResultsOnPage() {
        return this.resultsOnPage;
    }

    public final ArrayList<TaskItemMailApiResponse> getTaskList() {
        return this.taskList;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final int getTotalResults() {
        return this.totalResults;
    }

    public final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setResultsOnPage(int i) {
        this.resultsOnPage = i;
    }

    public final void setTaskList(ArrayList<TaskItemMailApiResponse> arrayList) {
        this.taskList = arrayList;
    }

    public final void setTotalPages(int i) {
        this.totalPages = i;
    }

    public final void setTotalResults(int i) {
        this.totalResults = i;
    }
}
