/*
 * Holds one closed-out-date selection: keys for the mailbox, the metadata type and a primary key,
 * labels for the date type and header, and a start and end date. Each accessor reads or writes its
 * field directly with no checks, so nothing requires the start date to come before the end date.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import java.util.Date;

public final class MailSelectedClosedOutDateDto {

	
	private String mailBox ;
	private String mailMetaDataTypeClosedOutDateIdentifier ;
	private String primaryKey ;
	/**
	 * Both labels start as empty text, not null, so string calls on them work before any setter
	 * runs; passing null to a setter undoes that.
	 */
	private String selectedDateType = "" ;
	private String selectedDateHeader = "" ;
	/**
	 * Both dates start null, and the setters keep the caller's Date object itself, so later
	 * changes to that object show through the getters.
	 */
	private Date selectedStartDate ;
	private Date selectedEndDate ;
		
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeClosedOutDateIdentifier() {
		return mailMetaDataTypeClosedOutDateIdentifier;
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
	public final void setMailMetaDataTypeClosedOutDateIdentifier(String mailMetaDataTypeClosedOutDateIdentifier) {
		this.mailMetaDataTypeClosedOutDateIdentifier = mailMetaDataTypeClosedOutDateIdentifier;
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
