/*
 * A delete-draft mail request stored in Realm. It implements the queue, mail and delete-draft
 * request interfaces, mapping tag, project id, request type, unique id, work-request id and
 * primary key onto their own fields. The constructor fills every string field except threadId with
 * "", so a new request returns empty text rather than null. createPrimaryKey builds the key from a
 * project id and a mail id. getId converts the stored work-request text back into a UUID.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexMailDeleteDraftRequest;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexMailRequest;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_aconexqueue_requests_MailDeleteDraftRequestRealmProxyInterface;

import java.util.UUID;

public class MailDeleteDraftRequest extends RealmObject implements IAconexQueueRequest, IAconexMailRequest, IAconexMailDeleteDraftRequest, com_oracle_aconex_data_mail_models_aconexqueue_requests_MailDeleteDraftRequestRealmProxyInterface {

    /**
     * Starts as "". Two requests that are never keyed would both carry "", and Realm keeps only
     * one row per key value.
     */
    @PrimaryKey
    private String primaryKeyVal;
    private String tagValue;
    private String uniqueId;
    private String projectIdVal;
    private String requestType;
    /**
     * "" means no mail is marked for deletion; both the constructor and removeMailIdFromDeletion
     * write that value.
     */
    private String mailIdToDelete;
    /**
     * The only field the constructor leaves unset, so it is null until setThreadId is called.
     */
    private String threadId;

    /**
     * The UUID is held in its string form. setId writes it and getId parses it back.
     */
    private String workRequestId;

    public MailDeleteDraftRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults run after the proxy context is injected. They make getId see empty text
        // and return null until setId is called.
        realmSet$workRequestId("");
        realmSet$tagValue("");
        realmSet$projectIdVal("");
        realmSet$requestType("");
        realmSet$uniqueId("");
        realmSet$mailIdToDelete("");
        realmSet$primaryKeyVal("");
    }

    @Override
    public void deleteChildrenFromRealm() {
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKeyVal(primaryKey);
    }

    public final void createPrimaryKey(String projectId, String mailId) {
        // Example: createPrimaryKey("p1", "m9") stores "p1----m9". It overwrites any key set
        // earlier through setPrimaryKey.
        realmSet$primaryKeyVal(projectId + "----" + mailId);
    }

    @Override
    public String getPrimaryKey() {
        return realmGet$primaryKeyVal();
    }

    @Override
    public void setTag(String tag) {
        realmSet$tagValue(tag);
    }

    @Override
    public String getTag() {
        return realmGet$tagValue();
    }

    @Override
    public void setProjectId(String projectId) {
        realmSet$projectIdVal(projectId);
    }

    @Override
    public String getProjectId() {
        return realmGet$projectIdVal();
    }

    @Override
    public void setMailRequestType(String requestType) {
        realmSet$requestType(requestType);
    }

    @Override
    public String getMailRequestType() {
        return realmGet$requestType();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public void setId(UUID uuid) {
        // Stores the standard 36-character text form of the UUID. Passing null throws
        // NullPointerException.
        realmSet$workRequestId(uuid.toString());
    }

    @Override
    public UUID getId() {
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the result is
        // null. Otherwise UUID.fromString parses the text: a value written by setId round-trips to
        // an equal UUID, while malformed text throws IllegalArgumentException.
        UUID id = null;
        if (!TextUtils.isEmpty(realmGet$workRequestId())) {
            id = UUID.fromString(realmGet$workRequestId());
        }
        return id;
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    public final String getMailIdToDelete() {
        return realmGet$mailIdToDelete();
    }

    public final void setMailIdToDelete(String mailIdToDelete) {
        realmSet$mailIdToDelete(mailIdToDelete);
    }

    public final void removeMailIdFromDeletion() {
        // Writes "", the same value the constructor uses, rather than null.
        realmSet$mailIdToDelete("");
    }

    public final String getThreadId() {
        return realmGet$threadId();
    }

    public final void setThreadId(String threadId) {
        realmSet$threadId(threadId);
    }

    @Override
    public String realmGet$workRequestId() {
        return workRequestId;
    }

    @Override
    public void realmSet$workRequestId(String workRequestId) {
        this.workRequestId = workRequestId;
    }

    @Override
    public String realmGet$tagValue() {
        return tagValue;
    }

    @Override
    public void realmSet$tagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uuid) {
        this.uniqueId = uuid;
    }

    @Override
    public String realmGet$projectIdVal() {
        return projectIdVal;
    }

    @Override
    public void realmSet$projectIdVal(String projectId) {
        this.projectIdVal = projectId;
    }

    @Override
    public String realmGet$requestType() {
        return requestType;
    }

    @Override
    public void realmSet$requestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String realmGet$mailIdToDelete() {
        return mailIdToDelete;
    }

    @Override
    public void realmSet$mailIdToDelete(String mailId) {
        this.mailIdToDelete = mailId;
    }

    @Override
    public String realmGet$primaryKeyVal() {
        return primaryKeyVal;
    }

    @Override
    public void realmSet$primaryKeyVal(String primaryKey) {
        this.primaryKeyVal = primaryKey;
    }

    @Override
    public String realmGet$threadId() {
        return threadId;
    }

    @Override
    public void realmSet$threadId(String threadId) {
        this.threadId = threadId;
    }
}
