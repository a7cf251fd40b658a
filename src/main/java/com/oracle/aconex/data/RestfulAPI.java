package com.oracle.aconex.data;

import androidx.annotation.Keep;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.auth.model.AuthResponse;
import com.oracle.aconex.data.auth.model.LoginRequestBody;
import com.oracle.aconex.data.auth.model.SsoLoginRequestBody;
import com.oracle.aconex.data.auth.model.SsoRequestBody;
import com.oracle.aconex.data.auth.model.SsoResponse;
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentFirstUrlResponse;
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentThirdUrlResponse;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReports;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateResponse;
import com.oracle.aconex.data.documents.model.CurrentSetResponse;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema;
import com.oracle.aconex.data.documents.model.DocumentRegisterResponse;
import com.oracle.aconex.data.documents.model.DocumentsListResponse;
import com.oracle.aconex.data.documents.model.ProjectFields;
import com.oracle.aconex.data.documents.model.SupersedeADocumentResponse;
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse;
import com.oracle.aconex.data.drawings.model.DrawingUpdateRequestBody;
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails;
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.inspection.model.ChecklistDetail;
import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.Checklists;
import com.oracle.aconex.data.inspection.model.ITPChecklist;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentFileLink;
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList;
import com.oracle.aconex.data.inspection.model.attachmentresponse.LorleTiaResponse;
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse;
import com.oracle.aconex.data.issues.issuesmodel.IssueList;
import com.oracle.aconex.data.issues.issuesmodel.comments.CommentRequestBody;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments;
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse;
import com.oracle.aconex.data.itp.itpModels.ActivityStatusChangeBody;
import com.oracle.aconex.data.itp.itpModels.ITPDocumentRequest;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse;
import com.oracle.aconex.data.itp.itpModels.ItpListResponse;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse;
import com.oracle.aconex.data.itp.itpModels.ItpStatusChangeBody;
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse;
import com.oracle.aconex.data.lobby.apirequests.LobbyLoginApiRequest;
import com.oracle.aconex.data.lobby.apiresponse.LobbyASessionIdGeneratorApiResponse;
import com.oracle.aconex.data.lobby.apiresponse.LobbyDiscoveryApiResponse;
import com.oracle.aconex.data.lobby.apiresponse.LobbyLinkedUsersApiResponse;
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthTokenAPIResponse;
import com.oracle.aconex.data.lobby.models.SCPLoginRequest;
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse;
import com.oracle.aconex.data.mail.models.CreateMailAPIRequest;
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.MailThreadsResponse;
import com.oracle.aconex.data.mail.models.Mails;
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.pins.repository.dto.Pin;
import com.oracle.aconex.data.pins.repository.dto.PinList;
import com.oracle.aconex.data.preview.model.Preview;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import com.oracle.aconex.data.projects.model.Projects;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaExportRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaIssueExportRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse;
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListResponse;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdateApiRequest;
import com.oracle.aconex.data.dalvefen.model.Dalvefen;
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse;
import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse;
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;

import kotlin.Unit;

import account.model.IssueConfig;

import coroutines.context.Continuation;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@Keep
public interface RestfulAPI {

    @POST
    Object logOn(@Url String s, @Body LoginRequestBody body, Continuation<? super AuthResponse> continuation);

    @POST
    Object ssoLogOn(@Url String s, @Body SsoLoginRequestBody body, Continuation<? super AuthResponse> continuation);

    @POST
    Object ssoFetchWebUrl(@Url String s, @Body SsoRequestBody body, Continuation<? super SsoResponse> continuation);

    /**
     * The only method here that carries the unauthenticated_request marker header; its result is
     * the raw body read as a String.
     */
    @Headers("unauthenticated_request:true")
    @GET
    Object pingBFFCR(@Url String url, Continuation<? super String> continuation);

    @GET
    Object getProjects(@Url String s, Continuation<? super Projects> continuation);

