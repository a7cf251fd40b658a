/*
 * Holds one status selection: the mailbox, a metadata identifier, a primary key and the list of
 * chosen statuses, with plain accessors and no checks.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public final class MailSelectedStatusDto {
	
	private String mailBox ;
	private String mailMetaDataTypeStatusIdentifier ;
	/**
	 * The list starts empty and the getter returns it live, so callers can add statuses through
	 * it.
	 */
	private List<MailSelectValueDto> selectedStatusList = new ArrayList<MailSelectValueDto>() ;
	private String primaryKey ;
	
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeStatusIdentifier() {
		return mailMetaDataTypeStatusIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final List<MailSelectValueDto> getSelectedStatusList() {
		return selectedStatusList;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeStatusIdentifier(String mailMetaDataTypeStatusIdentifier) {
		this.mailMetaDataTypeStatusIdentifier = mailMetaDataTypeStatusIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	/**
	 * Swaps in the given list itself; passing null here makes later reads return null.
	 */
	public final void setSelectedStatusList(List<MailSelectValueDto> selectedStatusList) {
		this.selectedStatusList = selectedStatusList;
	}
	
	

	
	
}
