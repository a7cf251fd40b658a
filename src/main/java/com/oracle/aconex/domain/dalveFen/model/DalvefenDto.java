/*
 * Holds one page of EvsariaDto results together with its paging counters, a data-source marker and
 * an error flag. It is a plain mutable bean: setters store what they are given, getters hand it
 * back, and no value is derived or validated here.
 */
package com.oracle.aconex.domain.dalveFen.model;

import com.oracle.aconex.data.utils.DataSourceType;

import java.util.List;

/**
 * Paging values are boxed and start null. Nothing here checks count against dalvefen.size(), or
 * pageNumber against totalPages, so callers cannot rely on them agreeing.
 */
public final class DalvefenDto {
    private Integer count;
    /**
     * Set to SERVER by the constructor, but setDataSourceType accepts any value, including null.
     */
    private DataSourceType dataSourceType;
    /**
     * A primitive, so it reads false until set, unlike the boxed paging fields, which read null.
     */
    private boolean isErrored;
    private Integer pageNumber;

    private Integer pageSize;
    /**
     * Stored by reference in setDalvefen, so later changes to the caller's list show through
     * getDalvefen.
     */
    private List<EvsariaDto> dalvefen;

    private Integer totalPages;

    private Integer totalResults;

    public DalvefenDto() {
        super();
        // A freshly built page reports SERVER as its source until a caller overrides it.
        this.dataSourceType = DataSourceType.SERVER;
    }

    /**
     * Each boxed getter returns null before its setter runs, so unboxing the result into an int
     * would throw NullPointerException.
     */
    public final Integer getCount() {
        return this.count;
    }

    public final DataSourceType getDataSourceType() {
        return this.dataSourceType;
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final List<EvsariaDto> getDalvefen() {
        return this.dalvefen;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final Integer getTotalResults() {
        return this.totalResults;
    }

    public final boolean isErrored() {
        return this.isErrored;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setDataSourceType(DataSourceType dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public final void setErrored(boolean isErrored) {
        this.isErrored = isErrored;
    }

    public final void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setDalvefen(List<EvsariaDto> dalvefen) {
        this.dalvefen = dalvefen;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public final void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }
}
