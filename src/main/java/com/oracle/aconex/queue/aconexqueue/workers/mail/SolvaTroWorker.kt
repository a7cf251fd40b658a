/*
 * Sends one queued offline mail to the server as a background coroutine job and reconciles the
 * local database with the outcome. doWork reads the offline mail id from the input data and loads
 * the stored draft request, list mail and mail detail. It marks them as running, publishes
 * progress and maps the stored request field by field onto an API request body. The stored request
 * type picks the create, forward or reply call. Network failures and missing responses end in
 * retry, a server error writes error state onto both stored records and fails, and a success
 * replaces the local draft with the server's mail. The two task fields are assigned in init, which
 * runs before doWork can be called.
 */
package com.oracle.aconex.queue.aconexqueue.workers.mail

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.CreateMailAPIRequest
import com.oracle.aconex.data.mail.models.CreateMailAPIRequestForFileAttachments
import com.oracle.aconex.data.mail.models.CreateMailAPIRequestFormFields
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields
import com.oracle.aconex.data.mail.models.errors.SolvaTroError
import com.oracle.aconex.data.mail.models.errors.SolvaTroErrorField
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.mail.dtos.CreateMailParams
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailForwardParams
import com.oracle.aconex.domain.mail.dtos.MailReplyParams
import com.oracle.aconex.utils.HeapUtils
import app.di17.ComponentBuilder
import mailtasks.MailFormApiTask
import app.mail.MailFormDbTask
import app.mail.MailRequestBuilder
import mail.mapping.MailMapper
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor hands CoroutineWorker the application context rather than the caller's context.
 * Dependencies are wired in the init block at the end of the class.
 */
class SolvaTroWorker (context: Context, workerParams: WorkerParameters) : CoroutineWorker(context.applicationContext, workerParams) {
    /**
     * Holds the constructor's WorkerParameters, assigned in init. doWork reads the input keys
     * through it.
     */
    val workerParameters: WorkerParameters
    /**
     * Reads the stored draft request, saves mails and details, and deletes the draft after a
     * successful send. It is lateinit and assigned in init, so any read before init would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mailFormDbTask: MailFormDbTask

    /**
     * Supplies the current user, the project lookup, the base URL and the API data source used to
     * build and issue the network call.
     */
    lateinit var mailFormApiTask: MailFormApiTask

