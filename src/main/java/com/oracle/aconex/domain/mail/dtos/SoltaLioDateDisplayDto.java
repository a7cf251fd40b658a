/*
 * Mutable holder for a date selection display: a selected date, a start and end date, their string
 * forms, a type label and header, a filter parameter, a placeholder and an int type identifier.
 * The Date fields and their string counterparts are set separately and never converted into each
 * other here, so callers must keep them consistent. Dates start null, strings start "" and
 * typeIdentifier starts 0.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Date;

public final class SoltaLioDateDisplayDto {
   /**
    * Stored by reference; java.util.Date is mutable, so later changes to the passed object show up
    * here.
    */
   private Date endDate;
   private Date selectedDate;
   private Date startDate;
   /**
    * Plain int, 0 until set; no range is checked.
    */
   private int typeIdentifier;
   private String selectedDateType = "";
   private String selectedDateTypeHeader = "";
   /**
    * Not computed from startDate; it stays "" until setStartDateString is called.
    */
   private String startDateString = "";
   private String endDateString = "";
   private String filterParam = "";
   private String defaultDatePlaceHolder = "";

   public final String getDefaultDatePlaceHolder() {
      return this.defaultDatePlaceHolder;
   }

   public final Date getEndDate() {
      return this.endDate;
   }

   public final String getEndDateString() {
      return this.endDateString;
   }

   public final String getFilterParam() {
      return this.filterParam;
   }

   public final Date getSelectedDate() {
      return this.selectedDate;
   }

   public final String getSelectedDateType() {
      return this.selectedDateType;
   }

   public final String getSelectedDateTypeHeader() {
      return this.selectedDateTypeHeader;
   }

   public final Date getStartDate() {
      return this.startDate;
   }

   public final String getStartDateString() {
      return this.startDateString;
   }

   public final int getTypeIdentifier() {
      return this.typeIdentifier;
   }

   public final void setDefaultDatePlaceHolder(String defaultDatePlaceHolder) {
      this.defaultDatePlaceHolder = defaultDatePlaceHolder;
   }

   public final void setEndDate(Date endDate) {
      this.endDate = endDate;
   }

   public final void setEndDateString(String endDateString) {
      this.endDateString = endDateString;
   }

   public final void setFilterParam(String filterParam) {
      this.filterParam = filterParam;
   }

   public final void setSelectedDate(Date selectedDate) {
      this.selectedDate = selectedDate;
   }

   public final void setSelectedDateType(String selectedDateType) {
      this.selectedDateType = selectedDateType;
   }

   public final void setSelectedDateTypeHeader(String selectedDateTypeHeader) {
      this.selectedDateTypeHeader = selectedDateTypeHeader;
   }

   public final void setStartDate(Date startDate) {
      this.startDate = startDate;
   }

   public final void setStartDateString(String startDateString) {
      this.startDateString = startDateString;
   }

   public final void setTypeIdentifier(int typeIdentifier) {
      this.typeIdentifier = typeIdentifier;
   }
}
