/*
 * Declares the accessor pairs a Realm proxy implements for a full mail record: identifiers,
 * subject, body and status strings, recipient, sender, project and registration objects, lists of
 * restricted fields, attributes, form fields and three kinds of attachment, plus flags and error
 * fields. Each getter has a matching setter, one pair per stored field, and the field is named by
 * the accessor, not by the setter's parameter.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Attribute;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.mail.models.MailAttachment;
import com.oracle.aconex.data.mail.models.MailFormField;
import com.oracle.aconex.data.mail.models.MailProject;
import com.oracle.aconex.data.mail.models.MailRegistrationDetails;
import com.oracle.aconex.data.mail.models.Recipients;
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.mail.models.ResponseRequired;
import com.oracle.aconex.data.mail.models.RestrictedMailField;
import com.oracle.aconex.data.mail.models.SenderDetails;
import com.oracle.aconex.data.mail.models.errors.SolvaTroError;

public interface mm_2 {

    public String realmGet$mailNo();
    public void realmSet$mailNo(String mailNo);

    public String realmGet$projectId();
    public void realmSet$projectId(String projectId);

    public String realmGet$mailId();
    public void realmSet$mailId(String mailId);

    public String realmGet$status();
    public void realmSet$status(String status);

    public String realmGet$corrTypeId();
    public void realmSet$corrTypeId(String corrTypeId);

    /**
     * sentDate is a String here, while mn_2 declares sentDate as a Date, so moving a value between
     * them needs a parse or format step.
     */
    public String realmGet$sentDate();
    public void realmSet$sentDate(String sentDate);

    public String realmGet$subject();
    public void realmSet$subject(String subject);

    public String realmGet$createdMailType();
    public void realmSet$createdMailType(String createdMailType);

    public Recipients realmGet$recipients();
    public void realmSet$recipients(Recipients recipients);

    /**
     * mailIdForReplyForward, oldMailId and inRefToMailId are separate String fields, so each
     * referenced mail id is written through its own setter.
     */
    public String realmGet$mailIdForReplyForward();
    public void realmSet$mailIdForReplyForward(String mailIdForReplyForward);

    public String realmGet$workRequestId();
    public void realmSet$workRequestId(String workRequestId);

    public String realmGet$oldMailId();
    public void realmSet$oldMailId(String oldMailId);

    public String realmGet$correspondenceType();
    public void realmSet$correspondenceType(String correspondenceType);

    public String realmGet$toStatusId();
    public void realmSet$toStatusId(String toStatusId);

    public String realmGet$replyType();
    public void realmSet$replyType(String replyType);

    public ResponseRequired realmGet$responseRequired();
    public void realmSet$responseRequired(ResponseRequired responseRequired);

    /**
     * restrictedMailFields and attribute are typed RealmList, the Realm collection type, not a
     * plain java.util.List.
     */
    public RealmList<RestrictedMailField> realmGet$restrictedMailFields();
    public void realmSet$restrictedMailFields(RealmList<RestrictedMailField> restrictedMailFields);

    public RealmList<Attribute> realmGet$attribute();
    public void realmSet$attribute(RealmList<Attribute> attribute);

    public String realmGet$mailBoxType();
    public void realmSet$mailBoxType(String mailBoxType);

    /**
     * myMailsOnly is a boxed Boolean and may be null, whereas isReadByMe below is a primitive
     * boolean holding only true or false.
     */
    public Boolean realmGet$myMailsOnly();
    public void realmSet$myMailsOnly(Boolean myMailsOnly);

    public boolean realmGet$isReadByMe();
    public void realmSet$isReadByMe(boolean isReadByMe);


    public MailProject realmGet$projectDetails();
    public void realmSet$projectDetails(MailProject projectDetails);

    /**
     * confidentialFlag, isMyMail, richMailText and faxLog are boxed Booleans with a third, null
     * state; hasAttachments, isInRunningState and isCompleteDetailFetched are primitives.
     */
    public Boolean realmGet$confidentialFlag();
    public void realmSet$confidentialFlag(Boolean confidentialFlag);

    public boolean realmGet$hasAttachments();
    public void realmSet$hasAttachments(boolean hasAttachments);

    public Boolean realmGet$isMyMail();
    /**
     * The setter's parameter is named fromMe, but it writes the isMyMail field named by the
     * accessor.
     */
    public void realmSet$isMyMail(Boolean fromMe);

    public boolean realmGet$isInRunningState();
    public void realmSet$isInRunningState(boolean isInRunningState);

    /**
     * syncStatus is a String here, unlike the Integer syncStatus of the mh_2 comment type.
     */
    public String realmGet$syncStatus();
    public void realmSet$syncStatus(String syncStatus);

    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String primaryKey);

    /**
     * The error code and message are held as strings next to a linked SolvaTroError object, and
     * all three are separate fields.
     */
    public String realmGet$errorCode();
    public void realmSet$errorCode(String errorCode);

    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String errorMessage);

    public SolvaTroError realmGet$error();
    public void realmSet$error(SolvaTroError error);


    public Boolean realmGet$richMailText();
    public void realmSet$richMailText(Boolean richMailText);

    public RealmList<MailFormField> realmGet$mailFormFields();
    public void realmSet$mailFormFields(RealmList<MailFormField> mailFormFields);

    public String realmGet$threadId();
    public void realmSet$threadId(String threadId);

    public String realmGet$mailBody();
    public void realmSet$mailBody(String mailBody);

    /**
     * Attachments come in three lists of distinct types, registered documents, mail attachments
     * and local files, each with its own accessor pair; the setters take plural-named parameters
     * for singular-named fields.
     */
    public RealmList<RegisteredDocumentAttachment> realmGet$registeredDocumentAttachment();
    public void realmSet$registeredDocumentAttachment(RealmList<RegisteredDocumentAttachment> registeredDocuments);

    public RealmList<MailAttachment> realmGet$mailAttachment();
    public void realmSet$mailAttachment(RealmList<MailAttachment> mailAttachments);

    public RealmList<LocalFileAttachment> realmGet$localFileAttachment();
    public void realmSet$localFileAttachment(RealmList<LocalFileAttachment> localFileAttachments);

    public Boolean realmGet$faxLog();
    public void realmSet$faxLog(Boolean faxLog);

    public String realmGet$inRefToMailId();
    public void realmSet$inRefToMailId(String inRefToMailId);

    public SenderDetails realmGet$senderDetails();
    public void realmSet$senderDetails(SenderDetails senderDetails);

    public MailRegistrationDetails realmGet$mailRegistrationDetails();
    public void realmSet$mailRegistrationDetails(MailRegistrationDetails mailRegistrationDetails);

    public String realmGet$footer();
    public void realmSet$footer(String footer);

    public String realmGet$approvalStatus();
    public void realmSet$approvalStatus(String approvalStatus);

    /**
     * mailData, mailBody, footer and originalMessage are each separate String fields, and nothing
     * in this interface ties them together.
     */
    public String realmGet$mailData();
    public void realmSet$mailData(String mailData);

    public String realmGet$fax();
    public void realmSet$fax(String fax);

    public String realmGet$reasonForIssue();
    public void realmSet$reasonForIssue(String reasonForIssue);

    public String realmGet$originalMessage();
    public void realmSet$originalMessage(String originalMessage);

    /**
     * isCompleteDetailFetched is a primitive boolean, so a record always reports fetched or not
     * fetched, with no unknown state.
     */
    public boolean realmGet$isCompleteDetailFetched();
    public void realmSet$isCompleteDetailFetched(boolean isCompleteDetailFetched);
}