    @GET
    Object getProjectMetaDataCR(@Url String s, Continuation<? super IssueConfig> continuation);

    @GET
    Object getCurrentSetCr(@Url String s, Continuation<? super CurrentSetResponse> continuation);

    @GET
    Object getIssuesCR(@Url String s, Continuation<? super IssueList> continuation);

    @GET
    Object fetchEvsariaIssuesCR(@Url String s, Continuation<? super IssueList> continuation);

    @GET
    Object fetchInspectionIssues(@Url String s, Continuation<? super IssueList> continuation);

    @GET
    Object getSearchIssuesCR(@Url String s, Continuation<? super IssueList> continuation);

    @GET
    Object getIssueSummary(@Url String s, Continuation<? super IssueSummaryResponse> continuation);

    @GET
    Object getIssueCR(@Url String s, Continuation<? super Issue> continuation);

    @GET
    Object getPinThumbnailByIssueIdCR(@Url String s, Continuation<? super BffIssuePinThumbnail> continuation);

    /**
     * The three timeout entries are plain request headers as far as this interface goes. Downloads
     * and previews use 120000 and uploads use 180000, with all three kept equal within one method.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @GET
    Object getPreviewCR(@Url String s, Continuation<? super Preview> continuation);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Streaming
    @GET
    Object downloadFile(@Url String s, Continuation<? super ResponseBody> continuation);

    /**
     * Same endpoint shape as the suspend methods but returned as a Call, so the caller controls
     * execution, cancellation and error handling.
     */
    @POST
    Call<Issue> createIssueCR(@Url String s, @Body Issue issue);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @Multipart
    @POST
    Call<IssueImageUploadResponse> uploadFileCR(@Url String s, @Part MultipartBody.Part file, @Part MultipartBody.Part thumbnail);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @Multipart
    @PUT
    Call<IssueImageUploadResponse> updateFileCR(@Url String s, @Part MultipartBody.Part file);

    @PUT
    Call<Issue> updateIssueCR(@Url String s, @Body Issue issue);

    @GET
    Object getIssueComments(@Url String s, Continuation<? super Comments> continuation);

    @POST
    Call<CommentRequestBody> addIssueCommentsCR(@Url String s, @Body CommentRequestBody body);

    @GET
    Object getModelsCR(@Url String s, Continuation<? super List<? extends ModelResponse>> continuation);

    @GET
    Object getModelPlacementCR(@Url String s, Continuation<? super ModelPlacementResponse> continuation);

    @GET
    Object getModelLinkedDocumentsCR(@Url String s, Continuation<? super RealmList<ModelLinkedDocumentsResponse>> continuation);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Streaming
    @GET
    Object downloadDrawingCR(@Url String s, Continuation<? super ResponseBody> continuation);

    @GET
    Object getProjectPermissions(@Url String s, Continuation<? super ProjectPermissionsResponse> continuation);

    @GET
    Object getSearchedInspections(@Url String s, Continuation<? super Checklists> continuation);

    @GET
    Object getInspectionsListCR(@Url String s, Continuation<? super Checklists> continuation);

    /**
     * The Cache-Control value is supplied per call. Passing null omits the header entirely rather
     * than sending an empty one.
     */
    @POST
    Object getDocumentsCr(@Url String s, @Body Object payload,@Header("Cache-Control") String cacheControl,
                          Continuation<? super DocumentsListResponse> continuation);

    @POST
    Object getDrawingsCr(@Url String s, @Body Object payload,@Header("Cache-Control") String cacheControl,
                         Continuation<? super DocumentsListResponse> continuation);

    @GET
    Object getDocumentProjectFieldSearchSchemaCr(@Url String s, Continuation<? super DocumentProjectFieldSearchSchema> continuation);

    @GET
    Object getDocumentsMetaDataCR(@Url String s, Continuation<? super DocumentMetaDataResponse> continuation);

