/*
 * Holds one due-date selection: keys for the mailbox, the metadata type and a primary key, labels
 * for the date type and header, and a start and end date. Each getter and setter passes its field
 * straight through, with no validation and no rule that the start precedes the end.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import java.util.Date;

public final class MailSelectedDueDateDto {

	
	private String mailBox ;
	private String mailMetaDataTypeDueDateIdentifier ;
	private String primaryKey ;
	/**
	 * The type and header labels begin as empty strings, so they read back non-null until a setter
	 * is given null.
	 */
	private String selectedDateType = "" ;
	private String selectedDateHeader = "" ;
	/**
	 * Dates begin null; the setters keep the very Date object passed in, so mutating it later also
	 * changes what the getters return.
	 */
	private Date selectedStartDate ;
	private Date selectedEndDate ;
		
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeDueDateIdentifier() {
		return mailMetaDataTypeDueDateIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final String getSelectedDateHeader() {
		return selectedDateHeader;
	}
	public final String getSelectedDateType() {
		return selectedDateType;
	}
	public final Date getSelectedEndDate() {
		return selectedEndDate;
	}
	public final Date getSelectedStartDate() {
		return selectedStartDate;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeDueDateIdentifier(String mailMetaDataTypeDueDateIdentifier) {
		this.mailMetaDataTypeDueDateIdentifier = mailMetaDataTypeDueDateIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	public final void setSelectedDateHeader(String selectedDateHeader) {
		this.selectedDateHeader = selectedDateHeader;
	}
	public final void setSelectedDateType(String selectedDateType) {
		this.selectedDateType = selectedDateType;
	}
	public final void setSelectedEndDate(Date selectedEndDate) {
		this.selectedEndDate = selectedEndDate;
	}
	public final void setSelectedStartDate(Date selectedStartDate) {
		this.selectedStartDate = selectedStartDate;
	}
	
	
	
}
