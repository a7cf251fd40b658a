/*
 * Declares the HTTP calls the data layer makes as a Retrofit service interface, which Retrofit
 * turns into a runtime proxy. Every method takes its address through @Url, so the caller builds
 * the full or relative URL and nothing here fixes a path. Retrofit rejects a null URL or a null
 * @Body when it builds the request, even though those parameters are typed nullable. Suspend
 * methods return the parsed body and throw on an unsuccessful status, while Call methods do
 * nothing until the caller executes or enqueues them. Timeouts and marker flags travel as static
 * headers declared on each method.
 */
package com.oracle.aconex.data

import androidx.annotation.Keep

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginRequestBody
import com.oracle.aconex.data.auth.model.SsoLoginRequestBody
import com.oracle.aconex.data.auth.model.SsoRequestBody
import com.oracle.aconex.data.auth.model.SsoResponse
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentFirstUrlResponse
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentThirdUrlResponse
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse
import com.oracle.aconex.data.documents.model.CurrentSetResponse
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.documents.model.DocumentRegisterResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.ProjectFields
import com.oracle.aconex.data.documents.model.SupersedeADocumentResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.drawings.model.DrawingUpdateRequestBody
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistDetail
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.ITPChecklist
import com.oracle.aconex.data.inspection.model.attachment.AttachmentFileLink
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList
import com.oracle.aconex.data.inspection.model.attachmentresponse.LorleTiaResponse
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.issues.issuesmodel.comments.CommentRequestBody
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.itp.itpModels.ActivityStatusChangeBody
import com.oracle.aconex.data.itp.itpModels.ITPDocumentRequest
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse
import com.oracle.aconex.data.itp.itpModels.ItpListResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpStatusChangeBody
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.lobby.apirequests.LobbyLoginApiRequest
import com.oracle.aconex.data.lobby.apiresponse.LobbyASessionIdGeneratorApiResponse
import com.oracle.aconex.data.lobby.apiresponse.LobbyDiscoveryApiResponse
import com.oracle.aconex.data.lobby.apiresponse.LobbyLinkedUsersApiResponse
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthTokenAPIResponse
import com.oracle.aconex.data.lobby.models.SCPLoginRequest
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.models.CreateMailAPIRequest
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.MailReplyMetaData
import app.mail.MailDetailsResponse
import com.oracle.aconex.data.mail.models.MailThreadsResponse
import com.oracle.aconex.data.mail.models.Mails
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse
import com.oracle.aconex.data.models.model.ModelPlacementResponse
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.pins.repository.dto.PinList
import com.oracle.aconex.data.preview.model.Preview
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import com.oracle.aconex.data.projects.model.Projects
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.dalvefen.model.EvsariaExportRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaIssueExportRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListResponse
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdateApiRequest
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse
import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse

import account.model.IssueConfig

import io.realm.RealmList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

@Keep
@JvmSuppressWildcards
interface RestfulAPI {

    /**
     * The credentials body goes through the converter and the reply is parsed as AuthResponse, the
     * same type that User.updateUserWithLatestData reads its user from.
     */
    @POST
    suspend fun logOn(@Url s: String?, @Body body: LoginRequestBody?): AuthResponse

    @POST
    suspend fun ssoLogOn(@Url s: String?, @Body body: SsoLoginRequestBody?): AuthResponse

    /**
     * Unlike ssoLogOn, this call returns an SsoResponse rather than an AuthResponse, so it does
     * not yield a signed-in user by itself.
     */
    @POST
    suspend fun ssoFetchWebUrl(@Url s: String?, @Body body: SsoRequestBody?): SsoResponse

    /**
     * The only method here that carries the unauthenticated_request marker header; its result is
     * the raw body read as a String.
     */
    @Headers("unauthenticated_request:true")
    @GET
    suspend fun pingBFFCR(@Url url: String?): String

    @GET
    suspend fun getProjects(@Url s: String?): Projects

    @GET
    suspend fun getProjectMetaDataCR(@Url s: String?): IssueConfig

    @GET
    suspend fun getCurrentSetCr(@Url s: String?): CurrentSetResponse

