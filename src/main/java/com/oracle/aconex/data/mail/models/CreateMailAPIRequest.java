/*
 * Request body for creating a mail, filled in by the caller through setters and written to JSON by
 * Gson under the @SerializedName keys. Recipients travel as separate user-id and group-id lists
 * for the to, cc and bcc lines. Attachments go as id lists plus
 * CreateMailAPIRequestForFileAttachments entries, and form values as
 * CreateMailAPIRequestFormFields lists. Nothing here validates or fills defaults: each getter
 * returns the stored reference and each setter stores the given one, so the request is only as
 * complete as the caller makes it.
 */
package com.oracle.aconex.data.mail.models;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMailAPIRequest {

	@Expose
	@SerializedName(value = "attachmentIds")
	private ArrayList<String> attachmentIds;
	@Expose
	@SerializedName(value = "attribute1")
	private ArrayList<String> attribute1;
	@Expose
	@SerializedName(value = "attribute2")
	private ArrayList<String> attribute2;
	@Expose
	@SerializedName(value = "attribute3")
	private ArrayList<String> attribute3;
	@Expose
	@SerializedName(value = "attribute4")
	private ArrayList<String> attribute4;
	/**
	 * Recipient ids are split by line and by kind. bccGroupId, bccUserId, ccGroupId, ccUserId,
	 * toGroupId and toUserId are six independent lists, and any of them may stay null.
	 */
	@Expose
	@SerializedName(value = "bccGroupId")
	private ArrayList<String> bccGroupId;
	@Expose
	@SerializedName(value = "bccUserId")
	private ArrayList<String> bccUserId;
	@Expose
	@SerializedName(value = "ccGroupId")
	private ArrayList<String> ccGroupId;
	@Expose
	@SerializedName(value = "ccUserId")
	private ArrayList<String> ccUserId;
	/**
	 * Boxed Boolean, so it has three states. Null leaves the key out under default Gson settings,
	 * while true or false is sent explicitly.
	 */
	@Expose
	@SerializedName(value = "confidential")
	private Boolean confidential;
	@Expose
	@SerializedName(value = "documentAttachments")
	private ArrayList<String> documentAttachments;
	@Expose
	@SerializedName(value = "existingMailId")
	private String existingMailId;
	/**
	 * attachmentIds, documentAttachments and mailAttachments are plain string lists, but each
	 * entry here is an object with a fileName and a fileString.
	 */
	@Expose
	@SerializedName(value = "fileAttachments")
	private ArrayList<CreateMailAPIRequestForFileAttachments> fileAttachments;
	@Expose
	@SerializedName(value = "mailAttachments")
	private ArrayList<String> mailAttachments;
	@Expose
	@SerializedName(value = "mailBody")
	private String mailBody;
	/**
	 * mailFormFields and restrictedFields share the element type CreateMailAPIRequestFormFields,
	 * so each entry is an identifier paired with a list of string values.
	 */
	@Expose
	@SerializedName(value = "mailFormFields")
	private ArrayList<CreateMailAPIRequestFormFields> mailFormFields;
	@Expose
	@SerializedName(value = "mailSubject")
	private String mailSubject;
	@Expose
	@SerializedName(value = "mailTypeId")
	private String mailTypeId;
	@Expose
	@SerializedName(value = "reasonForIssue")
	private String reasonForIssue;
	/**
	 * Both response fields are plain strings. No format, and no dependency between
	 * responseRequired and responseRequiredDate, is checked here, so the caller must supply
	 * consistent values.
	 */
	@Expose
	@SerializedName(value = "responseRequired")
	private String responseRequired;
	@Expose
	@SerializedName(value = "responseRequiredDate")
	private String responseRequiredDate;
	@Expose
	@SerializedName(value = "restrictedFields")
	private ArrayList<CreateMailAPIRequestFormFields> restrictedFields;
	/**
	 * Primitive boolean, so it defaults to false and is never null. Gson therefore always writes
	 * it, unlike the boxed and list fields.
	 */
	@Expose
	@SerializedName(value = "richMailText")
	private boolean richMailText;
	@Expose
	@SerializedName(value = "toGroupId")
	private ArrayList<String> toGroupId;
	@Expose
	@SerializedName(value = "toUserId")
	private ArrayList<String> toUserId;
	/**
	 * Primitive int that defaults to 0 and is always serialized. Nothing here derives it from the
	 * attachment lists, so the caller must keep it in step with them.
	 */
	@Expose
	@SerializedName(value = "totalAttachmentCount")
	private int totalAttachmentCount;

	/**
	 * Getters return the live list, not a copy, so adding to getToUserId() changes the request
	 * that will be serialized.
	 */
	public final ArrayList<String> getAttachmentIds() {
		return this.attachmentIds;
	}

	public final ArrayList<String> getAttribute1() {
		return this.attribute1;
	}

	public final ArrayList<String> getAttribute2() {
		return this.attribute2;
	}

	public final ArrayList<String> getAttribute3() {
		return this.attribute3;
	}

	public final ArrayList<String> getAttribute4() {
		return this.attribute4;
	}

	public final ArrayList<String> getBccGroupId() {
		return this.bccGroupId;
	}

	public final ArrayList<String> getBccUserId() {
		return this.bccUserId;
	}

	public final ArrayList<String> getCcGroupId() {
		return this.ccGroupId;
	}

	public final ArrayList<String> getCcUserId() {
		return this.ccUserId;
	}

	public final Boolean getConfidential() {
		return this.confidential;
	}

	public final ArrayList<String> getDocumentAttachments() {
		return this.documentAttachments;
	}

	public final String getExistingMailId() {
		return this.existingMailId;
	}

	public final ArrayList<CreateMailAPIRequestForFileAttachments> getFileAttachments() {
		return this.fileAttachments;
	}

	public final ArrayList<String> getMailAttachments() {
		return this.mailAttachments;
	}

	public final String getMailBody() {
		return this.mailBody;
	}

	public final ArrayList<CreateMailAPIRequestFormFields> getMailFormFields() {
		return this.mailFormFields;
	}

	public final String getMailSubject() {
		return this.mailSubject;
	}

	public final String getMailTypeId() {
		return this.mailTypeId;
	}

	public final String getReasonForIssue() {
		return this.reasonForIssue;
	}

	public final String getResponseRequired() {
		return this.responseRequired;
	}

	public final String getResponseRequiredDate() {
		return this.responseRequiredDate;
	}

	public final ArrayList<CreateMailAPIRequestFormFields> getRestrictedFields() {
		return this.restrictedFields;
	}

	public final boolean getRichMailText() {
		return this.richMailText;
	}

	public final ArrayList<String> getToGroupId() {
		return this.toGroupId;
	}

	public final ArrayList<String> getToUserId() {
		return this.toUserId;
	}

	public final int getTotalAttachmentCount() {
		return this.totalAttachmentCount;
	}

	/**
	 * Setters store the caller's list itself, so later changes the caller makes to that list also
	 * show up in the request.
	 */
	public final void setAttachmentIds(ArrayList<String> attachmentIds) {
		this.attachmentIds = attachmentIds;
	}

	public final void setAttribute1(ArrayList<String> attribute1) {
		this.attribute1 = attribute1;
	}

	public final void setAttribute2(ArrayList<String> attribute2) {
		this.attribute2 = attribute2;
	}

	public final void setAttribute3(ArrayList<String> attribute3) {
		this.attribute3 = attribute3;
	}

	public final void setAttribute4(ArrayList<String> attribute4) {
		this.attribute4 = attribute4;
	}

	public final void setBccGroupId(ArrayList<String> bccGroupId) {
		this.bccGroupId = bccGroupId;
	}

	public final void setBccUserId(ArrayList<String> bccUserId) {
		this.bccUserId = bccUserId;
	}

	public final void setCcGroupId(ArrayList<String> ccGroupId) {
		this.ccGroupId = ccGroupId;
	}

	public final void setCcUserId(ArrayList<String> ccUserId) {
		this.ccUserId = ccUserId;
	}

	public final void setConfidential(Boolean confidential) {
		this.confidential = confidential;
	}

	public final void setDocumentAttachments(ArrayList<String> documentAttachments) {
		this.documentAttachments = documentAttachments;
	}

	public final void setExistingMailId(String existingMailId) {
		this.existingMailId = existingMailId;
	}

	public final void setFileAttachments(ArrayList<CreateMailAPIRequestForFileAttachments> fileAttachments) {
		this.fileAttachments = fileAttachments;
	}

	public final void setMailAttachments(ArrayList<String> mailAttachments) {
		this.mailAttachments = mailAttachments;
	}

	public final void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	public final void setMailFormFields(ArrayList<CreateMailAPIRequestFormFields> mailFormFields) {
		this.mailFormFields = mailFormFields;
	}

	public final void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public final void setMailTypeId(String mailTypeId) {
		this.mailTypeId = mailTypeId;
	}

	public final void setReasonForIssue(String reasonForIssue) {
		this.reasonForIssue = reasonForIssue;
	}

	public final void setResponseRequired(String responseRequired) {
		this.responseRequired = responseRequired;
	}

	public final void setResponseRequiredDate(String responseRequiredDate) {
		this.responseRequiredDate = responseRequiredDate;
	}

	public final void setRestrictedFields(ArrayList<CreateMailAPIRequestFormFields> restrictedFields) {
		this.restrictedFields = restrictedFields;
	}

	public final void setRichMailText(boolean richMailText) {
		this.richMailText = richMailText;
	}

	public final void setToGroupId(ArrayList<String> toGroupId) {
		this.toGroupId = toGroupId;
	}

	public final void setToUserId(ArrayList<String> toUserId) {
		this.toUserId = toUserId;
	}

	public final void setTotalAttachmentCount(int totalAttachmentCount) {
		this.totalAttachmentCount = totalAttachmentCount;
	}
}
