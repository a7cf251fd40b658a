/*
 * Serves mail attachment data: fetchTotalAttachments reads a mail's local-file,
 * registered-document and mail attachments from the repository's database source and merges the
 * first two kinds into one list, downloadAttachment serves a file from storage or the server, and
 * saveFileDetails forwards scan status to the database. The session context supplies the logged-in
 * user and project, which fetchTotalAttachments also stores in a public field. The coroutine
 * classes in this package reach into attachmentStore and sessionManager directly and call the
 * static fetch, so these fields are shared with them.
 */
package app.mail;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.dtos.MailRepositoryResponse;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.mail.models.MailAttachment;
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.data.utils.extensions.ResponseBodyExtensionsKt;
import com.oracle.aconex.domain.mail.dtos.LocalFileAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams;
import com.oracle.aconex.domain.mail.dtos.MailTaskResponse;
import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment;

import io.realm.RealmList;

import app.rentania.FileRepository;
import app.currentcontext.CurrentContext;
import app.mail.repository2.MailRepositoryImpl;
import app.preview2.PreviewRepository;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mail.mapping.MailMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MailAttachmentTask {
    /**
     * Repository used for mail reads and, through its dbDataSource, for attachment database reads
     * and writes; the coroutine classes in this package use it through this field.
     */
    public final MailRepositoryImpl attachmentStore;
    /**
     * Supplies the file storage lookup and the HTTP API that downloadAttachment uses.
     */
    public final FileRepository mailApi;
    public final PreviewRepository fileCache;
    /**
     * Overwritten by each fetchTotalAttachments call with the session's current pair, null
     * included.
     */
    public Pair<? extends User, ? extends Project> loggedInUserAndProject;
    /**
     * Source of the logged-in user and project; it is read at call time, so results follow the
     * session as it changes.
     */
    public final CurrentContext sessionManager;
    public final UrlProvider urlProvider;

    public MailAttachmentTask(FileRepository fileRepository, PreviewRepository fileCache, MailRepositoryImpl repositoryImpl, CurrentContext sessionManager, UrlProvider urlProvider) {
        this.mailApi = fileRepository;
        this.fileCache = fileCache;
        this.attachmentStore = repositoryImpl;
        this.sessionManager = sessionManager;
        this.urlProvider = urlProvider;
    }

    // Returns the text after the last "." of the file name.
    public static String fileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        // Kotlin's split keeps empty parts, so "report.final.pdf" gives "pdf", a name with no dot
        // comes back whole, and "notes." gives an empty string; split always returns at least one
        // part, so list.size() - 1 is at least 0.
        List list = kotlin.text.StringsKt.split(fileName, new String[]{"."}, false, 0);
        return (String) list.get(list.size() - 1);
    }

    /**
     * Returns null when the session has no logged-in user and project; otherwise returns a DTO
     * whose three typed lists come from the database by mail id and whose totalFileAttachments
     * merges local attachments first, then registered documents. Mail attachments appear only in
     * their own list, not in the merged one.
     */
    public static MailTotalAttachmentsDto fetchTotalAttachments(MailAttachmentTask mailAttachmentTask, MailAttachmentParams mailAttachmentParams) {
        Pair<User, Project> pair2 = mailAttachmentTask.sessionManager.getLoggedInUserAndProject();
        // Stored before the null check, so a null session also clears the stored pair.
        mailAttachmentTask.loggedInUserAndProject = pair2;
        MailTotalAttachmentsDto mailTotalAttachmentsDto = null;
        if (pair2 != null) {
            // All three loads receive the same mail id and the same session pair.
            RealmList<LocalFileAttachment> attachments = mailAttachmentTask.attachmentStore.dbDataSource.loadLocalFileAttachments(mailAttachmentParams.getMailId(), pair2);
            RealmList<RegisteredDocumentAttachment> realmListRegisteredDocumentAttachment = mailAttachmentTask.attachmentStore.dbDataSource.loadRegisteredDocumentAttachments(mailAttachmentParams.getMailId(), pair2);
            RealmList<MailAttachment> realmListMailAttachment = mailAttachmentTask.attachmentStore.dbDataSource.loadMailAttachments(mailAttachmentParams.getMailId(), pair2);
            ArrayList listMap = MailMapper.toLocalFileAttachmentDtos(attachments);
            ArrayList listMap2 = MailMapper.toRegisteredDocumentAttachmentDtos(realmListRegisteredDocumentAttachment);
            ArrayList listMap3 = MailMapper.toMailAttachmentDtos(realmListMailAttachment);
            mailTotalAttachmentsDto = new MailTotalAttachmentsDto();
            mailTotalAttachmentsDto.setLocalAttachments(listMap);
            mailTotalAttachmentsDto.setRegisteredDocAttachments(listMap2);
            mailTotalAttachmentsDto.setMailAttachments(listMap3);
            List<LocalFileAttachmentDto> localAttachments = mailTotalAttachmentsDto.getLocalAttachments();
            if (localAttachments != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localAttachments, 10));
                Iterator<LocalFileAttachmentDto> it = localAttachments.iterator();
                while (it.hasNext()) {
                    LocalFileAttachmentDto localFileAttachmentDto = it.next();
                    // The merged list is created lazily on the first local attachment; if neither
                    // source list has entries, it is never set here.
                    ArrayList<TotalFileAttachment> totalFileAttachments = mailTotalAttachmentsDto.getTotalFileAttachments();
                    if (totalFileAttachments == null) {
                        mailTotalAttachmentsDto.setTotalFileAttachments(new ArrayList<>());
                        totalFileAttachments = mailTotalAttachmentsDto.getTotalFileAttachments();
                    }
                    Boolean added;
                    if (totalFileAttachments != null) {
                        TotalFileAttachment totalFileAttachment = new TotalFileAttachment();
                        totalFileAttachment.setAttachmentId(localFileAttachmentDto.getAttachmentId());
                        totalFileAttachment.setDownloadUrl(localFileAttachmentDto.getDownloadUrl());
                        totalFileAttachment.setFileName(localFileAttachmentDto.getFileName());
                        totalFileAttachment.setFileSize(localFileAttachmentDto.getFileSize());
                        // The file type is the text after the last dot of the name, e.g. "site
                        // plan.pdf" gives "pdf"; a null name gives null.
                        totalFileAttachment.setFileType(fileExtension(localFileAttachmentDto.getFileName()));
                        // The source type and the source primary key record which list and which
                        // record the entry was copied from.
                        totalFileAttachment.setSourceType("local_file_attachments");
                        totalFileAttachment.setSourcePrimaryKey(localFileAttachmentDto.getPrimaryKey());
                        totalFileAttachment.setLocalFilePath(localFileAttachmentDto.getLocalFilePath());
                        totalFileAttachment.setDownloadedOnce(localFileAttachmentDto.isDownloadedOnce());
                        totalFileAttachment.setAvScanStatus(localFileAttachmentDto.getAvScanStatus());
                        added = Boolean.valueOf(totalFileAttachments.add(totalFileAttachment));
                    } else {
                        added = null;
                    }
                    arrayList.add(added);
                }
            }
            List<RegisteredDocumentAttachmentDto> registeredDocAttachments = mailTotalAttachmentsDto.getRegisteredDocAttachments();
            if (registeredDocAttachments != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(registeredDocAttachments, 10));
                Iterator<RegisteredDocumentAttachmentDto> it2 = registeredDocAttachments.iterator();
                while (it2.hasNext()) {
                    RegisteredDocumentAttachmentDto registeredDocumentAttachmentDto = it2.next();
                    // Same lazy creation as above: if the first loop added nothing, the first
                    // registered document creates the list.
                    ArrayList<TotalFileAttachment> totalFileAttachments2 = mailTotalAttachmentsDto.getTotalFileAttachments();
                    if (totalFileAttachments2 == null) {
                        mailTotalAttachmentsDto.setTotalFileAttachments(new ArrayList<>());
                        totalFileAttachments2 = mailTotalAttachmentsDto.getTotalFileAttachments();
                    }
                    Boolean added2;
                    if (totalFileAttachments2 != null) {
                        TotalFileAttachment totalFileAttachment2 = new TotalFileAttachment();
                        totalFileAttachment2.setAttachmentId(registeredDocumentAttachmentDto.getAttachmentId());
                        totalFileAttachment2.setDownloadUrl(registeredDocumentAttachmentDto.getDownloadUrl());
                        totalFileAttachment2.setFileName(registeredDocumentAttachmentDto.getFileName());
                        totalFileAttachment2.setFileSize(registeredDocumentAttachmentDto.getFileSize());
                        totalFileAttachment2.setFileType(fileExtension(registeredDocumentAttachmentDto.getFileName()));
                        // Registered documents get their own source tag and keep their own primary
                        // key, so entries from both sources can share one list.
                        totalFileAttachment2.setSourceType("registered_doc_file_attachments");
                        totalFileAttachment2.setSourcePrimaryKey(registeredDocumentAttachmentDto.getPrimaryKey());
                        totalFileAttachment2.setLocalFilePath(registeredDocumentAttachmentDto.getLocalFilePath());
                        totalFileAttachment2.setDownloadedOnce(registeredDocumentAttachmentDto.isDownloadedOnce());
                        totalFileAttachment2.setAvScanStatus(registeredDocumentAttachmentDto.getAvScanStatus());
                        added2 = Boolean.valueOf(totalFileAttachments2.add(totalFileAttachment2));
                    } else {
                        added2 = null;
                    }
                    arrayList2.add(added2);
                }
            }
        }
        return mailTotalAttachmentsDto;
    }

    /**
     * Writes an attachment's scan status through the database source; if that call returns
     * COROUTINE_SUSPENDED, the marker is passed straight back, as a suspending caller expects, and
     * any other value becomes Unit.
     */
    public final Object saveFileDetails(String str, Integer num, String str2, Continuation<? super Unit> continuation) {
        MailRepositoryImpl mailRepositoryImpl = this.attachmentStore;
        Object objObserveMailPage = mailRepositoryImpl.dbDataSource.saveAttachmentScanStatus(str, num, str2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (objObserveMailPage != coroutineSingletons) {
            objObserveMailPage = Unit.INSTANCE;
        }
        return objObserveMailPage == coroutineSingletons ? objObserveMailPage : Unit.INSTANCE;
    }

    // Returns the cached file if present, otherwise downloads it and maps known server errors.
    public final MailTaskResponse<File> downloadAttachment(String attachmentId, String fileName) {
        // A file already present under fileName is returned without any network call; the lookup
        // uses only fileName, not attachmentId.
        try {
            FileRepository fileRepository = this.mailApi;
            File file = fileRepository.getStorage().findFile(fileName);
            MailRepositoryResponse response;
            if (file.exists()) {
                response = new MailRepositoryResponse<>(file, null, null);
            } else {
                // execute() runs the request synchronously, blocking the calling thread until the
                // response arrives.
                retrofit2.Response httpResponse = fileRepository.getApi().getMailDocumentAttachment(attachmentId).execute();
                boolean successful = httpResponse.isSuccessful();
                File downloadedFile = null;
                if (successful) {
                    okhttp3.ResponseBody body;
                    // On success the body is written to the storage file and that result becomes
                    // the data; a null body leaves the data null, with no error message or code.
                    response = new MailRepositoryResponse<>((body = (okhttp3.ResponseBody) httpResponse.body()) != null
                            ? ResponseBodyExtensionsKt.writeToFile(body, file) : downloadedFile, null, null);
                } else {
                    int code = httpResponse.code();
                    okhttp3.ResponseBody errorBody = httpResponse.errorBody();
                    String errorText;
                    if (errorBody != null) {
                        errorText = errorBody.string();
                    } else {
                        errorText = null;
                    }
                    // Error text is matched case-sensitively, infected-file marker first: a body
                    // containing both markers reports the infected one, and a body with neither
                    // gives an empty message. Example: a 400 response whose body mentions
                    // CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS yields null data, that message and
                    // code 400.
                    String errorMessage = "CANNOT_DOWNLOAD_INFECTED_FILE";
                    if (!(errorText != null && kotlin.text.StringsKt.contains(errorText, "CANNOT_DOWNLOAD_INFECTED_FILE", false))) {
                        errorMessage = "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS";
                        if (!(errorText != null && kotlin.text.StringsKt.contains(errorText, "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS", false))) {
                            errorMessage = "";
                        }
                    }
                    response = new MailRepositoryResponse<>(null, errorMessage, Integer.valueOf(code));
                }
            }
            return new MailTaskResponse<>((File) response.getData(), response.getErrorMessage(),
                    response.getErrorCode());
        } catch (Throwable throwable) {
            // Any failure, such as an I/O error from the request or the file write, propagates to
            // the caller as is, checked exceptions included, without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Throws any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the throws clause declares
        // nothing checked; the unchecked cast rethrows the original object. The RuntimeException
        // return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