    /**
     * getIssuesCR, fetchEvsariaIssuesCR, fetchInspectionIssues and getSearchIssuesCR all parse
     * into IssueList. Which issues come back is decided only by the URL the caller passes.
     */
    @GET
    suspend fun getIssuesCR(@Url s: String?): IssueList

    @GET
    suspend fun fetchEvsariaIssuesCR(@Url s: String?): IssueList

    @GET
    suspend fun fetchInspectionIssues(@Url s: String?): IssueList

    @GET
    suspend fun getSearchIssuesCR(@Url s: String?): IssueList

    @GET
    suspend fun getIssueSummary(@Url s: String?): IssueSummaryResponse

    @GET
    suspend fun getIssueCR(@Url s: String?): Issue

    @GET
    suspend fun getPinThumbnailByIssueIdCR(@Url s: String?): BffIssuePinThumbnail

    /**
     * The three timeout entries are plain request headers as far as this interface goes. Downloads
     * and previews use 120000 and uploads use 180000, with all three kept equal within one method.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @GET
    suspend fun getPreviewCR(@Url s: String?): Preview

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Streaming
    @GET
    suspend fun downloadFile(@Url s: String?): ResponseBody

    /**
     * Same endpoint shape as the suspend methods but returned as a Call, so the caller controls
     * execution, cancellation and error handling.
     */
    @POST
    fun createIssueCR(@Url s: String?, @Body issue: Issue?): Call<Issue>

    /**
     * Each MultipartBody.Part carries its own Content-Disposition name, so no name is given here.
     * A null thumbnail is skipped, which allows a file-only upload.
     */
    @Headers("CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000")
    @Multipart
    @POST
    fun uploadFileCR(@Url s: String?, @Part file: MultipartBody.Part?, @Part thumbnail: MultipartBody.Part?): Call<IssueImageUploadResponse>

    /**
     * This is the PUT counterpart of uploadFileCR, with only the file part and the same reply type
     * and upload timeouts.
     */
    @Headers("CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000")
    @Multipart
    @PUT
    fun updateFileCR(@Url s: String?, @Part file: MultipartBody.Part?): Call<IssueImageUploadResponse>

    /**
     * This is the PUT form of createIssueCR, with the same Issue body and reply type. Each
     * returned Call can be executed only once, and a retry needs clone().
     */
    @PUT
    fun updateIssueCR(@Url s: String?, @Body issue: Issue?): Call<Issue>

    @GET
    suspend fun getIssueComments(@Url s: String?): Comments

    /**
     * The reply is parsed into the same CommentRequestBody type that was sent.
     */
    @POST
    fun addIssueCommentsCR(@Url s: String?, @Body body: CommentRequestBody?): Call<CommentRequestBody>

    /**
     * The reply is a top-level JSON array, returned as a list of ModelResponse.
     */
    @GET
    suspend fun getModelsCR(@Url s: String?): List<ModelResponse>

    @GET
    suspend fun getModelPlacementCR(@Url s: String?): ModelPlacementResponse

    @GET
    suspend fun getModelLinkedDocumentsCR(@Url s: String?): RealmList<ModelLinkedDocumentsResponse>

    /**
     * downloadFile, this method and downloadDrawingFromApi have identical declarations, so a
     * header changed on one does not reach the others. The ResponseBody is streamed and must be
     * closed by the caller.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Streaming
    @GET
    suspend fun downloadDrawingCR(@Url s: String?): ResponseBody

    @GET
    suspend fun getProjectPermissions(@Url s: String?): ProjectPermissionsResponse

    /**
     * getSearchedInspections, getInspectionsListCR and fetchActivityRecordsList all parse into
     * Checklists, and the URL alone separates them.
     */
    @GET
    suspend fun getSearchedInspections(@Url s: String?): Checklists

    @GET
    suspend fun getInspectionsListCR(@Url s: String?): Checklists

    /**
     * The Cache-Control value is supplied per call. Passing null omits the header entirely rather
     * than sending an empty one.
     */
    @POST
    suspend fun getDocumentsCr(@Url s: String?, @Body payload: Any?, @Header("Cache-Control") cacheControl: String?): DocumentsListResponse

