/*
 * Holds one reference-number filter: the mailbox, a metadata identifier, a primary key and the
 * single text value entered, each read and written directly through a getter and setter with no
 * checks.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectedReferenceNumberDto {

	
	private String mailBox ;
	private String mailMetaDataTypeMailReferenceNumberIdentifier ;
	/**
	 * The entered value starts as empty text, not null, so an unset filter reads back as an empty
	 * string; passing null to the setter replaces that default.
	 */
	private String filterSelectedMailReferenceNumberValue = "" ;
	private String primaryKey ;
	
	
	public final String getFilterSelectedMailReferenceNumberValue() {
		return filterSelectedMailReferenceNumberValue;
	}
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeMailReferenceNumberIdentifier() {
		return mailMetaDataTypeMailReferenceNumberIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final void setFilterSelectedMailReferenceNumberValue(String filterSelectedMailReferenceNumberValue) {
		this.filterSelectedMailReferenceNumberValue = filterSelectedMailReferenceNumberValue;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeMailReferenceNumberIdentifier(String mailMetaDataTypeMailReferenceNumberIdentifier) {
		this.mailMetaDataTypeMailReferenceNumberIdentifier = mailMetaDataTypeMailReferenceNumberIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	
		
	
}
