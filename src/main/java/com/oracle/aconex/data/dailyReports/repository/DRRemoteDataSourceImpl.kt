/*
 * Fetches daily report templates and report lists from the REST API, changes report status,
 * creates and updates reports, and uploads photos and attachments. Template and list fetches run
 * Retrofit calls synchronously with execute() and then write the results through the local data
 * source. The list fetch merges server reports with local reports that are not yet synced,
 * checking each server report on a small thread pool and waiting on a latch before merging.
 * Attachment upload chains three calls: get a signed URL, upload the file to it, then report the
 * status, with failures recorded as flags and an HTTP code in DRAttachmentUploadResult. Every
 * endpoint URL is built by filling a template, looked up by key from the URL provider, with a
 * parameter map.
 */
package com.oracle.aconex.data.dailyReports.repository

import android.webkit.MimeTypeMap

import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentFirstUrlResponse
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentThirdUrlRequestBody
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentsFirstUrlRequestBody
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.utils.AconexDateUtils
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.data.utils.ScheduleDelayFilter
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SyncStatus

import app.core.SessionRepository
import app.core.UrlProvider2
import dailyreports.access.DailyReportKind

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Remote data source for daily reports; the REST client performs the calls, the two URL helpers
 * fill endpoint templates, the session repository supplies the organization of the logged-in user,
 * and the local data source receives every template and list that is fetched.
 */
