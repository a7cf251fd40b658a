/*
 * Declares paired Realm getters and setters for a record built from many independent fields. There
 * are text fields, ten RealmList<String> id and value lists and four lists of linked objects. It
 * also has Date fields, two single linked objects, and flags and counts that are boxed or
 * primitive. No accessor here ties one field to another, so related fields such as the attachment
 * lists and totalAttachmentCount must be kept consistent by their callers.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailAttachment;
import com.oracle.aconex.data.mail.models.SenderDetails;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients;

import java.util.Date;

public interface ip_2 {
    /**
     * Plain String ids, held apart from the three attachment object lists: documentAttachments,
     * fileAttachments and mailAttachments.
     */
    RealmList<String> realmGet$attachmentIds();

    /**
     * Four lists of the same type numbered One to Four. Each is read and written on its own, and
     * nothing here makes them line up.
     */
    RealmList<String> realmGet$attributeFourValues();

    RealmList<String> realmGet$attributeOneValues();

    RealmList<String> realmGet$attributeThreeValues();

    RealmList<String> realmGet$attributeTwoValues();

    /**
     * Recipient ids are split into six String lists, user and group ids for each of to, cc and
     * bcc. toGroupIds and toUserIds come further down with the same type.
     */
    RealmList<String> realmGet$bccGroupIds();

    RealmList<String> realmGet$bccUserIds();

    RealmList<String> realmGet$ccGroupIds();

    RealmList<String> realmGet$ccUserIds();

    /**
     * Boxed Boolean, so it can be null as well as true or false. myMailsOnly and richMailText work
     * the same way, while isSaveAsDraft is a primitive boolean that is never null.
     */
    Boolean realmGet$confidential();

    String realmGet$correspondenceType();

    RealmList<CreateMailDbRequestForDocumentAttachments> realmGet$documentAttachments();

    String realmGet$existingMailId();

    RealmList<CreateMailDbRequestForFileAttachments> realmGet$fileAttachments();

    boolean realmGet$isSaveAsDraft();

    /**
     * Primitive long, so it has no null state, and this interface does not fix its unit.
     */
    long realmGet$lastUpdatedTime();

    RealmList<MailAttachment> realmGet$mailAttachments();

    String realmGet$mailBody();

    String realmGet$mailData();

    /**
     * mailFormFields and mailRestrictedFields share the element type
     * CreateMailDbRequestFormFields, so one element class serves both lists.
     */
    RealmList<CreateMailDbRequestFormFields> realmGet$mailFormFields();

    String realmGet$mailId();

    String realmGet$mailIdForReplyAndForward();

    String realmGet$mailReferenceNumber();

    RealmList<CreateMailDbRequestFormFields> realmGet$mailRestrictedFields();

    String realmGet$mailSubject();

    String realmGet$mailTypeId();

    Boolean realmGet$myMailsOnly();

    String realmGet$originalMailMessage();

    /**
     * These fields are named primaryKeyVal and projectIdVal, not the plain primaryKey and
     * projectId used in the sibling interfaces, and callers must use these exact names.
     */
    String realmGet$primaryKeyVal();

    String realmGet$projectIdVal();

    String realmGet$reasonForIssue();

    String realmGet$requestType();

    /**
     * responseDate and sentDate are Date values, but responseRequiredDate is a String, so it is
     * returned as text and not as a Date.
     */
    Date realmGet$responseDate();

    String realmGet$responseRequired();

    String realmGet$responseRequiredDate();

    Boolean realmGet$richMailText();

    /**
     * Single linked objects, not lists. selectedRecipients is a field of its own, separate from
     * the six recipient id lists.
     */
    SelectedRecipients realmGet$selectedRecipients();

    SenderDetails realmGet$senderDetails();

    Date realmGet$sentDate();

    String realmGet$tagValue();

    String realmGet$threadId();

    RealmList<String> realmGet$toGroupIds();

    RealmList<String> realmGet$toUserIds();

    /**
     * A boxed Integer that can be null. Its value is not computed from the sizes of the attachment
     * lists here.
     */
    Integer realmGet$totalAttachmentCount();

    String realmGet$uniqueId();

    String realmGet$userId();

    String realmGet$userOrgId();

    String realmGet$workRequestId();

    void realmSet$attachmentIds(RealmList<String> value);

    void realmSet$attributeFourValues(RealmList<String> value);

    void realmSet$attributeOneValues(RealmList<String> value);

    void realmSet$attributeThreeValues(RealmList<String> value);

    void realmSet$attributeTwoValues(RealmList<String> value);

    void realmSet$bccGroupIds(RealmList<String> value);

    void realmSet$bccUserIds(RealmList<String> value);

    void realmSet$ccGroupIds(RealmList<String> value);

    void realmSet$ccUserIds(RealmList<String> value);

    void realmSet$confidential(Boolean value);

    void realmSet$correspondenceType(String value);

    void realmSet$documentAttachments(RealmList<CreateMailDbRequestForDocumentAttachments> value);

    void realmSet$existingMailId(String value);

    void realmSet$fileAttachments(RealmList<CreateMailDbRequestForFileAttachments> value);

    void realmSet$isSaveAsDraft(boolean value);

    void realmSet$lastUpdatedTime(long value);

    void realmSet$mailAttachments(RealmList<MailAttachment> value);

    void realmSet$mailBody(String value);

    void realmSet$mailData(String value);

    void realmSet$mailFormFields(RealmList<CreateMailDbRequestFormFields> value);

    void realmSet$mailId(String value);

    void realmSet$mailIdForReplyAndForward(String value);

    void realmSet$mailReferenceNumber(String value);

    void realmSet$mailRestrictedFields(RealmList<CreateMailDbRequestFormFields> value);

    void realmSet$mailSubject(String value);

    void realmSet$mailTypeId(String value);

    void realmSet$myMailsOnly(Boolean value);

    void realmSet$originalMailMessage(String value);

    void realmSet$primaryKeyVal(String value);

    void realmSet$projectIdVal(String value);

    void realmSet$reasonForIssue(String value);

    void realmSet$requestType(String value);

    void realmSet$responseDate(Date value);

    void realmSet$responseRequired(String value);

    void realmSet$responseRequiredDate(String value);

    void realmSet$richMailText(Boolean value);

    void realmSet$selectedRecipients(SelectedRecipients value);

    void realmSet$senderDetails(SenderDetails value);

    void realmSet$sentDate(Date value);

    void realmSet$tagValue(String value);

    void realmSet$threadId(String value);

    void realmSet$toGroupIds(RealmList<String> value);

    void realmSet$toUserIds(RealmList<String> value);

    void realmSet$totalAttachmentCount(Integer value);

    void realmSet$uniqueId(String value);

    void realmSet$userId(String value);

    void realmSet$userOrgId(String value);

    void realmSet$workRequestId(String value);
}
