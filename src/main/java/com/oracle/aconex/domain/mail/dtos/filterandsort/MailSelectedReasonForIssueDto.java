package com.oracle.aconex.domain.mail.dtos.filterandsort;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will act as container for the user selected Mail Reason For Issue for filter operation;
 * mail will be filtered on basis of those selected Reason For Issues
 *
 */
public final class MailSelectedReasonForIssueDto {
	
	/**
	 * The mailbox and key start null and are never checked here.
	 */
	private String mailBox ;
	private String mailMetaDataTypeReasonForIssueIdentifier ;
	/**
	 * Starts empty rather than null, so callers can add selections through the getter, which
	 * exposes this very list, not a copy.
	 */
	private List<MailSelectValueDto> selectedReasonForIssueList = new ArrayList<MailSelectValueDto>() ;
	private String primaryKey ;
	
	
	public final String getMailBox() {
		return mailBox;
	}
	public final String getMailMetaDataTypeReasonForIssueIdentifier() {
		return mailMetaDataTypeReasonForIssueIdentifier;
	}
	public final String getPrimaryKey() {
		return primaryKey;
	}
	public final List<MailSelectValueDto> getSelectedReasonForIssueList() {
		return selectedReasonForIssueList;
	}
	public final void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	public final void setMailMetaDataTypeReasonForIssueIdentifier(String mailMetaDataTypeReasonForIssueIdentifier) {
		this.mailMetaDataTypeReasonForIssueIdentifier = mailMetaDataTypeReasonForIssueIdentifier;
	}
	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}
	/**
	 * Replaces the list outright, so passing null makes the getter return null.
	 */
	public final void setSelectedReasonForIssueList(List<MailSelectValueDto> selectedReasonForIssueList) {
		this.selectedReasonForIssueList = selectedReasonForIssueList;
	}
	
	

	
	
}
