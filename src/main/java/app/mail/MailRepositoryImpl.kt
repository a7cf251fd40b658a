/*
 * Connects the mail domain layer to `mailApi`, and builds the local `Mail` and `MailDetail`
 * records for a message being composed. Server fetches follow one path: params carry the project
 * (and mail) id, `getUrl(urlProvider)` gives a templated `Link`, and
 * `MailRequestBuilder.buildQuery()` fills it. On success `mailMapper` prepares the response with
 * project keys, `mailApi` stores it, and `mailMapper` converts it to a DTO. The build methods copy
 * a `CreateMailDbRequest` into records marked "mail_awaiting_sync", in "draftbox" or "sentbox".
 * Most methods read the current user and project from `userSession`; the two getCurrent methods
 * instead go through `Token` and `mailApi`.
 */
package app.mail

import android.content.Context
import android.text.TextUtils
import app.currentcontext.CurrentContext
import app.mail.repository.MailRepository
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.Attribute
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.MailFormField
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.MailTypeLinkBody
import com.oracle.aconex.data.mail.models.Recipient
import com.oracle.aconex.data.mail.models.Recipients
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.mail.models.ResponseRequired
import com.oracle.aconex.data.mail.models.RestrictedMailField
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.extensions.getFormattedString
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailFieldParams
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import io.realm.RealmList
import mail.api.MailDataSource
import mail.mapping.MailMapper
import java.util.TimeZone