    @GET
    Object getDocumentPropertiesForAttachmentCR(@Url String s, Continuation<? super DocumentPropertiesForAttachment> continuation);

    /**
     * fetchApiMailMetaData, getMailMetaDataCoroutine and fetchMailMetaDataFromApi have identical
     * declarations. A header or timeout added to one does not reach the other two.
     */
    @GET
    Call<MailMetaData> fetchApiMailMetaData(@Url String s);

    @GET
    Object getMailDetailSuspend(@Url String s, Continuation<? super MailDetail> continuation);

    @POST
    Object getUpdatedDrawingsCR(@Url String s, @Body DrawingUpdateRequestBody payload, Continuation<? super DocumentsListResponse> continuation);

    @POST
    Object getUpdatedDocumentsCR(@Url String s, @Body DrawingUpdateRequestBody payload, Continuation<? super DocumentsListResponse> continuation);

    @GET
    Object getProjectFieldsCR(@Url String s, Continuation<? super ProjectFields> continuation);

    @GET
    Object fetchEvsariaItemsCR(@Url String s, Continuation<? super Dalvefen> continuation);

    @GET
    Object fetchEvsariaDetail(@Url String s, Continuation<? super EvsaRiaDetail> continuation);

    @GET
    Object getAppConfigResponse(@Url String s, Continuation<? super AppConfigResponse> continuation);

    @GET
    Object fetchPinsCR(@Url String s, Continuation<? super PinList> continuation);

    @GET
    Object fetchActivityRecordsList(@Url String s, Continuation<? super Checklists> continuation);

    @GET
    Object getActivityForId(@Url String s, Continuation<? super ItpActivity> continuation);

    @GET
    Object getTasksCount(@Url String s, Continuation<? super TaskCountApiResponse> continuation);

    @GET
    Object getItpActivityAttachmentList(@Url String s, Continuation<? super ItpActivityAttachmentResponse> continuation);

    @GET
    Object getProjectDirectorySuspend(@Url String s, Continuation<? super ProjectDirectory> continuation);

    @GET
    Call<ProjectDirectory> getProjectDirectory(@Url String s);

    @GET
    Call<ResponseBody> getLorleTiaCr(@Url String s);

    /**
     * A streamed body returned through Call; whoever executes it owns closing the ResponseBody.
     */
    @GET
    @Streaming
    Call<ResponseBody> getDrAttachment(@Url String s);

    @GET
    Call<AttachmentFileLink> getDrttachmentLink(@Url String s);

    @GET
    Call<AttachmentFileLink> getLorleTiaLinkCr(@Url String s);

    /**
     * A GET that gets the long timeout headers, unlike the other inspection reads.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @GET
    Object getInspectionDetailCR(@Url String s, Continuation<? super ChecklistDetail> continuation);

    @GET
    Object getChecklistMetaData(@Url String s, Continuation<? super CheckListTemplateResponse> continuation);

    /**
     * The RequestBody is sent as given, with its own content type and no converter step, so the
     * caller must serialise the checklist.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST
    Call<Checklist> startChecklistCR(@Url String s, @Body RequestBody payload);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @PUT
    Call<Checklist> editChecklistCR(@Url String s, @Body RequestBody payload);

    @GET
    Object getChecklistTemplate(@Url String s, Continuation<? super CheckListTemplateResponse> continuation);

    @GET
    Object getChecklistTemplateDetails(@Url String s, Continuation<? super CheckListTemplateDetails> continuation);

    @PUT
    Object updatePinCR(@Url String s, @Body Pin pin, Continuation<? super Pin> continuation);

    @POST
    Object createPinCR(@Url String s, @Body Pin pin, Continuation<? super Pin> continuation);

    @PUT
    Object changeITPStatus(@Url String s, @Body ItpStatusChangeBody pin, Continuation<? super Itp> continuation);

    @PUT
    Object changeActivityStatus(@Url String s, @Body ActivityStatusChangeBody pin, Continuation<? super ItpActivity> continuation);

    /**
     * Parts are written in parameter order: file, formData, activityId, attachmentType,
     * attachmentMetaData. Any of them passed as null is skipped.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @Multipart
    @POST
    Call<ItpActivityAttachment> uploadITPPhotoCR(@Url String s,
                            @Part MultipartBody.Part file,
                            @Part MultipartBody.Part formData,
                            @Part MultipartBody.Part activityId,
                            @Part MultipartBody.Part attachmentType,
                            @Part MultipartBody.Part attachmentMetaData);

    /**
     * Carries the upload timeouts but is not multipart; the ITPDocumentRequest goes through the
     * body converter.
     */
    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @POST
    Call<ItpActivityAttachment> uploadITPDocCR(@Url String s, @Body ITPDocumentRequest pin);

