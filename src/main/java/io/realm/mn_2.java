/*
 * Declares the accessor pairs a Realm proxy implements for a mail record: identifiers, subject,
 * status and type strings, a Date sentDate with a processedSentDate string, recipients, sender and
 * closed-out objects, an attribute list, counts, flags, timing values and error fields. Several
 * text fields are paired with a LowerCase-suffixed field of their own.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Attribute;
import com.oracle.aconex.data.mail.models.ClosedOutDetails;
import com.oracle.aconex.data.mail.models.Recipients;
import com.oracle.aconex.data.mail.models.ResponseRequired;
import com.oracle.aconex.data.mail.models.SenderDetails;

import java.util.Date;

public interface mn_2 {

    public String realmGet$mailNo();
    public void realmSet$mailNo(String mailNo);

    public String realmGet$mailId();
    public void realmSet$mailId(String mailId);

    public String realmGet$projectId();
    public void realmSet$projectId(String projectId);

    public String realmGet$status();
    public void realmSet$status(String status);

    public String realmGet$corrTypeId();
    public void realmSet$corrTypeId(String corrTypeId);

    /**
     * sentDate is a Date here, while processedSentDate below is a String written through a
     * parameter named sentDateDisplayString.
     */
    public Date realmGet$sentDate();
    public void realmSet$sentDate(Date sentDate);

    public String realmGet$subject();
    public void realmSet$subject(String subject);

    public String realmGet$createdMailType();
    public void realmSet$createdMailType(String createdMailType);

    public Recipients realmGet$recipients();
    public void realmSet$recipients(Recipients recipients);

    public String realmGet$workRequestId();
    public void realmSet$workRequestId(String workRequestId);

    public String realmGet$oldMailId();
    public void realmSet$oldMailId(String oldMailId);

    public String realmGet$toStatusId();
    public void realmSet$toStatusId(String toStatusId);

    public String realmGet$replyType();
    public void realmSet$replyType(String replyType);

    public ResponseRequired realmGet$responseRequired();
    public void realmSet$responseRequired(ResponseRequired responseRequired);

    public RealmList<Attribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<Attribute> attributes);

    public String realmGet$mailBoxType();
    /**
     * The setter's parameter is named type, but it writes the mailBoxType field.
     */
    public void realmSet$mailBoxType(String type);

    public Boolean realmGet$myMailsOnly();
    public void realmSet$myMailsOnly(Boolean myMailsOnly);

    /**
     * correspondenceType, mailNo, reasonForIssue and referenceNumber each have a LowerCase
     * companion declared as a separate accessor pair, so each value and its companion are stored
     * as two fields.
     */
    public String realmGet$correspondenceType();
    public void realmSet$correspondenceType(String correspondenceType);

    public String realmGet$correspondenceTypeLowerCase();
    /**
     * The setter's parameter is spelled correspondenceTypeLowercase, but the stored field follows
     * the accessor name correspondenceTypeLowerCase.
     */
    public void realmSet$correspondenceTypeLowerCase(String correspondenceTypeLowercase);

    public String realmGet$mailNoLowerCase();
    public void realmSet$mailNoLowerCase(String mailNoLowerCase);

    public String realmGet$reasonForIssue();
    public void realmSet$reasonForIssue(String reasonForIssue);

    public String realmGet$reasonForIssueLowerCase();
    public void realmSet$reasonForIssueLowerCase(String reasonForIssueLowerCase);

    public String realmGet$referenceNumber();
    public void realmSet$referenceNumber(String referenceNumber);

    public String realmGet$referenceNumberLowerCase();
    public void realmSet$referenceNumberLowerCase(String referenceNumberLowerCase);


    /**
     * closedOutDetails holds a ClosedOutDetails object, unlike the flat string fields around it.
     */
    public ClosedOutDetails realmGet$closedOutDetails();
    public void realmSet$closedOutDetails(ClosedOutDetails closedOutDetails);

    /**
     * attachedDocumentCount and attachmentFileSize are boxed Integers and may be null, unlike the
     * primitive long timing fields.
     */
    public Integer realmGet$attachedDocumentCount();
    public void realmSet$attachedDocumentCount(Integer attachedDocumentCount);

    public boolean realmGet$hasAttachments();
    public void realmSet$hasAttachments(boolean hasAttachments);

    public Boolean realmGet$confidential();
    public void realmSet$confidential(Boolean confidential);

    public String realmGet$senderOrgName();
    public void realmSet$senderOrgName(String senderOrgName);

    public SenderDetails realmGet$senderDetails();
    public void realmSet$senderDetails(SenderDetails senderDetails);

    /**
     * lastUpdatedTime and lastSeen are primitive longs, so they cannot be null; this setter's
     * parameter is named lastModificationTime.
     */
    public long realmGet$lastUpdatedTime();
    public void realmSet$lastUpdatedTime(long lastModificationTime);

    /**
     * syncStatus is a String, matching mm_2 rather than the Integer syncStatus of mh_2.
     */
    public String realmGet$syncStatus();
    public void realmSet$syncStatus(String syncStatus);

    /**
     * isFromServer, isReadByMe, isInRunningState, isFromAttachmentSource, isFromTask and
     * hasAttachments are primitive booleans with no null state, while confidential and myMailsOnly
     * are boxed and may be null.
     */
    public boolean realmGet$isFromServer();
    public void realmSet$isFromServer(boolean isFromServer);

    public boolean realmGet$isReadByMe();
    public void realmSet$isReadByMe(boolean isReadByMe);

    public Integer realmGet$attachmentFileSize();
    public void realmSet$attachmentFileSize(Integer attachmentFileSize);

    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String primaryKey);

    public String realmGet$moduleType();
    public void realmSet$moduleType(String moduleType);

    public boolean realmGet$isInRunningState();
    public void realmSet$isInRunningState(boolean isInRunningState);

    /**
     * Unlike mm_2, errorCode and errorMessage stand alone here, with no linked error object.
     */
    public String realmGet$errorCode();
    public void realmSet$errorCode(String errorCode);

    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String errorMessage);

    public long realmGet$lastSeen();
    public void realmSet$lastSeen(long lastSeen);

    public boolean realmGet$isFromAttachmentSource();
    public void realmSet$isFromAttachmentSource(boolean isFromAttachmentSource);

    public String realmGet$taskType();
    public void realmSet$taskType(String taskType);

    public boolean realmGet$isFromTask();
    public void realmSet$isFromTask(boolean isFromTask);

    public String realmGet$mailIdForReplyForward();
    public void realmSet$mailIdForReplyForward(String mailIdForReplyForward);

    public String realmGet$processedSentDate();
    public void realmSet$processedSentDate(String sentDateDisplayString);
}