class MailRepositoryImpl(
    val mailApi: MailDataSource,
    val userSession: CurrentContext,
    val mailMapper: MailMapper,
    val urlProvider: UrlProvider,
) : MailRepository {
    /**
     * The project comes from the user that `getCurrentUser` resolves, not from
     * `userSession.currentProject`. When there is no user, a null `selectedProjectId` is passed to
     * `getProject`.
     */
    override fun getCurrentProject(): Project? {
        val user = getCurrentUser()
        return mailApi.getProject(user?.selectedProjectId)
    }

    /**
     * A missing token passes a null user id through to getMailUser.
     */
    override fun getCurrentUser(): User? {
        val token = Token.currentToken
        return mailApi.getMailUser(token?.userId)
    }

    override fun getMailDetail(mailId: String): MailDetail {
        return mailApi.getMailDetail(mailId)
    }

    /**
     * Returns null in four cases: no current project in `userSession`, a non-success response, a
     * success with null data, or any exception thrown inside the try block. On success,
     * `prepareFormRestrictedFields` stamps the project and mail type id onto the response. That
     * happens before `saveMailFormRestrictedFields`, so the stored record carries those keys. The
     * DTO is then mapped from that same object.
     */
    override fun getMailFormRestrictedFields(selectValue: MailSelectValueDto): MailFormRestrictedFieldsDto? {
        val currentProject = userSession.currentProject ?: return null

        // Only the project id goes into the URL params. The mail type is sent in the request body
        // built below.
        val mailFieldParams = MailFieldParams().apply {
            projectId = currentProject.projectId
        }
        val link = Link(mailFieldParams.getUrl(urlProvider), true)
        val mailRequestBuilder = MailRequestBuilder()
        mailRequestBuilder.params = mailFieldParams
        val hrefTemplated = link.templatedUrl(mailRequestBuilder.buildQuery())
        val mailFormFieldSchemaRequestBody = MailFormFieldSchemaRequestBody()
        val mailTypeLinkBody = MailTypeLinkBody()
        // Each schema link is copied only when non-null. A missing link leaves that property of
        // `MailTypeLinkBody` as it was created.
        val parentLink = selectValue.links?.mailFormFieldsSchema
        val restrictedFieldsSchema = selectValue.links?.restrictedFieldsSchema
        if (parentLink != null) {
            mailTypeLinkBody.mailFormFieldsSchema = parentLink
        }
        if (restrictedFieldsSchema != null) {
            mailTypeLinkBody.restrictedFieldsSchema = restrictedFieldsSchema
        }
        // `toLong` runs before the try block, so a non-numeric id throws `NumberFormatException`
        // to the caller rather than returning null. A null id leaves `mailTypeId` null.
        mailFormFieldSchemaRequestBody.mailTypeId = selectValue.id?.toLong()
        mailFormFieldSchemaRequestBody.mailTypeName = selectValue.value
        // `TextUtils.isEmpty` treats null and "" alike. The link body is attached only when at
        // least one of the two schema links has text. Otherwise the body carries just the mail
        // type id and name.
        if (!TextUtils.isEmpty(mailTypeLinkBody.mailFormFieldsSchema) || !TextUtils.isEmpty(
                mailTypeLinkBody.restrictedFieldsSchema,
            )
        ) {
            mailFormFieldSchemaRequestBody.linkDto = mailTypeLinkBody
        }
        return try {
            val response = mailApi.fetchMailFormAndRestrictedFields(
                hrefTemplated,
                mailFormFieldSchemaRequestBody,
            )
            // On success, `let` produces the mapped DTO; when `response.data` is null the whole
            // expression is null.
            if (response.isSuccess) {
                response.data?.let { formFields ->
                    mailMapper.prepareFormRestrictedFields(
                        formFields,
                        currentProject,
                        mailFormFieldSchemaRequestBody.mailTypeId,
                    )
                    mailApi.saveMailFormRestrictedFields(formFields)
                    mailMapper.toMailFormRestrictedFieldsDto(formFields)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike getMailFormRestrictedFields(selectValue), nothing here is caught, so fetch errors
     * propagate. A null mailTypeId is turned into the string "null" by toString and goes into
     * every key and parentMailTypeId below.
     */
    override fun getMailFormRestrictedFields(
        hrefTemplated: String,
        mailFormBody: MailFormFieldSchemaRequestBody,
    ): MailFormRestrictedFields? {
        // A success with null data returns null, because every step below uses `?.`.
        val response = mailApi.fetchMailFormAndRestrictedFields(hrefTemplated, mailFormBody)
        return if (response.isSuccess) {
            // The same pair, current project id and mail type id as a string, keys the root
            // record, every form field and every restricted field. Each is also stamped with that
            // project and parent type. The project is read from `userSession` at each use, so a
            // missing project leaves those ids null.
            response.data?.createPrimaryKey(
                userSession.currentProject?.projectId,
                mailFormBody.mailTypeId.toString(),
            )
            response.data?.projectId = userSession.currentProject?.projectId
            response.data?.parentMailTypeId = mailFormBody.mailTypeId.toString()
            response.data?.mailFormFields?.forEach {
                it.createPrimaryKey(
                    userSession.currentProject?.projectId,
                    mailFormBody.mailTypeId.toString(),
                )
                it.parentMailTypeId = mailFormBody.mailTypeId.toString()
                it.projectId = userSession.currentProject?.projectId
            }
            response.data?.restrictedFormFields?.forEach {
                it.createPrimaryKey(userSession.currentProject?.projectId, mailFormBody.mailTypeId.toString())
                it.parentMailTypeId = mailFormBody.mailTypeId.toString()
                it.projectId = userSession.currentProject?.projectId
            }
            // The keyed response is returned without being stored. `saveRestrictedFields` is the
            // method that persists it.
            response.data
        } else {
            null
        }
    }

    /**
     * Reads stored forward metadata for this mail in the current project; with no current project,
     * a null project id is passed. A null result returns null without calling the mapper.
     */
    override fun getMailForwardMetadata(mailId: String): MailForwardMetadataDto? {
        val projectId = userSession.currentProject?.projectId
        val mailForwardMetaData = mailApi.getMailForwardMetaData(mailId, projectId)
        return mailForwardMetaData?.let {
            mailMapper.toMailForwardMetadataDto(it)
        }
    }

    override fun saveMailDetail(mailDetail: MailDetail) {
        mailApi.saveMailDetail(mailDetail)
    }

    /**
     * Reads both values straight from `userSession` properties, so nothing is caught here, and
     * either half of the pair may be null.
     */
    override fun getProjectAndUserPair(): Pair<User?, Project?> {
        val user = userSession.currentUser
        val project = userSession.currentProject
        return Pair(user, project)
    }

    /**
     * True only when the id equals one of three fixed ids. A null `selectValue`, or a null id,
     * compares unequal to all three and gives false.
     */
    override fun isSelectValueValid(selectValue: MailSelectValueDto?): Boolean {
        return selectValue?.id == "23" || selectValue?.id == "256" || selectValue?.id == "400"
    }

    /**
     * True only for "256", which is also one of the three ids accepted by `isSelectValueValid`.
     */
    override fun isSelectValueEmpty(selectValue: MailSelectValueDto?): Boolean {
        return selectValue?.id == "256"
    }

    /**
     * Plain equality, so a null `mailTypeId` together with a null `selectValue` (or a null id)
     * returns true.
     */
    override fun isSelectValueForField(
        mailTypeId: String?,
        selectValue: MailSelectValueDto?,
    ): Boolean {
        return mailTypeId == selectValue?.id
    }

    override fun isRecipientValid(
        mailFormValues: List<MailMultiValueFieldDto>?,
        mailDetail: MailDetailDto?,
        selectValue: MailSelectValueDto?,
    ): Boolean {
        // `&&` binds tighter than `||`, so this is `hasAttachments` OR (type matches AND
        // `hasMultiValueField`). `as?` yields null when the list is not an `ArrayList`, and
        // `hasMultiValueField` then returns false.
        return hasAttachments(mailFormValues) || isSelectValueForField(mailDetail?.corrTypeId, selectValue) && hasMultiValueField(
            mailDetail?.corrTypeId,
            mailFormValues as? ArrayList<MailMultiValueFieldDto>,
        )
    }

    /**
     * Only the first element's select values are checked. They are first narrowed to the three
     * fixed ids, then one must equal `attachmentFlag`. Example: ids ["23", "99"] with flag "99"
     * narrow to ["23"], no match, so false. Ids ["400"] with flag "400" give true. A null or empty
     * list gives false.
     */
    override fun hasMultiValueField(
        attachmentFlag: String?,
        responseValues: ArrayList<MailMultiValueFieldDto>?,
    ): Boolean {
        return if (responseValues != null && responseValues.isNotEmpty()) {
            responseValues[0].selectValuesDtos?.filter {
                it.id == "23" || it.id == "256" || it.id == "400"
            }?.firstOrNull {
                it.id == attachmentFlag
            } != null
        } else {
            false
        }
    }

    /**
     * True only when the first element exists and its `selectValuesDtos` is non-null with exactly
     * one entry. Sizes 0 or 2, a null list, or an empty list all give false. The element's
     * contents are not inspected.
     */
    override fun hasAttachments(responseValues: List<MailMultiValueFieldDto>?): Boolean {
        return if (responseValues != null && responseValues.isNotEmpty()) {
            val responseValuesFirst = responseValues.firstOrNull()
            val selectValues = responseValuesFirst?.selectValuesDtos
            val checkFlag =
                responseValues != null && responseValuesFirst != null && selectValues != null && selectValues.size == 1
            checkFlag
        } else {
            false
        }
    }

    override fun deleteMailById(mailId: String) {
        mailApi.markMailRead(mailId)
    }

    override fun getMailMetaDataDto(mailId: String): MailMetaDataDto? {
        // The stored metadata may be null; it is handed to the mapper as is.
        val mailMetaData = mailApi.getMailMetaData(mailId)
        return mailMapper.toMailMetaDataDto(mailMetaData)
    }

    override fun saveRestrictedFields(mailFormRestrictedFields: MailFormRestrictedFields) {
        mailApi.saveMailFormRestrictedFields(mailFormRestrictedFields)
    }

    /**
     * Updates the given detail in place and returns the same instance; its `mailId` and primary
     * key are not touched. Values from the compose request overwrite the detail. Server-side
     * fields (approval, project details, status, fax, footer, registration, fax log, target
     * status) are cleared. The detail is marked unread and awaiting sync, and `oldMailId` records
     * the request's mail id.
     */
    override fun buildMailDetail(
        existingMailDetail: MailDetail,
        createMailDbRequestForm: CreateMailDbRequest,
        mail: Mail,
        context: Context?,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
        params: HashMap<String, Any?>,
    ): MailDetail {
        existingMailDetail.approvalStatus = null
        // The mail's attributes are appended after any the detail already holds; existing entries
        // are not removed first.
        mail.attributes?.let { attributes ->
            if (existingMailDetail.attribute == null) {
                existingMailDetail.attribute = RealmList()
            }
            existingMailDetail.attribute?.addAll(attributes)
        }
        existingMailDetail.mailIdForReplyForward = mail.mailIdForReplyForward
        existingMailDetail.mailData = createMailDbRequestForm.getMailBody()
        existingMailDetail.mailBody = createMailDbRequestForm.getMailData()
        existingMailDetail.originalMessage = createMailDbRequestForm.getOriginalMailBody()
        existingMailDetail.confidentialFlag = createMailDbRequestForm.getIsConfidential()
        existingMailDetail.projectDetails = null
        existingMailDetail.correspondenceType = createMailDbRequestForm.getCorrespondenceType()
        existingMailDetail.senderDetails = createMailDbRequestForm.getSenderDetails()
        existingMailDetail.createdMailType = createMailDbRequestForm.mailRequestType
        // Recipients are replaced only when the mail has them. A mail with null recipients leaves
        // the detail's previous recipients in place.
        mail.recipients?.let { recipients ->
            existingMailDetail.recipients = recipients
        }
        existingMailDetail.responseRequired = mail.responseRequired
        // Stores the display text of the chosen reason option, not its id; see
        // `findReasonForIssue`.
        existingMailDetail.reasonForIssue = findReasonForIssue(createMailDbRequestForm, multiValueFields)
        existingMailDetail.richMailText = createMailDbRequestForm.getIsRichMailText()
        // Only a non-null sent date is formatted, using a UTC ISO-8601 pattern with milliseconds
        // and a literal 'Z'. Otherwise the detail's `sentDate` becomes null.
        existingMailDetail.sentDate = createMailDbRequestForm.getSentDate()?.let { getFormattedString(
            it, context,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            TimeZone.getTimeZone("UTC"),
        ) }
        existingMailDetail.subject = createMailDbRequestForm.getMailSubject()
        existingMailDetail.status = null
        // Each `map...` helper returns null for an empty source list. A request with no fields or
        // attachments therefore clears these lists on the detail instead of keeping the old ones.
        existingMailDetail.mailFormFields = mapFormFields(createMailDbRequestForm.getFormFields())
        existingMailDetail.localFileAttachment =
            mapFileAttachments(createMailDbRequestForm, params)
        existingMailDetail.registeredDocumentAttachment =
            mapDocumentAttachments(createMailDbRequestForm.getDocumentAttachments())
        existingMailDetail.mailAttachment = mapMailAttachments(createMailDbRequestForm)
        existingMailDetail.restrictedMailFields =
            mapRestrictedFields(createMailDbRequestForm.getRestrictedFields())
        existingMailDetail.fax = null
        existingMailDetail.footer = null
        existingMailDetail.mailRegistrationDetails = null
        existingMailDetail.faxLog = null
        existingMailDetail.toStatusId = null
        existingMailDetail.corrTypeId = createMailDbRequestForm.getMailTypeId()
        existingMailDetail.isReadByMe = false
        existingMailDetail.isMyMail = createMailDbRequestForm.getMyMailsOnly()
        // Marks the record as local and not yet synced.
        existingMailDetail.syncStatus = "mail_awaiting_sync"
        existingMailDetail.oldMailId = createMailDbRequestForm.getMailId()
        // Saving as a draft sets the detail's mailBoxType to "draftbox". Sending sets the detail to
        // "sentbox" for a draft-edit request type, or for a create request on a detail already in
        // "draftbox". Any other case leaves mailBoxType unchanged.
        if (createMailDbRequestForm.isSaveAsDraft()) {
            existingMailDetail.mailBoxType = "draftbox"
        } else if (!createMailDbRequestForm.isSaveAsDraft() && isDraftEditRequestType(createMailDbRequestForm.mailRequestType) ||
            !createMailDbRequestForm.isSaveAsDraft() && (existingMailDetail.mailBoxType == "draftbox") &&
            (createMailDbRequestForm.mailRequestType == "create_mail_request_type")
        ) {
            existingMailDetail.mailBoxType = "sentbox"
        }
        return existingMailDetail
    }

    override fun deleteDraftById(mailId: String) {
        mailApi.markMailUnread(mailId)
    }

    /**
     * Reads stored reply metadata for the given mail and project; a null result returns null
     * without calling the mapper.
     */
    override fun getMailReplyMetadata(
        mailId: String,
        projectId: String,
    ): MailReplyMetadataDto? {
        val mailReplyMetaData = mailApi.getMailReplyMetaData(mailId, projectId)
        return mailReplyMetaData?.let {
            mailMapper.toMailReplyMetadataDto(it)
        }
    }

    override fun getMailReplyMetadataById(mailId: String): MailReplyMetadataDto? {
        // Unlike `getProjectAndUserPair`, `getUserAndProject` may throw. Any failure here means no
        // metadata, reported as null.
        val pair = try {
            userSession.getUserAndProject()
        } catch (e: Exception) {
            return null
        }
        val currentUser = pair.first
        val currentProject = pair.second
        // Both a user and a project are required, even though only the project is used for the URL
        // and mapping.
        if (currentUser == null || currentProject == null) return null
        // Fetch, prepare, save and map run in that order inside one try block. A failure at any
        // step returns null, and nothing is saved if it fails before `saveMailReplyMetaData`.
        // `prepareReplyMetaData` gets the project and mail id before storage so the stored record
        // is tied to them.
        return try {
            val hrefTemplated = buildReplyMetadataUrl(mailId, pair)
            val response = mailApi.fetchMailReplyMetaData(hrefTemplated)
            if (response.isSuccess) {
                response.data?.let {
                    mailMapper.prepareReplyMetaData(it, currentProject, mailId)
                    mailApi.saveMailReplyMetaData(it)
                    mailMapper.toMailReplyMetadataDto(it)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same flow as `getMailReplyMetadataById`, except the URL is built in its own try block before
     * the user/project check. A URL-building failure therefore returns null even when a project
     * exists.
     */
    override fun getMailForwardMetadataById(mailId: String): MailForwardMetadataDto? {
        val userProjectPair = try {
            userSession.getUserAndProject()
        } catch (e: Exception) {
            return null
        }
        val hrefTemplated = try {
            buildForwardMetadataUrl(mailId, userProjectPair)
        } catch (e: Exception) {
            return null
        }
        val currentUser = userProjectPair.first
        val currentProject = userProjectPair.second
        if (currentUser == null || currentProject == null) return null
        return try {
            val response = mailApi.fetchMailForwardMetaData(hrefTemplated)
            if (response.isSuccess) {
                response.data?.let {
                    mailMapper.prepareForwardMetaData(it, currentProject, mailId)
                    mailApi.saveMailForwardMetaData(it)
                    mailMapper.toMailForwardMetadataDto(it)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Puts the project id (which may be null) and the mail id into the params. `getUrl` supplies
     * the link template, and `buildQuery` produces the values that `templatedUrl` fills in.
     */
    fun buildForwardMetadataUrl(mailId: String, userProjectPair: Pair<User?, Project?>): String? {
        val mailFieldParams = MailForwardMetadataParams().apply {
            projectId = userProjectPair.second?.projectId
            this.mailId = mailId
        }
        val link = Link(mailFieldParams.getUrl(urlProvider), true)
        val mailRequestBuilder = MailRequestBuilder()
        mailRequestBuilder.params = mailFieldParams
        return link.templatedUrl(mailRequestBuilder.buildQuery())
    }

    /**
     * Same construction as `buildForwardMetadataUrl`, using reply-metadata params.
     */
    fun buildReplyMetadataUrl(mailId: String, userProjectPair: Pair<User?, Project?>): String? {
        val mailFieldParams = MailReplyMetadataParams().apply {
            projectId = userProjectPair.second?.projectId
            this.mailId = mailId
        }
        val link = Link(mailFieldParams.getUrl(urlProvider), true)
        val mailRequestBuilder = MailRequestBuilder()
        mailRequestBuilder.params = mailFieldParams
        return link.templatedUrl(mailRequestBuilder.buildQuery())
    }

    override fun deleteMailsByIds(mailIds: ArrayList<String>) {
        mailApi.deleteMails(mailIds)
    }

    /**
     * Reads a stored compose request by mail id; null when none is stored.
     */
    override fun getDraftRequest(mailId: String): CreateMailDbRequest? {
        return mailApi.getCreateMailDbRequest(mailId)
    }

    override fun saveDirectory(directory: Directory) {
        mailApi.updateDirectory(directory)
    }

    /**
     * Updates an existing `Mail` in place from the compose request and returns the same instance.
     * Unlike `createMail`, it leaves `projectId`, `mailId`, `mailNo` and the primary key
     * untouched. The file-size total is reset to 0, and the document count comes from the
     * request's document attachments.
     */
    override fun updateMail(
        mail: Mail,
        createMailDbRequestForm: CreateMailDbRequest,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
    ): Mail {
        mail.apply {
            this.attachedDocumentCount = createMailDbRequestForm.getDocumentAttachments().size
            this.attachmentFileSize = 0
            this.senderDetails = createMailDbRequestForm.getSenderDetails()
            this.createdMailType = createMailDbRequestForm.mailRequestType

            // Each attribute is updated only when its request list is non-empty. An empty list
            // leaves the mail's existing attribute of that type as it is. A non-empty list appends
            // a new `Attribute` through `updateAttributeValues` without removing entries already
            // there.
            if (createMailDbRequestForm.getAttributeOneValues().isNotEmpty()) {
                updateAttributeValues(
                    multiValueFields,
                    createMailDbRequestForm,
                    this,
                    "Attribute1",
                    "PRIMARY_ATTRIBUTE",
                )
            }
            if (createMailDbRequestForm.getAttributeTwoValues().isNotEmpty()) {
                updateAttributeValues(
                    multiValueFields,
                    createMailDbRequestForm,
                    this,
                    "Attribute2",
                    "SECONDARY_ATTRIBUTE",
                )
            }
            if (createMailDbRequestForm.getAttributeThreeValues().isNotEmpty()) {
                updateAttributeValues(
                    multiValueFields,
                    createMailDbRequestForm,
                    this,
                    "Attribute3",
                    "THIRD_ATTRIBUTE",
                )
            }
            if (createMailDbRequestForm.getAttributeFourValues().isNotEmpty()) {
                updateAttributeValues(
                    multiValueFields,
                    createMailDbRequestForm,
                    this,
                    "Attribute4",
                    "FOURTH_ATTRIBUTE",
                )
            }
            this.mailIdForReplyForward = createMailDbRequestForm.getMailIdForReplyOrForward()
            this.closedOutDetails = null
            this.confidential = createMailDbRequestForm.getIsConfidential()
            this.sentDate = createMailDbRequestForm.getSentDate()
            this.correspondenceType = createMailDbRequestForm.getCorrespondenceType()
            this.myMailsOnly = createMailDbRequestForm.getMyMailsOnly()
            // When the request has a selection, a new `Recipients` keyed by the request's project
            // and mail id replaces the mail's old one. Only the TO, CC and BCC lists present in
            // the selection are filled. With no selection at all, the existing recipients are
            // kept.
            createMailDbRequestForm.getSelectedRecipients()?.let { selectedRecipients ->
                this.recipients = Recipients().apply {
                    projectId = createMailDbRequestForm.projectId
                    mailId = createMailDbRequestForm.getMailId()
                    setPrimaryKey(createMailDbRequestForm.projectId, createMailDbRequestForm.getMailId())
                }

                selectedRecipients.toRecipients?.let { toRecipients ->
                    if (this.recipients?.to == null) {
                        this.recipients?.to = RealmList()
                    }
                    addRecipients(
                        this,
                        createMailDbRequestForm,
                        toRecipients,
                        "TO",
                        this.recipients?.to,
                    )
                }

                selectedRecipients.ccRecipients?.let { ccRecipients ->
                    if (this.recipients?.cc == null) {
                        this.recipients?.cc = RealmList()
                    }
                    addRecipients(
                        this,
                        createMailDbRequestForm,
                        ccRecipients,
                        "CC",
                        this.recipients?.cc,
                    )
                }

                selectedRecipients.bccRecipients?.let { bccRecipients ->
                    if (this.recipients?.bcc == null) {
                        this.recipients?.bcc = RealmList()
                    }
                    addRecipients(
                        this,
                        createMailDbRequestForm,
                        bccRecipients,
                        "BCC",
                        this.recipients?.bcc,
                    )
                }
            }
            this.referenceNumber = createMailDbRequestForm.getReferenceNumber()
            // A null response-required value leaves the mail's current one, and an empty string
            // clears it. Any other value rebuilds it through `updateResponseRequired`, which may
            // still set null when no "ResponseRequired" field is among `multiValueFields`.
            createMailDbRequestForm.getResponseRequired()?.let {
                if (TextUtils.isEmpty(it)) {
                    this.responseRequired = null
                } else {
                    updateResponseRequired(
                        this,
                        createMailDbRequestForm,
                        multiValueFields,
                    )
                }
            }
            this.reasonForIssue = findReasonForIssue(createMailDbRequestForm, multiValueFields)
            this.senderDetails = createMailDbRequestForm.getSenderDetails()
            this.sentDate = createMailDbRequestForm.getSentDate()
            this.processDate()
            this.corrTypeId = createMailDbRequestForm.getMailTypeId()
            this.status = null
            this.toStatusId = null
            this.subject = createMailDbRequestForm.getMailSubject()
            // Only ever set to true here. A mail that had attachments keeps `hasAttachments` true
            // when the new total is 0.
            if (createMailDbRequestForm.getTotalAttachmentCount() > 0) {
                this.hasAttachments = true
            }
            this.senderOrgName = createMailDbRequestForm.getSenderDetails()?.organizationName
            this.lastUpdatedTime = createMailDbRequestForm.getLastUpdatedTime()
            this.syncStatus = "mail_awaiting_sync"
            this.isFromServer = false
        }
        // Applies the same box rule as `buildMailDetail`, tested against the mail's current box.
        if (createMailDbRequestForm.isSaveAsDraft()) {
            mail.mailBoxType = "draftbox"
        } else if (!createMailDbRequestForm.isSaveAsDraft() && isDraftEditRequestType(createMailDbRequestForm.mailRequestType) ||
            !createMailDbRequestForm.isSaveAsDraft() && (mail.mailBoxType == "draftbox") &&
            (createMailDbRequestForm.mailRequestType == "create_mail_request_type")
        ) {
            mail.mailBoxType = "sentbox"
        }
        return mail
    }

    override fun saveMail(mail: Mail?) {
        mailApi.saveMail(mail)
    }

    override fun clearMailCache(mailId: String?) {
        mailApi.sendMail(mailId)
    }

    override fun getMailById(mailId: String): Mail? {
        return mailApi.getMail(mailId)
    }

    override fun markMailAsRead(mailId: String) {
        mailApi.archiveMail(mailId)
    }

    override fun cancelMailById(mailId: String) {
        mailApi.restoreMail(mailId)
    }

    override fun deleteMailMetaData(mailId: String) {
        mailApi.deleteMail(mailId)
    }

    override fun deleteMailAttachment(mailId: String) {
        mailApi.discardMail(mailId)
    }

    override fun getMailMetaData(mailId: String): MailMetaData? {
        return mailApi.getMailMetaData(mailId)
    }

    override fun saveDraftRequest(createMailDbRequest: CreateMailDbRequest) {
        mailApi.insertMailDb(createMailDbRequest)
    }

    /**
     * Looks up stored restricted fields by project and mail name and passes the possibly null
     * result straight to the mapper.
     */
    override fun getRestrictedFieldsByName(
        projectId: String,
        mailName: String,
    ): MailFormRestrictedFieldsDto? {
        val mailFormRestrictedFields = mailApi.getMailFormRestrictedFields(projectId, mailName)
        return mailMapper.toMailFormRestrictedFieldsDto(mailFormRestrictedFields)
    }

    /**
     * The mapper is given null as its second argument.
     */
    override fun getMailDetailDto(mailId: String): MailDetailDto? {
        val mailDetail = mailApi.getMailDetail(mailId)
        return mailMapper.toMailDetailDto(mailDetail, null)
    }

    /**
     * Builds a new `Mail` from the compose request. The box is chosen directly from the draft
     * flag: "draftbox" for drafts, "sentbox" otherwise, with none of the draft-edit checks used by
     * `updateMail`. The file-size total starts at 0, and the document count comes from the
     * request's document attachments.
     */
    override fun createMail(
        createMailDbRequest: CreateMailDbRequest,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
        mailNo: String?,
    ): Mail {
        val mail = Mail()
        mail.projectId = createMailDbRequest.projectId
        mail.mailId = createMailDbRequest.getMailId()
        mail.mailBoxType = if (createMailDbRequest.isSaveAsDraft()) "draftbox" else "sentbox"
        mail.updatePrimaryKey(createMailDbRequest.projectId)
        mail.mailIdForReplyForward = createMailDbRequest.getMailIdForReplyOrForward()
        mail.attachedDocumentCount = createMailDbRequest.getDocumentAttachments().size
        mail.attachmentFileSize = 0
        mail.senderDetails = createMailDbRequest.getSenderDetails()
        mail.createdMailType = createMailDbRequest.mailRequestType
        if (createMailDbRequest.getAttributeOneValues().isNotEmpty()) {
            updateAttributeValues(
                multiValueFields,
                createMailDbRequest,
                mail,
                "Attribute1",
                "PRIMARY_ATTRIBUTE",
            )
        }
        if (createMailDbRequest.getAttributeTwoValues().isNotEmpty()) {
            updateAttributeValues(
                multiValueFields,
                createMailDbRequest,
                mail,
                "Attribute2",
                "SECONDARY_ATTRIBUTE",
            )
        }
        if (createMailDbRequest.getAttributeThreeValues().isNotEmpty()) {
            updateAttributeValues(
                multiValueFields,
                createMailDbRequest,
                mail,
                "Attribute3",
                "THIRD_ATTRIBUTE",
            )
        }
        if (createMailDbRequest.getAttributeFourValues().isNotEmpty()) {
            updateAttributeValues(
                multiValueFields,
                createMailDbRequest,
                mail,
                "Attribute4",
                "FOURTH_ATTRIBUTE",
            )
        }
        mail.closedOutDetails = null
        mail.confidential = createMailDbRequest.getIsConfidential()
        mail.sentDate = createMailDbRequest.getSentDate()
        mail.correspondenceType = createMailDbRequest.getCorrespondenceType()
        mail.mailNo = mailNo
        mail.myMailsOnly = createMailDbRequest.getMyMailsOnly()
        // For each of TO, CC and BCC, a present selection list is converted through
        // `addRecipients`. An absent one is explicitly set to null on the new `Recipients`.
        createMailDbRequest.getSelectedRecipients()?.let { selectedRecipients ->
            mail.recipients = Recipients().apply {
                projectId = createMailDbRequest.projectId
                mailId = createMailDbRequest.getMailId()
                setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
            }
            selectedRecipients.toRecipients?.let { toRecipients ->
                if (mail.recipients?.to == null) {
                    mail.recipients?.to = RealmList()
                }
                addRecipients(
                    mail,
                    createMailDbRequest,
                    toRecipients,
                    "TO",
                    mail.recipients?.to,
                )
            } ?: run {
                mail.recipients?.to = null
            }
            selectedRecipients.ccRecipients?.let { ccRecipients ->
                if (mail.recipients?.cc == null) {
                    mail.recipients?.cc = RealmList()
                }
                addRecipients(
                    mail,
                    createMailDbRequest,
                    ccRecipients,
                    "CC",
                    mail.recipients?.cc,
                )
            } ?: run {
                mail.recipients?.cc = null
            }
            selectedRecipients.bccRecipients?.let { bccRecipients ->
                if (mail.recipients?.bcc == null) {
                    mail.recipients?.bcc = RealmList()
                }
                addRecipients(
                    mail,
                    createMailDbRequest,
                    bccRecipients,
                    "BCC",
                    mail.recipients?.bcc,
                )
            } ?: run {
                mail.recipients?.bcc = null
            }
        }
        mail.referenceNumber = createMailDbRequest.getReferenceNumber()
        // Unlike `updateMail`, any non-null value (including an empty string) goes through
        // `updateResponseRequired`. A null value leaves `responseRequired` at the new `Mail`'s
        // default.
        createMailDbRequest.getResponseRequired()?.let {
            updateResponseRequired(
                mail,
                createMailDbRequest,
                multiValueFields,
            )
        }
        mail.reasonForIssue = findReasonForIssue(createMailDbRequest, multiValueFields)
        mail.senderDetails = createMailDbRequest.getSenderDetails()
        mail.sentDate = createMailDbRequest.getSentDate()
        mail.processDate()
        mail.corrTypeId = createMailDbRequest.getMailTypeId()
        mail.status = null
        mail.toStatusId = null
        mail.subject = createMailDbRequest.getMailSubject()
        // With no attachments, `hasAttachments` keeps the new `Mail`'s default.
        if (createMailDbRequest.getTotalAttachmentCount() > 0) {
            mail.hasAttachments = true
        }
        mail.senderOrgName = createMailDbRequest.getSenderDetails()?.organizationName
        mail.lastUpdatedTime = createMailDbRequest.getLastUpdatedTime()
        mail.syncStatus = "mail_awaiting_sync"
        mail.isFromServer = false
        return mail
    }

    /**
     * Builds a new detail from the request and an already-built `Mail`. The mail supplies the
     * reply/forward id, attributes, mail number, recipients and response-required values. The
     * request supplies the rest. Unlike `buildMailDetail`, `richMailText` is always true here, the
     * box comes straight from the draft flag, and `hasAttachments` is derived from the total
     * attachment count.
     */
    override fun buildMailDetailFromDraft(
        createMailDbRequest: CreateMailDbRequest,
        mail: Mail,
        context: Context?,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
        params: HashMap<String, Any?>,
    ): MailDetail {
        val mailDetail = MailDetail()
        mailDetail.mailId = createMailDbRequest.getMailId()
        // `oldMailId` equals `mailId` for a detail built this way.
        mailDetail.oldMailId = createMailDbRequest.getMailId()
        mailDetail.projectId = createMailDbRequest.projectId
        mailDetail.updatePrimaryKey(createMailDbRequest.projectId)
        mailDetail.mailIdForReplyForward = mail.mailIdForReplyForward
        mailDetail.approvalStatus = null
        mail.attributes?.let { attributes ->
            if (mailDetail.attribute == null) {
                mailDetail.attribute = RealmList()
            }
            mailDetail.attribute?.addAll(attributes)
        }
        mailDetail.mailData = createMailDbRequest.getMailBody()
        mailDetail.mailBody = createMailDbRequest.getMailData()
        mailDetail.originalMessage = createMailDbRequest.getOriginalMailBody()
        mailDetail.confidentialFlag = createMailDbRequest.getIsConfidential()
        mailDetail.projectDetails = null
        mailDetail.correspondenceType = createMailDbRequest.getCorrespondenceType()
        mailDetail.mailNo = mail.mailNo
        mailDetail.senderDetails = createMailDbRequest.getSenderDetails()
        mailDetail.createdMailType = createMailDbRequest.mailRequestType
        mail.recipients?.let { recipients ->
            mailDetail.recipients = recipients
        }
        mailDetail.responseRequired = mail.responseRequired
        mailDetail.richMailText = true
        mailDetail.sentDate = createMailDbRequest.getSentDate()?.let { getFormattedString(
            it, context,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            TimeZone.getTimeZone("UTC"),
        ) }
        mailDetail.subject = createMailDbRequest.getMailSubject()
        mailDetail.status = null
        mailDetail.mailFormFields = mapFormFields(createMailDbRequest.getFormFields())
        mailDetail.localFileAttachment =
            mapFileAttachments(createMailDbRequest, params)
        mailDetail.registeredDocumentAttachment =
            mapDocumentAttachments(createMailDbRequest.getDocumentAttachments())
        mailDetail.mailAttachment = mapMailAttachments(createMailDbRequest)
        mailDetail.restrictedMailFields =
            mapRestrictedFields(createMailDbRequest.getRestrictedFields())
        mailDetail.fax = null
        mailDetail.footer = null
        mailDetail.reasonForIssue = findReasonForIssue(createMailDbRequest, multiValueFields)
        mailDetail.mailRegistrationDetails = null
        // This null is overwritten below, so the detail ends with the request's thread id.
        mailDetail.threadId = null
        mailDetail.faxLog = null
        mailDetail.toStatusId = null
        mailDetail.corrTypeId = createMailDbRequest.getMailTypeId()
        mailDetail.isReadByMe = false
        mailDetail.isMyMail = createMailDbRequest.getMyMailsOnly()
        mailDetail.mailBoxType =
            if (createMailDbRequest.isSaveAsDraft()) "draftbox" else "sentbox"
        mailDetail.syncStatus = "mail_awaiting_sync"
        mailDetail.threadId = createMailDbRequest.getThreadId()
        mailDetail.hasAttachments = createMailDbRequest.getTotalAttachmentCount() > 0
        return mailDetail
    }

    /**
     * True only for the four server draft-edit request types. Every other value, including null,
     * gives false.
     */
    fun isDraftEditRequestType(requestType: String?): Boolean {
        return requestType == "server_forward_draft_edit_request_type" || requestType == "server_reply_all_draft_edit_request_type" ||
            requestType == "server_reply_draft_edit_request_type" ||
            requestType == "server_draft_edit_request_type"
    }

    /**
     * Builds a `ResponseRequired` keyed by the request's project and mail id, copying both dates.
     * The message is the text of the "ResponseRequired" option whose id equals the request's
     * selection, or "" when no option matches. It is still attached in that case. If `formValues`
     * is null or has no "ResponseRequired" field, the mail's `responseRequired` becomes null and
     * the built object is discarded.
     */
    fun updateResponseRequired(
        selectedMail: Mail?,
        createMailRequest: CreateMailDbRequest,
        formValues: ArrayList<MailMultiValueFieldDto>?,
    ) {
        val responseRequired = ResponseRequired()
        responseRequired.mailId = createMailRequest.getMailId()
        responseRequired.projectId = createMailRequest.projectId
        responseRequired.setPrimaryKey(createMailRequest.projectId, createMailRequest.getMailId())
        responseRequired.responseRequiredDate = createMailRequest.getResponseRequiredDate()
        responseRequired.responseDate = createMailRequest.getResponseDate()
        val multiValueFieldDto =
            formValues?.firstOrNull { it.identifier == "ResponseRequired" }
        if (multiValueFieldDto != null) {
            val selectValueDto =
                multiValueFieldDto.selectValuesDtos?.firstOrNull { it.id == createMailRequest.getResponseRequired() }
            val responseRequiredMessage = selectValueDto?.value ?: ""
            responseRequired.responseRequiredMessage = responseRequiredMessage
            selectedMail?.responseRequired = responseRequired
        } else {
            selectedMail?.responseRequired = null
        }
    }

    /**
     * Returns the text of the "ReasonForIssue" option whose id matches the request's reason id.
     * Example: options [{id "5", value "X"}] with reason "5" return "X". Reason "6" returns null.
     * A null list or a missing field also returns null.
     */
    fun findReasonForIssue(
        createMailRequest: CreateMailDbRequest,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
    ): String? {
        val multiValueFieldDto =
            multiValueFields?.firstOrNull { it.identifier == "ReasonForIssue" }
        if (multiValueFieldDto != null) {
            val selectValueDto =
                multiValueFieldDto.selectValuesDtos?.firstOrNull { it.id == createMailRequest.getReasonForIssue() }
            return selectValueDto?.value
        }
        return null
    }

    /**
     * Converts each request form field into a `MailFormField`, or returns null for an empty input.
     * `value` joins the display values with ", ", falling back to the raw `value` list when the
     * display values are null or empty. Example: value ["a", "b"] with no display values gives "a,
     * b".
     */
    fun mapFormFields(formFields: RealmList<CreateMailDbRequestFormFields>) = run {
        if (!formFields.isEmpty()) {
            val mailFormFields = RealmList<MailFormField>()
            formFields.forEach { createMailDbRequestFormFields ->
                val formField = MailFormField()
                formField.dataType = createMailDbRequestFormFields.dataType
                formField.identifier = createMailDbRequestFormFields.identifier
                formField.label = createMailDbRequestFormFields.label
                formField.unitName = createMailDbRequestFormFields.unitName
                formField.unitQuantity = createMailDbRequestFormFields.unitQuantity
                val displayValues =
                    if (createMailDbRequestFormFields.displayValue.isNullOrEmpty()) {
                        createMailDbRequestFormFields.value
                    } else {
                        createMailDbRequestFormFields.displayValue
                    }
                formField.value = displayValues?.joinToString()
                // The `values` list is made empty before filling, whether it starts null or not.
                if (formField.values == null) {
                    formField.values = RealmList()
                } else {
                    formField.values?.clear()
                }

                // The request's `values` list is preferred. Only when it is null or empty is the
                // `value` list copied instead.
                if (createMailDbRequestFormFields.values != null && createMailDbRequestFormFields.values!!.isNotEmpty()) {
                    val values: MutableList<String?> = createMailDbRequestFormFields.values!!.toMutableList()
                    formField.values?.addAll(values)
                } else {
                    createMailDbRequestFormFields.value?.let { value -> formField.values?.addAll(value) }
                }
                // The request field's primary key is reused, so the stored field keeps the same
                // identity.
                formField.primaryKey = createMailDbRequestFormFields.primaryKey
                mailFormFields.add(formField)
            }
            mailFormFields
        } else {
            null
        }
    }

    /**
     * Copies each document attachment field by field into a `RegisteredDocumentAttachment`,
     * keeping the request's project, mail id and primary key. Returns null for an empty list.
     */
    private fun mapDocumentAttachments(documentAttachments: RealmList<CreateMailDbRequestForDocumentAttachments>) =
        run {
            if (!documentAttachments.isEmpty()) {
                val registeredDocAttachments = RealmList<RegisteredDocumentAttachment>()
                documentAttachments.forEach { createMailDbRequestForDocumentAttachments ->
                    val registeredDocAttachment = RegisteredDocumentAttachment()
                    registeredDocAttachment.localFilePath =
                        createMailDbRequestForDocumentAttachments.localFilePath
                    registeredDocAttachment.fileName =
                        createMailDbRequestForDocumentAttachments.fileName
                    registeredDocAttachment.fileSize =
                        createMailDbRequestForDocumentAttachments.fileSize
                    registeredDocAttachment.revision =
                        createMailDbRequestForDocumentAttachments.revision
                    registeredDocAttachment.revisionDate =
                        createMailDbRequestForDocumentAttachments.revisionDate
                    registeredDocAttachment.attachmentId =
                        createMailDbRequestForDocumentAttachments.attachmentId
                    registeredDocAttachment.documentId =
                        createMailDbRequestForDocumentAttachments.documentId
                    registeredDocAttachment.documentNo =
                        createMailDbRequestForDocumentAttachments.documentNo
                    registeredDocAttachment.fileSize =
                        createMailDbRequestForDocumentAttachments.fileSize
                    registeredDocAttachment.downloadUrl =
                        createMailDbRequestForDocumentAttachments.downloadUrl
                    registeredDocAttachment.title = createMailDbRequestForDocumentAttachments.title
                    registeredDocAttachment.projectId =
                        createMailDbRequestForDocumentAttachments.projectId
                    registeredDocAttachment.mailId = createMailDbRequestForDocumentAttachments.mailId
                    registeredDocAttachment.primaryKey =
                        createMailDbRequestForDocumentAttachments.primaryKey
                    registeredDocAttachments.add(registeredDocAttachment)
                }
                registeredDocAttachments
            } else {
                null
            }
        }

    /**
     * Converts each attached mail into a `MailAttachment` keyed by the request's project id, or
     * returns null when there are none.
     */
    fun mapMailAttachments(mail: CreateMailDbRequest) = run {
        mail.getMailAttachments()
        if (!mail.getMailAttachments().isEmpty()) {
            val mailAttachments = RealmList<MailAttachment>()
            mail.getMailAttachments().forEach { createMailDbRequestForMail ->
                val mailAttachment = MailAttachment()
                mailAttachment.fromName = createMailDbRequestForMail.fromName
                mailAttachment.fromOrg = createMailDbRequestForMail.fromOrg
                mailAttachment.mailId = createMailDbRequestForMail.mailId
                mailAttachment.mailNo = createMailDbRequestForMail.mailNo
                mailAttachment.updatePrimaryKey(mail.projectId)
                mailAttachment.sentDate = createMailDbRequestForMail.sentDate
                mailAttachment.subject = createMailDbRequestForMail.subject
                mailAttachment.projectId = mail.projectId
                mailAttachments.add(mailAttachment)
            }
            mailAttachments
        } else {
            null
        }
    }

    /**
     * Like `mapFormFields`, but `values` is always filled from the request's `value` list; there
     * is no preference for a separate `values` list.
     */
    private fun mapRestrictedFields(restrictedFields: RealmList<CreateMailDbRequestFormFields>) =
        run {
            if (!restrictedFields.isEmpty()) {
                val mailRestrictedFields = RealmList<RestrictedMailField>()
                restrictedFields.forEach { createMailDbRequestRestrictedFields ->
                    val restrictedField = RestrictedMailField()
                    restrictedField.dataType = createMailDbRequestRestrictedFields.dataType
                    restrictedField.identifier = createMailDbRequestRestrictedFields.identifier
                    restrictedField.label = createMailDbRequestRestrictedFields.label
                    val displayValues =
                        if (createMailDbRequestRestrictedFields.displayValue.isNullOrEmpty()) {
                            createMailDbRequestRestrictedFields.value
                        } else {
                            createMailDbRequestRestrictedFields.displayValue
                        }
                    restrictedField.value = displayValues?.joinToString()
                    if (restrictedField.values == null) {
                        restrictedField.values = RealmList()
                    } else {
                        restrictedField.values?.clear()
                    }
                    createMailDbRequestRestrictedFields.value?.let { value ->
                        restrictedField.values?.addAll(
                            value,
                        )
                    }
                    restrictedField.unitName = createMailDbRequestRestrictedFields.unitName
                    restrictedField.unitQuantity = createMailDbRequestRestrictedFields.unitQuantity
                    restrictedField.primaryKey = createMailDbRequestRestrictedFields.primaryKey
                    mailRestrictedFields.add(restrictedField)
                }
                mailRestrictedFields
            } else {
                null
            }
        }

    /**
     * Collects file attachments from two sources. First, the request's own file attachments, which
     * keep their primary keys. Second, each attachment id is matched against the `DeviceFilesDto`
     * list stored in `params`. Matches are appended to the first list, or to a new list when that
     * was null. Example: ids ["a1", "a2"] with device files holding only "a1" add one attachment.
     */
    private fun mapFileAttachments(
        createMailDbRequestForm: CreateMailDbRequest,
        params: HashMap<String, Any?>,
    ): RealmList<LocalFileAttachment>? {
        var localFileAttachments: RealmList<LocalFileAttachment>? =
            if (!createMailDbRequestForm.getFileAttachments().isEmpty()) {
                val fileAttachments = RealmList<LocalFileAttachment>()
                createMailDbRequestForm.getFileAttachments().forEach { fileAttachment ->
                    val localFileAttachment = LocalFileAttachment()
                    localFileAttachment.localFilePath = fileAttachment.localFilePath
                    localFileAttachment.fileName = fileAttachment.fileName
                    localFileAttachment.storedFileName = fileAttachment.storedFileName
                    localFileAttachment.fileSize = fileAttachment.fileSize
                    localFileAttachment.projectId = createMailDbRequestForm.projectId
                    localFileAttachment.mailId = createMailDbRequestForm.getMailId()
                    localFileAttachment.primaryKey = fileAttachment.primaryKey
                    fileAttachments.add(localFileAttachment)
                }
                fileAttachments
            } else {
                null
            }
        if (!createMailDbRequestForm.getAttachmentIds().isEmpty()) {
            // Device files already uploaded for this mail, keyed by attachment id
            val deviceFiles =
                params["local_file_attachments_key"] as ArrayList<*>?
            if (deviceFiles != null) {
                val localFileResponseAttachments = localFileAttachments ?: RealmList()
                localFileAttachments = localFileResponseAttachments
                createMailDbRequestForm.getAttachmentIds().forEach { key ->
                    val mailDeviceAttachmentDtoValue =
                        deviceFiles.firstOrNull { (it as DeviceFilesDto).attachmentId == key } as DeviceFilesDto?
                    if (mailDeviceAttachmentDtoValue != null) {
                        val localFileAttachment = LocalFileAttachment()
                        localFileAttachment.downloadUrl = mailDeviceAttachmentDtoValue.downloadUrl
                        localFileAttachment.fileName = mailDeviceAttachmentDtoValue.fileName
                        localFileAttachment.fileSize = mailDeviceAttachmentDtoValue.fileSize
                        localFileAttachment.attachmentId = mailDeviceAttachmentDtoValue.attachmentId
                        localFileAttachment.projectId = createMailDbRequestForm.projectId
                        localFileAttachment.mailId = createMailDbRequestForm.getMailId()
                        // These attachments get a key built from the request's project and mail id
                        // instead of a copied key.
                        localFileAttachment.setPrimaryKey(
                            createMailDbRequestForm.projectId,
                            createMailDbRequestForm.getMailId(),
                        )
                        localFileResponseAttachments.add(localFileAttachment)
                    }
                }
            }
        }
        return localFileAttachments
    }

    /**
     * `type` selects which of the request's four attribute lists is read. An empty list removes
     * the first existing attribute of that type. A non-empty list appends a new `Attribute` with
     * those values, labelled with the `fieldName` of the multi-value field whose identifier equals
     * `identifier` (e.g. "Attribute1"). The label stays unset if no field matches. Any other
     * `type` does nothing.
     */
    private fun updateAttributeValues(
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
        createMailDbRequest: CreateMailDbRequest,
        mail: Mail?,
        identifier: String,
        type: String,
    ) {
        // The four branches are identical apart from the request list they read.
        when (type) {
            "PRIMARY_ATTRIBUTE" -> {
                createMailDbRequest.getAttributeOneValues()?.let { attributeValues ->
                    if (attributeValues.isEmpty()) {
                        mail?.attributes?.filterNotNull()
                            ?.firstOrNull { it.type == type }?.let {
                                mail.attributes?.remove(it)
                            }
                    } else {
                        val attribute1 = Attribute()
                        val multiValueFieldDto =
                            findMultiValueField(identifier, multiValueFields)
                        multiValueFieldDto?.let {
                            attribute1.label = it.fieldName
                        }
                        attribute1.mailId = createMailDbRequest.getMailId()
                        attribute1.values = RealmList()
                        attribute1.values?.addAll(attributeValues)
                        attribute1.processValues()
                        attribute1.type = type
                        attribute1.setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
                        if (mail?.attributes == null) mail?.attributes = RealmList()
                        mail?.attributes?.add(attribute1)
                    }
                }
            }

            "SECONDARY_ATTRIBUTE" -> {
                createMailDbRequest.getAttributeTwoValues()?.let { attributeValues ->
                    if (attributeValues.isEmpty()) {
                        mail?.attributes?.filterNotNull()
                            ?.firstOrNull { it.type == type }?.let {
                                mail.attributes?.remove(it)
                            }
                    } else {
                        val attribute1 = Attribute()
                        val multiValueFieldDto =
                            findMultiValueField(identifier, multiValueFields)
                        multiValueFieldDto?.let {
                            attribute1.label = it.fieldName
                        }
                        attribute1.mailId = createMailDbRequest.getMailId()
                        attribute1.values = RealmList()
                        attribute1.values?.addAll(attributeValues)
                        attribute1.processValues()
                        attribute1.type = type
                        attribute1.setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
                        if (mail?.attributes == null) mail?.attributes = RealmList()
                        mail?.attributes?.add(attribute1)
                    }
                }
            }

            "THIRD_ATTRIBUTE" -> {
                createMailDbRequest.getAttributeThreeValues()?.let { attributeValues ->
                    if (attributeValues.isEmpty()) {
                        mail?.attributes?.filterNotNull()
                            ?.firstOrNull { it.type == type }?.let {
                                mail.attributes?.remove(it)
                            }
                    } else {
                        val attribute1 = Attribute()
                        val multiValueFieldDto =
                            findMultiValueField(identifier, multiValueFields)
                        multiValueFieldDto?.let {
                            attribute1.label = it.fieldName
                        }
                        attribute1.mailId = createMailDbRequest.getMailId()
                        attribute1.values = RealmList()
                        attribute1.values?.addAll(attributeValues)
                        attribute1.processValues()
                        attribute1.type = type
                        attribute1.setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
                        if (mail?.attributes == null) mail?.attributes = RealmList()
                        mail?.attributes?.add(attribute1)
                    }
                }
            }

            "FOURTH_ATTRIBUTE" -> {
                createMailDbRequest.getAttributeFourValues()?.let { attributeValues ->
                    if (attributeValues.isEmpty()) {
                        mail?.attributes?.filterNotNull()
                            ?.firstOrNull { it.type == type }?.let {
                                mail.attributes?.remove(it)
                            }
                    } else {
                        val attribute1 = Attribute()
                        val multiValueFieldDto =
                            findMultiValueField(identifier, multiValueFields)
                        multiValueFieldDto?.let {
                            attribute1.label = it.fieldName
                        }
                        attribute1.mailId = createMailDbRequest.getMailId()
                        attribute1.values = RealmList()
                        attribute1.values?.addAll(attributeValues)
                        attribute1.processValues()
                        attribute1.type = type
                        attribute1.setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
                        if (mail?.attributes == null) mail?.attributes = RealmList()
                        mail?.attributes?.add(attribute1)
                    }
                }
            }
        }
    }

    /**
     * Returns the first field whose identifier matches, or null when the list is null or has no
     * match.
     */
    private fun findMultiValueField(
        identifier: String?,
        multiValueFields: ArrayList<MailMultiValueFieldDto>?,
    ): MailMultiValueFieldDto? {
        return multiValueFields?.firstOrNull { it.identifier == identifier }
    }

    /**
     * Creates `mail.recipients` if it is missing, then appends one `Recipient` per `Directory` to
     * `existingRecipients`, tagged with `type` as the distribution type. The list is then assigned
     * to the slot named by `type`, or that slot is set to null when the list is empty or null.
     * Nothing happens for a null mail. A `type` other than "TO", "CC" or "BCC" appends recipients
     * but assigns no slot.
     */
    private fun addRecipients(
        mail: Mail?,
        createMailDbRequest: CreateMailDbRequest,
        selectRecipients: RealmList<Directory>,
        type: String,
        existingRecipients: RealmList<Recipient>?,
    ) {
        mail?.let {
            if (mail.recipients == null) {
                mail.recipients = Recipients().apply {
                    projectId = createMailDbRequest.projectId
                    mailId = createMailDbRequest.getMailId()
                    setPrimaryKey(createMailDbRequest.projectId, createMailDbRequest.getMailId())
                }
            }
            selectRecipients.forEach { directory ->
                val tempRecipient = Recipient()
                tempRecipient.mailId = createMailDbRequest.getMailId()
                tempRecipient.projectId = createMailDbRequest.projectId
                tempRecipient.distributionType = type
                // The directory's `userName` fills the first name, last name and full name alike.
                tempRecipient.firstName = directory.userName
                tempRecipient.lastName = directory.userName
                tempRecipient.name = directory.userName
                tempRecipient.organizationId = directory.organizationId
                tempRecipient.organizationName = directory.organizationName
                // A null `userId` leaves the recipient's `userId` at its default.
                directory.userId?.let { userId ->
                    tempRecipient.userId = userId
                }
                // Every recipient in the loop gets `setPrimaryKey` with the same project and mail
                // id arguments.
                tempRecipient.setPrimaryKey(
                    createMailDbRequest.projectId,
                    createMailDbRequest.getMailId(),
                )
                existingRecipients?.add(tempRecipient)
            }
            when (type) {
                "BCC" ->
                    if (existingRecipients?.isEmpty() == true) {
                        mail.recipients?.bcc = null
                    } else {
                        mail.recipients?.bcc = existingRecipients
                    }

                "CC" ->
                    if (existingRecipients?.isEmpty() == true) {
                        mail.recipients?.cc = null
                    } else {
                        mail.recipients?.cc = existingRecipients
                    }

                "TO" ->
                    if (existingRecipients?.isEmpty() == true) {
                        mail.recipients?.to = null
                    } else {
                        mail.recipients?.to = existingRecipients
                    }
            }
        }
    }

    /**
     * `getUserAndProject` is called outside any try block, so an exception from it reaches the
     * caller, unlike in the reply and forward fetches. The URL uses only the project id; `mailId`
     * is used only when storing the result. A fetch failure or null data returns null.
     */
    override fun fetchMailMetaDataFromApi(mailId: String): MailMetaDataDto? {
        val currentProject = userSession.getUserAndProject().second
        val mailMetaData: MailMetaData = try {
            val mailMetaDataParams = MailMetaDataParams()
            mailMetaDataParams.projectId = currentProject?.projectId
            val link = Link(mailMetaDataParams.getUrl(urlProvider), true)
            val mailRequestBuilder = MailRequestBuilder()
            mailRequestBuilder.params = mailMetaDataParams
            val hrefTemplated = link.templatedUrl(mailRequestBuilder.buildQuery())
            mailApi.fetchMailMetaData(hrefTemplated).data ?: return null
        } catch (e: Exception) {
            return null
        }
        // Without a project id nothing is prepared or stored, and null is returned. Otherwise the
        // metadata is prepared with the project, stored under `mailId`, then mapped. Any exception
        // in these steps returns null.
        return try {
            val projectId = currentProject?.projectId
            if (projectId != null) {
                mailMapper.prepareMailMetaData(mailMetaData, projectId)
                mailApi.updateMailMetaData(mailMetaData, mailId)
                mailMapper.toMailMetaDataDto(mailMetaData)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
