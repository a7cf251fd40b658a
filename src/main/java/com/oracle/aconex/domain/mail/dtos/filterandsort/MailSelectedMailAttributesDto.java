/*
 * Holds one mail-attribute selection: the mailbox, an attribute type, a metadata identifier, a
 * primary key and the list of chosen values. Accessors read and write the fields directly, without
 * checks.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public class MailSelectedMailAttributesDto {

	private String mailBox ;
	private String attributeType ;
	private String mailMetaDataTypeattributeIdentifier ;
	/**
	 * The list starts empty so callers can add to it at once; the getter hands back this same
	 * list, so additions made through it change the selection held here.
	 */
	private List<MailSelectValueDto> selectedAttributeList = new ArrayList<MailSelectValueDto>() ;
	private String primaryKey ;
	
	
	public final String getAttributeType() {
		return attributeType;
	}
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeattributeIdentifier() {
		return mailMetaDataTypeattributeIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final List<MailSelectValueDto> getSelectedAttributeList() {
		return selectedAttributeList;
	}
	public final void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeattributeIdentifier(String mailMetaDataTypeattributeIdentifier) {
		this.mailMetaDataTypeattributeIdentifier = mailMetaDataTypeattributeIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	/**
	 * Replaces the list reference outright; passing null makes the getter return null instead of
	 * an empty list.
	 */
	public final void setSelectedAttributeList(List<MailSelectValueDto> selectedAttributeList) {
		this.selectedAttributeList = selectedAttributeList;
	}
	
	
	
}
