/*
 * Declares the daily report data API: local reads and writes of reports, rows, groups, filters,
 * templates and edits, plus server calls, attachment upload and download, and observation. Results
 * come back in four shapes. Some are plain values, and some are Retrofit Call objects that send
 * nothing until the caller executes or enqueues them. Others are Flows that keep emitting, or
 * methods that take a Continuation and return Object, the form of a Kotlin suspending call.
 */
package app.repository;

import app.dailyreports.ui.GetDRUpdateDTOContinuation;
import app.report.DailyReportOrgHolder;
import app.util2.IndexedValue;

import kotlin.Pair;
import kotlin.Unit;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;
import com.oracle.aconex.data.dailyReports.repository.DRDto;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dailyReports.dtos.DrTaskDto;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import kotlin.coroutines.Continuation;

import dailyreports.DrFileDownloadFlow;
import dailyreports.viewmodel.ObserveDrUpdatesCoroutine.ObserveDrUpdatesDedupe;

import io.realm.RealmList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface DailyReportRepository {
    /**
     * Returns a single Pair of the report Dto and its org holder, not a Flow.
     */
    Pair<DailyReportDto, DailyReportOrgHolder> observeDailyReportsById(String dailyReportId);

    IndexedValue loadDailyReportSection(String projectId, String dailyReportId, String sectionId, boolean refresh);

    /**
     * Status comes first here but last in updateDailyReportStatusSync; the int and String types
     * keep a swap from compiling.
     */
    void updateSyncStatus(int status, String dailyReportId);

    DailyReportsRowsDto saveRow(DailyReportsRowsDto dailyReportsRowsDto);

    DailyReportDto findDailyReport(String projectId, String dailyReportId);

    void deleteDailyReport(String dailyReportId);

    List<DailyReportsColumnDto> getDailyReportColumns(String projectId, String dailyReportId, String tableId);

    void applyEdits(DailyReport dailyReport, DailyReportsEditedData dailyReportsEditedData);

    DailyReportResponseDto searchDailyReports(String projectId, String query, DailyReportsFilters dailyReportsFilters, boolean refresh);

    DailyReportResponseDto searchDailyReportsPaged(String projectId, String query, DailyReportsFilters dailyReportsFilters, boolean refresh, Project project, int page, int pageSize);

    RealmList<DRGroup> queryDrGroups(DRGroupDto dRGroupDto);

    /**
     * Returns a boolean from the same pair of arguments that applyEdits takes.
     */
    boolean hasEdits(DailyReport dailyReport, DailyReportsEditedData dailyReportsEditedData);

    /**
     * Takes and returns raw collection types.
     */
    RealmList queryByIds(List list);

    DailyReportsFilters createDefaultFilters();

    /**
     * The Continuation sits between the project id and the refresh flag rather than last, so
     * positional callers must keep that order.
     */
    Object fetchDailyReportsFromServer(String projectId, Continuation continuation, boolean refresh);

    void clearDailyReportData(String projectId);

    DrFileDownloadFlow createUploadTask(String projectId, String dailyReportId, int status, boolean refresh);

    void cacheDailyReportEdits(DailyReportsEditedData dailyReportsEditedData);

    /**
     * Resumes with a Flow of DRDto that the caller then collects.
     */
    Object observeDailyReportDr(String dailyReportId, Continuation<? super Flow<DRDto>> continuation);

    void markDailyReportsSynced(int status, Date date, int count);

    boolean hasPendingSync();

    void removeDailyReportLocal(String dailyReportId);

    /**
     * Unlike loadDefaultTemplate and loadTemplateForProject, this does not declare IOException, so
     * callers are not forced to catch it.
     */
    DailyReportsTemplate loadTemplate(String projectId, boolean refresh);

    void clearCache();

    DailyReportResponseDto filterDailyReports(DailyReportsFilters dailyReportsFilters, String projectId);

    Object refreshDailyReport(String dailyReportId, GetDRUpdateDTOContinuation getDRUpdateDTOContinuation);

    File getLocalFile(String path);

    Object syncAttachments(String dailyReportId, ObserveDrUpdatesDedupe observeDrUpdatesDedupe);

    DRGroupDto toDrGroupDto(DRGroup dRGroup);

    int uploadAttachmentChunk(String projectId, String dailyReportId, File file, String fileName);

    List<DailyReportTableDto> toTableDtos(RealmList<DailyReportTable> tables);

    /**
     * Both overloads take Strings, so the one called depends only on the argument count: one id
     * here, and a date and owner id in the next.
     */
    DailyReport getDailyReport(String dailyReportId);

    DailyReport getDailyReport(String dailyReportDate, String reportOwnerId);

    void clearSubmission(String dailyReportId);

    void clearGroupEdits(String groupId);

    /**
     * Create, update, submit and reopen all return Call<DailyReport>, so the reply is parsed as a
     * DailyReport.
     */
    Call<DailyReport> createDailyReportWithCall(String projectId, DailyReportCreateRequest dailyReportCreateRequest);

    String createFile(String fileName);

    DailyReportOrgHolder getUploadQueue();

    void saveFilters(DailyReportsFilters dailyReportsFilters);

    int drSingleApiForSectionAttachments(String projectId, String dailyReportId, String sectionId, File file, String fileName);

    /**
     * Declares the checked IOException, so every caller must catch it or declare it.
     */
    DailyReportsTemplate loadDefaultTemplate(boolean refresh) throws IOException;

    void resetFilters();

    File exportDailyReport(String projectId, String dailyReportId, String fileName);

    DailyReport toDailyReport(DailyReportDto dailyReportDto);

    DailyReportDto fetchDailyReportDto(String dailyReportId);

    DRAttachments getAttachment(String projectId, String dailyReportId, String attachmentId);

    DailyReportDto getDailyReportDto(String dailyReportId);

    DailyReportsEditedData getDailyReportEditsForId(String dailyReportId);

    DailyReportsFilters getDailyReportsFilter(String projectId);

    UnpublishedErrorItemsDto getDailyReportsUnpublishedItems(String projectId);

    String getProjectStartDateFromTemplate(String projectId);

    DailyReportsTemplate getTemplate();

    /**
     * Emits the current project's stored reports again whenever they change.
     */
    Flow<List<DailyReport>> observeDailyReports();

    /**
     * The caller passes in the CoroutineScope along with the project, query, sort order and
     * filters.
     */
    Flow<List<DailyReport>> observeDailyReports(String projectId, String query, String sortOrder, DailyReportsFilters dailyReportsFilters, CoroutineScope coroutineScope);

    DRGroup getDrGroup(String groupId);

    DailyReportsTemplate loadTemplateForProject(String projectId, boolean refresh) throws IOException;

    void cancelSync(String dailyReportId);

    /**
     * A raw Flow, so the element type is unchecked and collectors must cast what they receive.
     */
    Flow observeRows(String tableId);

    /**
     * Takes only the two ids, while the move from not started below also needs a status update
     * request body.
     */
    Call<DailyReport> moveDailyReportFromInProgressToNotRequired(String projectId, String dailyReportId);

    Call<DailyReport> moveDailyReportFromNotStartedToNotRequired(String projectId, String dailyReportId, DailyReportStatusUpdateRequest dailyReportStatusUpdateRequest);

    void setDailyReportFlag(String dailyReportId, String flag);

    Pair<User, Project> observeUserProject();

    Object observeDrAttachmentStatusChange(String dailyReportId, Continuation<? super Flow<? extends List<DrTaskDto>>> continuation);

    DRGroupDto getDrGroupDtoForSection(String projectId, String dailyReportId, String sectionId);

    /**
     * The list is raw, so its element type is not checked at compile time.
     */
    void addOrgs(String dailyReportId, List list);

    void addCustomOrganisation(String orgName);

    void cancelUpload(String dailyReportId);

    Object removeDailyReportsFilterData(Continuation<? super Unit> continuation);

    Call<DailyReport> reopenDailyReportWithCall(String projectId, String dailyReportId);

    String getDailyReportTitle(String dailyReportId);

    /**
     * The argument order differs from saveDrAttachmentProgress: here status comes before
     * attachmentId and progress after it, then a date and path follow. Since status and progress
     * are both int, swapping them compiles without warning.
     */
    void saveDailyReportDataAfterMediaDownload(String projectId, String dailyReportId, int status, String attachmentId, int progress, Date date, String path);

    DailyReportsEditedData saveDailyReportEdits(DailyReportsEditedData dailyReportsEditedData);

    /**
     * Progress comes before attachmentId and status is last; the static helper below passes -1 for
     * status when the caller has none.
     */
    void saveDrAttachmentProgress(String projectId, String dailyReportId, int progress, String attachmentId, int status);

    void saveNewDailyReport(DailyReport dailyReport);

    void setOwnerPermission(DailyReport dailyReport);

    void saveNewDailyReportFromServer(DailyReport dailyReport);

    Call<DailyReport> submitDailyReportWithCall(String projectId, String dailyReportId);

    Flow<List<DailyReport>> subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(String projectId);

    /**
     * Resumes with a Flow of report Dto lists for the project.
     */
    Object observeDrAttachments(String projectId, Continuation<? super Flow<? extends List<DailyReportDto>>> continuation);

    /**
     * Told after a preview file of an attachment was downloaded, before its thumbnail is made.
     * The repositories keep nothing for it.
     */
    default void onPreviewDownloaded() {
    }

    /**
     * Unlike loadDailyReportSection, this IndexedValue carries a File type argument.
     */
    IndexedValue<File> downloadDailyReportPdf(String projectId, String dailyReportId, String fileName, boolean refresh);

    void updateDailyReportAttachmentDownloadStatus(String projectId, String dailyReportId, int status, String attachmentId);

    void updateDailyReportDrStatus(String dailyReportId, String status);

    /**
     * Sets a status and a sync status together. Both are int, so their order matters, and the
     * compiler does not catch a swap.
     */
    void updateDailyReportStatusNew(String dailyReportId, int status, int syncStatus);

    void updateDailyReportStatusSync(String dailyReportId, int syncStatus);

    Call<DailyReport> updateDailyReportWithCall(String projectId, DailyReportUpdateRequest dailyReportUpdateRequest);

    /**
     * Takes an ArrayList specifically, so a plain List must be copied into one first.
     */
    void updateRowProcessingStatus(ArrayList<String> rowIds, int status, String dailyReportId);

    boolean uploadPhoto(String projectId, String dailyReportId, File file, String fileName);

    void deleteAttachment(String projectId, String dailyReportId, String attachmentId);

    DailyReport getDailyReportById(String dailyReportId);

    /**
     * Like saveRow and saveDailyReportEdits, this hands back a value of the same type it was
     * given.
     */
    DRGroupDto saveDrGroup(DRGroupDto dRGroupDto);

    void saveDailyReportForProject(String projectId, DailyReport dailyReport);

    DRDto getDrDto(String dailyReportId);

    /**
     * Static helper for callers that do not pass a status; it forwards every other argument
     * unchanged and fills status with -1.
     */
    public static final class DailyReportRepositoryDefaults {
        public static void saveDrAttachmentProgress(DailyReportRepository dailyReportRepository, String projectId, String dailyReportId, int progress, String attachmentId) {
            dailyReportRepository.saveDrAttachmentProgress(projectId, dailyReportId, progress, attachmentId, -1);
        }
    }
}