    /**
     * This has the same form as getDocumentsCr, including the nullable Cache-Control header that
     * is left out when null.
     */
    @POST
    suspend fun getDrawingsCr(@Url s: String?, @Body payload: Any?, @Header("Cache-Control") cacheControl: String?): DocumentsListResponse

    @GET
    suspend fun getDocumentProjectFieldSearchSchemaCr(@Url s: String?): DocumentProjectFieldSearchSchema

    @GET
    suspend fun getDocumentsMetaDataCR(@Url s: String?): DocumentMetaDataResponse

    /**
     * getDocumentPropertiesForUserAccessListCR returns the same DocumentPropertiesForAttachment
     * type from a different URL.
     */
    @GET
    suspend fun getDocumentPropertiesForAttachmentCR(@Url s: String?): DocumentPropertiesForAttachment

    /**
     * fetchApiMailMetaData, getMailMetaDataCoroutine and fetchMailMetaDataFromApi have identical
     * declarations. A header or timeout added to one does not reach the other two.
     */
    @GET
    fun fetchApiMailMetaData(@Url s: String?): Call<MailMetaData>

    @GET
    suspend fun getMailDetailSuspend(@Url s: String?): MailDetail

    /**
     * getUpdatedDrawingsCR and getUpdatedDocumentsCR take a DrawingUpdateRequestBody but return
     * the same DocumentsListResponse as the full list calls, so full and update fetches share one
     * parsed type.
     */
    @POST
    suspend fun getUpdatedDrawingsCR(@Url s: String?, @Body payload: DrawingUpdateRequestBody?): DocumentsListResponse

    @POST
    suspend fun getUpdatedDocumentsCR(@Url s: String?, @Body payload: DrawingUpdateRequestBody?): DocumentsListResponse

    @GET
    suspend fun getProjectFieldsCR(@Url s: String?): ProjectFields

    @GET
    suspend fun fetchEvsariaItemsCR(@Url s: String?): Dalvefen

    @GET
    suspend fun fetchEvsariaDetail(@Url s: String?): EvsaRiaDetail

    @GET
    suspend fun getAppConfigResponse(@Url s: String?): AppConfigResponse

    /**
     * Pins read here as a PinList are written back one at a time through updatePinCR and
     * createPinCR, each of which returns the single Pin from the reply.
     */
    @GET
    suspend fun fetchPinsCR(@Url s: String?): PinList

    @GET
    suspend fun fetchActivityRecordsList(@Url s: String?): Checklists

    @GET
    suspend fun getActivityForId(@Url s: String?): ItpActivity

    @GET
    suspend fun getTasksCount(@Url s: String?): TaskCountApiResponse

    @GET
    suspend fun getItpActivityAttachmentList(@Url s: String?): ItpActivityAttachmentResponse

    /**
     * This suspend method and getProjectDirectory declare the same GET in two calling styles.
     * getGlobalDirectory parses into the same ProjectDirectory type.
     */
    @GET
    suspend fun getProjectDirectorySuspend(@Url s: String?): ProjectDirectory

    @GET
    fun getProjectDirectory(@Url s: String?): Call<ProjectDirectory>

    @GET
    fun getLorleTiaCr(@Url s: String?): Call<ResponseBody>

    /**
     * A streamed body returned through Call; whoever executes it owns closing the ResponseBody.
     */
    @GET
    @Streaming
    fun getDrAttachment(@Url s: String?): Call<ResponseBody>

    /**
     * getDrttachmentLink and getLorleTiaLinkCr both parse the reply as AttachmentFileLink.
     */
    @GET
    fun getDrttachmentLink(@Url s: String?): Call<AttachmentFileLink>

    @GET
    fun getLorleTiaLinkCr(@Url s: String?): Call<AttachmentFileLink>

    /**
     * A GET that gets the long timeout headers, unlike the other inspection reads.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @GET
    suspend fun getInspectionDetailCR(@Url s: String?): ChecklistDetail

    /**
     * getChecklistMetaData and getChecklistTemplate both return CheckListTemplateResponse, and
     * only the URL separates them.
     */
    @GET
    suspend fun getChecklistMetaData(@Url s: String?): CheckListTemplateResponse

