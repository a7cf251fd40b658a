/*
 * Gathers the values for a send or save-as-draft request. These are the project, user and
 * organisation ids, separate mail ids for the message, its draft and the mail being replied to or
 * forwarded, a thread id, the selected mail type, four attribute values and three maps of field
 * values. The class only stores values. The three maps start empty and can be replaced whole, so
 * each setter swaps in the caller's map and each getter returns the live instance that callers may
 * add to.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.HashMap;

import app.issues.dto.UserDto;

public final class MailSendRequestParams {
    private  String attributeFourValue;
    private  String attributeOneValue;
    private  String attributeThreeValue;
    private  String attributeTwoValue;
    /**
     * Keyed by string with untyped Object values, so a reader has to cast each entry to the type
     * it expects.
     */
    private  HashMap<String, Object> commonFieldsMap = new HashMap<>();
    /**
     * formFieldsMap and restrictedFieldsMap share the value type MailTypeViewMap but are separate
     * maps, and nothing here keeps their keys apart.
     */
    private  HashMap<String, MailTypeViewMap> formFieldsMap = new HashMap<>();
    /**
     * isSaveAsDraft and isTreatedAsNewDraft are independent and both false by default; nothing
     * here stops both being true or requires mailIdForDraft when either is set.
     */
    private  boolean isSaveAsDraft;
    private  boolean isTreatedAsNewDraft;
    /**
     * mailId, mailIdForDraft and mailIdForReplyOrForward all start null, and none is derived from
     * another.
     */
    private  String mailId;
    private  String mailIdForDraft;
    private  String mailIdForReplyOrForward;
    private  boolean myMailsOnly;
    private  String projectId;
    private  MailSelectValueDto selectedMailType;
    private  String threadId;
    /**
     * Holds a user object next to the separate userId string; nothing here keeps the two in step.
     */
    private  UserDto userDto;
    private  String userId;
    private  String userOrgId;
    private  String requestType;

    /**
     * This getter appears above its field, which Java allows; fields are initialised before any
     * method can run, so on a new instance it returns the empty map.
     */
    public final HashMap<String, MailTypeViewMap> getRestrictedFieldsMap() {
        return restrictedFieldsMap;
    }

    public final void setRestrictedFieldsMap(HashMap<String, MailTypeViewMap> restrictedFieldsMap) {
        this.restrictedFieldsMap = restrictedFieldsMap;
    }

    /**
     * Built at construction like the other two maps; setRestrictedFieldsMap accepts null, after
     * which getRestrictedFieldsMap returns null.
     */
    private  HashMap<String, MailTypeViewMap> restrictedFieldsMap = new HashMap<>();

    
    public final String getAttributeFourValue() {
        return this.attributeFourValue;
    }

    
    public final void setAttributeFourValue(String attributeFourValue) {
        this.attributeFourValue = attributeFourValue;
    }


    public final String getAttributeOneValue() {
        return this.attributeOneValue;
    }

    public final void setAttributeOneValue(String attributeOneValue) {
        this.attributeOneValue = attributeOneValue;
    }


    public final String getAttributeThreeValue() {
        return this.attributeThreeValue;
    }

    public final void setAttributeThreeValue(String attributeThreeValue) {
        this.attributeThreeValue = attributeThreeValue;
    }


    public final String getAttributeTwoValue() {
        return this.attributeTwoValue;
    }

    public final void setAttributeTwoValue(String attributeTwoValue) {
        this.attributeTwoValue = attributeTwoValue;
    }


    public final HashMap<String, Object> getCommonFieldsMap() {
        return this.commonFieldsMap;
    }

    /**
     * Stores the caller's map rather than a copy, so later edits to that map show up here; passing
     * null leaves getCommonFieldsMap returning null.
     */
    public final void setCommonFieldsMap(HashMap<String, Object> commonFieldsMap) {
        this.commonFieldsMap = commonFieldsMap;
    }


    public final HashMap<String, MailTypeViewMap> getFormFieldsMap() {
        return this.formFieldsMap;
    }

    public final void setFormFieldsMap(HashMap<String, MailTypeViewMap> formFieldsMap) {
        this.formFieldsMap = formFieldsMap;
    }


    public final boolean isSaveAsDraft() {
        return this.isSaveAsDraft;
    }

    public final void setSaveAsDraft(boolean isSaveAsDraft) {
        this.isSaveAsDraft = isSaveAsDraft;
    }


    public final boolean isTreatedAsNewDraft() {
        return this.isTreatedAsNewDraft;
    }

    public final void setTreatedAsNewDraft(boolean isTreatedAsNewDraft) {
        this.isTreatedAsNewDraft = isTreatedAsNewDraft;
    }


    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }


    public final String getMailIdForDraft() {
        return this.mailIdForDraft;
    }

    public final void setMailIdForDraft(String mailIdForDraft) {
        this.mailIdForDraft = mailIdForDraft;
    }


    public final String getMailIdForReplyOrForward() {
        return this.mailIdForReplyOrForward;
    }

    public final void setMailIdForReplyOrForward(String mailIdForReplyOrForward) {
        this.mailIdForReplyOrForward = mailIdForReplyOrForward;
    }


    public final boolean getMyMailsOnly() {
        return this.myMailsOnly;
    }

    public final void setMyMailsOnly(boolean myMailsOnly) {
        this.myMailsOnly = myMailsOnly;
    }


    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }


    public final MailSelectValueDto getSelectedMailType() {
        return this.selectedMailType;
    }

    public final void setSelectedMailType(MailSelectValueDto selectedMailType) {
        this.selectedMailType = selectedMailType;
    }


    public final String getThreadId() {
        return this.threadId;
    }

    public final void setThreadId(String threadId) {
        this.threadId = threadId;
    }


    public final UserDto getUserDto() {
        return this.userDto;
    }

    public final void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }


    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }


    public final String getUserOrgId() {
        return this.userOrgId;
    }

    public final void setUserOrgId(String userOrgId) {
        this.userOrgId = userOrgId;
    }

    
    public final String getRequestType() {
        return this.requestType;
    }

    public final void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    
    /**
     * Field initialisers run before this body, so the three maps already exist by this point;
     * requestType is the only string field given a default, so it starts as "" rather than null.
     */
    public MailSendRequestParams() {
        this.requestType = "";
    }


}
