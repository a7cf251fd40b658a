/*
 * Declares the operations a daily report store offers, judged from their signatures alone. It
 * covers reads and writes of reports, edits, filters, templates and attachments, keyed by project,
 * report and attachment ids. Server actions come back as Retrofit Calls that the caller still has
 * to execute or enqueue. Updates arrive as Kotlin Flows for the caller to collect. Some members
 * are Kotlin suspend functions, which Java sees with a trailing Continuation and an Object result.
 * The interface itself fixes no state and no call order.
 */
package app.dailyreports5;

import retrofit2.Call;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.dtos.DrFileDownloadRepoDto;
import com.oracle.aconex.data.dailyReports.model.DRListParams;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList;
import com.oracle.aconex.data.dailyReports.model.DailyReports;
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;
import com.oracle.aconex.data.dailyReports.repository.DRDto;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.model4.PageInfo;

import app.util2.IndexedValue;

public interface DailyReportRepository {
    /**
     * Both URL builders take the project id and the attachment id and return the URL as a String.
     * Neither one takes a daily report id.
     */
    String buildAttachmentURLFrom(String projectId, String attachmentId);

    String buildPreviewAttachmentURLFrom(String projectId, String attachmentId);

    void clearDailyReportsFilterData(String projectId);

    void clearGroupEdits(String dailyReportId);

    /**
     * Returns an unsent Retrofit Call, so no request goes out until the caller calls execute() or
     * enqueue(). A Call can run only once unless it is cloned. The same holds for every
     * Call-returning member here.
     */
    Call<DailyReport> createDailyReportWithCall(String projectId, DailyReportCreateRequest dailyReportCreateRequest);

    String createFile(String fileName);

    void deleteAttachmnetromDB(String attachmentId);

    void deleteDailyReportEditData(DailyReportsEditedData dailyReportsEditedData);

    void deleteDrAttachFileUpdateAttachment(String dailyReportId, String attachmentId, String filePath);

    void deleteExpiredAttachmentFiles(int status, boolean flag, Date date, int syncStatus, int uploadStatus, int downloadStatus, String[] ids);

    /**
     * The result reaches the caller only by collecting the returned Flow, which may emit more than
     * one DrFileDownloadRepoDto.
     */
    Flow<DrFileDownloadRepoDto> downLoadDrFileAttachment(String dailyReportId, String attachmentId, int position, boolean preview);

    /**
     * Returns an int, whereas uploadPhoto takes the same four arguments in the same order and
     * returns a boolean.
     */
    int drPhotoUpload(String projectId, String dailyReportId, File file, String fileName);

    /**
     * Same shape as drPhotoUpload, with an extra sectionId between the report id and the file.
     */
    int drSingleApiForSectionAttachments(String projectId, String dailyReportId, String sectionId, File file, String fileName);

    File exportDailyReport(String projectId, String dailyReportId, String fileName);

    File fetchAttachmentCoroutine(String attachmentId);

    DailyReportsEditedData fetchDailyReportEditsForId(String dailyReportId);

    DailyReport fetchDailyReportForId(String dailyReportId);

    /**
     * A Kotlin suspend function seen from Java: the template is delivered through the
     * Continuation, and the Object return is either the result or the coroutine suspension marker.
     */
    Object fetchDailyReportsTemplateDataFromApi(String projectId, Continuation<? super DailyReportsTemplate> continuation);

    /**
     * Non-suspend counterpart of the suspend API fetch above; it returns the template directly to
     * the caller.
     */
    DailyReportsTemplate fetchDailyReportsTemplateDataFromApiV2(String projectId);

    /**
     * Suspend form of the database template read; fetchDailyReportsTemplateFromDb below returns
     * the same type without a Continuation.
     */
    Object fetchDailyReportsTemplateDataFromDb(String projectId, Continuation<? super DailyReportsTemplate> continuation);

    DailyReportsTemplate fetchDailyReportsTemplateFromDb(String projectId);

    List<DRAttachments> fetchDrAttachmentsWithDrIdSyncStatus(String dailyReportId, int syncStatus, String[] ids);

    /**
     * Same parameters and IndexedValue<File> result as getDrAttachment, including the
     * forceDownload flag.
     */
    IndexedValue<File> fetchDrPreviewImage(String dailyReportId, String attachmentId, boolean forceDownload);

    List<DRAttachments> getAllDailyReportAttachmentFromDB(String dailyReportId);

    DailyReports getAllDailyReportsForDateFromDB(String projectId, String fromDate, String toDate, DailyReportsFilters dailyReportsFilters);

    DRAttachments getAttachment(String dailyReportId, String attachmentId, String sectionId);

    Project getCurrentProject();

    DRAttachments getDailyReportAttachmentFromDB(String dailyReportId, String attachmentId);

    DailyReport getDailyReportDto(String dailyReportId);

