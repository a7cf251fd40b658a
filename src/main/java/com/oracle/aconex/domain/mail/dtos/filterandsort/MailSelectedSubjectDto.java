/*
 * Holds one subject filter: the mailbox, a metadata identifier, a primary key and the entered
 * subject text, each stored and returned as given.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectedSubjectDto {

	
	private String mailBox ;
	private String mailMetaDataTypeSubjectIdentifier ;
	/**
	 * Starts as empty text, so an unset subject reads back as an empty string rather than null
	 * until a setter stores null.
	 */
	private String filterSelectedSubjectValue = "" ;
	private String primaryKey ;
	
	
	public final String getFilterSelectedSubjectValue() {
		return filterSelectedSubjectValue;
	}
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeSubjectIdentifier() {
		return mailMetaDataTypeSubjectIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final void setFilterSelectedSubjectValue(String filterSelectedSubjectValue) {
		this.filterSelectedSubjectValue = filterSelectedSubjectValue;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeSubjectIdentifier(String mailMetaDataTypeSubjectIdentifier) {
		this.mailMetaDataTypeSubjectIdentifier = mailMetaDataTypeSubjectIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
		
}