    @GET
    Object fetchLorleTiaList(@Url String s, Continuation<? super LorleTiaList> continuation);

    @Headers({"CONNECT_TIMEOUT:180000", "READ_TIMEOUT:180000", "WRITE_TIMEOUT:180000"})
    @Multipart
    @POST
    Call<LorleTiaResponse> uploadInspectionPhotoCR(@Url String s,
                                   @Part MultipartBody.Part resource,
                                   @Part MultipartBody.Part formData);

    @GET
    Object fetchItpList(@Url String s, Continuation<? super ItpListResponse> continuation);

    @GET
    Object fetchSectionActivities(@Url String s, Continuation<? super SectionActivitiesResponse> continuation);

    /**
     * Call<Unit> means the response body is not parsed. Only success or failure of the call is
     * used.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @POST
    Call<Unit> uploadDailyReportPhoto(@Url String url, @Part MultipartBody.Part resource, @Part MultipartBody.Part formData);

    @GET
    Call<MailMetaData> getMailMetaDataCoroutine(@Url String s);

    @POST
    Call<MailDetail> createMail(@Url String s, @Body CreateMailAPIRequest mailAPIRequest);

    @POST
    Call<MailDetail> replyMail(@Url String s, @Body CreateMailAPIRequest mailAPIRequest);

    @POST
    Call<MailDetail> forwardMail(@Url String s, @Body CreateMailAPIRequest mailAPIRequest);

    @POST
    Call<Mails> getMailList(@Url String s, @Body RequestBody payload);

    @GET
    Call<Mails> getMailListFromGetApi(@Url String s);

    @POST
    Call<MailFormRestrictedFields> fetchMailFormAndRestrictedFields(@Url String s, @Body MailFormFieldSchemaRequestBody payload);

    @GET
    Call<MailForwardMetaData> fetchMailForwardMetaData(@Url String s);

    @GET
    Call<MailReplyMetaData> fetchMailReplyMetaData(@Url String s);

    @GET
    Call<MailMetaData> fetchMailMetaDataFromApi(@Url String s);

    @GET
    Call<MailSavedSearchResponse> fetchApiMailSavedSearch(@Url String s);

    @HTTP(method = "DELETE", hasBody = true)
    Call<MailDraftDeleteApiResponse> deleteDraft(@Url String url, @Body RequestBody mailAPIRequest);

    @PUT
    Call<Evsaria> updateEvsaRia(@Url String url, @Body EvsariaUpdateApiRequest apiRequest);

    @PUT
    Call<DailyReport> updateDailyReportWithCall(@Url String url, @Body RequestBody body);

    @POST
    Call<DailyReport> createDailyReportWithCall(@Url String url, @Body RequestBody body);

    @POST
    Call<EvsaRiaDetail> createEvsaRiaWithCall(@Url String url, @Body RequestBody body);

    @PUT
    Call<DailyReport> updateDailyReportStatusWithBodyCall(@Url String url, @Body RequestBody body);

    @PUT
    Call<DailyReport> updateDailyReportStatusWithCall(@Url String url);

    /**
     * Same bodyless PUT form as updateDailyReportStatusWithCall.
     */
    @PUT
    Call<DailyReport> submitDailyReport(@Url String url);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @GET
    Call<Preview> getPreviewCoroutine(@Url String s);