class DRRemoteDataSourceImpl(
    private val restful: RestfulAPI,
    private val urlProvider: UrlProvider2,
    private val templateUrlHelper: ITemplatedUrlProvider,
    private val currentContext: SessionRepository,
    private val drLocalDataSource: DRLocalDataSource
) : DRRemoteDatasource {

    private val tag = "DailyReportsRepository"

    /**
     * Suspending entry point that still blocks its thread, because the call below uses execute();
     * any exception, including one thrown while storing locally, makes it return null.
     */
    override suspend fun fetchDailyReportsTemplateDataFromApi(projectId: String?): DailyReportsTemplate? {
        val url = getTemplatedUrlForDailyReportsTemplate(projectId = projectId)
        try {
            // Uses the V2 template endpoint; a non-2xx status or an empty body falls through to
            // the null return.
            val response = restful.fetchDailyReportsTemplateV2(url).execute()
            if (response.isSuccessful && response.body() != null) {
                return response.body()?.let { templateList ->
                    val template: DailyReportsTemplate = getReportsTemplate(response = templateList)
                    drLocalDataSource.run {

                        // Runs before the new template data is written, so the writes below apply
                        // to a project whose template data has just been cleared.
                        clearDailyReportTemplateData(projectId)

                        // A template without an ID skips the group update but is still stored as a
                        // whole below.
                        template.templateID?.let {
                            updateDailyReportsTemplateObject(
                                drType = DailyReportKind.DR_TEMPLATE,
                                dailyReportsTemplateList = template.groups,
                                templateId = it
                            )
                        }
                        // The template is written locally before it is returned, so callers
                        // reading the local source afterwards see the same template.
                        storeToLocal(template)

                    }
                    template
                }
            }
        } catch (e: Exception) {
            // a failed request yields no template
        }
        // Reached on an unsuccessful response, an empty body or any caught exception.
        return null
    }

    /**
     * Unlike the two fetch variants, it uses the non-V2 template endpoint and lets I/O errors from
     * the call propagate to the caller.
     */
    @Throws(IOException::class)
    override fun getDailyReportsTemplateData(projectId: String?): DailyReportsTemplate? {
        val url = getTemplatedUrlForDailyReportsTemplate(projectId = projectId)
        return sendDailyReportsTemplateRequest(url = url, projectId)
    }

    /**
     * Blocking twin of the suspending fetch; the template is assigned before it is stored locally,
     * so a failure during storing still returns the parsed template.
     */
    override fun fetchDailyReportsTemplateDataFromApiV2(projectId: String?): DailyReportsTemplate? {
        val url = getTemplatedUrlForDailyReportsTemplate(projectId = projectId)
        var template: DailyReportsTemplate? = null
        try {
            restful.fetchDailyReportsTemplateV2(url).execute().run {
                if (isSuccessful && body() != null) {
                    body()?.let { templateList ->
                        template = getReportsTemplate(response = templateList)

                        template?.let { reportsTemplate ->

                            drLocalDataSource.run {

                                clearDailyReportTemplateData(projectId)

                                reportsTemplate.templateID?.let {
                                    updateDailyReportsTemplateObject(
                                        drType = DailyReportKind.DR_TEMPLATE,
                                        dailyReportsTemplateList = reportsTemplate.groups,
                                        templateId = it
                                    )
                                }

                                storeToLocal(reportsTemplate)

                            }

                        }

                    }

                }

            }
        } catch (e: Exception) {
            // keep the template parsed before the failure
        }
        return template
    }

    /**
     * Picks the template with the highest version and copies onto it the response-level fields.
     * Example: versions 3, 1, 2 are sorted in place to 1, 2, 3 and version 3 is returned. A null
     * or empty template list yields a new empty template without permissions or owners.
     */
    private fun getReportsTemplate(response: DailyReportsTemplateResponse): DailyReportsTemplate {

        if (response.templates?.isNotEmpty() == true) {

            // the latest version is the last one after sorting
            response.templates?.sortBy { it.version }

            // The sort above reorders the response's own list, so the response is left sorted
            // after this call.
            val template: DailyReportsTemplate = response.templates?.last() ?: DailyReportsTemplate()

            // These four values come from the response envelope, not from the template itself, so
            // they have to be copied before the template is returned on its own.
            template.permissions = response.permissions
            template.reportOwners = response.reportOwners
            template.dailyReportType = response.dailyReportType
            template.projectStartDate = response.projectStartDate
            return template
        }

        // Reached only when the response has no templates; callers then store a template without
        // an ID.
        return DailyReportsTemplate()

    }


    /**
     * Builds the list URL from the date range, filters and paging, then fetches, merges and stores
     * the reports.
     */
    override fun getDailyReportsData(
        project: DailyReportProject, startDate: String?, endDate: String?,
        filters: DailyReportsFilters?, pageNumber: Int?, pageSize: Int?
    ): DailyReports? {
        val url = getTemplatedUrlWithQueryParamsForDailyReportsList(
            project.projectId, startDate,
            endDate, filters, pageNumber, pageSize
        )
        return sendDailyReportsRequest(url, project, startDate, endDate, filters)
    }

    /**
     * Marks an in-progress report as not required; the status endpoint is given an empty JSON
     * object as body.
     */
    override fun moveDailyReportFromInProgressToNotRequired(
        projectId: String?,
        dailyReportId: String
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_submit"), true)
        val url: String = getStatusChangeDailyReportUrl(
            link, projectId,
            dailyReportId, "not_required"
        )
        // Returns the Call unexecuted; the caller chooses whether to execute or enqueue it.
        return restful.updateDailyReportStatusWithBodyCall(url, getEmptyRequestBody())
    }

    /**
     * Same status change as above, but for a report that has not been started, so the report data
     * is sent as the JSON body.
     */
    override fun moveDailyReportFromNotStartedToNotRequired(
        projectId: String?,
        dailyReportId: String,
        request: DailyReportStatusUpdateRequest
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_submit"), true)
        val url: String = getStatusChangeDailyReportUrl(
            link, projectId,
            dailyReportId, "not_required"
        )
        // Gson serialises the request into a JSON body of type application/json with UTF-8.
        val body: RequestBody = getUpdateDailyReportRequestBodyForNotRequired(request)
        return restful.updateDailyReportStatusWithBodyCall(url, body)
    }

    /**
     * Runs synchronously and returns the parsed body; Retrofit leaves the body null for a non-2xx
     * response, so a rejected submit returns null rather than throwing.
     */
    @Throws(IOException::class)
    override fun submitDailyReport(projectId: String?, dailyReportId: String): DailyReport? {
        val link = Link(urlProvider.getURL("daily_report_submit"), true)
        val url: String = getStatusChangeDailyReportUrl(
            link, projectId,
            dailyReportId, "submit"
        )
        // Network failures from execute() propagate as IOException.
        return restful.submitDailyReport(url).execute().body()
    }

    /**
     * Same submit URL as submitDailyReport, returned as an unexecuted Call with no request body.
     */
    override fun submitDailyReportWithCall(
        projectId: String?,
        dailyReportId: String
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_submit"), true)
        val url: String = getStatusChangeDailyReportUrl(
            link, projectId,
            dailyReportId, "submit"
        )
        // All status changes share the daily_report_submit template and differ only in the status
        // value: not_required, submit or open.
        return restful.updateDailyReportStatusWithCall(url)
    }

    /**
     * Moves a report back to open through the same status endpoint.
     */
    override fun reopenDailyReportWithCall(
        projectId: String?,
        dailyReportId: String
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_submit"), true)
        val url: String = getStatusChangeDailyReportUrl(
            link, projectId,
            dailyReportId, "open"
        )
        return restful.updateDailyReportStatusWithCall(url)
    }

    /**
     * Create and update share the daily_report_upsert URL and differ only in the request type
     * serialised and the REST method used.
     */
    override fun createDailyReportWithCall(
        projectId: String?,
        request: DailyReportCreateRequest
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_upsert"), true)
        val url = getCreateDailyReportUrl(link, projectId)
        return restful.createDailyReportWithCall(
            url, getCreateDailyReportRequestBody(request)
        )
    }

    /**
     * Uses the same URL as creation; only the request body type and the client method differ.
     */
    override fun updateDailyReportWithCall(
        projectId: String?,
        request: DailyReportUpdateRequest
    ): Call<DailyReport> {
        val link = Link(urlProvider.getURL("daily_report_upsert"), true)
        val url = getCreateDailyReportUrl(link, projectId)
        return restful.updateDailyReportWithCall(
            url, getUpdateDailyReportRequestBody(request)
        )
    }

    /**
     * Synchronized on the instance, so only one list fetch and merge runs at a time per data
     * source; the nested merge method locks the same monitor again, which is allowed because the
     * lock is reentrant.
     */
    @Synchronized
    private fun sendDailyReportsRequest(
        url: String,
        project: DailyReportProject, startDate: String?, endDate: String?,
        filters: DailyReportsFilters?
    ): DailyReports? {
        var dailyReports: DailyReports? = null
        try {
            val response = restful.getDailyReportsData(url).execute()
            if (response.isSuccessful && response.body() != null) {

                // The project ID is set before merging because the merge uses it to look up local
                // reports in the database.
                response.body()?.let { data ->
                    data.dailyReportsProjectId = project.projectId

                    // The merge mutates and returns the same object as data, so dailyReports and
                    // response.body() refer to one merged object from here on.
                    dailyReports = updateDailyReportsResponseFromServer(
                        reportsFetchedFromServer = data,
                        project, startDate, endDate, filters
                    )

                    // The key is plain string concatenation of the response's own start date, end
                    // date and the project ID; for example "s", "e" and "p" give "sep".
                    dailyReports?.run {
                        dailyReportsPrimaryKey = this.startDate + this.endDate + project.projectId
                    }

                    // Retrofit's body() returns the same object again, so this loop also covers
                    // local reports added by the merge; reports without an ID are skipped.
                    response.body()?.dailyReports?.forEach { report ->

                        report.id?.let {
                            drLocalDataSource.updateDailyReportsObject(
                                drType = DailyReportKind.DR_REPORTS,
                                dailyReportsList = report.groups,
                                reportId = it,
                                dailyReport = report
                            )
                        }

                    }

                    // Attachment details are updated on the merged list before the whole list is
                    // stored.
                    drLocalDataSource.run {

                        updateAttachmentDetails(dailyReports = dailyReports)

                        storeToLocal(dailyReports)
                    }

                }

            }
        } catch (exception: Exception) {
            // keep whatever was processed before the failure
        }
        return dailyReports
    }

    /**
     * Blocking template fetch whose exceptions are not caught here; a non-2xx status or an empty
     * body returns null and leaves local data untouched.
     */
    @Throws(IOException::class)
    private fun sendDailyReportsTemplateRequest(
        url: String,
        projectId: String?
    ): DailyReportsTemplate? {
        // Non-V2 template endpoint; the result is handled the same way as in the two fetch methods
        // above.
        val dailyReportsTemplateList = restful.getDailyReportsTemplate(url).execute()
        if (dailyReportsTemplateList.isSuccessful && dailyReportsTemplateList.body() != null) {
            return dailyReportsTemplateList.body()?.let { templateList ->
                val template = getReportsTemplate(response = templateList)

                drLocalDataSource.run {

                    clearDailyReportTemplateData(projectId = projectId)

                    template.templateID?.let {

                        updateDailyReportsTemplateObject(
                            drType = DailyReportKind.DR_TEMPLATE,
                            dailyReportsTemplateList = template.groups,
                            templateId = it
                        )

                    }

                    storeToLocal(template)

                }

                template

            }

        } else {
            return null
        }


    }


    /**
     * True unless all four status filters are selected. Example: submitted and in_progress
     * selected and the other two not gives true, so a status parameter is built; with all four
     * selected the status parameter is left out.
     */
    private fun shouldAddStatusesData(dailyReportsFilters: DailyReportsFilters): Boolean =
        !dailyReportsFilters.not_started || !dailyReportsFilters.submitted ||
                !dailyReportsFilters.inProgress || !dailyReportsFilters.notRequired

    /**
     * True when at least one of the seven schedule delay filters is selected.
     */
    private fun shouldAddScheduleDelaysFilterData(dailyReportsFilters: DailyReportsFilters): Boolean =
        dailyReportsFilters.equipmentScheduleDelay || dailyReportsFilters.materialScheduleDelay ||
                dailyReportsFilters.weatherScheduleDelay || dailyReportsFilters.workforceScheduleDelay ||
                dailyReportsFilters.allOtherScheduleDelays || dailyReportsFilters.visitorScheduleDelay ||
                dailyReportsFilters.safetyScheduleDelay


    /**
     * Fills the list URL template. The dates, page values, project ID and filters become query
     * values, and the UTC offset is always added.
     */
    private fun getTemplatedUrlWithQueryParamsForDailyReportsList(
        projectId: String?,
        startDate: String?, endDate: String?, filters: DailyReportsFilters? = null,
        pageNumber: Int? = null, pageSize: Int? = null
    ): String {

        val url = urlProvider.getURL("daily_reports_data")

        // A null value is kept for start and end dates; how a null is rendered depends on the
        // template helper.
        val params: MutableMap<String, String?> = HashMap<String, String?>()
        params["start_date"] = startDate
        params["end_date"] = endDate

        pageNumber?.let {
            params["page_number"] = it.toString()
        }

        pageSize?.let {
            params["page_size"] = it.toString()
        }

        // The project ID is added only when present, like the page values above.
        projectId?.let {
            params["projectId"] = projectId
        }

        // Without filters only dates, paging, project and offset are sent.
        filters?.let {
            if (shouldAddStatusesData(it)) {
                var statusParams = StringBuffer()
                statusParams = appendParams(it.submitted, "submitted", statusParams, ",")
                statusParams = appendParams(it.inProgress, "in_progress", statusParams, ",")
                statusParams = appendParams(it.not_started, "not_started", statusParams, ",")
                statusParams = appendParams(it.notRequired, "not_required", statusParams, ",")
                // Values are comma-joined in a fixed order. Example: submitted and not_started
                // selected gives "submitted,not_started".
                if (statusParams.isNotEmpty()) params["status"] = statusParams.toString()
            }

            // Delay filters are joined with "###" in this fixed order: weather, workforce,
            // material deliveries, equipment, safety, visitor, others. Weather and safety selected
            // give the weather filter value, "###", then the safety filter value.
            if (shouldAddScheduleDelaysFilterData(it)) {
                var sdParams = StringBuffer()
                sdParams = appendParams(
                    it.weatherScheduleDelay, ScheduleDelayFilter.WEATHER.filter, sdParams,
                    "###"
                )

                sdParams = appendParams(
                    it.workforceScheduleDelay, ScheduleDelayFilter.WORKFORCE.filter,
                    sdParams, "###"
                )

                sdParams = appendParams(
                    it.materialScheduleDelay, ScheduleDelayFilter.MATERIAL_DELIVERIES.filter,
                    sdParams, "###"
                )

                sdParams = appendParams(
                    it.equipmentScheduleDelay, ScheduleDelayFilter.EQUIPMENT.filter,
                    sdParams, "###"
                )

                sdParams = appendParams(
                    it.safetyScheduleDelay, ScheduleDelayFilter.SAFETY.filter,
                    sdParams, "###"
                )

                sdParams = appendParams(
                    it.visitorScheduleDelay, ScheduleDelayFilter.VISITOR.filter,
                    sdParams, "###"
                )

                sdParams = appendParams(
                    it.allOtherScheduleDelays, ScheduleDelayFilter.OTHERS.filter,
                    sdParams, "###"
                )

                // Only added when at least one delay filter produced a value.
                if (sdParams.isNotEmpty()) params["schedule_delay"] = sdParams.toString()

            }


            // Explicitly selected owners are used only when "only me" is off; when it is on, the
            // user's own ID wins and the selected list is ignored.
            if (!it.onlyMe && !it.selectedReportOwnersIds.isNullOrEmpty()) {
                val selectedReportOwners = it.selectedReportOwnersIds
                if (!selectedReportOwners.isNullOrEmpty()) params["report_owner"] = selectedReportOwners
            } else if (it.onlyMe) {
                // An empty or null own ID adds no owner parameter, so the list is not restricted
                // by owner.
                val onlyMeId: String? = it.onlyMeId
                if (!onlyMeId.isNullOrEmpty()) params["report_owner"] = onlyMeId
            }

        }

        // Sent on every list request, with the value taken from AconexDateUtils.
        params["offset_from_utc"] = AconexDateUtils.getOffsetToUTC().toString()

        // Throws NullPointerException if the helper returns no URL.
        return templateUrlHelper.templatedUrl(params, url)!!
    }

    /**
     * Appends the name only when the flag is set and puts the separator before every entry except
     * the first; the same buffer is mutated and returned.
     */
    private fun appendParams(
        statusValue: Boolean,
        filterName: String,
        statusParams: StringBuffer,
        ss: String
    ): StringBuffer {

        if (statusValue) {
            if (statusParams.isNotEmpty()) {
                statusParams.append(ss)
            }
            statusParams.append(filterName)
        }

        return statusParams
    }

    /**
     * The template URL takes only the project ID, which is omitted when null.
     */
    private fun getTemplatedUrlForDailyReportsTemplate(projectId: String?): String {
        val url = urlProvider.getURL("daily_reports_template")
        val params: MutableMap<String, String?> = HashMap<String, String?>()

        projectId?.let {
            params["projectId"] = projectId
        }
        return templateUrlHelper.templatedUrl(params, url)!!
    }

    /**
     * Builds the status change URL; projectId is omitted when null, while the report ID, target
     * status, current time and UTC offset are always set.
     */
    private fun getStatusChangeDailyReportUrl(
        link: Link,
        projectId: String?, dailyReportId: String, status: String
    ): String {

        val params: MutableMap<String, String?> = HashMap<String, String?>()

        projectId?.let {
            params.put("projectId", it)
        }

        params.put("dailyReportId", dailyReportId)
        params.put("status", status)
        // The time is taken when the URL is built, not when the request is sent, so a Call that is
        // executed later carries the earlier time.
        params.put("status_updated_at", getCurrentDateInServerFormat())
        params.put("offset_from_utc", AconexDateUtils.getOffsetToUTC().toString())

        return link.templatedUrl(params)!!
    }

    /**
     * Locale.US keeps the digits and separators ASCII whatever the device locale.
     */
    private fun getCurrentDateInServerFormat(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        return sdf.format(Date().time)
    }

    /**
     * Shared by create and update; only projectId, when present, and the UTC offset are filled in.
     */
    private fun getCreateDailyReportUrl(link: Link, projectId: String?): String {

        val params: MutableMap<String, String?> = HashMap<String, String?>()

        projectId?.let {
            params.put("projectId", it)
        }

        params.put("offset_from_utc", AconexDateUtils.getOffsetToUTC().toString())

        return link.templatedUrl(params)!!
    }

    /**
     * The three JSON body builders differ only in the request type passed to Gson.
     */
    private fun getCreateDailyReportRequestBody(request: DailyReportCreateRequest): RequestBody {
        val requestString = GsonParser.getInstance().retrofit.toJson(request)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return requestString.toRequestBody(type)
    }

    private fun getUpdateDailyReportRequestBody(request: DailyReportUpdateRequest): RequestBody {
        val requestString = GsonParser.getInstance().retrofit.toJson(request)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return requestString.toRequestBody(type)
    }

    private fun getUpdateDailyReportRequestBodyForNotRequired(request: DailyReportStatusUpdateRequest): RequestBody {
        val requestString = GsonParser.getInstance().retrofit.toJson(request)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return requestString.toRequestBody(type)
    }

    /**
     * Used for the in-progress to not-required change, which sends no report data.
     */
    private fun getEmptyRequestBody(): RequestBody {
        val requestString = "{}"
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return requestString.toRequestBody(type)
    }

    /**
     * For each discarded report, removes from the response every report on the same date that has
     * the same owner, plus any ownerless report on that date. Example: discarded (date D, owner O)
     * removes (D, O) and (D, no owner) but keeps (D, O2); a discarded report without owner removes
     * only ownerless reports on D.
     */
    private fun removeDailyReportsFromResponse(
        dailyReports: DailyReports,
        filteredDailyReports: ArrayList<DailyReport>
    ) {
        filteredDailyReports.forEach { dailyReport ->
            dailyReports.dailyReports?.let {
                // Owners are compared with ==, that is with equals of the owner type.
                it.removeAll { dr ->
                    (dailyReport.reportOwner != null && dr.dailyReportDate == dailyReport.dailyReportDate &&
                            dr.reportOwner == dailyReport.reportOwner) ||
                            (dr.reportOwner == null && dr.dailyReportDate == dailyReport.dailyReportDate)
                }
            }
        }
    }

    /**
     * Appends to the response's list; nothing happens when that list is null.
     */
    private fun addDailyReportsToResponse(
        dailyReportsResponse: DailyReports,
        filteredDailyReports: ArrayList<DailyReport>
    ) {
        dailyReportsResponse.dailyReports?.addAll(filteredDailyReports)
    }

    /**
     * Merges server reports with local state. Each server report is checked on a pool thread, the
     * discarded reports are removed, and pending local reports are added back when nothing else
     * was collected. Finally project and primary key are set on every report. The same response
     * object is returned, mutated.
     */
    @Synchronized
    private fun updateDailyReportsResponseFromServer(
        reportsFetchedFromServer: DailyReports,
        project: DailyReportProject,
        startDate: String?,
        endDate: String?,
        filters: DailyReportsFilters?
    ): DailyReports {

        val filteredDailyReports = ArrayList<DailyReport>()
        val discardedDailyReports = ArrayList<DailyReport>()

        reportsFetchedFromServer.dailyReports?.let {

            if (it.isNotEmpty()) {

                // Without a session the organization ID becomes an empty string and is passed on
                // to the local lookups.
                val session = currentContext.getLoggedInUserAndProject()
                val organizationId = session?.first?.organizationId ?: ""

                // One count per server report; each task counts down in a finally block, so await
                // returns even if a task throws.
                val counter = CountDownLatch(it.size)

                // A new pool of four threads is created for each call and shut down after the
                // wait.
                val executor = Executors.newFixedThreadPool(4)

                // The two lists are plain ArrayLists shared by the tasks; the tasks serialise
                // their updates with a synchronized block on one list object that all of them
                // receive.
                it.forEach { dailyReport ->
                    executor.execute {
                        processDailyReport(
                            dailyReport,
                            this@DRRemoteDataSourceImpl,
                            project,
                            discardedDailyReports,
                            filteredDailyReports,
                            counter,
                            organizationId
                        )
                    }
                }

                try {
                    // Actions before countDown() happen-before await() returns, so the lists are
                    // read safely after this line once every task has finished.
                    counter.await()
                } catch (e: InterruptedException) {
                    // continue with the reports checked so far
                }
                // shutdown() lets no new tasks in and does not wait; every submitted task has
                // counted down already, unless the wait was interrupted.
                executor.shutdown()

                // Removal happens before any pending local reports are added, so the added reports
                // are never matched by the removal.
                if (discardedDailyReports.isNotEmpty()) {
                    removeDailyReportsFromResponse(reportsFetchedFromServer, discardedDailyReports)
                }
                // Local pending reports are consulted only when no task collected anything.
                if (filteredDailyReports.isEmpty()) {

                    val fromDb =
                        drLocalDataSource.getDailyReportsFromDB(
                            reportsFetchedFromServer.dailyReportsProjectId, startDate.orEmpty(), endDate.orEmpty(), filters
                        )

                    // The database is queried with the same dates, filters and project as the
                    // request, with null dates replaced by empty strings.
                    if (fromDb?.dailyReports?.isNotEmpty() == true) {

                        /**
                         * Local reports still awaiting sync or failed with a non-transient error
                         * are added to the response when the response does not contain them.
                         * */

                        var pendingSyncList: ArrayList<DailyReport>? = fromDb.dailyReports?.let {
                            fromDb.dailyReports?.filter { dr ->
                                (dr.syncStatus == SyncStatus.AWAITING_SYNC.status) ||
                                        (dr.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status)
                            }?.toCollection(ArrayList())
                        }

                        // A pending local report is added only if its ID is not in the response.
                        // Example: response IDs a and b, pending c and a, gives only c; if the
                        // removal above emptied the response, none are added here.
                        if (!pendingSyncList.isNullOrEmpty()) {
                            pendingSyncList?.forEach { drPendingSync ->
                                if (reportsFetchedFromServer.dailyReports?.isNotEmpty() == true) {
                                    // Matches by ID only; date and owner are not compared here.
                                    val doesExistInDB =
                                        reportsFetchedFromServer.dailyReports?.filter {
                                            it.id == drPendingSync.id
                                        }?.toCollection(ArrayList())
                                    if (doesExistInDB.isNullOrEmpty()) {
                                        filteredDailyReports.add(drPendingSync)
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
        // Anything collected by the tasks or by the pending check above is appended to the
        // response list.
        if (filteredDailyReports.isNotEmpty()) {
            addDailyReportsToResponse(reportsFetchedFromServer, filteredDailyReports)
        }

        /**
         * Reports in the response get the project and their primary key. Without any report in
         * the response, the pending local reports are used instead.
         * */
        if (reportsFetchedFromServer.dailyReports?.isNotEmpty() == true) {
            // Runs after the additions, so added local reports also get the project and a primary
            // key built by DailyReportUtils.
            reportsFetchedFromServer.dailyReports?.forEach { report ->
                report.project = project
                report.multipleDailyReportPrimaryKey = DailyReportUtils.constructPrimaryKey(report)
            }
        } else if (filteredDailyReports.isEmpty()) {

            // Reached only when the response list is null or empty and nothing was collected;
            // every pending local report is then added, since there is nothing to match IDs
            // against.
            val fromDb =
                drLocalDataSource.getDailyReportsFromDB(
                    reportsFetchedFromServer.dailyReportsProjectId, startDate.orEmpty(), endDate.orEmpty(), filters
                )

            if (fromDb?.dailyReports?.isNotEmpty() == true) {

                var pendingSyncList: ArrayList<DailyReport>? = fromDb.dailyReports?.filter {
                    (it.syncStatus == SyncStatus.AWAITING_SYNC.status) ||
                            (it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status)
                }?.toCollection(ArrayList())

                // Pending means AWAITING_SYNC or NON_TRANSIENT_ERROR; other sync states are left
                // out.
                pendingSyncList?.forEach { dailyReport -> filteredDailyReports.add(dailyReport) }

            }

            if (filteredDailyReports.isNotEmpty()) {
                addDailyReportsToResponse(reportsFetchedFromServer, filteredDailyReports)
            }
        }

        return reportsFetchedFromServer
    }


    /**
     * Uploads a photo as multipart and reports only whether the status was 2xx; file read and
     * network errors propagate.
     */
    override fun uploadPhoto(
        dailyReportId: String,
        attachmentId: String,
        file: File,
        multiRequestId: String?
    ): Boolean {
        val url: String = getPhotoUploadUrl(dailyReportId, attachmentId)
        // The whole file is read into memory before the request is built.
        val bytes = createBytesFromFile(file)
        var mimeType = "*/*"
        val extension: String? = file.extension
        val mimeTypeFromExtension =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeTypeFromExtension != null) {
            mimeType = mimeTypeFromExtension
        }

        // The form field is named "file" and carries the file's own name.
        val uploadPayload = MultipartBody.Part.createFormData(
            "file",
            file.name,
            RequestBody.create(mimeType.toMediaTypeOrNull(), bytes)
        )

        // Sent as an empty string when no multi-request ID is given, so the part is always
        // present.
        val multiRequestIdPart = MultipartBody.Part.createFormData(
            "multi_request_id",
            multiRequestId ?: ""
        )

        val response = restful.uploadDailyReportPhoto(url, uploadPayload, multiRequestIdPart).execute()

        // Only success or failure is reported; use drPhotoUpload when the status code is needed.
        return response.isSuccessful
    }

    /**
     * Same request as uploadPhoto, but returns the raw HTTP status code so callers can tell
     * failures apart.
     */
    override fun drPhotoUpload(dailyReportId: String, attachmentId: String, file: File, multiRequestId: String?): Int {
        val url: String = getPhotoUploadUrl(dailyReportId, attachmentId)
        val bytes = createBytesFromFile(file)
        var mimeType = "*/*"
        val extension: String? = file.extension
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeTypeFromExtension != null) {
            mimeType = mimeTypeFromExtension
        }

        val uploadPayload = MultipartBody.Part.createFormData(
            "file",
            file.name,
            RequestBody.create(mimeType.toMediaTypeOrNull(), bytes)
        )

        val multiRequestIdPart = MultipartBody.Part.createFormData(
            "multi_request_id",
            multiRequestId ?: ""
        )

        val response = restful.uploadDailyReportPhoto(
            url,
            uploadPayload,
            multiRequestIdPart
        ).execute()

        // The code is returned for every response, including non-2xx ones, since execute() does
        // not throw on an HTTP error status.
        val code = response.raw().code

        return code
    }

    /**
     * Section attachment upload in a single request. The multi-request ID goes into the URL
     * template instead of a form part, and only the file part is sent.
     */
    override fun drSingleApiForSectionAttachments(
        dailyReportId: String,
        attachmentId: String,
        itemId: String,
        file: File,
        multiRequestId: String?
    ): Int {

        // A null multi-request ID becomes an empty string in the URL.
        val url = getPhotoUploadUrlForSectionAttachmentSingleApi(
            dailyReportId = dailyReportId,
            attachmentId = attachmentId,
            itemId = itemId,
            multiRequestId = multiRequestId ?: ""
        )

        val bytes = createBytesFromFile(file)
        var mimeType = "*/*"
        val extension: String? = file.extension
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (mimeTypeFromExtension != null) {
            mimeType = mimeTypeFromExtension
        }

        val uploadPayload = MultipartBody.Part.createFormData(
            "file",
            file.name,
            RequestBody.create(mimeType.toMediaTypeOrNull(), bytes)
        )

        // Returns the raw status code; exceptions from reading the file or from the call
        // propagate.
        val response = restful.uploadDrPhotoWithSessionIdInUrl(url, uploadPayload).execute()
        val code = response.raw().code

        return code

    }

    /**
     * First of three chained calls: it posts the upload request as JSON to get a signed URL and,
     * on success, continues straight into the upload and status steps, returning the result of the
     * last step reached.
     */
    @Throws(IOException::class)
    override fun drFileUploadFirstApiCall(
        dailyReportId: String,
        itemId: String,
        attachmentId: String,
        file: File,
        drUploadRequestBody: DRAttachmentsFirstUrlRequestBody
    ): DRAttachmentUploadResult {

        val url: String = getDrAttachmentUploadFirstUrl(
            dailyReportId = dailyReportId, itemId = itemId,
            attachmentId = attachmentId
        )
        val requestBody = GsonParser.getInstance().retrofit.toJson(drUploadRequestBody)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = requestBody.toRequestBody(type)

        // The request JSON is reused later, since the second step reads its requestId.
        val response = restful.getDRAttachmentUrlToUpload(url, body).execute()

        // Any 2xx continues the chain; the second step handles a body that lacks the URL.
        if (response.isSuccessful) {
            return drFileUploadSecondApiCall(
                firstResponse = response, file = file, dailyReportId = dailyReportId,
                itemId = itemId,
                attachmentId = attachmentId, body = drUploadRequestBody
            )
        }

        // Only the failing step's flag and the HTTP code are set; the other flags keep their
        // defaults.
        val uploadResult = DRAttachmentUploadResult()
        uploadResult.isFirstApiFailed = true
        uploadResult.resultCode = response.raw().code
        return uploadResult

    }

    /**
     * Uploads the file to the signed URL returned by the first call.
     */
    @Throws(IOException::class)
    private fun drFileUploadSecondApiCall(
        firstResponse: Response<DRAttachmentFirstUrlResponse?>,
        file: File, dailyReportId: String, itemId: String,
        attachmentId: String, body: DRAttachmentsFirstUrlRequestBody
    ): DRAttachmentUploadResult {

        // The body is null for an empty 2xx response; that case is reported as a first-step
        // failure below.
        val uploadUrlData: DRAttachmentFirstUrlResponse? = firstResponse.body()

        val extension: String? =
            file.extension
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        // Streams the file with asRequestBody instead of reading it into memory; when the
        // extension has no known type the part gets no content type.
        val uploadPayload = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody(mimeTypeFromExtension?.toMediaTypeOrNull())
        )

        val uploadUrl: String? = uploadUrlData?.uploadUrl
        // A 2xx first response without an upload URL counts as a first-step failure. Example:
        // status 200 with no URL gives isFirstApiFailed true and resultCode 200.
        if (uploadUrlData == null || uploadUrl == null) {
            val uploadResult = DRAttachmentUploadResult()
            uploadResult.isFirstApiFailed = true
            uploadResult.resultCode = firstResponse.raw().code
            return uploadResult
        }

        // The signed URL from the first response is used as given, without the template helper.
        val response =
            restful.drUploadFileUsingSignedUrl(uploadUrl, uploadPayload).execute()

        if (response.isSuccessful) {
            // A missing requestId is sent as an empty string to the status step.
            val requestId = body.requestId
            return drFileUploadThirdApiCall(
                dailyReportId = dailyReportId, itemId = itemId,
                attachmentId = attachmentId, request_id = requestId ?: ""
            )
        }

        // Upload failure; the code is from the signed-URL request, not from the first call.
        val uploadResult = DRAttachmentUploadResult()
        uploadResult.isSecondApiFailed = true
        uploadResult.resultCode = response.raw().code
        return uploadResult
    }

    /**
     * Reports the upload status of the attachment.
     */
    @Throws(IOException::class)
    override fun drFileUploadThirdApiCall(
        dailyReportId: String,
        itemId: String,
        attachmentId: String,
        request_id: String
    ): DRAttachmentUploadResult {
        // Public, so the status step can also be called on its own with a known request ID.
        val url: String = getDrAttachmentUploadThirdUrl(
            dailyReportId = dailyReportId, itemId = itemId,
            attachmentId = attachmentId
        )
        val body = getRequestBodyForAttachmentStatusUpdateApi(request_id = request_id)

        // The body is a JSON object carrying only the request ID.
        val response = restful.drUpdateAttachmentUpdateStatus(url, body).execute()

        val uploadResult = DRAttachmentUploadResult()
        // The status code is recorded in both cases; only a failure sets the third-step flag.
        if (response.isSuccessful) {
            uploadResult.resultCode = response.raw().code
        } else {
            uploadResult.isThirdApiFailed = true
            uploadResult.resultCode = response.raw().code
        }

        return uploadResult
    }

    /**
     * The first and third step URLs fill the same three values into different templates.
     */
    private fun getDrAttachmentUploadFirstUrl(
        dailyReportId: String,
        itemId: String, attachmentId: String
    ): String {
        val relativeUrl = urlProvider.getURL("id_dr_get_url_for_attachment_upload")

        val link = Link(relativeUrl, true)
        val params: Map<String, String?> = mapOf(
            "dailyReportId" to dailyReportId,
            "attachmentId" to attachmentId,
            "itemId" to itemId
        )
        // Throws NullPointerException if the template yields no URL, as do the other URL helpers.
        return link.templatedUrl(params)!!
    }

    /**
     * The attachment ID may be null; the helper's handling of a null value decides the result.
     */
    private fun getPhotoUploadUrl(dailyReportId: String, attachmentId: String?): String {
        val relativeUrl = urlProvider.getURL("id_daily_report_photo_upload")

        val link = Link(relativeUrl, true)
        val map: Map<String, String?> = mapOf(
            "dailyReportId" to dailyReportId,
            "attachmentId" to attachmentId
        )
        return link.templatedUrl(map)!!
    }

    /**
     * Unlike the plain photo URL, the multi-request ID is part of the path template here.
     */
    private fun getPhotoUploadUrlForSectionAttachmentSingleApi(
        dailyReportId: String,
        attachmentId: String,
        itemId: String,
        multiRequestId: String
    ): String {
        val relativeUrl = urlProvider.getURL("id_daily_report_section_photo_upload")

        val link = Link(relativeUrl, true)
        val map: Map<String, String?> = mapOf(
            "dailyReportId" to dailyReportId,
            "attachmentId" to attachmentId,
            "itemId" to itemId,
            "multi_request_id" to multiRequestId,
        )

        return link.templatedUrl(map)!!
    }

    private fun getDrAttachmentUploadThirdUrl(
        dailyReportId: String,
        itemId: String, attachmentId: String
    ): String {
        val relativeUrl = urlProvider.getURL("id_dr_attachment_upload_status")

        val link = Link(relativeUrl, true)
        val params: Map<String, String?> = mapOf(
            "dailyReportId" to dailyReportId,
            "attachmentId" to attachmentId,
            "itemId" to itemId
        )
        return link.templatedUrl(params)!!
    }

    private fun createBytesFromFile(file: File): ByteArray {

        // Sized from file.length() converted to Int, then filled with a single read call.
        val bytes = ByteArray(file.length().toInt())

        try {
            //convert file into array of bytes
            FileInputStream(file).use { fis ->
                val bis = BufferedInputStream(fis)
                // use() closes the file stream when the block ends, also on failure.
                bis.read(bytes, 0, bytes.size)
            }
        } catch (e: FileNotFoundException) {
            // an unreadable file is reported to the caller
            throw e
        } catch (e: IOException) {
            throw e
        }

        return bytes
    }

    /**
     * Wraps the request ID in DRAttachmentThirdUrlRequestBody and serialises it with the shared
     * Gson instance.
     */
    private fun getRequestBodyForAttachmentStatusUpdateApi(request_id: String): RequestBody {
        val status = DRAttachmentThirdUrlRequestBody()
        status.requestId = request_id

        val requestBody = GsonParser.getInstance().retrofit.toJson(status)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return requestBody.toRequestBody(type)
    }

    companion object {
        /**
         * Runs on a pool thread for one server report. It looks up the matching local report, then
         * under a lock shared by all tasks decides the report's handling from the server status
         * and the local sync state. It always counts the latch down. It lives in the companion and
         * reaches private members through the passed instance.
         */
        fun processDailyReport(
            dailyReport: DailyReport,
            baseDailyReportRemote: DRRemoteDataSourceImpl,
            exception: DailyReportProject,
            filteredDailyReports: ArrayList<DailyReport>,
            discardedDailyReports: ArrayList<DailyReport>,
            counter: CountDownLatch,
            organizationId: String
        ) {
        try {


            // The owner-specific lookup needs a date, an owner and an owner ID; the project comes
            // from the report, else from the exception project, else an empty string.
            val dailyReportLocal = if (dailyReport.dailyReportDate != null && dailyReport.reportOwner != null &&
                dailyReport.reportOwner?.id != null
            ) {
                baseDailyReportRemote.drLocalDataSource.getDailyReportForStartDate(
                    startDate = dailyReport.dailyReportDate, projectId =
                        dailyReport.project?.projectId ?: (exception.projectId ?: ""), reportOwner = dailyReport.reportOwner?.id!!,
                    organizationId = organizationId
                )
            } else {
                null
            }


            // Falls back to a lookup by date and project without owner when the owner-specific
            // lookup found nothing or was skipped; without a date there is no local report.
            val localDailyReport =
                dailyReportLocal ?: if (dailyReport.dailyReportDate != null) baseDailyReportRemote
                    .drLocalDataSource.getDailyReportForStartDate(
                        startDate = dailyReport.dailyReportDate, projectId =
                            dailyReport.project?.projectId ?: (exception.projectId ?: ""),
                        organizationId = organizationId
                    ) else null

            // The database lookups above run in parallel; only the list updates and the handlers
            // below are serialised on this list object.
            synchronized(filteredDailyReports) {
            // A not_started server report always goes through the not-started handler, and through
            // the unsynced handler too when a local copy exists that is not synced.
            if (dailyReport.dailyReportStatus == "not_started") {

                baseDailyReportRemote.handleNotStartedDailyReport(
                    localDailyReport, dailyReport,
                    exception, filteredDailyReports, discardedDailyReports
                )

                // A null sync status counts as not synced.
                if (localDailyReport != null) {

                    if (localDailyReport.syncStatus == null ||
                        localDailyReport.syncStatus != SyncStatus.SYNCED.status
                    ) {

                        baseDailyReportRemote.handleUnSyncedDailyReport(
                            local = localDailyReport,
                            server = dailyReport,
                            filteredDailyReports = filteredDailyReports,
                            discardedDailyReports = discardedDailyReports
                        )
                    }
                }
            } else {
                // For other statuses without a local copy, nothing is recorded for the report.
                if (localDailyReport != null) {

                    // A synced local copy is left alone unless it lacks the owner the server
                    // report has, in which case its database row is cleared by ID.
                    if (localDailyReport.syncStatus != null &&
                        localDailyReport.syncStatus == SyncStatus.SYNCED.status
                    ) {
                        // a synced local report without owner is replaced by the server one
                        if (dailyReport.reportOwner != null &&
                            localDailyReport.reportOwner == null
                        ) {

                            localDailyReport.id?.let {
                                baseDailyReportRemote.drLocalDataSource.clearDailyReportForID(
                                    reportId = it
                                )
                            }

                        }
                    } else {

                        // A local copy that is not synced is compared against the server report by
                        // status progress.
                        baseDailyReportRemote.handleUnSyncedDailyReport(
                            local = localDailyReport,
                            server = dailyReport,
                            filteredDailyReports = filteredDailyReports,
                            discardedDailyReports = discardedDailyReports
                        )

                    }

                }

            }
            }
        } finally {
            // In finally so the waiting thread is released even if a lookup or a handler throws.
            counter.countDown()
        }
        }
    }

    /**
     * Reconciles a not_started server report with its local copy. With no local copy the server
     * report gets a new ID. When only the server has an owner, the local row is cleared and the
     * local report collected. With equal owners the server report is collected and the local one
     * discarded once. The project is set only in the first two cases.
     */
    private fun handleNotStartedDailyReport(
        local: DailyReport?,
        server: DailyReport, exception: DailyReportProject,
        filteredDailyReports: ArrayList<DailyReport>,
        discardedForReportOwner: ArrayList<DailyReport>
    ) {
        try {
            // Replaces any server ID with a new lowercase UUID.
            if (local == null) {
                server.id = CommonUtils.getRandomUUIDInLowerCase()
            } else if (server.reportOwner != null && local.reportOwner == null) {
                /**the server report has an owner but the local one has none**/
                filteredDailyReports.add(local)
                /**delete from the table because when writting again should not have issues
                 * with composite key constraints**/
                local.id?.let {
                    // The local row is cleared by ID before the report is written again.
                    drLocalDataSource.clearDailyReportForID(reportId = it)
                }

                if (server.id.isNullOrEmpty()) {
                    server.id = CommonUtils.getRandomUUIDInLowerCase()
                }

            } else {
                /**both have the same report owner or both have none**/
                if (local.reportOwner == server.reportOwner) {

                    // Equal owners include both being null.
                    filteredDailyReports.add(server)

                    // Checks by ID so the same local report is not added twice when several server
                    // reports match it.
                    val isDiscardExist = discardedForReportOwner.filter { dr ->
                        dr.id == local.id
                    }.toCollection(ArrayList())

                    if (isDiscardExist.isEmpty()) {
                        discardedForReportOwner.add(local)
                    }

                    // Returns before the project assignment below, so the server report keeps its
                    // current project here.
                    return
                }

                /**report owners differ**/
                if (server.id.isNullOrEmpty()) {
                    // Different owners: the server report only gets an ID if it lacks one, and the
                    // local copy is left untouched.
                    server.id = CommonUtils.getRandomUUIDInLowerCase()
                }

                return
            }

            // Reached only for a missing local copy or the owner case above.
            server.project = exception
        } catch (exception: Exception) {
            // the report is left as it is
        }
    }

    /**
     * Acts only when the local report is not behind the server by status. An owned local report
     * always leads to collecting the server report and discarding the local one. An ownerless
     * local report does so only when its ID equals the server's, and it first takes the server's
     * owner.
     */
    private fun handleUnSyncedDailyReport(
        local: DailyReport,
        server: DailyReport,
        filteredDailyReports: ArrayList<DailyReport>,
        discardedDailyReports: ArrayList<DailyReport>
    ) {

        // Repeats the caller's sync check, so the method is a no-op for synced reports whatever
        // the caller passes.
        if (local.syncStatus != SyncStatus.SYNCED.status) {

            // Example: local in_progress and server in_progress is not behind, so it continues;
            // local in_progress and server submitted is behind, so nothing happens.
            if (isDailyReportAheadOf(local, server)) {

                if (local.reportOwner != null) {
                    // The server report is added before the duplicate check, so it is collected
                    // even when the local one was discarded earlier.
                    filteredDailyReports.add(server)

                    val isFilterExist =
                        discardedDailyReports.filter { dr ->
                            dr.id == local.id
                        }.toCollection(ArrayList())

                    // Skips adding a local report whose ID is already in the discarded list.
                    if (!(isFilterExist.isNullOrEmpty())) {
                        return
                    }

                    discardedDailyReports.add(local)

                } else {

                    // The repeated ahead check always holds here, so only the ID match decides.
                    if (local.id == server.id && isDailyReportAheadOf(local, server)) {

                        filteredDailyReports.add(server)

                        if (server.reportOwner != null) {
                            // The owner is copied into the local object, which is also the object
                            // added to the discarded list below.
                            local.reportOwner = server.reportOwner
                        }

                        val isFilterExist = discardedDailyReports.filter { dr ->
                            dr.id == local.id
                        }.toCollection(ArrayList())

                        if (!(isFilterExist.isNullOrEmpty())) {
                            return
                        }

                        discardedDailyReports.add(local)

                    }

                }

            }

        }
    }

    /**
     * Ranks not_started, in_progress and submitted. It returns false only for the pairs listed
     * below. Equal statuses, a local report already submitted, or any unrecognised status return
     * true.
     */
    private fun isDailyReportAheadOf(local: DailyReport, server: DailyReport): Boolean {
        /**the local report is behind only when the server one has progressed further**/

        if (local.dailyReportStatus == "not_started") {
            // Example: local not_started with server in_progress returns false; local not_started
            // with server not_required returns true.
            if (server.dailyReportStatus == "in_progress" ||
                server.dailyReportStatus == "submitted"
            ) {
                return false
            }
        } else if (local.dailyReportStatus == "in_progress") {
            if (server.dailyReportStatus == "submitted") {
                return false
            }
        }

        // Example: local submitted with server in_progress returns true, since no rule treats a
        // submitted local report as behind.
        return true

    }
}
