package com.oracle.aconex.domain.documentsMetaData.model;

import com.oracle.aconex.data.documents.model.DocumentStatusDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data Transfer Object for categorizing document filter options.
 * This class organizes filters into three main categories: Type, Status, and Discipline,
 * each maintained as an ArrayList of DocumentStatusDto objects.
 */
public final class DocumentFilterCategoryDto implements Serializable {
    /**
     * The lists start empty rather than null, but the setters accept any reference, including
     * null. Readers cannot rely on non-null once a setter has run.
     */
    private ArrayList<DocumentStatusDto> filterDisciplineList = new ArrayList<>();
    private ArrayList<DocumentStatusDto> filterStatusList = new ArrayList<>();
    private ArrayList<DocumentStatusDto> filterTypeList = new ArrayList<>();

    /**
     * Retrieves the list of filter options for document disciplines.
     *
     *  An ArrayList of DocumentStatusDto objects representing the discipline filters.
     */
    public final ArrayList<DocumentStatusDto> getFilterDisciplineList() {
        // This returns the stored list itself. Changes a caller makes to it change this object's
        // filters.
        return this.filterDisciplineList;
    }

    /**
     * Retrieves the list of filter options for document statuses.
     *
     *  An ArrayList of DocumentStatusDto objects representing the status filters.
     */
    public final ArrayList<DocumentStatusDto> getFilterStatusList() {
        return this.filterStatusList;
    }

    /**
     * Retrieves the list of filter options for document types.
     *
     *  An ArrayList of DocumentStatusDto objects representing the type filters.
     */
    public final ArrayList<DocumentStatusDto> getFilterTypeList() {
        return this.filterTypeList;
    }

    /**
     * Sets the list of filter options for document disciplines.
     *
     * @param list The ArrayList of DocumentStatusDto objects to set as discipline filters.
     */
    public final void setFilterDisciplineList(ArrayList<DocumentStatusDto> list) {
        // The passed list is kept by reference, so later changes by the caller show through here.
        this.filterDisciplineList = list;
    }

    /**
     * Sets the list of filter options for document statuses.
     *
     * @param list The ArrayList of DocumentStatusDto objects to set as status filters.
     */
    public final void setFilterStatusList(ArrayList<DocumentStatusDto> list) {
        this.filterStatusList = list;
    }

    /**
     * Sets the list of filter options for document types.
     *
     * @param list The ArrayList of DocumentStatusDto objects to set as type filters.
     */
    public final void setFilterTypeList(ArrayList<DocumentStatusDto> list) {
        this.filterTypeList = list;
    }
}
