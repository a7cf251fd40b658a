/*
 * Contract for the remote side of daily reports: fetching templates and paged report lists;
 * creating, updating, submitting, reopening and changing the status of reports; and uploading
 * photos and section attachments. Methods come in three shapes: blocking calls, some of which
 * declare IOException; one Kotlin suspend function exposed with a Continuation parameter; and
 * retrofit Call objects that the caller must execute or enqueue itself.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentsFirstUrlRequestBody;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReports;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import retrofit2.Call;

public interface DRRemoteDatasource {

    DailyReportsTemplate getDailyReportsTemplateData(String projectId) throws IOException;

    /**
     * Kotlin suspend form as seen from Java: the result arrives through the continuation, and the
     * returned Object is either the value or the coroutine suspension marker.
     */
    Object fetchDailyReportsTemplateDataFromApi(String projectId, Continuation<? super DailyReportsTemplate> continuation);

    DailyReportsTemplate fetchDailyReportsTemplateDataFromApiV2(String projectId);

    /**
     * page and pageSize are Integer, so the signature lets callers pass null; startDate and
     * endDate are plain strings.
     */
    DailyReports getDailyReportsData(DailyReportProject dailyReportProject, String startDate, String endDate, DailyReportsFilters dailyReportsFilters, Integer page, Integer pageSize);

    /**
     * Returns an unexecuted retrofit Call; no request is sent until the caller executes or
     * enqueues it.
     */
    Call<DailyReport> createDailyReportWithCall(String projectId, DailyReportCreateRequest dailyReportCreateRequest);

    Call<DailyReport> updateDailyReportWithCall(String projectId, DailyReportUpdateRequest dailyReportUpdateRequest);

    Call<DailyReport> submitDailyReportWithCall(String projectId, String dailyReportId);

    Call<DailyReport> moveDailyReportFromInProgressToNotRequired(String projectId, String dailyReportId);

    Call<DailyReport> moveDailyReportFromNotStartedToNotRequired(String projectId, String dailyReportId, DailyReportStatusUpdateRequest dailyReportStatusUpdateRequest);

    Call<DailyReport> reopenDailyReportWithCall(String projectId, String dailyReportId);

    int drPhotoUpload(String projectId, String dailyReportId, File file, String fileName);

    /**
     * drFileUploadFirstApiCall and drFileUploadThirdApiCall both return DRAttachmentUploadResult
     * and may throw IOException; the third call takes an uploadId rather than a file.
     */
    DRAttachmentUploadResult drFileUploadFirstApiCall(String projectId, String dailyReportId, String sectionId, File file, DRAttachmentsFirstUrlRequestBody requestBody) throws IOException;

    DRAttachmentUploadResult drFileUploadThirdApiCall(String projectId, String dailyReportId, String sectionId, String uploadId) throws IOException;

    DailyReport submitDailyReport(String projectId, String dailyReportId) throws IOException;

    boolean uploadPhoto(String projectId, String dailyReportId, File file, String fileName);

    int drSingleApiForSectionAttachments(String projectId, String dailyReportId, String sectionId, File file, String fileName);
}