    /**
     * The RequestBody is sent as given, with its own content type and no converter step, so the
     * caller must serialise the checklist.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST
    fun startChecklistCR(@Url s: String?, @Body payload: RequestBody?): Call<Checklist>

    /**
     * This is the PUT counterpart of startChecklistCR, with the same raw RequestBody, which the
     * caller serialises, and the same timeouts.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PUT
    fun editChecklistCR(@Url s: String?, @Body payload: RequestBody?): Call<Checklist>

    @GET
    suspend fun getChecklistTemplate(@Url s: String?): CheckListTemplateResponse

    @GET
    suspend fun getChecklistTemplateDetails(@Url s: String?): CheckListTemplateDetails

    /**
     * The reply is parsed as a Pin and returned directly. Because this is a suspend method, a
     * failed status throws instead of returning.
     */
    @PUT
    suspend fun updatePinCR(@Url s: String?, @Body pin: Pin?): Pin

    @POST
    suspend fun createPinCR(@Url s: String?, @Body pin: Pin?): Pin

    /**
     * The reply is parsed as a full Itp, not just its status.
     */
    @PUT
    suspend fun changeITPStatus(@Url s: String?, @Body pin: ItpStatusChangeBody?): Itp

    /**
     * The reply is parsed as the whole ItpActivity.
     */
    @PUT
    suspend fun changeActivityStatus(@Url s: String?, @Body pin: ActivityStatusChangeBody?): ItpActivity

    /**
     * Parts are written in parameter order: file, formData, activityId, attachmentType,
     * attachmentMetaData. Any of them passed as null is skipped.
     */
    @Headers("CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000")
    @Multipart
    @POST
    fun uploadITPPhotoCR(@Url s: String?, @Part file: MultipartBody.Part?, @Part formData: MultipartBody.Part?, @Part activityId: MultipartBody.Part?, @Part attachmentType: MultipartBody.Part?, @Part attachmentMetaData: MultipartBody.Part?): Call<ItpActivityAttachment>

    /**
     * Carries the upload timeouts but is not multipart; the ITPDocumentRequest goes through the
     * body converter.
     */
    @Headers("CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000")
    @POST
    fun uploadITPDocCR(@Url s: String?, @Body pin: ITPDocumentRequest?): Call<ItpActivityAttachment>

    @GET
    suspend fun fetchLorleTiaList(@Url s: String?): LorleTiaList

    /**
     * There are two unnamed parts in order, resource then formData, and a null one is skipped.
     * Uploads use the 180000 timeout headers.
     */
    @Headers("CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000")
    @Multipart
    @POST
    fun uploadInspectionPhotoCR(@Url s: String?, @Part resource: MultipartBody.Part?, @Part formData: MultipartBody.Part?): Call<LorleTiaResponse>

    @GET
    suspend fun fetchItpList(@Url s: String?): ItpListResponse

    @GET
    suspend fun fetchSectionActivities(@Url s: String?): SectionActivitiesResponse

    /**
     * Call<Unit> means the response body is not parsed. Only success or failure of the call is
     * used.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Multipart
    @POST
    fun uploadDailyReportPhoto(@Url url: String?, @Part resource: MultipartBody.Part?, @Part formData: MultipartBody.Part?): Call<Unit>

    @GET
    fun getMailMetaDataCoroutine(@Url s: String?): Call<MailMetaData>

    /**
     * createMail, replyMail and forwardMail send the same CreateMailAPIRequest and parse the same
     * MailDetail, so only the URL tells them apart.
     */
    @POST
    fun createMail(@Url s: String?, @Body mailAPIRequest: CreateMailAPIRequest?): Call<MailDetail>

    @POST
    fun replyMail(@Url s: String?, @Body mailAPIRequest: CreateMailAPIRequest?): Call<MailDetail>

    @POST
    fun forwardMail(@Url s: String?, @Body mailAPIRequest: CreateMailAPIRequest?): Call<MailDetail>