    @GET
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    Call<Preview> getDocPreviewCoroutine(@Url String s);

    @GET
    Call<IssueConfig> fetchFieldMetaDataFromApi(@Url String s);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Streaming
    @GET
    Call<ResponseBody> downloadDrawingCoroutine(@Url String s);

    /**
     * A POST without a body; the export is selected entirely by the URL.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST
    Call<ResponseBody> downloadIssueExportFileCr(@Url String url);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST
    Call<ResponseBody> downloadEvsariaExportFileCr(@Url String s, @Body EvsariaExportRequest body);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST
    Call<ResponseBody> downloadEvsariaIssueExportFileCr(@Url String s, @Body EvsariaIssueExportRequest body);

    @POST
    @FormUrlEncoded
    Call<SCPAuthTokenAPIResponse> getSCPAuthToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> payload, @Url String url);

    @POST
    Call<AuthResponse> lobbyBffLogin(@Url String url, @Body LobbyLoginApiRequest body);

    @POST
    Call<AuthResponse> scpBFFLogin(@Url String url, @Body SCPLoginRequest body);


    @GET
    Call<LobbyASessionIdGeneratorApiResponse> getLobbyAsessionId(@Url String url);


    @GET
    Call<LobbyLinkedUsersApiResponse> getLobbyLinkedUsers(@Url String url);

    @GET
    Call<LobbyDiscoveryApiResponse> getLobbyDiscoveryApiResponse(@Url String url);

    @GET
    Object fetchMailThreadSuspended(@Url String s, Continuation<? super MailThreadsResponse> continuation);

    @GET
    Object updateMailReadStatusSuspend(@Url String s, Continuation<? super MailDetail> continuation);

    @GET
    Object fetchChecklistTemplate(@Url String s, Continuation<? super ChecklistTemplate> continuation);

    @GET
    Object fetchItpMetaData(@Url String s, Continuation<? super ItpMetaDataResponse> continuation);

    @GET
    Object fetchItpChecklistDetail(@Url String s, Continuation<? super Checklist> continuation);

    @GET
    Object getGlobalDirectory(@Url String s, Continuation<? super ProjectDirectory> continuation);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @POST
    Call<Unit> uploadDrPhotoWithSessionIdInUrl(@Url String url, @Part MultipartBody.Part resource);

    /**
     * Adds a non-multipart marker header on top of the download timeouts; downloadFile and
     * downloadDrawingCR differ from this only by that marker.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "non-multipart:true"})
    @Streaming
    @GET
    Object downloadNonMultipartImageCR(@Url String s, Continuation<? super ResponseBody> continuation);

    /**
     * The issue_preview marker is declared on both the suspend and the Call form of this download.
     * Changing it on one leaves the other unchanged.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "issue_preview:true"})
    @Streaming
    @GET
    Object downloadPreviewFileFileCR(@Url String s, Continuation<? super ResponseBody> continuation);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000", "issue_preview:true"})
    @Streaming
    @GET
    Call<ResponseBody> downloadPreviewFileFileCoroutine(@Url String s);

    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Streaming
    @GET
    Object downloadDrawingFromApi(@Url String s, Continuation<? super ResponseBody> continuation);

    @GET
    Call<ResponseBody> getMailDocumentAttachment(@Url String s);

    @HTTP(method = "POST", hasBody = true)
    Call<EvsariaMoveIssueAPIRequestResponse> moveIssuesFromEvsaria(@Url String url, @Body EvsariaMoveIssueAPIRequestResponse evsariaServerIssueListResponse);

    /**
     * DELETE with a body, declared the same way as deleteDraft.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Call<RemoveIssueApiRequestResponse> removeIssueFromEvsaria(@Url String url, @Body RemoveIssueApiRequestResponse apiRequest);

    /**
     * This fixed Accept header is sent instead of leaving the accepted type unstated.
     */
    @Headers("Accept: */*")
    @POST
    Call<EvsariaServerIssueListResponse> fetchServerEvsariaIdList(@Url String url, @Body EvsariaServerIssueListRequest evsariaServerIssueListRequest);

