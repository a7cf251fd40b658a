/*
 * Holds one mail-type selection: the mailbox, a metadata identifier, a primary key and the list of
 * chosen mail types, each behind a plain getter and setter.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public class MailSelectedMailTypeDto {

	private String mailBox ;
	/**
	 * Unlike the mailbox and primary key, the identifier starts as empty text rather than null.
	 */
	private String mailMetaDataMailTypeIdentifier = "";
	/**
	 * Starts as an empty list that the getter returns live, so callers can add types to it
	 * directly; the setter swaps the whole list.
	 */
	private List<MailSelectValueDto> mailTypes = new ArrayList<MailSelectValueDto>();
	private String primaryKey ;
	
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataMailTypeIdentifier() {
		return mailMetaDataMailTypeIdentifier;
	}
	public final List<MailSelectValueDto> getMailTypes() {
		return mailTypes;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataMailTypeIdentifier(String mailMetaDataMailTypeIdentifier) {
		this.mailMetaDataMailTypeIdentifier = mailMetaDataMailTypeIdentifier;
	}
	public final void setMailTypes(List<MailSelectValueDto> mailTypes) {
		this.mailTypes = mailTypes;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	
	
	
}