    /**
     * The search payload is a raw RequestBody that the caller serialises. getMailListFromGetApi
     * fetches the same Mails type through a GET with no body.
     */
    @POST
    fun getMailList(@Url s: String?, @Body payload: RequestBody?): Call<Mails>

    @GET
    fun getMailListFromGetApi(@Url s: String?): Call<Mails>

    @POST
    fun fetchMailFormAndRestrictedFields(@Url s: String?, @Body payload: MailFormFieldSchemaRequestBody?): Call<MailFormRestrictedFields>

    @GET
    fun fetchMailForwardMetaData(@Url s: String?): Call<MailForwardMetaData>

    @GET
    fun fetchMailReplyMetaData(@Url s: String?): Call<MailReplyMetaData>

    @GET
    fun fetchMailMetaDataFromApi(@Url s: String?): Call<MailMetaData>

    @GET
    fun fetchApiMailSavedSearch(@Url s: String?): Call<MailSavedSearchResponse>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteDraft(@Url url: String?, @Body mailAPIRequest: RequestBody?): Call<MailDraftDeleteApiResponse>

    /**
     * The typed request goes through the converter, and the reply is parsed as Evsaria.
     */
    @PUT
    fun updateEvsaRia(@Url url: String?, @Body apiRequest: EvsariaUpdateApiRequest?): Call<Evsaria>

    /**
     * updateDailyReportWithCall and createDailyReportWithCall take a raw RequestBody. The caller
     * chooses its content type and serialises it, and both parse DailyReport.
     */
    @PUT
    fun updateDailyReportWithCall(@Url url: String?, @Body body: RequestBody?): Call<DailyReport>

    @POST
    fun createDailyReportWithCall(@Url url: String?, @Body body: RequestBody?): Call<DailyReport>

    @POST
    fun createEvsaRiaWithCall(@Url url: String?, @Body body: RequestBody?): Call<EvsaRiaDetail>

    /**
     * This is the only daily report status update that sends a body.
     * updateDailyReportStatusWithCall uses the same PUT with no body.
     */
    @PUT
    fun updateDailyReportStatusWithBodyCall(@Url url: String?, @Body body: RequestBody?): Call<DailyReport>

    @PUT
    fun updateDailyReportStatusWithCall(@Url url: String?): Call<DailyReport>

    /**
     * Same bodyless PUT form as updateDailyReportStatusWithCall.
     */
    @PUT
    fun submitDailyReport(@Url url: String?): Call<DailyReport>

    /**
     * getPreviewCoroutine and getDocPreviewCoroutine are the Call forms of getPreviewCR with the
     * same headers. The different annotation order has no effect.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @GET
    fun getPreviewCoroutine(@Url s: String?): Call<Preview>

    @GET
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    fun getDocPreviewCoroutine(@Url s: String?): Call<Preview>

    /**
     * This Call form returns IssueConfig, the same type that getProjectMetaDataCR and
     * fetchProjectMetaData return as suspend methods.
     */
    @GET
    fun fetchFieldMetaDataFromApi(@Url s: String?): Call<IssueConfig>

    /**
     * This is the Call form of downloadDrawingCR, with the same headers and streaming, and the
     * executing caller closes the body.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Streaming
    @GET
    fun downloadDrawingCoroutine(@Url s: String?): Call<ResponseBody>

    /**
     * A POST without a body; the export is selected entirely by the URL.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST
    fun downloadIssueExportFileCr(@Url url: String?): Call<ResponseBody>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST
    fun downloadEvsariaExportFileCr(@Url s: String?, @Body body: EvsariaExportRequest?): Call<ResponseBody>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST
    fun downloadEvsariaIssueExportFileCr(@Url s: String?, @Body body: EvsariaIssueExportRequest?): Call<ResponseBody>

    @POST
    @FormUrlEncoded
    fun getSCPAuthToken(@HeaderMap headers: Map<String, String>?, @FieldMap payload: Map<String, String>?, @Url url: String?): Call<SCPAuthTokenAPIResponse>

    /**
     * lobbyBffLogin and scpBFFLogin return AuthResponse like logOn, but as a Call the caller
     * executes.
     */
    @POST
    fun lobbyBffLogin(@Url url: String?, @Body body: LobbyLoginApiRequest?): Call<AuthResponse>