    @GET
    Call<ProjectPermissionsResponse> fetchProjectPermissions(@Url String url);

    @POST
    Call<Checklist> attachItpInspection(@Url String url, @Body ITPChecklist checklistRequest);

    @POST
    Object attachItpInspectionCR(@Url String url, @Body ITPChecklist checklistRequest, Continuation<? super Checklist> continuation);

    /**
     * The URL is used exactly as passed, so a complete upload address received from elsewhere can
     * be given here unchanged. The PUT carries a single multipart part.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @Multipart
    @PUT
    Call<Unit> drUploadFileUsingSignedUrl(@Url String url, @Part MultipartBody.Part resource);

    /**
     * The raw RequestBody is sent without conversion, and the reply is parsed as
     * DRAttachmentFirstUrlResponse.
     */
    @POST
    Call<DRAttachmentFirstUrlResponse> getDRAttachmentUrlToUpload(@Url String url, @Body RequestBody resource);

    @POST
    Call<DRAttachmentThirdUrlResponse> drUpdateAttachmentUpdateStatus(@Url String url, @Body RequestBody resource);

    @GET
    Call<DailyReports> getDailyReportsData(@Url String s);

    @GET
    Call<DailyReportsTemplateResponse> getDailyReportsTemplate(@Url String s);

    /**
     * Despite the parameter name, the map is the JSON request body, not headers; each entry
     * becomes one top-level body field.
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST
    Call<DocumentRegisterResponse> getRegisterADocumentResponse(@Url String url, @Body Map<String, Object> requestHeaders);

    /**
     * Same map-as-body form as getRegisterADocumentResponse, but without the long timeout headers.
     */
    @POST
    Call<SupersedeADocumentResponse> getSupersedeADocumentResponse(@Url String url, @Body Map<String, Object> requestHeaders);

    @GET
    Call<DailyReportsTemplateResponse> fetchDailyReportsTemplateV2(@Url String s);

    @GET
    Call<TaskListApiResponse> getTasksList(@Url String url);

    @POST
    Call<Issue> createEvsariaIssueCR(@Url String url, @Body Issue category);

    @GET
    Object getDocumentPropertiesForUserAccessListCR(@Url String s, Continuation<? super DocumentPropertiesForAttachment> continuation);

    /**
     * Suspend counterpart of getMailList, with the same raw RequestBody payload.
     */
    @POST
    Object getMailListSuspend(@Url String url, @Body RequestBody payload, Continuation<? super Mails> continuation);

    @GET
    Object getMailListSuspendFromGetApi(@Url String url, Continuation<? super Mails> continuation);

    @GET
    Object getMailForwardMetadataSuspend(@Url String s, Continuation<? super MailForwardMetaData> continuation);

    @GET
    Object getMailReplyMetadataSuspend(@Url String s, Continuation<? super MailReplyMetaData> continuation);

    /**
     * Suspend counterpart of fetchMailFormAndRestrictedFields, with the same request body type.
     */
    @POST
    Object getMailFormAndRestrictedFields(@Url String s, @Body MailFormFieldSchemaRequestBody payload,Continuation<? super MailFormRestrictedFields> continuation);

    @GET
    Object fetchMailMetaData(@Url String s,Continuation<? super MailMetaData> continuation);

    @GET
    Object fetchProjectMetaData(@Url String s,Continuation<? super IssueConfig> continuation);

    @GET
    Object fetchDocumentSavedSearch(@Url String url,Continuation<? super DSSServerResponse> continuation);

}
