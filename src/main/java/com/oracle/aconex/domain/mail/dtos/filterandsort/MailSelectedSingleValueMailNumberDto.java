/*
 * Holds one mail-number filter with a single entered value, alongside the mailbox, a metadata
 * identifier and a primary key; the accessors store and return the fields as given.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectedSingleValueMailNumberDto {

	
	private String mailBox ;
	private String mailMetaDataTypeMailNumberIdentifier ;
	/**
	 * Starts as empty text rather than null, so reading it before it is set gives an empty string;
	 * a null passed to the setter overrides this.
	 */
	private String filterSelectedMailNumberValue = "" ;
	private String primaryKey ;
	
	
	public final String getFilterSelectedMailNumberValue() {
		return filterSelectedMailNumberValue;
	}
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeMailNumberIdentifier() {
		return mailMetaDataTypeMailNumberIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final void setFilterSelectedMailNumberValue(String filterSelectedMailNumberValue) {
		this.filterSelectedMailNumberValue = filterSelectedMailNumberValue;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeMailNumberIdentifier(String mailMetaDataTypeMailNumberIdentifier) {
		this.mailMetaDataTypeMailNumberIdentifier = mailMetaDataTypeMailNumberIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	
	
	
}
