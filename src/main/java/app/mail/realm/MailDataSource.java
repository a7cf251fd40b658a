/*
 * Declares the local mail store that the app reads and writes through Realm. It covers mails,
 * their details and threads, drafts, queued create and delete-draft requests, saved searches,
 * directories, filters, form fields and attachments. Most lookups return model objects directly,
 * and live views come back as Kotlin Flows. Query-shaping methods take a RealmQuery that the
 * caller owns and return nothing, so their effect reaches the caller only through that query.
 * Attachment loaders take a Kotlin Pair of User and Project, either alongside a mail or attachment
 * id or on its own.
 */
package app.mail.realm;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.mail.dtos.MailSavedSearch;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse;
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams;
import com.oracle.aconex.data.mail.dtos.MailUnpublishedErredItemsDto;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.mail.models.MailAttachment;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.SoltaLio;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.Mails;
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;
import com.oracle.aconex.data.projects.model.Project;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

public interface MailDataSource {

    /**
     * Returns Object rather than Mail, so callers must check and cast the result themselves.
     */
    Object findMailById(String mailId);

    MailDetail loadMailDetail(String mailId);

    List<MailDetail> getMailThread(String mailId);

    MailDetail loadLocalMailDetail(String mailId);

    MailDetail loadDraftMailDetail(String id);

    MailDetail loadOriginalServerDraft(String uniqueId);

    User loadUser(String userId);

    Project loadProject(String projectId);

    /**
     * The four SoltaLio lookups differ only in their key: a filter id with user and project, a
     * name with a user, a box within a project, or a box plus a source.
     */
    SoltaLio loadSoltaLio(String filterId, String userId, String projectId);

    SoltaLio loadMailBoxFilter(String filterName, String userId);

    SoltaLio findSoltaLioByBox(String projectId, String selectedBox);

    SoltaLio findSoltaLioBySource(String projectId, String selectedBox, String source);

    List<Directory> loadRecentDirectories(String mailType);

    void saveDirectory(Directory directory);

    void deleteProjectDirectory(String directoryId);

    ProjectDirectory loadProjectDirectory(String projectId);

    void saveProjectDirectory(ProjectDirectory projectDirectory);

    void deleteMail(Mail mail);

    void deleteMailDetailById(String mailId);

    void deleteMailWithDetails(String mailId);

    void deleteDraftMail(String key);

    /**
     * Queued create requests have a full cycle here: saved, loaded back by unique id, updated, and
     * deleted through deleteCreateMailDbRequest.
     */
    void saveCreateMailRequest(CreateMailDbRequest createMailDbRequest);

    void updateMailDetailSyncStatus(String clientId, String password, String mailAttachmentId);

    void saveForwardMetaData(MailForwardMetaData mailForwardMetaData);

    MailForwardMetaData loadForwardMetaDataById(String mailKey);

    void saveMailMetaData(MailMetaData mailMetaData, String mailKey);

    /**
     * Returns nothing, so any ordering it applies can reach the caller only as changes made to the
     * passed query object.
     */
    void sortMails(RealmQuery<Mail> queryMailDataSource, MailSortParams mailSortParams, String filterType);

    /**
     * Also void, so its filter conditions can reach the caller only through the given query; it
     * receives the Realm as well as the query built on it.
     */
    void queryMailsWithFilter(Realm realm, RealmQuery<Mail> queryMailDataSource, SoltaLioParams soltaLioParams, String folderType, boolean includeDrafts, boolean includeReplies);

    String loadMailIdByNumber(String key, String userId);

    MailSavedSearchResponse loadSavedSearches(String userId);

    void saveSavedSearches(MailSavedSearchResponse searchResponse, String projectId);

    MailSavedSearch loadSavedSearch(String id, String projectId, String fieldName);

    void saveFormRestrictedFields(MailFormRestrictedFields mailFormRestrictedFields);

    MailFormRestrictedFields loadFormRestrictedFields(String fieldNames, String restrictedValues);

    void resetSoltaLio(String enableValue, String disableValue);

    void saveMailDetail(MailDetail mailDetail);

    void saveMail(Mail oldMail);

    void upsertMailDetail(MailDetail oldMail, boolean flagged);

    /**
     * Returns a plain List, while observeMailSearch below hands back a Flow for the same request
     * type.
     */
    List<Mail> searchMails(MailSearchRequestParams mailSearchRequestParams, long recordId);

    /**
     * Each emitted value is a whole RealmResults of matching Mail rows, not a single mail.
     */
    Flow<RealmResults<Mail>> observeMailSearch(MailSearchRequestParams mailSearchRequestParams);

    /**
     * Emits the number of mails awaiting sync that match the search keyword (all of them for an
     * empty keyword), again on every change.
     */
    Flow<Integer> fetchAwaitingMailCountFlow(String searchKeyword);

    void updateMailRecord(String directoryId, String defaultDirectoryId);

    // Attachments

