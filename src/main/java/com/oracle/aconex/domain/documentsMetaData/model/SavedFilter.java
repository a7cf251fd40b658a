/*
 * Captures the state of a saved document filter: the chosen filter field items, a map of filter
 * values keyed by string, whether file content is searched, and the sort settings. The constructor
 * seeds non-null defaults, so a fresh filter can be read without null checks. Each setter replaces
 * its field on its own, so nothing here keeps sortType, sortTitle and the project field sort
 * values consistent with one another.
 */
package com.oracle.aconex.domain.documentsMetaData.model;

import kotlin.collections.EmptyList;

import java.util.HashMap;
import java.util.List;

public final class SavedFilter {
   private List<DocumentsFilterAdapterListItem> documentFilterFieldList;
   private HashMap<String, Object> documentFilterObject;
   private boolean fileContentSearch;
   private int projectFieldSortDirection;
   private String projectFieldSortIdentifier;
   private String selectedDateQualifier;
   private String sortTitle;
   private int sortType;

   /**
    * Sets sortType to 1, the same value as DOCUMENTS_DEFAULT_SORT, the title to "Date Modified",
    * and the identifier and date qualifier to empty strings. projectFieldSortDirection stays 0 and
    * fileContentSearch stays false.
    */
   public SavedFilter() {
      // Kotlin's shared empty list is read-only, so callers must replace it through
      // setDocumentFilterFieldList rather than add to it; calling add throws
      // UnsupportedOperationException.
      this.documentFilterFieldList = EmptyList.INSTANCE;
      this.documentFilterObject = new HashMap<>();
      this.sortType = 1;
      this.projectFieldSortIdentifier = "";
      this.sortTitle = "Date Modified";
      this.selectedDateQualifier = "";
   }

   public final List<DocumentsFilterAdapterListItem> getDocumentFilterFieldList() {
      return this.documentFilterFieldList;
   }

   /**
    * Returns the live map, so entries a caller puts into it change this filter directly.
    */
   public final HashMap<String, Object> getDocumentFilterObject() {
      return this.documentFilterObject;
   }

   public final boolean getFileContentSearch() {
      return this.fileContentSearch;
   }

   public final int getProjectFieldSortDirection() {
      return this.projectFieldSortDirection;
   }

   public final String getProjectFieldSortIdentifier() {
      return this.projectFieldSortIdentifier;
   }

   public final String getSelectedDateQualifier() {
      return this.selectedDateQualifier;
   }

   public final String getSortTitle() {
      return this.sortTitle;
   }

   public final int getSortType() {
      return this.sortType;
   }

   public final void setDocumentFilterFieldList(List<DocumentsFilterAdapterListItem> documentFilterFieldList) {
      this.documentFilterFieldList = documentFilterFieldList;
   }

   public final void setDocumentFilterObject(HashMap<String, Object> documentFilterObject) {
      this.documentFilterObject = documentFilterObject;
   }

   public final void setFileContentSearch(boolean fileContentSearch) {
      this.fileContentSearch = fileContentSearch;
   }

   public final void setProjectFieldSortDirection(int projectFieldSortDirection) {
      this.projectFieldSortDirection = projectFieldSortDirection;
   }

   public final void setProjectFieldSortIdentifier(String projectFieldSortIdentifier) {
      this.projectFieldSortIdentifier = projectFieldSortIdentifier;
   }

   public final void setSelectedDateQualifier(String selectedDateQualifier) {
      this.selectedDateQualifier = selectedDateQualifier;
   }

   public final void setSortTitle(String sortTitle) {
      this.sortTitle = sortTitle;
   }

   public final void setSortType(int sortType) {
      this.sortType = sortType;
   }
}