    /**
     * Returns retry when the user is not authenticated, when the response is missing or when any
     * IOException occurs. It returns failure when no request could be built or the server rejects
     * the mail. It returns success, with the deleted offline id and the created server id,
     * otherwise.
     */
    override suspend fun doWork(): Result {
        var resultData: Data? = null
        // Database reads, attachment file reads and the blocking execute call all run on the IO
        // dispatcher. Every early exit uses return@withContext, so it becomes the worker's result.
        return withContext(Dispatchers.IO) {
            // Nothing in the database has been touched yet, so a retry here leaves the queued mail
            // unchanged for the next attempt.
            if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
                return@withContext Result.retry()
            }
            var mailDetail: MailDetail? = null
            var createMailDbRequest: CreateMailDbRequest? = null
            // When this key is absent, every lookup below is skipped and createMailRequest stays
            // null, so the worker fails at the null check further down.
            val mailIdOfflineId = this@SolvaTroWorker.workerParameters.inputData.getString("mail_id_offline")
            var createMailRequest: CreateMailAPIRequest? = null
            var mail: Mail? = null
            if (mailIdOfflineId != null) {
                createMailDbRequest = this@SolvaTroWorker.mailFormDbTask.getDraftById(mailIdOfflineId)
                mail = mailFormDbTask.repository.dbDataSource.loadMailById(mailIdOfflineId)
                mailDetail = mailFormDbTask.repository.dbDataSource.loadMailDetail(mailIdOfflineId)
                // Both copies are flagged as running and saved before any network work. The error
                // branch resets the flag on these same objects, while the success branch saves new
                // records with the flag false.
                if (mail != null) {
                    mail.isInRunningState = true
                }
                if (mailDetail != null) {
                    mailDetail.isInRunningState = true
                }
                if (mail != null) {
                    this@SolvaTroWorker.mailFormDbTask.repository.saveMail(mail)
                }
                if (mailDetail != null) {
                    this@SolvaTroWorker.mailFormDbTask.repository.saveMailDetail(mailDetail)
                }
                // The progress data carries the thread id, the mail being replied to or forwarded,
                // and the offline id. Observers can then match progress to a mail before the send
                // finishes; missing values are stored as null strings.
                val outputData = Data.Builder()
                val forWardDoWork = arrayOf(
                    kotlin.Pair("thread_id", this@SolvaTroWorker.workerParameters.inputData.getString("thread_id")),
                    kotlin.Pair("mail_reply_forward_mail_id", createMailDbRequest?.getMailIdForReplyOrForward()),
                    kotlin.Pair("mail_id_offline", this@SolvaTroWorker.workerParameters.inputData.getString("mail_id_offline"))
                )
                for (i in forWardDoWork) {
                    outputData.putString(i.first, i.second)
                }
                setProgressAsync(outputData.build())
                // The val copy lets a single null check narrow the type for the whole mapping
                // block.
                val createMailDbRequest1 = createMailDbRequest
                if (createMailDbRequest1 != null) {
                    // Map the stored request onto the API request body
                    val request = CreateMailAPIRequest()
                    // Each list is copied only when non-empty, so an empty stored list leaves the
                    // API field at its default instead of sending an empty array.
                    if (createMailDbRequest1.getAttributeOneValues().isNotEmpty()) {
                        request.attribute1 = ArrayList(createMailDbRequest1.getAttributeOneValues().toMutableList())
                    }
                    if (createMailDbRequest1.getAttributeTwoValues().isNotEmpty()) {
                        request.attribute2 = ArrayList(createMailDbRequest1.getAttributeTwoValues().toMutableList())
                    }
                    if (createMailDbRequest1.getAttributeThreeValues().isNotEmpty()) {
                        request.attribute3 = ArrayList(createMailDbRequest1.getAttributeThreeValues().toMutableList())
                    }
                    if (createMailDbRequest1.getAttributeFourValues().isNotEmpty()) {
                        request.attribute4 = ArrayList(createMailDbRequest1.getAttributeFourValues().toMutableList())
                    }
                    if (createMailDbRequest1.getToUserIds().isNotEmpty()) {
                        request.toUserId = ArrayList(createMailDbRequest1.getToUserIds().toMutableList())
                    }
                    if (createMailDbRequest1.getCcuserIds().isNotEmpty()) {
                        request.ccUserId = ArrayList(createMailDbRequest1.getCcuserIds().toMutableList())
                    }
                    if (createMailDbRequest1.getBccUserIds().isNotEmpty()) {
                        request.bccUserId = ArrayList(createMailDbRequest1.getBccUserIds().toMutableList())
                    }
                    if (createMailDbRequest1.getToGroupIds().isNotEmpty()) {
                        request.toGroupId = ArrayList(createMailDbRequest1.getToGroupIds().toMutableList())
                    }
                    if (createMailDbRequest1.getCcGroupIds().isNotEmpty()) {
                        request.ccGroupId = ArrayList(createMailDbRequest1.getCcGroupIds().toMutableList())
                    }
                    if (createMailDbRequest1.getBccGroupIds().isNotEmpty()) {
                        request.bccGroupId = ArrayList(createMailDbRequest1.getBccGroupIds().toMutableList())
                    }
                    // The confidential flag is only ever copied when true, so a false stored value
                    // leaves the request's default.
                    if (createMailDbRequest1.getIsConfidential()) {
                        request.confidential = createMailDbRequest1.getIsConfidential()
                    }
                    // TextUtils.isEmpty is true for both null and "", so such strings are never
                    // copied onto the request.
                    if (!TextUtils.isEmpty(createMailDbRequest1.getMailBody())) {
                        var mailBody = createMailDbRequest1.getMailBody()
                        if (mailBody.isNotEmpty()) {
                            // Strip <script> blocks from the body
                            mailBody = Regex("<script\\b[^<]*(?:(?!<\\/script>)<[^<]*)*<\\/script>", RegexOption.IGNORE_CASE).replace(mailBody, "")
                        }
                        // For example, a body of "Hi<script>x()</script>there" is sent as
                        // "Hithere". The pattern ignores case, so uppercase SCRIPT tags are
                        // removed too.
                        request.mailBody = mailBody
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getExistingMailId())) {
                        request.existingMailId = createMailDbRequest1.getExistingMailId()
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getMailSubject())) {
                        request.mailSubject = createMailDbRequest1.getMailSubject()
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getMailTypeId())) {
                        request.mailTypeId = createMailDbRequest1.getMailTypeId()
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getResponseRequired())) {
                        request.responseRequired = createMailDbRequest1.getResponseRequired()
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getResponseRequiredDate())) {
                        request.responseRequiredDate = createMailDbRequest1.getResponseRequiredDate()
                    }
                    if (!TextUtils.isEmpty(createMailDbRequest1.getReasonForIssue())) {
                        request.reasonForIssue = createMailDbRequest1.getReasonForIssue()
                    }
                    if (createMailDbRequest1.getIsRichMailText()) {
                        request.richMailText = createMailDbRequest1.getIsRichMailText()
                    }
                    request.richMailText = true
                    // The count starts at 0 and only a positive stored count replaces it. A stored
                    // 3 is sent as 3, while a stored 0 or -1 is sent as 0.
                    request.totalAttachmentCount = 0
                    if (createMailDbRequest1.getTotalAttachmentCount() > 0) {
                        request.totalAttachmentCount = createMailDbRequest1.getTotalAttachmentCount()
                    }
                    // Each stored field keeps its identifier. When its values list is non-empty
                    // and its dataType is not "USER", that list is sent. Otherwise its value list
                    // is sent, or an empty list when value is null. For example, a "USER" field
                    // with values ["a"] and value ["u1"] sends ["u1"].
                    if (createMailDbRequest1.getFormFields().isNotEmpty()) {
                        request.mailFormFields = ArrayList()
                        for (i in createMailDbRequest1.getFormFields()) {
                            val fields: CreateMailDbRequestFormFields = i
                            val apiFields = CreateMailAPIRequestFormFields()
                            apiFields.identifier = fields.identifier
                            val values = fields.values
                            if (values != null && values.isNotEmpty() && fields.dataType != "USER") {
                                apiFields.value = ArrayList()
                                val fieldValues = fields.values
                                if (fieldValues != null) {
                                    apiFields.value?.addAll(fieldValues.toList())
                                }
                            } else {
                                apiFields.value = ArrayList(fields.value?.toMutableList() ?: emptyList())
                            }
                            request.mailFormFields?.add(apiFields)
                        }
                    }
                    // Restricted fields are converted with exactly the same values-or-value rule
                    // as the form fields above.
                    if (createMailDbRequest1.getRestrictedFields().isNotEmpty()) {
                        request.restrictedFields = ArrayList()
                        for (i in createMailDbRequest1.getRestrictedFields()) {
                            val fields: CreateMailDbRequestFormFields = i
                            val apiFields = CreateMailAPIRequestFormFields()
                            apiFields.identifier = fields.identifier
                            val values = fields.values
                            if (values != null && values.isNotEmpty() && fields.dataType != "USER") {
                                apiFields.value = ArrayList()
                                val fieldValues = fields.values
                                if (fieldValues != null) {
                                    apiFields.value?.addAll(fieldValues.toList())
                                }
                            } else {
                                apiFields.value = ArrayList(fields.value?.toMutableList() ?: emptyList())
                            }
                            request.restrictedFields?.add(apiFields)
                        }
                    }
                    // Each localFilePath is parsed as a URI, and the whole file is read into
                    // memory and Base64-encoded with DEFAULT flags, which insert line breaks. An
                    // exception from parsing or reading is not caught inside doWork.
                    if (createMailDbRequest1.getFileAttachments().isNotEmpty()) {
                        request.fileAttachments = ArrayList()
                        for (i in createMailDbRequest1.getFileAttachments()) {
                            val attachments: CreateMailDbRequestForFileAttachments = i
                            val apiAttachments = CreateMailAPIRequestForFileAttachments()
                            apiAttachments.fileName = attachments.fileName
                            apiAttachments.fileString = Base64.encodeToString(File(URI(attachments.localFilePath)).readBytes(), Base64.DEFAULT)
                            request.fileAttachments?.add(apiAttachments)
                        }
                    }
                    // Only the mail id of each attachment is sent. Null entries and null ids are
                    // skipped, so the sent list can be shorter than the stored one, or empty.
                    if (createMailDbRequest1.getMailAttachments().isNotEmpty()) {
                        val mailAttachmentIds = ArrayList<String>()
                        for (i in createMailDbRequest1.getMailAttachments()) {
                            val attachment: MailAttachment? = i
                            val mailId = attachment?.mailId
                            if (mailId != null) {
                                mailAttachmentIds.add(mailId)
                            }
                        }
                        request.mailAttachments = mailAttachmentIds
                    }
                    // Document attachments are reduced to their ids the same way, dropping null
                    // ids.
                    if (createMailDbRequest1.getDocumentAttachments().isNotEmpty()) {
                        val documentIds = ArrayList<String>()
                        for (i in createMailDbRequest1.getDocumentAttachments()) {
                            val attachments: CreateMailDbRequestForDocumentAttachments = i
                            val documentId = attachments.documentId
                            if (documentId != null) {
                                documentIds.add(documentId)
                            }
                        }
                        request.documentAttachments = documentIds
                    }
                    if (createMailDbRequest1.getAttachmentIds().isNotEmpty()) {
                        request.attachmentIds = ArrayList(createMailDbRequest1.getAttachmentIds().toMutableList())
                    }
                    createMailRequest = request
                }
            }
            // This is reached when the offline id is missing or no stored draft exists for it.
            // Nothing was sent, so the running flags saved above stay set.
            if (createMailRequest == null) {
                return@withContext Result.failure()
            }
            // The request type selects one of three calls, each only built here and not yet
            // executed. A null or unknown type yields a null call, execute is skipped, the
            // response stays null, and the worker returns retry.
            val mailRequestType = createMailDbRequest?.getMailRequestType()
            val userDetailsRequestCall = when (mailRequestType) {
                "create_mail_request_type", "server_draft_edit_request_type" -> {
                    // The URL is built from the user's selected project, the draft flag and the
                    // base URL. The link template is filled with the query produced by
                    // MailRequestBuilder from these params.
                    val apiTask = mailFormApiTask
                    val saveAsDraft = createMailDbRequest?.isSaveAsDraft() ?: false
                    val user: User? = apiTask.getUser()
                    val project: Project? = apiTask.repository.getProject(user?.selectedProjectId)
                    val params = CreateMailParams()
                    params.isDraft = saveAsDraft
                    params.projectId = project?.projectId
                    val link = Link(params.getUrl(apiTask.baseUrl), true)
                    val templateValues = MailRequestBuilder()
                    templateValues.params = params
                    apiTask.repository.apiDataSource.createMail(link.templatedUrl(templateValues.buildQuery()), createMailRequest)
                }
                "forward_mail_request_type", "server_forward_draft_edit_request_type" -> {
                    val apiTask = mailFormApiTask
                    val mailIdForReplyOrForward = createMailDbRequest?.getMailIdForReplyOrForward()
                    val saveAsDraft = createMailDbRequest?.isSaveAsDraft() ?: false
                    val user: User? = apiTask.getUser()
                    val project: Project? = apiTask.repository.getProject(user?.selectedProjectId)
                    val params = MailForwardParams()
                    params.projectId = project?.projectId
                    params.mailId = mailIdForReplyOrForward
                    params.isDraft = saveAsDraft
                    val link = Link(params.getUrl(apiTask.baseUrl), true)
                    val templateValues = MailRequestBuilder()
                    templateValues.params = params
                    apiTask.repository.apiDataSource.forwardMail(link.templatedUrl(templateValues.buildQuery()), createMailRequest)
                }
                "reply_mail_request_type", "reply_all_mail_request_type", "server_reply_draft_edit_request_type", "server_reply_all_draft_edit_request_type" -> {
                    val apiTask = mailFormApiTask
                    val mailIdForReplyOrForward = createMailDbRequest?.getMailIdForReplyOrForward()
                    val saveAsDraft = createMailDbRequest?.isSaveAsDraft() ?: false
                    val user: User? = apiTask.getUser()
                    val project: Project? = apiTask.repository.getProject(user?.selectedProjectId)
                    val params = MailReplyParams()
                    params.projectId = project?.projectId
                    params.mailId = mailIdForReplyOrForward
                    params.isDraft = saveAsDraft
                    val link = Link(params.getUrl(apiTask.baseUrl), true)
                    val templateValues = MailRequestBuilder()
                    templateValues.params = params
                    apiTask.repository.apiDataSource.replyMail(link.templatedUrl(templateValues.buildQuery()), createMailRequest)
                }
                else -> null
            }
            // Timeouts and connection failures return retry directly. Any other IOException
            // becomes a null response, which also ends in retry below, so every IOException leads
            // to retry. Other exceptions are not caught here.
            val mailDetailResponse = try {
                userDetailsRequestCall?.execute()
            } catch (e: IOException) {
                when (e) {
                    is SocketTimeoutException, is ConnectException -> {
                        return@withContext Result.retry()
                    }
                    else -> {
                        null
                    }
                }
            }

            // A non-null but unsuccessful response falls through to the error handling below.
            if (mailDetailResponse == null || !mailDetailResponse.isSuccessful()) {
                if (mailDetailResponse == null) {
                    return@withContext Result.retry()
                }
                val gson = GsonParser.getInstance().gson
                val error = mailDetailResponse.errorBody()?.string()
                // The server's error body is parsed into SolvaTroError. Its key and message are
                // then copied onto both the list mail and the detail, so the user sees why sending
                // failed.
                val errorObject = try {
                    gson.fromJson(error, SolvaTroError::class.java)
                } catch (e: Exception) {
                    null
                } ?: SolvaTroError()
                errorObject.mailId = mailIdOfflineId
                errorObject.projectId = mail?.projectId
                // Primary keys for the error and for each error field are built from the project
                // id and offline id only when both are known. Otherwise the error keeps just its
                // mailId and projectId.
                if (mail != null) {
                    val projectId = mail.projectId
                    if (projectId != null && mailIdOfflineId != null) {
                        errorObject.createPrimaryKey(projectId, mailIdOfflineId)

                        val errorFields = errorObject.errorFields
                        if (errorFields != null) {
                            for (i in errorFields) {
                                val iItem: SolvaTroErrorField? = i
                                iItem?.mailId = mailIdOfflineId
                                iItem?.projectId = projectId
                                iItem?.createPrimaryKey(projectId, mailIdOfflineId)
                            }
                        }
                    }
                }
                mail?.errorCode = errorObject.errorKey
                mail?.errorMessage = errorObject.errorMessage
                mail?.oldMailId = mailIdOfflineId
                mail?.isInRunningState = false
                if (mail != null) {
                    // The list mail is prepared with the "mail_error" status only when the stored
                    // request has a project id, but it is saved either way.
                    if (createMailDbRequest != null) {
                        val projectId = createMailDbRequest.getProjectId()
                        if (projectId != null) {
                            MailMapper.prepareMail(mail, projectId, "mail_error", false, false)
                        }
                    }
                    mailFormDbTask.repository.saveMail(mail)
                }
                // The detail stores the whole error object, including any error fields, and is
                // marked "mail_error" with its running flag cleared.
                mailDetail?.error = errorObject
                mailDetail?.oldMailId = mailIdOfflineId
                mailDetail?.isInRunningState = false
                mailDetail?.syncStatus = "mail_error"
                mailDetail?.errorMessage = errorObject.errorMessage
                mailDetail?.errorCode = errorObject.errorKey
                val details = mailDetail
                if (details != null) {
                    // User and project come from the stored request. The detail is passed through
                    // both mapper calls before it is saved.
                    val mailDetailParams = MailDetailParams()
                    mailDetailParams.userId = createMailDbRequest?.getUserId()
                    mailDetailParams.projectId = createMailDbRequest?.getProjectId()
                    MailMapper.prepareMailDetail(mailDetailParams.projectId, mailDetailParams.userId, details)
                    MailMapper.updateMyMailsOnly(details, mailDetailParams.userId)
                    mailFormDbTask.repository.saveMailDetail(details)

                    // After saving, the project's attachment count from the repository is passed
                    // to HeapUtils as the session version.
                    val projectId = mailDetailParams.projectId
                    if (projectId != null) {
                        val sessionCountVersion = mailFormDbTask.repository.getMailAttachmentCount(projectId)
                        HeapUtils.heapUtilsImpl.setSessionVersion(sessionCountVersion)
                    }
                }
                // The failure carries the errored mail's id under the key the mail list reads.
                return@withContext Result.failure(Data.Builder().putString("work_request_mail_created", mailIdOfflineId).build())
            } else {
                // A successful response with a null body skips every database update below but
                // still returns success, with a null created id.
                val createdMailDetail = mailDetailResponse.body()
                if (createdMailDetail != null) {
                    // Both draft cleanup calls are keyed by the offline id and are skipped when it
                    // is null.
                    val cancelRequestId = mailIdOfflineId
                    if (cancelRequestId != null) {
                        mailFormDbTask.deleteDraftMail(cancelRequestId)
                        mailFormDbTask.updateMailStatus(cancelRequestId)
                    }

                    // Local attachment copies are deleted once uploaded; the delete result is
                    // ignored. The stored request is then removed, so a rerun with the same
                    // offline id finds no draft and fails.
                    if (createMailDbRequest != null) {
                        val fileAttachments = createMailDbRequest.getFileAttachments()
                        if (fileAttachments.isNotEmpty()) {
                            for (i in fileAttachments) {
                                val iItem: CreateMailDbRequestForFileAttachments? = i
                                if (!TextUtils.isEmpty(iItem?.localFilePath)) {
                                    File(URI(iItem?.localFilePath)).delete()
                                }
                            }
                        }
                        mailFormDbTask.repository.dbDataSource.deleteCreateMailDbRequest(createMailDbRequest)
                    }

                    // The project id is set before updatePrimaryKey so the rebuilt key uses the
                    // stored request's project.
                    createdMailDetail.projectId = createMailDbRequest?.projectId

                    createdMailDetail.updatePrimaryKey(createMailDbRequest?.projectId)

                    // Local paths on the returned attachments are cleared because the files they
                    // pointed to were just deleted.
                    val localFileAttachments = createdMailDetail.localFileAttachment
                    if (localFileAttachments != null) {
                        for (i in localFileAttachments) {
                            val attachment: LocalFileAttachment? = i
                            attachment?.localFilePath = null
                        }
                    }

                    val mailDetailParams = MailDetailParams()
                    mailDetailParams.projectId = createMailDbRequest?.getProjectId()
                    mailDetailParams.userId = createMailDbRequest?.getUserId()

                    // The local type is copied and then promoted when the mail was saved as a
                    // draft. For example, "reply_mail_request_type" with isSaveAsDraft true
                    // becomes "server_reply_draft_edit_request_type", which the next send routes
                    // to the reply call. Non-draft sends keep the local type.
                    createdMailDetail.createdMailType = mailDetail?.createdMailType

                    if (mailDetail?.createdMailType == "forward_mail_request_type" && createMailDbRequest?.isSaveAsDraft() == true) {
                        createdMailDetail.createdMailType = "server_forward_draft_edit_request_type"
                    } else if (mailDetail?.createdMailType == "reply_mail_request_type" && createMailDbRequest?.isSaveAsDraft() == true) {
                        createdMailDetail.createdMailType = "server_reply_draft_edit_request_type"
                    } else if (mailDetail?.createdMailType == "reply_all_mail_request_type" && createMailDbRequest?.isSaveAsDraft() == true) {
                        createdMailDetail.createdMailType = "server_reply_all_draft_edit_request_type"
                    } else if (mailDetail?.createdMailType == "create_mail_request_type" && createMailDbRequest?.isSaveAsDraft() == true) {
                        createdMailDetail.createdMailType = "server_draft_edit_request_type"
                    }

                    // Carrying the old id links the server record to the offline one it replaces.
                    createdMailDetail.oldMailId = mailDetail?.oldMailId
                    createdMailDetail.mailIdForReplyForward = mailDetail?.mailIdForReplyForward
                    createdMailDetail.syncStatus = "mail_synced"
                    createdMailDetail.isInRunningState = false
                    // The folder comes from the stored request and stays null without one.
                    createdMailDetail.mailBoxType = if (createMailDbRequest != null) {
                        MailFormDbTask.resolveFolder(createMailDbRequest)
                    } else {
                        null
                    }
                    // A mail awaiting approval whose number contains "DRAFT" (case-sensitive) goes
                    // to the draft box, overriding the resolved folder. The list mail gets the
                    // same override below.
                    if (createdMailDetail.approvalStatus == "Awaiting Approval") {
                        if (createdMailDetail.mailNo?.contains("DRAFT") == true) {
                            createdMailDetail.mailBoxType = "draftbox"
                        }
                    }
                    MailMapper.prepareMailDetail(mailDetailParams.projectId, mailDetailParams.userId, createdMailDetail)
                    mailFormDbTask.repository.saveMailDetail(createdMailDetail)
                    // The list entry starts as a copy of the local mail and then takes the
                    // server's ids. Every later step is guarded for a null copy.
                    val createdMail = MailMapper.copyMail(mail)
                    createdMail?.oldMailId = mailIdOfflineId
                    createdMail?.mailId = createdMailDetail.mailId
                    if (createdMailDetail.approvalStatus == "Awaiting Approval") {
                        if (createdMailDetail.mailNo?.contains("DRAFT") == true) {
                            if (createdMail != null) {
                                createdMail.mailBoxType = "draftbox"
                            }
                        }
                    }
                    createdMailDetail.projectId?.let {
                        if (createdMail != null) {
                            createdMail.updatePrimaryKey(it)
                        }
                    }
                    // The list mail is prepared with the "mail_synced" status only when the stored
                    // request has a project id.
                    if (createdMail != null && createMailDbRequest != null) {
                        val projectId = createMailDbRequest.getProjectId()
                        if (projectId != null) {
                            MailMapper.prepareMail(createdMail, projectId, "mail_synced", false, false)
                        }
                    }

                    // Status, sender, numbering and recipients are taken from the server's detail,
                    // so the list entry matches what the server created.
                    if (createdMail != null) {
                        createdMail.status = createdMailDetail.status
                        createdMail.senderDetails = createdMailDetail.senderDetails
                        createdMail.toStatusId = createdMailDetail.toStatusId
                        createdMail.mailNo = createdMailDetail.mailNo
                        createdMail.isFromServer = true
                        createdMail.mailIdForReplyForward = mail?.mailIdForReplyForward
                        createdMail.isInRunningState = false
                    }

                    if (createdMail != null) {
                        createdMail.recipients = createdMailDetail.recipients
                        createdMail.responseRequired = createdMailDetail.responseRequired
                        mailFormDbTask.repository.saveMail(createdMail)
                    }
                }

                // The output carries the removed offline id and the new server id, so observers
                // can swap one entry for the other.
                val outPutData = Data.Builder()
                outPutData.putString("work_request_mail_deleted", mailIdOfflineId)
                outPutData.putString("work_request_mail_created", mailDetailResponse.body()?.mailId)
                val builtData = outPutData.build()
                resultData = builtData
                return@withContext Result.success(builtData)
            }

        }
    }

    /**
     * The cast throws ClassCastException unless the application is an AconexApplication. Both
     * tasks share one mail repository taken from the built component.
     */
    init {
        workerParameters = workerParams
        val appComponent = ComponentBuilder()
                .dependencies((context.applicationContext as AconexApplication).applicationComponent)
                .build()
        val mailRepository = appComponent.dependencies.getMailStore()
        mailFormDbTask = MailFormDbTask(mailRepository)
        mailFormApiTask = MailFormApiTask(appComponent.dependencies.currentContext(), mailRepository, appComponent.dependencies.urlProvider())
    }
}