    List<RegisteredDocumentAttachment> loadPendingRegisteredDocumentAttachments(Pair<? extends User, ? extends Project> cid);
    /**
     * The Pair wildcards accept a Pair of any User and Project subtypes. The pending variant above
     * takes no mail id and returns a plain List, while this one is keyed by mail and returns a
     * RealmList.
     */
    RealmList<RegisteredDocumentAttachment> loadRegisteredDocumentAttachments(String mailId, Pair<? extends User, ? extends Project> cid);

    List<LocalFileAttachment> loadPendingLocalFileAttachments(Pair<? extends User, ? extends Project> cid);
    RealmList<LocalFileAttachment> loadLocalFileAttachments(String mailAttachmentId, Pair<? extends User, ? extends Project> cid);

    /**
     * A detached copy of the local file attachment with this attachment id, or null when none is
     * stored or the id is null.
     */
    LocalFileAttachment fetchAttachment(String attachmentId);

    /**
     * This method and loadProjectMailDetails both return a raw ArrayList, so elements arrive typed
     * as Object and callers must cast them.
     */
    ArrayList loadMailDetails(String primaryId);

    ArrayList loadProjectMailDetails(String key);

    RealmList<MailAttachment> loadMailAttachments(String mailId, Pair<? extends User, ? extends Project> clientIdAndPassword);

    void deleteMailMetaData(String mailAttachmentId);

    void deleteMailFilters(String clientId);

    MailForwardMetaData loadForwardMetaData(String mailAttachmentId, String attachmentId);

    int countMailsByProject(String projectId);

    int countMailAttachments(String key);

    MailMetaData loadMailMetaData(String mailKey);

    DocumentResponse loadDocumentResponse(String mailAttachmentId);

    void clearDirectories();

    /**
     * Keyed by one mail id, yet it emits RealmResults, so a collector sees a result set that may
     * hold zero or several rows.
     */
    Flow<RealmResults<Mail>> observeMailFlow(String mailId);

    /**
     * Returns Kotlin Unit, which carries no value; Java callers can ignore it.
     */
    Unit updateMailUnreadCount(String userId, Integer userId1, String projectId);

    void deleteMailById(String mailId);

    void updateMailBoxIsMe(String mailReplyId, String mailId, boolean replied);

    Mail loadMailById(String mailKey);

    void saveMailBoxDefaultSelection(String mailId, String mailReplyState);

    void saveReplyMetaData(MailReplyMetaData mailReplyMetaData);

    MailReplyMetaData loadReplyMetaData(String replyKey, String attachmentId);

    MailReplyMetaData loadReplyMetaDataById(String mailId);

    void updateMailState(String mailId, String draftState, String state);

    void updateMailDetailState(String first, String second, String third);

    /**
     * This method, removeDeleteDraftRequest and loadDeleteDraftRequest form the set for queued
     * delete-draft requests, which are loaded back by mail and user id.
     */
    void saveDeleteDraftRequest(MailDeleteDraftRequest mailDeleteDraftRequest);

    void removeDeleteDraftRequest(MailDeleteDraftRequest mailDeleteDraftRequest);

    MailDeleteDraftRequest loadDeleteDraftRequest(String mailId, String userId);

    void revertDraft(String mailId);

    void updateMailFromServer(String value, boolean isFlagged);

    CreateMailDbRequest loadCreateMailRequest(String uniqueId);

    void updateCreateMailRequest(CreateMailDbRequest createMailDbRequest);

    /** Deletes the stored queued request with the same primary key, its child rows first. */
    void deleteCreateMailDbRequest(CreateMailDbRequest createMailDbRequest);

    boolean isMailSynced(String parentId, String id);

    void saveMails(Mails mails);

    void deleteMails(ArrayList<String> mails);

    void deleteTaskMails(String projectId, String moduleType, String taskType);

    String loadMailSyncStatus(String mailKey);

    void deleteFormRestrictedFields(String loadMailUniqueKey);

    void updateDraftDetails(String uniqueId, String draftData);

    MailUnpublishedErredItemsDto loadUnpublishedErredItems(String mailId);

    Object fetchMailCoroutine(String str);

    void deleteProjectMails(String string);

    void clearProjectMails(String projectId);

    void deleteAttachment(String audience_id, String key_id);

    /**
     * Stores the AV scan status (null once a file was fetched) of a local file attachment (by
     * attachment id) or a registered document attachment (by document id).
     */
    Unit saveAttachmentScanStatus(String attachmentId, Integer avScanStatus, String attachmentType);

    /** Records where a local file attachment (by primary key) was copied on the device. */
    void saveLocalAttachmentFileDetails(String storedFileName, String localFilePath, String primaryKey);

    /** Records where a registered document attachment (by primary key) was copied on the device. */
    void saveRegisteredDocumentDetails(String storedFileName, String localFilePath, String primaryKey);

    /** Stamps the current time as last accessed on the attachment (by primary key) of the given type. */
    void updateAttachmentLastAccessedTime(String primaryKey, String attachmentType);

    /**
     * Takes the same request type as searchMails but no record id.
     */
    List<Mail> searchMailList(MailSearchRequestParams mailSearchRequestParams);

    /** Keeps the latest mail search terms typed for the project. */
    void updateSearchQuery(String projectId, String query);
}