    DailyReportsEditedData getDailyReportEditsForId(String dailyReportId);

    DailyReport getDailyReportForDateAndId(String date, String dailyReportId);

    DailyReport getDailyReportForId(String dailyReportId);

    /**
     * offset and limit are boxed Integers, so a caller can pass null. The meaning of null is left
     * to the implementation.
     */
    DailyReports getDailyReportsData(DailyReportProject dailyReportProject, String fromDate, String toDate, DailyReportsFilters dailyReportsFilters, Integer offset, Integer limit);

    DailyReportsFilters getDailyReportsFilter(String projectId);

    DailyReports getDailyReportsFromDB(String projectId, String fromDate, String toDate, DailyReportsFilters dailyReportsFilters);

    /**
     * The only member here that declares a checked exception, so Java callers must catch or
     * rethrow IOException.
     */
    DailyReportsTemplate getDailyReportsTemplateData(String projectId) throws IOException;

    DailyReportsTemplate getDailyReportsTemplateDataFromDb(String projectId);

    PageInfo getDailyReportsUnpublishedItems(String projectId);

    IndexedValue<File> getDrAttachment(String dailyReportId, String attachmentId, boolean forceDownload);

    /**
     * Returns a kotlin.Pair; Java callers read the user with getFirst() and the project with
     * getSecond().
     */
    Pair<User, Project> getLoggedInUserAndProject();

    String getProjectStartDateFromTemplate(String projectId);

    DailyReportsTemplate getSequentialDailyReportsTemplateDataFromDb(String projectId);

    DailyReportUserAddedOrgList getUserAddedOrgList(String projectId);

    Call<DailyReport> moveDailyReportFromInProgressToNotRequired(String projectId, String dailyReportId);

    Call<DailyReport> moveDailyReportFromNotStartedToNotRequired(String projectId, String dailyReportId, DailyReportStatusUpdateRequest dailyReportStatusUpdateRequest);

    /**
     * Suspend function whose eventual result is itself a Flow of attachment lists. The caller
     * first receives the Flow through the Continuation and then collects it.
     */
    Object observeDrAttachmentStatusChange(String dailyReportId, Continuation<? super Flow<? extends List<? extends DRAttachments>>> continuation);

    /**
     * Suspend function with no value; its Continuation resumes with Unit. Unlike
     * clearDailyReportsFilterData, it takes no project id.
     */
    Object removeDailyReportsFilterData(Continuation<? super Unit> continuation);

    Call<DailyReport> reopenDailyReportWithCall(String projectId, String dailyReportId);

    void saveAvScanStatusForDrAttachment(String attachmentId, int avScanStatus);

    void saveCustomAddedOrgnisation(String projectId, String organisationName);

    void saveDailyReportDataAfterMediaDownload(String dailyReportId, String attachmentId, int downloadStatus, String filePath, int progress, Date date, String sectionId);

    void saveDailyReportEdits(DailyReportsEditedData dailyReportsEditedData);

    void saveDrAttachmentProgress(String dailyReportId, String attachmentId, int progress, String filePath, int status);

    void saveNewDailyReport(DailyReport dailyReport);

    void saveNewDailyReportFromServer(DailyReport dailyReport);

    void storeDailyReportAttachment(DRAttachments attachment);

    void storeDailyReportsFilter(DailyReportsFilters dailyReportsFilters);

    /**
     * The wildcard lets callers pass a List of any DRAttachments subtype.
     */
    void storeDrAttachments(List<? extends DRAttachments> attachments);

    Call<DailyReport> submitDailyReportWithCall(String projectId, String dailyReportId);

    /**
     * The only Flow-returning member that also takes a CoroutineScope from the caller.
     */
    Flow<List<DailyReport>> subsScribeToDailyReportListUpdates(DRListParams listParams, CoroutineScope scope);

    Flow<DRDto> subsScribeToDailyReportStatus(String projectId, String dailyReportId);

    Flow<List<DailyReport>> subsScribeToDailyReportUnpublishedItems(String projectId);

    Flow<List<DailyReport>> subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(String projectId);

    void updateDailyReportAttachmentDownloadStatus(String dailyReportId, String attachmentId, int downloadStatus, String filePath);

    void updateDailyReportDrStatus(String dailyReportId, String drStatus);

    void updateDailyReportStatusNew(String dailyReportId, int status, int syncStatus);

    void updateDailyReportStatusSequential(String dailyReportId, int status);

    void updateDailyReportStatusSync(String dailyReportId, int syncStatus);

    Call<DailyReport> updateDailyReportWithCall(String projectId, DailyReportUpdateRequest dailyReportUpdateRequest);

    /**
     * Requires an ArrayList of ids, not just any List.
     */
    void updateRowProcessingStatus(ArrayList<String> ids, int status, String dailyReportId);

    boolean uploadPhoto(String projectId, String dailyReportId, File file, String fileName);
}