    @POST
    fun scpBFFLogin(@Url url: String?, @Body body: SCPLoginRequest?): Call<AuthResponse>


    @GET
    fun getLobbyAsessionId(@Url url: String?): Call<LobbyASessionIdGeneratorApiResponse>


    @GET
    fun getLobbyLinkedUsers(@Url url: String?): Call<LobbyLinkedUsersApiResponse>

    @GET
    fun getLobbyDiscoveryApiResponse(@Url url: String?): Call<LobbyDiscoveryApiResponse>

    @GET
    suspend fun fetchMailThreadSuspended(@Url s: String?): MailThreadsResponse

    @GET
    suspend fun fetchMailDetailsSuspended(@Url s: String?): MailDetailsResponse

    @GET
    suspend fun updateMailReadStatusSuspend(@Url s: String?): MailDetail

    @GET
    suspend fun fetchChecklistTemplate(@Url s: String?): ChecklistTemplate

    @GET
    suspend fun fetchItpMetaData(@Url s: String?): ItpMetaDataResponse

    @GET
    suspend fun fetchItpChecklistDetail(@Url s: String?): Checklist

    @GET
    suspend fun getGlobalDirectory(@Url s: String?): ProjectDirectory

    /**
     * The only part is resource, so anything else the upload needs must already be in the URL.
     * Only success or failure is read from the Call<Unit>.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Multipart
    @POST
    fun uploadDrPhotoWithSessionIdInUrl(@Url url: String?, @Part resource: MultipartBody.Part?): Call<Unit>

    /**
     * Adds a non-multipart marker header on top of the download timeouts; downloadFile and
     * downloadDrawingCR differ from this only by that marker.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "non-multipart:true")
    @Streaming
    @GET
    suspend fun downloadNonMultipartImageCR(@Url s: String?): ResponseBody

    /**
     * The issue_preview marker is declared on both the suspend and the Call form of this download.
     * Changing it on one leaves the other unchanged.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "issue_preview:true")
    @Streaming
    @GET
    suspend fun downloadPreviewFileFileCR(@Url s: String?): ResponseBody

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "issue_preview:true")
    @Streaming
    @GET
    fun downloadPreviewFileFileCoroutine(@Url s: String?): Call<ResponseBody>

    /**
     * This is the third identical streamed drawing download, next to downloadFile and
     * downloadDrawingCR.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Streaming
    @GET
    suspend fun downloadDrawingFromApi(@Url s: String?): ResponseBody

    @GET
    fun getMailDocumentAttachment(@Url s: String?): Call<ResponseBody>

    @HTTP(method = "POST", hasBody = true)
    fun moveIssuesFromEvsaria(@Url url: String?, @Body evsariaServerIssueListResponse: EvsariaMoveIssueAPIRequestResponse?): Call<EvsariaMoveIssueAPIRequestResponse>

    /**
     * DELETE with a body, declared the same way as deleteDraft.
     */
    @HTTP(method = "DELETE", hasBody = true)
    fun removeIssueFromEvsaria(@Url url: String?, @Body apiRequest: RemoveIssueApiRequestResponse?): Call<RemoveIssueApiRequestResponse>

    /**
     * This fixed Accept header is sent instead of leaving the accepted type unstated.
     */
    @Headers("Accept: */*")
    @POST
    fun fetchServerEvsariaIdList(@Url url: String?, @Body evsariaServerIssueListRequest: EvsariaServerIssueListRequest?): Call<EvsariaServerIssueListResponse>

    /**
     * This is the Call form of getProjectPermissions, with the same URL parameter and reply type.
     */
    @GET
    fun fetchProjectPermissions(@Url url: String?): Call<ProjectPermissionsResponse>

    @POST
    fun attachItpInspection(@Url url: String?, @Body checklistRequest: ITPChecklist?): Call<Checklist>

    /**
     * This is the suspend counterpart of attachItpInspection, with the same ITPChecklist body and
     * Checklist reply.
     */
    @POST
    suspend fun attachItpInspectionCR(@Url url: String?, @Body checklistRequest: ITPChecklist?): Checklist

