/*
 * Holds one sent-date selection: keys for the mailbox, the metadata type and a primary key, labels
 * for the date type and header, and a start and end date. Getters and setters store and return
 * each field as given, with no check on the values or on the order of the two dates.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import java.util.Date;

public final class MailSelectedSentDateDto {

	
	private String mailBox ;
	private String mailMetaDataTypeSentDateIdentifier ;
	private String primaryKey ;
	/**
	 * The type and header labels default to empty strings rather than null, and keep that default
	 * until a setter overwrites them.
	 */
	private String selectedDateType = "" ;
	private String selectedDateHeader = "" ;
	/**
	 * Both dates stay null until set; the setters store the caller's own Date object, so later
	 * changes to it are seen through the getters.
	 */
	private Date selectedStartDate ;
	private Date selectedEndDate ;
		
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeSentDateIdentifier() {
		return mailMetaDataTypeSentDateIdentifier;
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
	public final void setMailMetaDataTypeSentDateIdentifier(String mailMetaDataTypeSentDateIdentifier) {
		this.mailMetaDataTypeSentDateIdentifier = mailMetaDataTypeSentDateIdentifier;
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
