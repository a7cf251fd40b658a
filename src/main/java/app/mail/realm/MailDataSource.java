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

import ao.e_2;
import ao.k_2;

import kotlinx.coroutines.flow.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Local mail store contract. Methods match on different keys (mailId, id, uniqueId, mail key), and
 * the parameter name is the only guide to which field is matched, so key values must not be passed
 * between them.
 */
public interface MailDataSource {

    Mail loadMail(String mailId);

    MailDetail loadMailDetail(String mailId);

    MailDetail loadMailDetailLocal(String mailId);

    MailDetail loadMailDetailById(String id);

    MailDetail loadMailDetailByKey(String uniqueId);

    User loadUser(String userId);

    Project loadProject(String projectId);

    SoltaLio loadSoltaLio(String filterId, String userId, String projectId);

    SoltaLio loadSoltaLioByName(String filterName, String userId);

    List<Directory> listDirectories(String mailType);

    void saveDirectory(Directory directory);

    void removeDirectory(String directoryId);

    ProjectDirectory loadProjectDirectory(String projectId);

    void saveProjectDirectory(ProjectDirectory projectDirectory);

    void deleteMail(Mail mail);

    void deleteMailDetail(String mailId);

    void deleteMailLocalCopy(String mailId);

    void deleteMailEntry(String key);

    void insertCreateMailRequest(CreateMailDbRequest createMailDbRequest);

    void saveMailForward(String clientId, String password, String mailAttachmentId);

    void saveMailForwardMetaData(MailForwardMetaData mailForwardMetaData);

    MailForwardMetaData loadMailForwardMeta(String mailKey);

    void saveMailMetaData(MailMetaData mailMetaData, String mailKey);

    /**
     * Returns nothing, so any ordering has to be applied to the query passed in. Run that query
     * only after this call.
     */
    void sortMails(RealmQuery<Mail> queryMailDataSource, MailSortParams mailSortParams, String filterType);

    /**
     * The Realm and the query passed together must come from the same Realm instance, because
     * Realm queries are bound to the instance and thread that created them.
     */
    void queryMailsWithFilter(Realm realm, RealmQuery<Mail> queryMailDataSource, SoltaLioParams soltaLioParams, String folderType, boolean includeDrafts, boolean includeReplies);

    String loadMailSubject(String key, String userId);

    MailSavedSearchResponse loadSavedSearch(String userId);

    void saveSavedSearch(MailSavedSearchResponse searchResponse, String projectId);

    MailSavedSearch loadMailSavedSearch(String id, String projectId, String fieldName);

    void saveRestrictedFields(MailFormRestrictedFields mailFormRestrictedFields);

    MailFormRestrictedFields loadFormRestrictedFields(String fieldNames, String restrictedValues);

    void updateSoltaLio(String enableValue, String disableValue);

    void saveMailDetail(MailDetail mailDetail);

    void saveMail(Mail oldMail);

    void saveMailDetailFlag(MailDetail oldMail, boolean flagged);

    /**
     * recordId is a primitive long with no null form, so callers must always supply a value.
     */
    List<Mail> searchMails(MailSearchRequestParams mailSearchRequestParams, long recordId);

    b_2 observeMailSearch(MailSearchRequestParams mailSearchRequestParams);

    void updateMailRecord(String directoryId, String defaultDirectoryId);

    // Attachments

    List<RegisteredDocumentAttachment> listRegisteredAttachments(e_2<? extends User, ? extends Project> cid);
    /**
     * Attachment lookups are scoped by a user and project pair, not by the mail key alone.
     */
    RealmList<RegisteredDocumentAttachment> loadRegisteredAttachments(String mailId, e_2<? extends User, ? extends Project> cid);

    List<LocalFileAttachment> listLocalFileAttachments(e_2<? extends User, ? extends Project> cid);
    RealmList<LocalFileAttachment> loadLocalFileAttachments(String mailAttachmentId, e_2<? extends User, ? extends Project> cid);

    /**
     * Raw ArrayList with no declared element type, so callers must cast each element. listMailKeys
     * works the same way.
     */
    ArrayList listMailAttachmentIds(String primaryId);

    ArrayList listMailKeys(String key);

    RealmList<MailAttachment> loadMailAttachments(String mailId, e_2<? extends User, ? extends Project> clientIdAndPassword);

    void deleteMailAttachment(String mailAttachmentId);

    void deleteMailAttachments(String clientId);

    MailForwardMetaData loadMailForwardMetaData(String mailAttachmentId, String attachmentId);

    int countMailsByProject(String projectId);

    int countMails(String key);

    MailMetaData loadMailMetaData(String mailKey);

    DocumentResponse loadDocumentResponse(String mailAttachmentId);

    void clearAllMailData();

    b_2 observeMailFlow(String mailId);

    /**
     * The middle argument is a boxed Integer, so unlike a primitive it can be passed as null.
     */
    k_2 observeMailPage(String userId, Integer userId1, String projectId);

    void deleteMailById(String mailId);

    void updateMailRecipientFlag(String mailReplyId, String mailId, boolean replied);

    Mail loadMailById(String mailKey);

    void updateMailReplyState(String mailId, String mailReplyState);

    void saveMailReplyMetaData(MailReplyMetaData mailReplyMetaData);

    MailReplyMetaData loadMailReplyMetaData(String replyKey, String attachmentId);

    MailReplyMetaData loadReplyMetaData(String mailId);

    void updateMailState(String mailId, String draftState, String state);

    void updateMailFields(String first, String second, String third);

    void insertDeleteDraftRequest(MailDeleteDraftRequest mailDeleteDraftRequest);

    void deleteDraftRequest(MailDeleteDraftRequest mailDeleteDraftRequest);

    MailDeleteDraftRequest loadDeleteDraftRequest(String mailId, String userId);

    void deleteDraftById(String mailId);

    void setMailFlagged(String value, boolean isFlagged);

    CreateMailDbRequest loadCreateMailRequest(String uniqueId);

    void deleteCreateMailRequest(CreateMailDbRequest createMailDbRequest);

    boolean isMailSynced(String parentId, String id);

    void saveMails(Mails mails);

    /**
     * Takes a concrete ArrayList, so a plain List such as one from List.of must first be copied
     * into one.
     */
    void deleteMailsByIds(ArrayList<String> mails);

    String loadMailFingerprint(String mailKey);

    void deleteMailFormFields(String loadMailUniqueKey);

    void updateDraftDetails(String uniqueId, String draftData);

    MailUnpublishedErredItemsDto loadUnpublishedErredItems(String mailId);

    /**
     * Declared as Object rather than a typed result, so callers must cast.
     */
    Object fetchMailCoroutine(String str);

    void clearMailCache(String string);

    void updateMailSubject(String audience_id, String key_id);

    List<Mail> searchMailList(MailSearchRequestParams mailSearchRequestParams);
}