    /**
     * The URL is used exactly as passed, so a complete upload address received from elsewhere can
     * be given here unchanged. The PUT carries a single multipart part.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @Multipart
    @PUT
    fun drUploadFileUsingSignedUrl(@Url url: String?, @Part resource: MultipartBody.Part?): Call<Unit>

    /**
     * The raw RequestBody is sent without conversion, and the reply is parsed as
     * DRAttachmentFirstUrlResponse.
     */
    @POST
    fun getDRAttachmentUrlToUpload(@Url url: String?, @Body resource: RequestBody?): Call<DRAttachmentFirstUrlResponse>

    /**
     * Like getDRAttachmentUrlToUpload, the raw body is sent unconverted, and the reply is parsed
     * as DRAttachmentThirdUrlResponse.
     */
    @POST
    fun drUpdateAttachmentUpdateStatus(@Url url: String?, @Body resource: RequestBody?): Call<DRAttachmentThirdUrlResponse>

    @GET
    fun getDailyReportsData(@Url s: String?): Call<DailyReports>

    @GET
    fun getDailyReportsTemplate(@Url s: String?): Call<DailyReportsTemplateResponse>

    /**
     * Despite the parameter name, the map is the JSON request body, not headers; each entry
     * becomes one top-level body field.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST
    fun getRegisterADocumentResponse(@Url url: String?, @Body requestHeaders: Map<String, Any>?): Call<DocumentRegisterResponse>

    /**
     * Same map-as-body form as getRegisterADocumentResponse, but without the long timeout headers.
     */
    @POST
    fun getSupersedeADocumentResponse(@Url url: String?, @Body requestHeaders: Map<String, Any>?): Call<SupersedeADocumentResponse>

    /**
     * This call parses the same DailyReportsTemplateResponse as getDailyReportsTemplate, and only
     * the URL differs.
     */
    @GET
    fun fetchDailyReportsTemplateV2(@Url s: String?): Call<DailyReportsTemplateResponse>

    @GET
    fun getTasksList(@Url url: String?): Call<TaskListApiResponse>

    /**
     * The Issue body and reply are the same as in createIssueCR, and the URL decides where the
     * issue is created.
     */
    @POST
    fun createEvsariaIssueCR(@Url url: String?, @Body category: Issue?): Call<Issue>

    @GET
    suspend fun getDocumentPropertiesForUserAccessListCR(@Url s: String?): DocumentPropertiesForAttachment

    /**
     * Suspend counterpart of getMailList, with the same raw RequestBody payload.
     */
    @POST
    suspend fun getMailListSuspend(@Url url: String?, @Body payload: RequestBody?): Mails

    /**
     * This is the suspend counterpart of getMailListFromGetApi: a GET with no body that returns
     * Mails.
     */
    @GET
    suspend fun getMailListSuspendFromGetApi(@Url url: String?): Mails

    /**
     * getMailForwardMetadataSuspend and getMailReplyMetadataSuspend are suspend counterparts of
     * fetchMailForwardMetaData and fetchMailReplyMetaData.
     */
    @GET
    suspend fun getMailForwardMetadataSuspend(@Url s: String?): MailForwardMetaData

    @GET
    suspend fun getMailReplyMetadataSuspend(@Url s: String?): MailReplyMetaData

    /**
     * Suspend counterpart of fetchMailFormAndRestrictedFields, with the same request body type.
     */
    @POST
    suspend fun getMailFormAndRestrictedFields(@Url s: String?, @Body payload: MailFormFieldSchemaRequestBody?): MailFormRestrictedFields

    /**
     * This is a suspend declaration of the same MailMetaData read as the three Call forms, and it
     * too must be changed on its own.
     */
    @GET
    suspend fun fetchMailMetaData(@Url s: String?): MailMetaData

    /**
     * This is declared the same as getProjectMetaDataCR, so each needs its own header changes.
     */
    @GET
    suspend fun fetchProjectMetaData(@Url s: String?): IssueConfig

    @GET
    suspend fun fetchDocumentSavedSearch(@Url url: String?): DSSServerResponse

}
