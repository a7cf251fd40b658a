/*
 * Converts between the stored mail models, which are Realm objects kept in RealmLists, and the
 * DTOs of the domain layer. It also copies stored objects into new instances, and it stamps
 * project ids, mail ids and primary keys onto models before they are stored. Most conversions go
 * property by property and hand nested lists to small converters such as toMultiValueFieldDtos,
 * toSingleValueFieldDtos and toMandatoryRuleDtos. The set...Keys functions change the objects
 * passed to them in place. setMailKeys and setMailDetailKeys fan out to the attribute, recipient,
 * response and sender helpers, and the metadata helpers tag every field with a schema text. Filter
 * state goes to the domain through toSoltaLioDto and comes back through toSoltaLio and
 * toSoltaLioParams, and the MailMapper object at the end exposes these functions as static
 * members.
 */
package mail.mapping

import android.text.TextUtils

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.mail.models.Attribute
import com.oracle.aconex.data.mail.models.ClosedOutDetails
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.mail.models.MailMandatoryRule
import com.oracle.aconex.data.mail.models.MailMeAllFilter
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.MailMultiValueField
import com.oracle.aconex.data.mail.models.MailReplyMetaData
import com.oracle.aconex.data.mail.models.MailSingleValueField
import com.oracle.aconex.data.mail.models.MailSpecification
import com.oracle.aconex.data.mail.models.MailType
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.mail.models.Recipient
import com.oracle.aconex.data.mail.models.Recipients
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.mail.models.ResponseRequired
import com.oracle.aconex.data.mail.models.SenderDetails
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import com.oracle.aconex.domain.mail.dtos.ClosedOutDetailsDto
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.LocalFileAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorFieldDto
import com.oracle.aconex.domain.mail.dtos.MailCreationSchemaDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailForwardSchemaDto
import com.oracle.aconex.domain.mail.dtos.MailMandatoryRulesDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.domain.mail.dtos.MailProjectDto
import com.oracle.aconex.domain.mail.dtos.MailRegistrationDetailsDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailReplySchemaDto
import com.oracle.aconex.domain.mail.dtos.MailRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailSearchSchemaDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueLinkDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSpecificationDto
import com.oracle.aconex.domain.mail.dtos.MailTypeDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import com.oracle.aconex.domain.mail.dtos.RecipientsDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.ResponseRequiredDto
import com.oracle.aconex.domain.mail.dtos.SenderDetailsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailMeAllFilterDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomMultiFieldsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedMultiFieldsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedSingleVlaueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto

import io.realm.RealmList

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns null only when the receiver list is null; an empty list gives an empty ArrayList. Each
 * stored field becomes one new DTO in list order. Its select values become new MailSelectValueDto
 * objects, and its mandatory rules go through toMandatoryRuleDtos. The same converter serves the
 * reply, forward, creation and search schemas, through toMailReplyMetadataDto,
 * toMailForwardMetadataDto and toMailMetaDataDto.
 */
fun RealmList<MailMultiValueField>?.toMultiValueFieldDtos(): ArrayList<MailMultiValueFieldDto>? {
    var list: ArrayList<MailMultiValueFieldDto>? = null
    if (this != null) {
        list = ArrayList()
        for (field in this) {
            val dto = MailMultiValueFieldDto()
            dto.dataType = field.dataType
            dto.fieldName = field.fieldName
            dto.identifier = field.identifier
            dto.type = field.type
            dto.primaryKey = field.primaryKey
            dto.projectId = field.projectId
            dto.searchable = field.searchable
            dto.sortable = field.sortable
            // Read into a local so that the null check below smart-casts. A null selectValues
            // leaves selectValuesDtos null, while an empty one gives an empty list.
            val selectValues = field.selectValues
            dto.selectValuesDtos =
                    if (selectValues != null) {
                        ArrayList<MailSelectValueDto>().also { selectValueDtos ->
                            for (value in selectValues) {
                                selectValueDtos.add(
                                        MailSelectValueDto().also {
                                            it.id = value.id
                                            it.type = value.type
                                            it.value = value.value
                                            it.primaryKey = value.primaryKey
                                            it.projectId = value.projectId
                                            it.parentIdentifier = value.parentIdentifier
                                            // links is optional per value. A null links gives a
                                            // null it.links; otherwise a new link DTO with the
                                            // same six properties is built.
                                            it.links =
                                                    value.links?.let { links ->
                                                        MailSelectValueLinkDto().also { linkDto ->
                                                            linkDto.type = links.type
                                                            linkDto.restrictedFieldsSchema = links.restrictedFieldsSchema
                                                            linkDto.mailFormFieldsSchema = links.mailFormFieldsSchema
                                                            linkDto.parentIdentifier = links.parentIdentifier
                                                            linkDto.primaryKey = links.primaryKey
                                                            linkDto.projectId = links.projectId
                                                        }
                                                    }
                                            it.defaultResponseDueDate = value.defaultResponseDueDate
                                        }
                                )
                            }
                        }
                    } else {
                        null
                    }
            // toMandatoryRuleDtos keeps a null rules list as null. It turns each rule into a DTO
            // that holds its identifier and a copied values list.
            dto.mandatoryRules = field.mandatoryRules.toMandatoryRuleDtos()
            dto.mandatoryStatus = field.mandatoryStatus
            dto.typeIdentifier = field.typeIdentifier
            dto.modifiedFieldName = field.modifiedFieldName
            list.add(dto)
        }
    }
    return list
}

/**
 * Null in, null out. directories decides three outcomes: null leaves dto.directories as the new
 * DTO has it, empty sets it to null because list is never created, and a non-empty list maps each
 * entry in order. projectId is copied in every non-null case. Example: two entries, one USER_TYPE
 * and one GROUP_TYPE, give two DTOs whose displayName is the user name and the group name
 * respectively.
 */
fun ProjectDirectory?.toProjectDirectoryDto(): ProjectDirectoryDto? {
    if (this == null) return null
    val dto = ProjectDirectoryDto()
    val directories = this.directories
    if (directories != null) {
        var list: ArrayList<DirectoryDto>? = null
        if (directories.isNotEmpty()) {
            list = ArrayList()
            for (directory in directories) {
                list.add(
                        DirectoryDto().also {
                            it.primaryKey = directory.primaryKey
                            it.projectId = directory.projectId
                            it.mobile = directory.mobile
                            it.organizationId = directory.organizationId
                            it.organizationName = directory.organizationName
                            it.jobTitle = directory.jobTitle
                            it.projectAddress = directory.projectAddress
                            it.projectFax = directory.projectFax
                            it.projectPhone = directory.projectPhone
                            it.searchResultType = directory.searchResultType
                            it.tradingName = directory.tradingName
                            it.userId = directory.userId
                            it.userName = directory.userName
                            it.lastAccessedTime = directory.lastAccessedTime
                            it.groupId = directory.groupId
                            it.groupName = directory.groupName
                            // Groups show their group name, every other entry its user name.
                            it.displayName =
                                    if (directory.searchResultType == "USER_TYPE" || directory.searchResultType != "GROUP_TYPE") {
                                        directory.userName
                                    } else {
                                        directory.groupName
                                    }
                        }
                )
            }
        }
        dto.directories = list
    }
    dto.projectId = this.projectId
    return dto
}

/**
 * Null in, null out. Builds a new Recipient that carries all twelve listed properties, including
 * primaryKey and mailId, so the copy keeps the source's keys. copyMail calls this for every entry
 * of bcc, cc and to, so a null entry stays null there.
 */
fun Recipient?.copyRecipient(): Recipient? =
        this?.let { recipient ->
            Recipient().also {
                it.distributionType = recipient.distributionType
                it.firstName = recipient.firstName
                it.lastName = recipient.lastName
                it.name = recipient.name
                it.organizationId = recipient.organizationId
                it.organizationName = recipient.organizationName
                it.mailId = recipient.mailId
                it.userId = recipient.userId
                it.status = recipient.status
                it.statusId = recipient.statusId
                it.projectId = recipient.projectId
                it.primaryKey = recipient.primaryKey
            }
        }

/**
 * Never returns null: a null receiver yields a fresh RecipientDto holding only its default values.
 * toRecipientsDto calls this for each non-null entry of the three recipient lists.
 */
fun Recipient?.toRecipientDto(): RecipientDto {
    var dto = RecipientDto()
    if (this != null) {
        dto = RecipientDto()
        dto.distributionType = this.distributionType
        dto.firstName = this.firstName
        dto.lastName = this.lastName
        dto.name = this.name
        dto.organizationId = this.organizationId
        dto.organizationName = this.organizationName
        dto.mailId = this.mailId
        dto.userId = this.userId
        dto.status = this.status
        dto.projectId = this.projectId
        dto.primaryKey = this.primaryKey
        dto.statusId = this.statusId
    }
    return dto
}

/**
 * Null in, null out. bcc and to become null when the source list is null or empty. cc always ends
 * as a list, which is empty in that case, so callers can read cc without a null check but not the
 * other two. Null entries are dropped with filterNotNull, so to = [A, null, B] gives two DTOs.
 */
fun Recipients?.toRecipientsDto(): RecipientsDto? {
    if (this == null) return null
    val dto = RecipientsDto()
    dto.projectId = this.projectId
    dto.mailId = this.mailId
    val bcc = this.bcc
    dto.bcc =
            if (!bcc.isNullOrEmpty()) {
                // toList takes a snapshot of the RealmList before filtering. map is used only for
                // the add it performs, and its result list is thrown away.
                ArrayList<RecipientDto>().also { dtos ->
                    bcc.toList().filterNotNull().map { dtos.add(it.toRecipientDto()) }
                }
            } else {
                null
            }
    val cc = this.cc
    val ccDtos = ArrayList<RecipientDto>()
    if (!cc.isNullOrEmpty()) {
        cc.toList().filterNotNull().map { ccDtos.add(it.toRecipientDto()) }
    }
    dto.cc = ccDtos
    val to = this.to
    dto.to =
            if (!to.isNullOrEmpty()) {
                ArrayList<RecipientDto>().also { dtos ->
                    to.toList().filterNotNull().map { dtos.add(it.toRecipientDto()) }
                }
            } else {
                null
            }
    return dto
}

/**
 * Returns null for a null or empty list, unlike toLocalFileAttachmentDtos, which returns an empty
 * list for empty input. Each position is kept: a null attachment adds a null entry, so the result
 * has the same size as the source.
 */
fun RealmList<out RegisteredDocumentAttachment?>?.toRegisteredDocumentAttachmentDtos(): ArrayList<RegisteredDocumentAttachmentDto?>? {
    var list: ArrayList<RegisteredDocumentAttachmentDto?>? = null
    if (this != null && this.isNotEmpty()) {
        list = ArrayList()
        for (attachment in this) {
            list.add(
                    attachment?.let {
                        RegisteredDocumentAttachmentDto().apply {
                            fileName = it.fileName
                            confidential = it.confidential
                            documentNo = it.documentNo
                            documentId = it.documentId
                            downloadUrl = it.downloadUrl
                            fileSize = it.fileSize
                            revision = it.revision
                            revisionDate = it.revisionDate
                            status = it.status
                            title = it.title
                            avScanStatus = it.avScanStatus
                            attachmentId = it.attachmentId
                            primaryKey = it.primaryKey
                            fileName = it.fileName
                            localFilePath = it.localFilePath
                            isDownloadedOnce = it.isDownloadedOnce
                            avScanStatus = it.avScanStatus
                        }
                    }
            )
        }
    }
    return list
}

/**
 * The receiver must be non-null. A null reply schema leaves replySchema null. Otherwise its mail
 * types, multi-value fields and single-value fields go through the list helpers, each of which
 * maps a null list to null. The ids and primary key come from the metadata itself, not from the
 * schema.
 */
fun MailReplyMetaData.toMailReplyMetadataDto(): MailReplyMetadataDto =
        MailReplyMetadataDto().also {
            it.replySchema =
                    this.getReplySchema()?.let { replySchema ->
                        MailReplySchemaDto().also { schemaDto ->
                            schemaDto.mailTypes = replySchema.getMailTypes().toMailTypeDtos()
                            schemaDto.multiValueFields = replySchema.getMultiValueFields().toMultiValueFieldDtos()
                            schemaDto.singleValueFields = replySchema.getSingleValueFields().toSingleValueFieldDtos()
                        }
                    }
            it.mailId = this.getMailId()
            it.projectId = this.getProjectId()
            it.primaryKey = this.getPrimaryKey()
        }

/**
 * Null in, null out; copies five properties. toMailDto and toMailDetailDto use this, while toMail
 * builds ResponseRequired in the other direction by hand.
 */
fun ResponseRequired?.toResponseRequiredDto(): ResponseRequiredDto? =
        this?.let { required ->
            ResponseRequiredDto().also {
                it.mailId = required.mailId
                it.projectId = required.projectId
                it.responseRequiredDate = required.responseRequiredDate
                it.responseRequiredMessage = required.responseRequiredMessage
                it.responseDate = required.responseDate
            }
        }

/**
 * Never returns null: a null DTO list gives an empty RealmList. Each DTO adds exactly one value in
 * order, so indexes match the source, and toSoltaLioParams relies on this when it reads the first
 * DTO's parentIdentifier. mailBox is copied here, whereas toSelectValueDtos, the reverse step,
 * copies only the other six properties.
 */
fun List<MailSelectValueDto>?.toFilterSelectedValues(): RealmList<FilterSelectedMailSelectedValue> {
    var values = RealmList<FilterSelectedMailSelectedValue>()
    if (this != null) {
        values = RealmList()
        for (dto in this) {
            values.add(
                    FilterSelectedMailSelectedValue().also {
                        it.id = dto.id
                        it.type = dto.type
                        it.value = dto.value
                        it.primaryKey = dto.primaryKey
                        it.projectId = dto.projectId
                        it.parentIdentifier = dto.parentIdentifier
                        it.mailBox = dto.mailBox
                    }
            )
        }
    }
    return values
}

/**
 * Null in, null out; an empty list gives an empty ArrayList. toSoltaLioDto wraps every call in
 * orEmpty before addAll, so a null result here adds nothing.
 */
fun RealmList<FilterSelectedMailSelectedValue>?.toSelectValueDtos(): ArrayList<MailSelectValueDto>? {
    if (this == null) return null
    val list = ArrayList<MailSelectValueDto>()
    for (value in this) {
        list.add(
                MailSelectValueDto().also {
                    it.id = value.id
                    it.type = value.type
                    it.value = value.value
                    it.primaryKey = value.primaryKey
                    it.projectId = value.projectId
                    it.parentIdentifier = value.parentIdentifier
                }
        )
    }
    return list
}

/**
 * Null in, null out; copies eight properties, including primaryKey. toMailDetailDto and toMailDto
 * both use this.
 */
fun SenderDetails?.toSenderDetailsDto(): SenderDetailsDto? =
        this?.let { details ->
            SenderDetailsDto().also {
                it.projectId = details.projectId
                it.firstName = details.firstName
                it.lastName = details.lastName
                it.name = details.name
                it.organizationId = details.organizationId
                it.organizationName = details.organizationName
                it.userId = details.userId
                it.primaryKey = details.primaryKey
            }
        }

/**
 * Null in, null out; an empty list gives an empty ArrayList. Unlike the multi-value converter,
 * this one has no select values; only the mandatory rules are nested, through toMandatoryRuleDtos.
 */
fun RealmList<MailSingleValueField>?.toSingleValueFieldDtos(): ArrayList<MailSingleValueFieldDto>? {
    if (this == null) return null
    val list = ArrayList<MailSingleValueFieldDto>()
    for (field in this) {
        list.add(
                MailSingleValueFieldDto().also {
                    it.dataType = field.dataType
                    it.fieldName = field.fieldName
                    it.identifier = field.identifier
                    it.mandatoryStatus = field.mandatoryStatus
                    it.mandatoryRules = field.mandatoryRules.toMandatoryRuleDtos()
                    it.type = field.type
                    it.primaryKey = field.primaryKey
                    it.projectId = field.projectId
                    it.searchable = field.searchable
                    it.sortable = field.sortable
                    it.typeIdentifier = field.typeIdentifier
                    it.modifiedFieldName = field.modifiedFieldName
                }
        )
    }
    return list
}

/**
 * The receiver's organizationName fills three targets: orgTradingName on the user, and both name
 * and tradingName on the new OrganizationDto. userId becomes id and name becomes fullName.
 * MailMapper exposes this as toUserModel.
 */
fun User.toUserDto(): UserDto {
    val userDto = UserDto()
    userDto.id = this.userId
    userDto.firstName = this.firstName
    userDto.fullName = this.name
    userDto.firstName = this.firstName
    userDto.lastName = this.lastName
    userDto.orgTradingName = this.organizationName
    val organizationDto = OrganizationDto()
    organizationDto.id = this.organizationId
    organizationDto.name = this.organizationName
    organizationDto.tradingName = this.organizationName
    userDto.organization = organizationDto
    return userDto
}

/**
 * Changes the attributes in place. Only attributes whose projectId is null or empty, as
 * TextUtils.isEmpty reports, are touched, so one stamped by an earlier call keeps its ids and key.
 * For each unstamped attribute, both ids are written before processValues and setPrimaryKey run,
 * and the key is built from the same projectId and mailId. A null list does nothing.
 */
fun setAttributeKeys(projectId: String?, mailId: String?, attributes: RealmList<Attribute>?) {
    if (attributes != null) {
        for (attribute in attributes) {
            if (TextUtils.isEmpty(attribute.projectId)) {
                attribute.projectId = projectId
                attribute.mailId = mailId
                attribute.processValues()
                attribute.setPrimaryKey(projectId, mailId)
            }
        }
    }
}

/**
 * Changes data in place and makes two passes over the forward schema. The first pass writes mailId
 * on the schema, on every single-value and multi-value field with their rules and select values,
 * and on every mail type. The second pass writes the project's id and the tag "forward_schema"
 * through the set...Keys helpers, which also rebuild the keys of fields, values, links, rules and
 * mail types. A null forwardSchema leaves only the metadata's own ids and key set.
 */
fun setForwardMetaDataKeys(data: MailForwardMetaData, project: Project, mailId: String?) {
    data.projectId = project.projectId
    data.mailId = mailId
    data.createPrimaryKey("forward")
    val forwardSchema = data.forwardSchema
    forwardSchema?.mailId = mailId
    forwardSchema?.createPrimaryKey()
    setSingleValueFieldMailId(forwardSchema?.singleValueFields, mailId)
    setMultiValueFieldMailId(forwardSchema?.multiValueFields, mailId)
    forwardSchema?.mailTypes?.forEach { it.mailId = mailId }
    // Reads forwardSchema again. Nothing between the two reads assigns it, so this is the same
    // object as above.
    val schema = data.forwardSchema
    val projectId = project.projectId
    schema?.projectId = projectId
    setMailTypeKeys(projectId, "forward_schema", schema?.mailTypes)
    schema?.projectId = projectId
    setSingleValueFieldKeys(projectId, "forward_schema", schema?.singleValueFields)
    setMultiValueFieldKeys(projectId, "forward_schema", schema?.multiValueFields)
}

/**
 * Copies the code, field type and message of one error field onto the view map; every other
 * property of the map keeps its value.
 */
fun fillErrorFromDto(map: MailTypeViewMap, dto: SolvaTroErrorFieldDto) {
    map.errorCode = dto.code
    map.errorFieldType = dto.fieldType
    map.errorMessage = dto.message
}

/**
 * Prepares a mail, in place, for storage. The mail's own projectId and primary key are set only
 * when its projectId is empty, while syncStatus, the two source flags and a cleared errorMessage
 * are written every time. The projectId argument then goes to attributes, closed-out details,
 * response and sender, each stamped only where its own projectId is empty; recipient keys are
 * rebuilt every time. Example: a mail with "P1" passed "P2" keeps "P1", but a fresh attribute gets
 * "P2".
 */
fun setMailKeys(mail: Mail, projectId: String?, syncStatus: String?, fromServer: Boolean, fromAttachmentSource: Boolean) {
    if (mail.projectId.isNullOrEmpty()) {
        mail.projectId = projectId
        mail.updatePrimaryKey(projectId)
    }
    mail.syncStatus = syncStatus
    mail.isFromServer = fromServer
    mail.isFromAttachmentSource = fromAttachmentSource
    mail.errorMessage = null
    setAttributeKeys(projectId, mail.mailId, mail.attributes)
    // When closedOutDetails is null, isEmpty(null) is true, but the safe calls below then do
    // nothing, so a missing section is skipped rather than created.
    if (TextUtils.isEmpty(mail.closedOutDetails?.projectId)) {
        mail.closedOutDetails?.projectId = projectId
        mail.closedOutDetails?.mailId = mail.mailId
        mail.closedOutDetails?.setPrimaryKey(projectId, mail.mailId)
    }
    setRecipientsKeys(mail.recipients, projectId, mail.mailId)
    setResponseRequiredKeys(mail.responseRequired, projectId, mail.mailId)
    setSenderDetailsKeys(mail.senderDetails, projectId, mail.mailId)
    // processDate runs after all keys are set. senderOrgName is read from senderDetails last,
    // after setSenderDetailsKeys; a null senderDetails leaves senderOrgName null.
    mail.processDate()
    mail.senderOrgName = mail.senderDetails?.organizationName
}

/**
 * Unlike the attribute and sender helpers, this overwrites projectId and type on every mail type
 * without an empty check, then rebuilds the key from projectId. The type argument is the schema
 * tag, such as "creation_schema" or "reply_schema". A null or empty list does nothing.
 */
fun setMailTypeKeys(projectId: String?, type: String?, mailTypes: RealmList<MailType>?) {
    if (mailTypes != null && mailTypes.isNotEmpty()) {
        for (mailType in mailTypes) {
            mailType.projectId = projectId
            mailType.type = type
            mailType.createPrimaryKey(projectId)
        }
    }
}

/**
 * Overwrites ids and rebuilds keys on three things under each field: its select values, each
 * value's links and its mandatory rules. Parent links point upward. A value's parentIdentifier is
 * its field's identifier, a link's parentIdentifier is its value's id, and a rule's
 * parentIdentifier is its field's identifier. Each object's properties are assigned before its
 * createPrimaryKey call. Example: field "F" with a value whose id is "7" gives that value
 * parentIdentifier "F" and its links parentIdentifier "7".
 */
fun setMultiValueFieldKeys(projectId: String?, type: String?, fields: RealmList<MailMultiValueField>?) {
    if (fields != null && fields.isNotEmpty()) {
        for (field in fields) {
            field.projectId = projectId
            field.type = type
            field.createPrimaryKey(projectId)
            val selectValues = field.selectValues
            if (selectValues != null && selectValues.isNotEmpty()) {
                for (value in selectValues) {
                    value.projectId = projectId
                    value.type = type
                    value.parentIdentifier = field.identifier
                    value.createPrimaryKey(projectId)
                    if (value.links != null) {
                        value.links?.let { links ->
                            links.projectId = projectId
                            links.parentIdentifier = value.id
                            links.type = type
                            links.createPrimaryKey(projectId)
                        }
                    }
                }
            }
            val mandatoryRules = field.mandatoryRules
            if (mandatoryRules != null && mandatoryRules.isNotEmpty()) {
                for (rule in mandatoryRules) {
                    rule.projectId = projectId
                    rule.parentIdentifier = field.identifier
                    rule.createPrimaryKey()
                }
            }
        }
    }
}

/**
 * Writes only mailId, on each field and on its rules and select values. Links, projectId, type and
 * keys are left to setMultiValueFieldKeys. The reply and forward helpers call this before their
 * key pass.
 */
fun setMultiValueFieldMailId(fields: RealmList<MailMultiValueField>?, mailId: String?) {
    if (fields != null && fields.isNotEmpty()) {
        for (field in fields) {
            field.mailId = mailId
            field.mandatoryRules?.forEach { it.mailId = mailId }
            field.selectValues?.forEach { it.mailId = mailId }
        }
    }
}

// The mail counts as the user's own when the user is among its to, cc or bcc recipients.
fun updateMyMailsOnly(detail: MailDetail, userId: String?) {
    // Checks to, then cc, then bcc, and stops at the first list with a match. A null recipients
    // object or null lists give false. Entries are compared only by userId with ==, so names and
    // organizations play no part.
    val toRecipient = detail.recipients?.to?.firstOrNull { it?.userId == userId }
    val isMine: Boolean
    if (toRecipient == null) {
        val ccRecipient = detail.recipients?.cc?.firstOrNull { it?.userId == userId }
        isMine =
                if (ccRecipient == null) {
                    detail.recipients?.bcc?.firstOrNull { it?.userId == userId } != null
                } else {
                    true
                }
    } else {
        isMine = true
    }
    detail.myMailsOnly = isMine
}

/**
 * Unlike setMailKeys, this overwrites the detail's projectId and primary key on every call, with
 * no check for an existing projectId. updateIsMyMail receives userId before the sections are
 * stamped. Attributes, sender and response keep their helpers' only-when-empty rule. Project
 * details, form fields, attachments, restricted fields and registration details are overwritten on
 * every call.
 */
fun setMailDetailKeys(projectId: String?, userId: String?, detail: MailDetail) {
    detail.projectId = projectId
    detail.updatePrimaryKey(projectId)
    detail.updateIsMyMail(userId)
    setAttributeKeys(projectId, detail.mailId, detail.attribute)
    val projectDetails = detail.projectDetails
    val mailId = detail.mailId
    projectDetails?.setProjectId(projectId)
    projectDetails?.setMailId(mailId)
    projectDetails?.setPrimaryKey(projectId, mailId)
    setSenderDetailsKeys(detail.senderDetails, projectId, detail.mailId)
    setRecipientsKeys(detail.recipients, projectId, detail.mailId)
    setResponseRequiredKeys(detail.responseRequired, projectId, detail.mailId)
    val mailFormFields = detail.mailFormFields
    val formFieldsMailId = detail.mailId
    mailFormFields?.forEach { field ->
        field.projectId = projectId
        field.mailId = formFieldsMailId
        field.setPrimaryKey(projectId, formFieldsMailId)
    }
    val localFileAttachment = detail.localFileAttachment
    val localAttachmentMailId = detail.mailId
    localFileAttachment?.forEach { attachment ->
        attachment.projectId = projectId
        attachment.mailId = localAttachmentMailId
        // The key is rebuilt only for attachments that carry an attachmentId. One without an
        // attachmentId keeps the key it already has, though its projectId and mailId are still
        // overwritten.
        if (attachment.attachmentId != null) {
            attachment.setPrimaryKey(projectId, localAttachmentMailId)
        }
    }
    // Mail attachments get projectId and a key from updatePrimaryKey. Their mailId is not touched,
    // so each keeps the value it already holds.
    detail.mailAttachment?.forEach { attachment ->
        attachment.projectId = projectId
        attachment.updatePrimaryKey(projectId)
    }
    val registeredDocumentAttachment = detail.registeredDocumentAttachment
    val registeredAttachmentMailId = detail.mailId
    registeredDocumentAttachment?.forEach { attachment ->
        attachment.projectId = projectId
        attachment.mailId = registeredAttachmentMailId
        attachment.projectId = projectId
        attachment.setPrimaryKey(projectId, registeredAttachmentMailId)
    }
    val restrictedMailFields = detail.restrictedMailFields
    val restrictedFieldsMailId = detail.mailId
    restrictedMailFields?.forEach { field ->
        field.projectId = projectId
        field.mailId = restrictedFieldsMailId
        field.setPrimaryKey(projectId, restrictedFieldsMailId)
    }
    val mailRegistrationDetails = detail.mailRegistrationDetails
    val registrationMailId = detail.mailId
    // Registration details are optional; when they are null, nothing is created for them.
    if (mailRegistrationDetails != null) {
        mailRegistrationDetails.setProjectId(projectId)
        mailRegistrationDetails.setMailId(registrationMailId)
        mailRegistrationDetails.setPrimaryKey(projectId, registrationMailId)
    }
}

/**
 * Tags the creation schema's fields with "creation_schema" and the search schema's fields with
 * "search_schema". Only the creation schema also has its mail types keyed. A null schema passes
 * null lists, which the helpers ignore, and its own projectId is not set either. MailMapper
 * reaches this under two names.
 */
fun setMetaDataKeys(data: MailMetaData, projectId: String?) {
    data.projectId = projectId
    data.creationSchema?.projectId = projectId
    setSingleValueFieldKeys(projectId, "creation_schema", data.creationSchema?.singleValueFields)
    setMultiValueFieldKeys(projectId, "creation_schema", data.creationSchema?.multiValueFields)
    setMailTypeKeys(projectId, "creation_schema", data.creationSchema?.mailTypes)
    data.searchSchema?.projectId = projectId
    setSingleValueFieldKeys(projectId, "search_schema", data.searchSchema?.singleValueFields)
    setMultiValueFieldKeys(projectId, "search_schema", data.searchSchema?.multiValueFields)
}

/**
 * projectId is filled only when empty, but mailId and the key are rewritten every time. Example: a
 * recipient with projectId "P1", passed "P2" and "M9", keeps projectId "P1", gets mailId "M9", and
 * gets a key built from "P2" and "M9".
 */
fun setRecipientKeys(recipient: Recipient, projectId: String?, mailId: String?) {
    if (TextUtils.isEmpty(recipient.projectId)) {
        recipient.projectId = projectId
    }
    recipient.setPrimaryKey(projectId, mailId)
    recipient.mailId = mailId
}

/**
 * Applies the same empty-only rule to the container's projectId, then always writes mailId and the
 * key. Every entry of bcc, cc and to goes through setRecipientKeys. Entries must be non-null,
 * because a null entry reaches !! and throws NullPointerException. A null recipients does nothing.
 */
fun setRecipientsKeys(recipients: Recipients?, projectId: String?, mailId: String?) {
    if (TextUtils.isEmpty(recipients?.projectId) && recipients != null) {
        recipients.projectId = projectId
    }
    recipients?.mailId = mailId
    recipients?.setPrimaryKey(projectId, mailId)
    recipients?.bcc?.forEach { setRecipientKeys(it!!, projectId, mailId) }
    recipients?.cc?.forEach { setRecipientKeys(it!!, projectId, mailId) }
    recipients?.to?.forEach { setRecipientKeys(it!!, projectId, mailId) }
}

/**
 * Mirrors setForwardMetaDataKeys for replies. It uses the reply schema's getter and setter
 * methods, "reply" for the metadata key and "reply_schema" as the field tag. The first pass writes
 * mailId down the schema; the second writes projectId, tags and keys.
 */
fun setReplyMetaDataKeys(data: MailReplyMetaData, project: Project, mailId: String?) {
    data.setProjectId(project.projectId)
    data.setMailId(mailId)
    data.createPrimaryKey("reply")
    val replySchema = data.getReplySchema()
    replySchema?.setMailId(mailId)
    replySchema?.createPrimaryKey()
    setSingleValueFieldMailId(replySchema?.getSingleValueFields(), mailId)
    setMultiValueFieldMailId(replySchema?.getMultiValueFields(), mailId)
    replySchema?.getMailTypes()?.forEach { it.mailId = mailId }
    val schema = data.getReplySchema()
    val projectId = project.projectId
    schema?.setProjectId(projectId)
    setMailTypeKeys(projectId, "reply_schema", schema?.getMailTypes())
    schema?.setProjectId(projectId)
    setSingleValueFieldKeys(projectId, "reply_schema", schema?.getSingleValueFields())
    setMultiValueFieldKeys(projectId, "reply_schema", schema?.getMultiValueFields())
}

/**
 * Null in, null out. Copies sixteen properties into a new DirectoryDto. displayName is not copied
 * but worked out again from searchResultType by the same rule as toProjectDirectoryDto, so any
 * displayName set on the source is replaced.
 */
fun DirectoryDto?.copyDirectoryDto(): DirectoryDto? =
        this?.let { dto ->
            DirectoryDto().also {
                it.primaryKey = dto.primaryKey
                it.projectId = dto.projectId
                it.mobile = dto.mobile
                it.organizationId = dto.organizationId
                it.organizationName = dto.organizationName
                it.jobTitle = dto.jobTitle
                it.projectAddress = dto.projectAddress
                it.projectFax = dto.projectFax
                it.projectPhone = dto.projectPhone
                it.searchResultType = dto.searchResultType
                it.tradingName = dto.tradingName
                it.userId = dto.userId
                it.userName = dto.userName
                it.lastAccessedTime = dto.lastAccessedTime
                it.groupId = dto.groupId
                it.groupName = dto.groupName
                it.displayName =
                        if (dto.searchResultType == "USER_TYPE" || dto.searchResultType != "GROUP_TYPE") {
                            dto.userName
                        } else {
                            dto.groupName
                        }
            }
        }

/**
 * Stamps projectId, mailId and the key only when projectId is null or empty; a section already
 * tied to a project is left as it is. A null section passes the check, and the safe calls then do
 * nothing.
 */
fun setResponseRequiredKeys(required: ResponseRequired?, projectId: String?, mailId: String?) {
    if (TextUtils.isEmpty(required?.projectId)) {
        required?.projectId = projectId
        required?.mailId = mailId
        required?.setPrimaryKey(projectId, mailId)
    }
}

/**
 * Returns null for a null or empty list, so an empty cc on the source becomes null on the copy.
 * Each entry becomes a new Recipient with twelve properties. A null entry stays null in the same
 * position; the cast at the end changes only the static type. toMailDetail uses this for all three
 * lists.
 */
fun RealmList<out Recipient?>?.copyRecipients(): RealmList<Recipient>? {
    if (this.isNullOrEmpty()) return null
    val copies = RealmList<Recipient?>()
    for (recipient in this) {
        copies.add(
                recipient?.let { source ->
                    Recipient().also {
                        it.distributionType = source.distributionType
                        it.firstName = source.firstName
                        it.lastName = source.lastName
                        it.name = source.name
                        it.organizationId = source.organizationId
                        it.organizationName = source.organizationName
                        it.mailId = source.mailId
                        it.userId = source.userId
                        it.status = source.status
                        it.statusId = source.statusId
                        it.projectId = source.projectId
                        it.primaryKey = source.primaryKey
                    }
                }
        )
    }
    return copies as RealmList<Recipient>
}

/**
 * Same rule as setResponseRequiredKeys: only a sender whose projectId is null or empty gets
 * projectId, mailId and a key, and a null sender does nothing.
 */
fun setSenderDetailsKeys(details: SenderDetails?, projectId: String?, mailId: String?) {
    if (TextUtils.isEmpty(details?.projectId)) {
        details?.projectId = projectId
        details?.mailId = mailId
        details?.setPrimaryKey(projectId, mailId)
    }
}

/**
 * Null in, null out. Builds a new Mail in which attributes, closed-out details, recipients and
 * sender details are rebuilt as new objects, and responseRequired is set to null. Any Mail
 * property not assigned below keeps the value that a new Mail() starts with. MailMapper exposes
 * this as copyMail.
 */
fun Mail?.copyMail(): Mail? {
    if (this == null) return null
    val mail = Mail()
    mail.mailId = this.mailId
    mail.projectId = this.projectId
    // Null counts become 0, so the copy has numbers here even when the source has none.
    mail.attachedDocumentCount = this.attachedDocumentCount ?: 0
    mail.attachmentFileSize = this.attachmentFileSize ?: 0
    val attributes = this.attributes
    mail.attributes =
            if (!attributes.isNullOrEmpty()) {
                RealmList<Attribute?>().also { copies ->
                    for (attribute in attributes) {
                        copies.add(
                                attribute?.let { source ->
                                    Attribute().also { copy ->
                                        copy.index = source.index
                                        copy.label = source.label
                                        copy.type = source.type
                                        copy.processedValues = source.processedValues
                                        copy.mailId = source.mailId
                                        copy.primaryKey = source.primaryKey
                                        // values is created only when the source has some. An
                                        // empty or null source list leaves the copy's values as a
                                        // new Attribute has it, not as an empty list.
                                        if (!source.values.isNullOrEmpty()) {
                                            copy.values = RealmList()
                                            source.values?.forEach { value -> copy.values?.add(value) }
                                        }
                                    }
                                }
                        )
                    }
                } as RealmList<Attribute>
            } else {
                null
            }
    mail.closedOutDetails =
            this.closedOutDetails?.let { closedOutDetails ->
                ClosedOutDetails().also {
                    it.mailId = closedOutDetails.mailId
                    it.closedOutByOrganizationId = closedOutDetails.closedOutByOrganizationId
                    it.closedOutByOrganizationName = closedOutDetails.closedOutByOrganizationName
                    it.closedOutByUserId = closedOutDetails.closedOutByUserId
                    it.closedOutByUserName = closedOutDetails.closedOutByUserName
                    it.closedOutDate = closedOutDetails.closedOutDate
                }
            }
    mail.confidential = this.confidential
    mail.correspondenceType = this.correspondenceType
    mail.corrTypeId = this.corrTypeId
    mail.mailNo = this.mailNo
    // mailNoLowerCase is worked out again from mailNo with the device's default locale rather than
    // copied, so "ABC-01" gives "abc-01" and a null mailNo gives null. The other lower-case fields
    // are copied as they are.
    mail.mailNoLowerCase = this.mailNo?.lowercase(Locale.getDefault())
    mail.referenceNumberLowerCase = this.referenceNumberLowerCase
    mail.reasonForIssueLowerCase = this.reasonForIssueLowerCase
    mail.correspondenceTypeLowerCase = this.correspondenceTypeLowerCase
    mail.mailBoxType = this.mailBoxType
    mail.myMailsOnly = this.myMailsOnly
    mail.reasonForIssue = this.reasonForIssue
    mail.recipients =
            this.recipients?.let { recipients ->
                Recipients().also {
                    it.projectId = recipients.projectId
                    it.mailId = recipients.mailId
                    val bcc = recipients.bcc
                    // Each recipient list is null when the source list is null or empty. Otherwise
                    // every entry goes through copyRecipient, so a null entry stays null and each
                    // copy keeps its primaryKey.
                    it.bcc =
                            if (!bcc.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    for (recipient in bcc) list.add(recipient.copyRecipient())
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                    val cc = recipients.cc
                    it.cc =
                            if (!cc.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    for (recipient in cc) list.add(recipient.copyRecipient())
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                    val to = recipients.to
                    it.to =
                            if (!to.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    for (recipient in to) list.add(recipient.copyRecipient())
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                }
            }
    mail.referenceNumber = this.referenceNumber
    // The copy carries no response section, whatever the source holds.
    mail.responseRequired = null
    mail.senderDetails =
            this.senderDetails?.let { senderDetails ->
                SenderDetails().also {
                    it.projectId = senderDetails.projectId
                    it.firstName = senderDetails.firstName
                    it.lastName = senderDetails.lastName
                    it.name = senderDetails.name
                    it.organizationId = senderDetails.organizationId
                    it.organizationName = senderDetails.organizationName
                    it.userId = senderDetails.userId
                    it.primaryKey = senderDetails.primaryKey
                }
            }
    mail.sentDate = this.sentDate
    mail.status = this.status
    mail.toStatusId = this.toStatusId
    mail.subject = this.subject
    mail.senderOrgName = this.senderOrgName
    mail.toStatusId = this.toStatusId
    mail.hasAttachments = this.hasAttachments
    mail.lastUpdatedTime = this.lastUpdatedTime
    mail.isReadByMe = this.isReadByMe
    mail.isFromServer = this.isFromServer
    mail.syncStatus = this.syncStatus
    mail.oldMailId = this.oldMailId
    mail.createdMailType = this.createdMailType
    mail.primaryKey = this.primaryKey
    return mail
}

/**
 * Overwrites type, projectId and key on each field. On each of the field's mandatory rules it then
 * writes projectId and a parentIdentifier taken from the field's identifier, before building the
 * rule's key. mailId is not touched; setSingleValueFieldMailId sets it.
 */
fun setSingleValueFieldKeys(projectId: String?, type: String?, fields: RealmList<MailSingleValueField>?) {
    if (fields != null && fields.isNotEmpty()) {
        for (field in fields) {
            field.type = type
            field.projectId = projectId
            field.createPrimaryKey(projectId)
            field.mandatoryRules?.forEach { rule ->
                rule.projectId = projectId
                rule.parentIdentifier = field.identifier
                rule.createPrimaryKey()
            }
        }
    }
}

/**
 * Null in, null out; copies twelve properties, including primaryKey, into a new RecipientDto.
 */
fun RecipientDto?.copyRecipientDto(): RecipientDto? =
        this?.let { dto ->
            RecipientDto().also {
                it.distributionType = dto.distributionType
                it.firstName = dto.firstName
                it.lastName = dto.lastName
                it.name = dto.name
                it.organizationId = dto.organizationId
                it.organizationName = dto.organizationName
                it.mailId = dto.mailId
                it.userId = dto.userId
                it.status = dto.status
                it.statusId = dto.statusId
                it.projectId = dto.projectId
                it.primaryKey = dto.primaryKey
            }
        }

/**
 * Accepts null entries and skips them through safe calls. Writes only mailId, on each field and on
 * its rules.
 */
fun setSingleValueFieldMailId(fields: RealmList<out MailSingleValueField?>?, mailId: String?) {
    if (fields != null && fields.isNotEmpty()) {
        for (field in fields) {
            field?.mailId = mailId
            field?.mandatoryRules?.forEach { it.mailId = mailId }
        }
    }
}

/**
 * mailTypeId.toString() is taken three times with the same result; a null Long becomes the text
 * "null", which then goes into parentMailTypeId and the keys. Restricted form fields get
 * parentMailTypeId as well as projectId and a key. Mail form fields get only projectId and a key
 * built with the same parent id. Each field's specifications and options are keyed with that
 * field's identifier.
 */
fun setRestrictedFieldsKeys(fields: MailFormRestrictedFields, project: Project, mailTypeId: Long?) {
    val projectId = project.projectId
    fields.projectId = projectId
    fields.parentMailTypeId = mailTypeId.toString()
    fields.createPrimaryKey(projectId, mailTypeId.toString())
    val restrictedFormFields = fields.restrictedFormFields
    val parentMailTypeId = mailTypeId.toString()
    restrictedFormFields?.forEach { field ->
        field.projectId = projectId
        field.parentMailTypeId = parentMailTypeId
        field.createPrimaryKey(projectId, parentMailTypeId)
        setSpecificationKeys(projectId, field.identifier, field.specifications)
    }
    val mailFormFields = fields.mailFormFields
    val formParentMailTypeId = mailTypeId.toString()
    mailFormFields?.forEach { field ->
        field.projectId = projectId
        field.createPrimaryKey(projectId, formParentMailTypeId)
        setSpecificationKeys(projectId, field.identifier, field.specifications)
    }
}

/**
 * A null list does nothing, and null entries are skipped. Each specification, and each of its
 * options, gets projectId and a key built from projectId and the owning field's identifier, so all
 * specifications of one field receive the same two key arguments.
 */
fun setSpecificationKeys(projectId: String?, identifier: String?, specifications: RealmList<out MailSpecification?>?) {
    if (specifications != null) {
        for (specification in specifications) {
            specification?.projectId = projectId
            specification?.createPrimaryKey(projectId, identifier)
            specification?.options?.forEach { option ->
                option.setProjectId(projectId)
                option.createPrimaryKey(projectId, identifier)
            }
        }
    }
}

/**
 * Builds a new MailDetail from a list mail. oldMailId takes mailId itself, and both myMailsOnly
 * and isMyMail take myMailsOnly. Unlike copyMail, attributes are never null here: an empty or null
 * source gives an empty list. Recipients go through copyRecipients. The response copies four
 * properties without responseDate, and sender details are copied without primaryKey.
 */
fun Mail.toMailDetail(): MailDetail {
    val detail = MailDetail()
    detail.mailId = this.mailId
    detail.oldMailId = this.mailId
    detail.primaryKey = this.primaryKey
    detail.projectId = this.projectId
    val attributes = this.attributes
    var attributeCopies = RealmList<Attribute?>()
    if (!attributes.isNullOrEmpty()) {
        attributeCopies = RealmList()
        for (attribute in attributes) {
            attributeCopies.add(
                    attribute?.let { source ->
                        Attribute().also { copy ->
                            copy.index = source.index
                            copy.label = source.label
                            copy.type = source.type
                            copy.primaryKey = source.primaryKey
                            copy.mailId = source.mailId
                            copy.processedValues = source.processedValues
                            if (!source.values.isNullOrEmpty()) {
                                copy.values = RealmList()
                                source.values?.forEach { value -> copy.values?.add(value) }
                            }
                        }
                    }
            )
        }
    }
    detail.attribute = attributeCopies as RealmList<Attribute>
    detail.confidentialFlag = this.confidential
    detail.correspondenceType = this.correspondenceType
    detail.mailNo = this.mailNo
    detail.myMailsOnly = this.myMailsOnly
    detail.isMyMail = this.myMailsOnly
    detail.reasonForIssue = this.reasonForIssue
    detail.recipients =
            this.recipients?.let { recipients ->
                Recipients().also {
                    it.projectId = recipients.projectId
                    it.mailId = recipients.mailId
                    it.bcc = recipients.bcc.copyRecipients()
                    it.cc = recipients.cc.copyRecipients()
                    it.to = recipients.to.copyRecipients()
                }
            }
    detail.responseRequired =
            this.responseRequired?.let { responseRequired ->
                ResponseRequired().also {
                    it.mailId = responseRequired.mailId
                    it.projectId = responseRequired.projectId
                    it.responseRequiredDate = responseRequired.responseRequiredDate
                    it.responseRequiredMessage = responseRequired.responseRequiredMessage
                }
            }
    detail.senderDetails =
            this.senderDetails?.let { senderDetails ->
                SenderDetails().also {
                    it.projectId = senderDetails.projectId
                    it.firstName = senderDetails.firstName
                    it.lastName = senderDetails.lastName
                    it.name = senderDetails.name
                    it.organizationId = senderDetails.organizationId
                    it.organizationName = senderDetails.organizationName
                    it.userId = senderDetails.userId
                }
            }
    // The date goes out as UTC text in the layout that parseDate reads back, and Locale.US keeps
    // the digits ASCII whatever the device locale. Example: a Date at epoch millisecond 0 gives
    // "1970-01-01T00:00:00.000Z". A new SimpleDateFormat per call means no instance is shared
    // between threads.
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    detail.sentDate = format.format(this.sentDate)
    detail.corrTypeId = this.corrTypeId
    detail.status = this.status
    detail.toStatusId = this.toStatusId
    detail.isReadByMe = this.isReadByMe
    detail.subject = this.subject
    detail.syncStatus = this.syncStatus
    detail.hasAttachments = this.hasAttachments
    detail.mailBoxType = this.mailBoxType
    return detail
}

/**
 * Null in, null out. values becomes a new ArrayList only when the source has values; otherwise it
 * stays as a new AttributeDto has it. toMailDto and toMailDetailDto use this for each attribute.
 */
fun Attribute?.toAttributeDto(): AttributeDto? {
    return this?.let { attribute ->
        AttributeDto().also {
            it.index = attribute.index
            it.label = attribute.label
            it.type = attribute.type
            it.processedValues = attribute.processedValues
            it.mailId = attribute.mailId
            it.primaryKey = attribute.primaryKey
            if (!attribute.values.isNullOrEmpty()) {
                it.values = ArrayList()
                attribute.values?.forEach { value -> it.values?.add(value) }
            }
        }
    }
}

/**
 * Null in, null out. Builds a stored Mail from a domain DTO. No primary key is copied, either for
 * the mail or for its attributes, recipients or sender. Recipient lists drop null DTO entries, and
 * a null or empty list becomes null. Closed-out date text goes through parseDate, so text that
 * parse cannot read throws ParseException out of this call.
 */
fun MailDto?.toMail(): Mail? {
    if (this == null) return null
    val mail = Mail()
    mail.mailId = this.mailId
    mail.corrTypeId = this.corrTypeId
    mail.projectId = this.projectId
    mail.attachedDocumentCount = this.attachedDocumentCount
    mail.attachmentFileSize = this.attachmentFileSize
    val mailAttributes = this.mailAttributes
    mail.attributes =
            if (!mailAttributes.isNullOrEmpty()) {
                RealmList<Attribute?>().also { attributes ->
                    for (attributeDto in mailAttributes) {
                        attributes.add(
                                attributeDto?.let { source ->
                                    Attribute().also { attribute ->
                                        attribute.index = source.index
                                        attribute.processedValues = source.processedValues
                                        attribute.mailId = source.mailId
                                        attribute.label = source.label
                                        attribute.type = source.type
                                        if (!source.values.isNullOrEmpty()) {
                                            attribute.values = RealmList()
                                            source.values?.forEach { value -> attribute.values?.add(value) }
                                        }
                                    }
                                }
                        )
                    }
                } as RealmList<Attribute>
            } else {
                null
            }
    mail.closedOutDetails =
            this.closedOutDetailsDto?.let { closedOutDetailsDto ->
                ClosedOutDetails().also {
                    it.mailId = closedOutDetailsDto.mailId
                    it.closedOutByOrganizationId = closedOutDetailsDto.closedOutByOrganizationId
                    it.closedOutByOrganizationName = closedOutDetailsDto.closedOutByOrganizationName
                    it.closedOutByUserId = closedOutDetailsDto.closedOutByUserId
                    it.closedOutByUserName = closedOutDetailsDto.closedOutByUserName
                    it.closedOutDate = closedOutDetailsDto.closedOutDate
                    // closedDate is the parsed form of closedOutDate; null or empty text gives
                    // null through parseDate.
                    it.closedDate = parseDate(closedOutDetailsDto.closedOutDate)
                }
            }
    mail.confidential = this.confidential
    mail.correspondenceType = this.correspondenceType
    mail.mailNo = this.mailNo
    // The lower-case fields are taken from the DTO here, whereas copyMail and toMailDto work out
    // mailNoLowerCase from mailNo.
    mail.mailNoLowerCase = this.mailNoLowerCase
    mail.referenceNumberLowerCase = this.referenceNumberLowerCase
    mail.reasonForIssueLowerCase = this.reasonForIssueLowerCase
    mail.correspondenceTypeLowerCase = this.correspondenceTypeLowerCase
    mail.mailBoxType = this.mailBoxType
    mail.myMailsOnly = this.myMailsOnly
    mail.reasonForIssue = this.reasonForIssue
    mail.recipients =
            this.recipientsDto?.let { recipientsDto ->
                Recipients().also {
                    it.projectId = recipientsDto.projectId
                    it.mailId = recipientsDto.mailId
                    val bcc = recipientsDto.bcc
                    it.bcc =
                            if (!bcc.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    bcc.filterNotNull().map { dto -> list.add(dto.toRecipient()) }
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                    val cc = recipientsDto.cc
                    it.cc =
                            if (!cc.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    cc.filterNotNull().map { dto -> list.add(dto.toRecipient()) }
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                    val to = recipientsDto.to
                    it.to =
                            if (!to.isNullOrEmpty()) {
                                RealmList<Recipient?>().also { list ->
                                    to.filterNotNull().map { dto -> list.add(dto.toRecipient()) }
                                } as RealmList<Recipient>
                            } else {
                                null
                            }
                }
            }
    mail.referenceNumber = this.referenceNumber
    mail.responseRequired =
            this.responseRequired?.let { responseRequired ->
                ResponseRequired().also {
                    it.mailId = responseRequired.mailId
                    it.projectId = responseRequired.projectId
                    it.responseRequiredDate = responseRequired.responseRequiredDate
                    it.responseDate = parseDate(responseRequired.responseRequiredDate)
                    it.responseRequiredMessage = responseRequired.responseRequiredMessage
                    it.responseDate = responseRequired.responseDate
                }
            }
    mail.senderDetails =
            this.senderDetails?.let { senderDetails ->
                SenderDetails().also {
                    it.projectId = senderDetails.projectId
                    it.firstName = senderDetails.firstName
                    it.lastName = senderDetails.lastName
                    it.name = senderDetails.name
                    it.organizationId = senderDetails.organizationId
                    it.organizationName = senderDetails.organizationName
                    it.userId = senderDetails.userId
                }
            }
    mail.sentDate = this.sentDate
    mail.status = this.status
    mail.hasAttachments = this.hasAttachments
    mail.toStatusId = this.toStatusId
    mail.subject = this.subject
    mail.lastUpdatedTime = this.lastUpdatedTime
    return mail
}

/**
 * Null in, null out. Copies eleven properties; primaryKey is not among them, so the new Recipient
 * gets no key here. setRecipientKeys is where this file builds one.
 */
fun RecipientDto?.toRecipient(): Recipient? {
    if (this == null) return null

    return Recipient().also {
        it.distributionType = this.distributionType
        it.firstName = this.firstName
        it.lastName = this.lastName
        it.name = this.name
        it.organizationId = this.organizationId
        it.organizationName = this.organizationName
        it.mailId = this.mailId
        it.userId = this.userId
        it.status = this.status
        it.statusId = this.statusId
        it.projectId = this.projectId
    }
}

/**
 * Parses UTC timestamps in the same layout that toMailDetail writes: year, month, day, 'T', hours,
 * minutes, seconds, three digits of milliseconds and a literal 'Z'. Only the empty string returns
 * null without parsing, as does null. Any other value goes to parse, which throws ParseException
 * when the text does not match.
 */
fun parseDate(date: String?): Date? {
    if (!date.isNullOrEmpty()) {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The UTC zone makes the literal 'Z' agree with the instant produced; without it, the
        // fields would be read in the device's zone. Example: "1970-01-01T00:00:00.000Z" parses to
        // epoch millisecond 0.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(date)
    }
    return null
}

/**
 * Copies the DTO's sixteen properties. userName is assigned twice and the later assignment wins,
 * so the stored Directory's userName holds the DTO's displayName.
 */
fun DirectoryDto.toDirectory(): Directory =
        Directory().also {
            it.primaryKey = this.primaryKey
            it.projectId = this.projectId
            it.mobile = this.mobile
            it.organizationId = this.organizationId
            it.organizationName = this.organizationName
            it.jobTitle = this.jobTitle
            it.projectAddress = this.projectAddress
            it.projectFax = this.projectFax
            it.projectPhone = this.projectPhone
            it.searchResultType = this.searchResultType
            it.tradingName = this.tradingName
            it.userId = this.userId
            it.userName = this.userName
            it.lastAccessedTime = this.lastAccessedTime
            it.groupId = this.groupId
            it.groupName = this.groupName
            it.userName = this.displayName
        }

/**
 * Turns a recipient into a directory entry. The recipient's name fills both displayName and
 * userName, and only five other properties are carried, so searchResultType, the group fields and
 * the contact fields stay as a new DirectoryDto has them.
 */
fun RecipientDto.toDirectoryDto(): DirectoryDto =
        DirectoryDto().also {
            it.displayName = this.name
            it.userName = this.name
            it.organizationId = this.organizationId
            it.organizationName = this.organizationName
            it.userId = this.userId
            it.projectId = this.projectId
            it.primaryKey = this.primaryKey
        }

/**
 * Mirrors toMailReplyMetadataDto for forwards, reading Kotlin properties instead of getters. A
 * null forward schema leaves forwardSchema null.
 */
fun MailForwardMetaData.toMailForwardMetadataDto(): MailForwardMetadataDto =
        MailForwardMetadataDto().also {
            it.forwardSchema =
                    this.forwardSchema?.let { forwardSchema ->
                        MailForwardSchemaDto().also { schemaDto ->
                            schemaDto.mailTypes = forwardSchema.mailTypes.toMailTypeDtos()
                            schemaDto.multiValueFields = forwardSchema.multiValueFields.toMultiValueFieldDtos()
                            schemaDto.singleValueFields = forwardSchema.singleValueFields.toSingleValueFieldDtos()
                        }
                    }
            it.mailId = this.mailId
            it.projectId = this.projectId
            it.primaryKey = this.primaryKey
        }

/**
 * Returns null only for a null list. An empty list gives an empty ArrayList, unlike the
 * mail-attachment and registered-document converters. A null entry adds a null entry, so sizes
 * match.
 */
fun RealmList<out LocalFileAttachment?>?.toLocalFileAttachmentDtos(): ArrayList<LocalFileAttachmentDto?>? {
    var list: ArrayList<LocalFileAttachmentDto?>? = null
    if (this != null) {
        list = ArrayList()
        for (attachment in this) {
            list.add(
                    attachment?.let {
                        LocalFileAttachmentDto().apply {
                            setAttachmentId(it.attachmentId)
                            setFileName(it.fileName)
                            setDownloadUrl(it.downloadUrl)
                            setFileSize(it.fileSize)
                            setPrimaryKey(it.primaryKey)
                            setLocalFilePath(it.localFilePath)
                            setFileName(it.fileName)
                            setLastAccessedTime(it.lastAccessedTime)
                            setDownloadedOnce(it.isDownloadedOnce)
                            setStoredFileName(it.storedFileName)
                            setAvScanStatus(it.avScanStatus)
                        }
                    }
            )
        }
    }
    return list
}

/**
 * Returns null for a null or empty list. Null entries are kept in place as null, and eight
 * properties are copied through the DTO's setters.
 */
fun RealmList<out MailAttachment?>?.toMailAttachmentDtos(): ArrayList<MailAttachmentDto?>? {
    var list: ArrayList<MailAttachmentDto?>? = null
    if (this != null && this.isNotEmpty()) {
        list = ArrayList()
        for (attachment in this) {
            list.add(
                    attachment?.let {
                        MailAttachmentDto().apply {
                            setFromName(it.fromName)
                            setFromOrg(it.fromOrg)
                            setMailId(it.mailId)
                            setMailNo(it.mailNo)
                            setSentDate(it.sentDate)
                            setProjectId(it.projectId)
                            setPrimaryKey(it.primaryKey)
                            setSubject(it.subject)
                        }
                    }
            )
        }
    }
    return list
}

/**
 * Null in, null out. fields is read only to fill the values of USER fields; every other property
 * is copied from the detail or converted by the helpers above. richMailText defaults to true when
 * unset. An error DTO is always built, even when the detail has no error.
 */
fun MailDetail?.toMailDetailDto(fields: MailFormRestrictedFields?): MailDetailDto? {
    if (this == null) return null
    val dto = MailDetailDto()
    dto.primaryKey = this.primaryKey
    dto.approvalStatus = this.approvalStatus
    dto.mailId = this.mailId
    dto.mailNo = this.mailNo
    dto.confidentialFlag = this.confidentialFlag
    dto.correspondenceType = this.correspondenceType
    dto.corrTypeId = this.corrTypeId
    dto.mailData = this.mailData
    dto.mailBody = this.mailBody
    dto.originalMailDataDto = this.originalMessage
    dto.myMailsOnly = this.myMailsOnly
    val attribute = this.attribute
    dto.attributes =
            if (attribute != null && attribute.isNotEmpty()) {
                ArrayList<AttributeDto?>().also { list ->
                    for (item in attribute) list.add(item.toAttributeDto())
                }
            } else {
                null
            }
    dto.projectDetails =
            this.projectDetails?.let { projectDetails ->
                MailProjectDto().also {
                    it.primaryKey = projectDetails.getPrimaryKey()
                    it.address1 = projectDetails.getAddress1()
                    it.address2 = projectDetails.getAddress2()
                    it.address3 = projectDetails.getAddress3()
                    it.city = projectDetails.getCity()
                    it.country = projectDetails.getCountry()
                    it.logoPath = projectDetails.getLogoPath()
                    it.name = projectDetails.getName()
                    it.state = projectDetails.getState()
                }
            }
    dto.senderDetails = this.senderDetails.toSenderDetailsDto()
    dto.recipients = this.recipients.toRecipientsDto()
    dto.projectId = this.projectId
    dto.responseRequired = this.responseRequired.toResponseRequiredDto()
    dto.richMailText = this.richMailText ?: true
    dto.sentDate = this.sentDate
    dto.subject = this.subject
    dto.status = this.status
    val mailFormFields = this.mailFormFields
    dto.mailFormFields =
            if (mailFormFields != null && mailFormFields.isNotEmpty()) {
                ArrayList<MailFormFieldDto?>().also { list ->
                    for (field in mailFormFields) {
                        list.add(
                                field?.let {
                                    MailFormFieldDto().also { fieldDto ->
                                        fieldDto.dataType = field.dataType
                                        fieldDto.identifier = field.identifier
                                        fieldDto.label = field.label
                                        fieldDto.value = field.value
                                        // values is copied into a new list here; for a USER field
                                        // it is then replaced below.
                                        fieldDto.values = field.values?.toList()
                                        fieldDto.projectId = field.projectId
                                        fieldDto.primaryKey = field.primaryKey
                                        fieldDto.unitName = field.unitName
                                        fieldDto.unitQuantity = field.unitQuantity
                                        // User fields take their values from the options of the matching restricted field.
                                        if (fieldDto.dataType == "USER") {
                                            // The options list starts empty and replaces values. A
                                            // USER field whose identifier matches no restricted
                                            // field, or whose fields argument is null, therefore
                                            // ends with an empty list even if the stored field had
                                            // values. Example: toMailDetailList passes null, so
                                            // every USER field there gets an empty list.
                                            val options = ArrayList<String>()
                                            if (fields != null) {
                                                val restrictedFormFields = fields.restrictedFormFields
                                                if (restrictedFormFields != null) {
                                                    for (restrictedFormField in restrictedFormFields) {
                                                        if (field.identifier == restrictedFormField.identifier) {
                                                            // Only the first specification of a matching
                                                            // restricted field is read, so a non-null
                                                            // specifications list must hold at least one entry.
                                                            // Null options are skipped, and a null option text
                                                            // adds "". If several restricted fields share the
                                                            // identifier, their options are appended in that
                                                            // order.
                                                            restrictedFormField.specifications?.get(0)?.options?.forEach { option ->
                                                                if (option != null) {
                                                                    options.add(option.getOption() ?: "")
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            fieldDto.values = options.toList()
                                        }
                                    }
                                }
                        )
                    }
                }
            } else {
                null
            }
    val restrictedMailFields = this.restrictedMailFields
    dto.restrictedMailFields =
            if (restrictedMailFields != null && restrictedMailFields.isNotEmpty()) {
                ArrayList<MailFormFieldDto?>().also { list ->
                    for (field in restrictedMailFields) {
                        list.add(
                                field?.let {
                                    MailFormFieldDto().also { fieldDto ->
                                        fieldDto.dataType = field.dataType
                                        fieldDto.identifier = field.identifier
                                        fieldDto.label = field.label
                                        fieldDto.value = field.value
                                        fieldDto.values = field.values
                                        fieldDto.projectId = field.projectId
                                        fieldDto.primaryKey = field.primaryKey
                                        fieldDto.unitName = field.unitName
                                        fieldDto.unitQuantity = field.unitQuantity
                                        // Restricted mail fields follow the same USER rule,
                                        // matched against the same fields argument. Otherwise
                                        // their values are passed on without the toList copy used
                                        // for form fields.
                                        if (fieldDto.dataType == "USER") {
                                            val options = ArrayList<String>()
                                            if (fields != null) {
                                                val restrictedFormFields = fields.restrictedFormFields
                                                if (restrictedFormFields != null) {
                                                    for (restrictedFormField in restrictedFormFields) {
                                                        if (field.identifier == restrictedFormField.identifier) {
                                                            restrictedFormField.specifications?.get(0)?.options?.forEach { option ->
                                                                if (option != null) {
                                                                    options.add(option.getOption() ?: "")
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            fieldDto.values = options.toList()
                                        }
                                    }
                                }
                        )
                    }
                }
            } else {
                null
            }
    dto.mailAttachments = this.mailAttachment.toMailAttachmentDtos()
    dto.fax = this.fax
    dto.footer = this.footer
    dto.inRefToMailId = this.inRefToMailId
    dto.reasonForIssue = this.reasonForIssue
    dto.mailRegistrationDetails =
            this.mailRegistrationDetails?.let { registrationDetails ->
                MailRegistrationDetailsDto().also { it.registered = registrationDetails.getRegistered() }
            }
    dto.threadId = this.threadId
    dto.faxLog = this.faxLog
    // The registered-document and mail-attachment converters return null for empty lists; the
    // local-file converter returns an empty list.
    dto.localFileAttachments = this.localFileAttachment.toLocalFileAttachmentDtos()
    dto.registeredDocumentAttachmentDtos = this.registeredDocumentAttachment.toRegisteredDocumentAttachmentDtos()
    dto.toStatusId = this.toStatusId
    dto.isReadByMe = this.isReadByMe
    dto.isMyMail = this.isMyMail
    dto.syncStatus = this.syncStatus
    dto.errorMessage = this.errorMessage
    dto.oldMailId = this.oldMailId
    dto.createdMailType = this.createdMailType
    dto.recipients = this.recipients.toRecipientsDto()
    dto.workRequestId = this.workRequestId
    dto.errorMessage = this.errorMessage
    dto.workRequestId = this.workRequestId
    dto.errorCode = this.errorCode
    dto.mailIdForReplyForward = this.mailIdForReplyForward
    dto.isCompleteDetailFetched = this.isCompleteDetailFetched
    dto.syncStatus = this.syncStatus
    dto.hasAttachments = this.hasAttachments
    dto.mailBoxType = this.mailBoxType
    dto.isInRunningState = this.isInRunningState
    dto.replyType = this.replyType
    // The error DTO is built whether or not error is null. With no error, every property below is
    // null, and errorFields keeps whatever a new SolvaTroErrorDto starts with.
    val error = this.error
    val errorDto = SolvaTroErrorDto()
    errorDto.requestId = error?.requestId
    errorDto.errorCode = error?.errorCode
    errorDto.errorMessage = error?.errorMessage
    errorDto.errorType = error?.errorType
    errorDto.errorKey = error?.errorKey
    errorDto.projectId = error?.projectId
    errorDto.mailId = error?.mailId
    errorDto.primaryKey = error?.primaryKey
    // Error-field entries are appended to the list that the new error DTO already holds. Each
    // entry carries its own mailId, projectId and key.
    if (!error?.errorFields.isNullOrEmpty() && error != null) {
        error.errorFields?.forEach { field ->
            errorDto.errorFields.add(
                    SolvaTroErrorFieldDto().also {
                        it.code = field.code
                        it.name = field.name
                        it.fieldType = field.fieldType
                        it.message = field.message
                        it.mailId = field.mailId
                        it.projectId = field.projectId
                        it.primaryKey = field.primaryKey
                    }
            )
        }
    }
    dto.solvaTroErrorDto = errorDto
    return dto
}

/**
 * Null in, null out. Mirrors copyMail but produces a DTO. Null counts become 0, mailNoLowerCase is
 * worked out from mailNo, and nested sections go through toAttributeDto, toRecipientsDto,
 * toResponseRequiredDto and toSenderDetailsDto. Both statusId and toStatusId are filled from
 * toStatusId. Unlike copyMail, it also carries workRequestId, mailIdForReplyForward, errorCode and
 * isInRunningState.
 */
fun Mail?.toMailDto(): MailDto? {
    if (this == null) return null
    val dto = MailDto()
    dto.mailId = this.mailId
    dto.projectId = this.projectId
    dto.attachedDocumentCount = this.attachedDocumentCount ?: 0
    dto.attachmentFileSize = this.attachmentFileSize ?: 0
    val attributes = this.attributes
    // A null or empty attribute list gives null. Null attribute entries become null DTO entries,
    // and the cast changes only the static type.
    dto.mailAttributes =
            if (!attributes.isNullOrEmpty()) {
                ArrayList<AttributeDto?>().also { list ->
                    for (attribute in attributes) list.add(attribute.toAttributeDto())
                } as List<AttributeDto>
            } else {
                null
            }
    dto.closedOutDetailsDto =
            this.closedOutDetails?.let { closedOutDetails ->
                ClosedOutDetailsDto().also {
                    it.mailId = closedOutDetails.mailId
                    it.closedOutByOrganizationId = closedOutDetails.closedOutByOrganizationId
                    it.closedOutByOrganizationName = closedOutDetails.closedOutByOrganizationName
                    it.closedOutByUserId = closedOutDetails.closedOutByUserId
                    it.closedOutByUserName = closedOutDetails.closedOutByUserName
                    it.closedOutDate = closedOutDetails.closedOutDate
                }
            }
    dto.confidential = this.confidential
    dto.correspondenceType = this.correspondenceType
    dto.corrTypeId = this.corrTypeId
    dto.mailNo = this.mailNo
    dto.mailNoLowerCase = this.mailNo?.lowercase(Locale.getDefault())
    dto.referenceNumberLowerCase = this.referenceNumberLowerCase
    dto.reasonForIssueLowerCase = this.reasonForIssueLowerCase
    dto.correspondenceTypeLowerCase = this.correspondenceTypeLowerCase
    dto.mailBoxType = this.mailBoxType
    dto.myMailsOnly = this.myMailsOnly
    dto.reasonForIssue = this.reasonForIssue
    dto.recipientsDto = this.recipients.toRecipientsDto()
    dto.referenceNumber = this.referenceNumber
    dto.responseRequired = this.responseRequired.toResponseRequiredDto()
    dto.senderDetails = this.senderDetails.toSenderDetailsDto()
    dto.sentDate = this.sentDate
    dto.status = this.status
    dto.statusId = this.toStatusId
    dto.subject = this.subject
    dto.senderOrgName = this.senderOrgName
    dto.toStatusId = this.toStatusId
    dto.hasAttachments = this.hasAttachments
    dto.lastUpdatedTime = this.lastUpdatedTime
    dto.isReadByMe = this.isReadByMe
    dto.isFromServer = this.isFromServer
    dto.syncStatus = this.syncStatus
    dto.oldMailId = this.oldMailId
    dto.createdMailType = this.createdMailType
    dto.primaryKey = this.primaryKey
    dto.workRequestId = this.workRequestId
    dto.mailIdForReplyForward = this.mailIdForReplyForward
    dto.errorCode = this.errorCode
    dto.isInRunningState = this.isInRunningState
    return dto
}

/**
 * Always returns a SoltaLio. Filter params are built only when the DTO has a mailBox, which then
 * stamps every part; without one they are null. A null DTO gets the default sort from
 * toMailSortParams.
 */
fun SoltaLioDto?.toSoltaLio(): SoltaLio =
        SoltaLio().also {
            // The default sort also applies when the DTO exists but holds no sort DTO, because the
            // call is then made on null.
            it.mailSortParams = this?.mailSortParamsDto.toMailSortParams()
            // Without a mailBox on the params DTO, the whole params part is null, even when the
            // DTO holds selected values.
            it.soltaLioParams =
                    this?.soltaLioParamsDto?.let { soltaLioParamsDto ->
                        soltaLioParamsDto.mailBox?.let { mailBox -> soltaLioParamsDto.toSoltaLioParams(mailBox) }
                    }
            it.isMeFilter =
                    this?.mailIsMeAllFilter?.let { meAllFilterDto ->
                        MailMeAllFilter().also { meFilter ->
                            meFilter.draftIsMe = meAllFilterDto.draftIsMe
                            meFilter.inboxIsMe = meAllFilterDto.inboxIsMe
                            meFilter.sentIsMe = meAllFilterDto.sentIsMe
                            meFilter.rfiIsMe = meAllFilterDto.rfiIsMe
                        }
                    }
            it.projectId = this?.projectId
            // A null DTO or a null source gives the text "from_mail_list_search"; any other value
            // passes through.
            it.source = this?.source ?: "from_mail_list_search"
            it.selectedBox = this?.selectedBox
        }

/**
 * Always returns a DTO, and a null filter gives projectId "". Each part is written into the object
 * that SoltaLioParamsDto already holds, and selected lists are appended to, not replaced.
 */
fun SoltaLio?.toSoltaLioDto(): SoltaLioDto {
    // The me filter maps its four flags; a null filter or a null receiver gives null.
    val meFilterDto =
            this?.isMeFilter?.let { meFilter ->
                MailMeAllFilterDto().also {
                    it.draftIsMe = meFilter.draftIsMe
                    it.inboxIsMe = meFilter.inboxIsMe
                    it.sentIsMe = meFilter.sentIsMe
                    it.rfiIsMe = meFilter.rfiIsMe
                }
            }
    val soltaLioParams = this?.soltaLioParams
    // A null params part gives null params in the result; otherwise a new SoltaLioParamsDto is
    // filled part by part. Mail type, the four attributes, reason for issue and closed-out date
    // are written even when their source part is null, and then receive nulls. Status, sent date,
    // due date, mail number, reference number, subject and body are written only when their source
    // part exists.
    val soltaLioParamsDto =
            if (soltaLioParams != null) {
                SoltaLioParamsDto().also { paramsDto ->
                    val filterMailType = soltaLioParams.filterMailType
                    paramsDto.filterSelectedMailTypeDto.also {
                        it.mailMetaDataMailTypeIdentifier = filterMailType?.mailMetaDataMailTypeIdentifier
                        it.primaryKey = filterMailType?.primaryKey
                        // toSelectValueDtos returns null for a null list, and orEmpty turns that
                        // into no additions.
                        it.mailTypes.addAll(filterMailType?.mailTypes.toSelectValueDtos().orEmpty())
                        it.mailBox = filterMailType?.mailBox
                    }
                    val filterSelectedAttribute1 = soltaLioParams.filterSelectedAttribute1
                    paramsDto.filterSelectedAttribute1Dto.also {
                        it.primaryKey = filterSelectedAttribute1?.primaryKey
                        it.attributeType = filterSelectedAttribute1?.attributeType
                        it.mailMetaDataTypeattributeIdentifier =
                                filterSelectedAttribute1?.mailMetaDataTypeAttributeIdentifier
                        // selectedAttributeList is nullable on the DTO. When it is null, the safe
                        // call skips addAll and the selected values are not carried.
                        it.selectedAttributeList?.addAll(
                                filterSelectedAttribute1?.selectedAttributeList.toSelectValueDtos().orEmpty()
                        )
                        it.mailBox = filterSelectedAttribute1?.mailBox
                    }
                    val filterSelectedAttribute2 = soltaLioParams.filterSelectedAttribute2
                    paramsDto.filterSelectedAttribute2Dto.also {
                        it.primaryKey = filterSelectedAttribute2?.primaryKey
                        it.attributeType = filterSelectedAttribute2?.attributeType
                        it.mailMetaDataTypeattributeIdentifier =
                                filterSelectedAttribute2?.mailMetaDataTypeAttributeIdentifier
                        it.selectedAttributeList?.addAll(
                                filterSelectedAttribute2?.selectedAttributeList.toSelectValueDtos().orEmpty()
                        )
                        it.mailBox = filterSelectedAttribute2?.mailBox
                    }
                    val filterSelectedAttribute3 = soltaLioParams.filterSelectedAttribute3
                    paramsDto.filterSelectedAttribute3Dto.also {
                        it.primaryKey = filterSelectedAttribute3?.primaryKey
                        it.attributeType = filterSelectedAttribute3?.attributeType
                        it.mailMetaDataTypeattributeIdentifier =
                                filterSelectedAttribute3?.mailMetaDataTypeAttributeIdentifier
                        it.selectedAttributeList?.addAll(
                                filterSelectedAttribute3?.selectedAttributeList.toSelectValueDtos().orEmpty()
                        )
                        it.mailBox = filterSelectedAttribute3?.mailBox
                    }
                    val filterSelectedAttribute4 = soltaLioParams.filterSelectedAttribute4
                    paramsDto.filterSelectedAttribute4Dto.also {
                        it.primaryKey = filterSelectedAttribute4?.primaryKey
                        it.attributeType = filterSelectedAttribute4?.attributeType
                        it.mailMetaDataTypeattributeIdentifier =
                                filterSelectedAttribute4?.mailMetaDataTypeAttributeIdentifier
                        it.selectedAttributeList?.addAll(
                                filterSelectedAttribute4?.selectedAttributeList.toSelectValueDtos().orEmpty()
                        )
                        it.mailBox = filterSelectedAttribute4?.mailBox
                    }

                    val filterSelectedResonForIssue = soltaLioParams.filterSelectedResonForIssue
                    paramsDto.filterSelectedresonForIssueDto.also {
                        it.selectedReasonForIssueList.addAll(
                                filterSelectedResonForIssue?.selectedReasonForIssueList.toSelectValueDtos().orEmpty()
                        )
                        it.primaryKey = filterSelectedResonForIssue?.primaryKey
                        it.mailMetaDataTypeReasonForIssueIdentifier =
                                filterSelectedResonForIssue?.mailMetaDataTypeReasonForIssueIdentifier
                        it.mailBox = filterSelectedResonForIssue?.mailBox
                    }
                    val filterSelectedStatus = soltaLioParams.filterSelectedStatus
                    if (filterSelectedStatus != null) {
                        paramsDto.filterSelectedstatusDto.also {
                            it.primaryKey = filterSelectedStatus.primaryKey
                            it.mailMetaDataTypeStatusIdentifier =
                                    filterSelectedStatus.mailMetaDataTypeStatusIdentifier
                            it.selectedStatusList.addAll(
                                    filterSelectedStatus.selectedStatusList.toSelectValueDtos().orEmpty()
                            )
                            it.mailBox = filterSelectedStatus.mailBox
                        }
                    }
                    val filterSelectedSentDate = soltaLioParams.filterSelectedSentDate
                    if (filterSelectedSentDate != null) {
                        // The sent-date part is nullable on the DTO. When the new params DTO holds
                        // none, nothing is written even though the source part exists. The
                        // identifier is copied from the source here, while toSoltaLioParams writes
                        // "sentdate".
                        paramsDto.filterSelectedSentDateDto?.also {
                            it.primaryKey = filterSelectedSentDate.primaryKey
                            it.mailMetaDataTypeSentDateIdentifier =
                                    filterSelectedSentDate.mailMetaDataTypeSentDateIdentifier
                            it.selectedStartDate = filterSelectedSentDate.selectedStartDate
                            it.selectedEndDate = filterSelectedSentDate.selectedEndDate
                            it.mailBox = filterSelectedSentDate.mailBox
                            it.selectedDateType = filterSelectedSentDate.selectedDateType
                            it.selectedDateHeader = filterSelectedSentDate.selectedDateHeader
                        }
                    }
                    val filterSeletedDueDate = soltaLioParams.filterSeletedDueDate
                    if (filterSeletedDueDate != null) {
                        paramsDto.filterSelectedDueDateDto.also {
                            // This identifier is a fixed key, as are "closedoutdate", "docno",
                            // "inreftomailno", "subject" and "corrdata" below, not a copied value.
                            // toSoltaLioParams writes the same constants back.
                            it.mailMetaDataTypeDueDateIdentifier = "responsedate"
                            it.selectedStartDate = filterSeletedDueDate.selectedStartDate
                            it.selectedEndDate = filterSeletedDueDate.selectedEndDate
                            it.primaryKey = filterSeletedDueDate.primaryKey
                            it.mailBox = filterSeletedDueDate.mailBox
                            it.selectedDateType = filterSeletedDueDate.selectedDateType
                            it.selectedDateHeader = filterSeletedDueDate.selectedDateHeader
                        }
                    }
                    val filterSelectedClosedOutDate = soltaLioParams.filterSelectedClosedOutDate
                    paramsDto.filterSelectedClosedOutDateDto?.also {
                        it.mailMetaDataTypeClosedOutDateIdentifier = "closedoutdate"
                        it.selectedStartDate = filterSelectedClosedOutDate?.selectedStartDate
                        it.selectedEndDate = filterSelectedClosedOutDate?.selectedEndDate
                        it.primaryKey = filterSelectedClosedOutDate?.primaryKey
                        it.mailBox = filterSelectedClosedOutDate?.mailBox
                        // A null header or date type becomes "", so once this part is written
                        // these two are never null on the DTO.
                        it.selectedDateHeader = filterSelectedClosedOutDate?.selectedDateHeader ?: ""
                        it.selectedDateType = filterSelectedClosedOutDate?.selectedDateType ?: ""
                    }

                    val filterSelectedMailNumber = soltaLioParams.filterSelectedMailNumber
                    if (filterSelectedMailNumber != null) {
                        paramsDto.filterSelectedMailNumberDto.also {
                            it.mailMetaDataTypeMailNumberIdentifier = "docno"
                            it.filterSelectedMailNumberValue =
                                    filterSelectedMailNumber.filterSelectedMailNumberValue
                            it.primaryKey = filterSelectedMailNumber.primaryKey
                            it.mailBox = filterSelectedMailNumber.mailBox
                        }
                    }
                    val filterSelectedMailReferenceNumber = soltaLioParams.filterSelectedMailReferenceNumber
                    if (filterSelectedMailReferenceNumber != null) {
                        paramsDto.filterSelectedMailReferenceNumberDto.also {
                            it.mailMetaDataTypeMailReferenceNumberIdentifier = "inreftomailno"
                            it.filterSelectedMailReferenceNumberValue =
                                    filterSelectedMailReferenceNumber.filterSelectedMailReferenceNumberValue
                            it.primaryKey = filterSelectedMailReferenceNumber.primaryKey
                            it.mailBox = filterSelectedMailReferenceNumber.mailBox
                        }
                    }
                    val filterSelectedSubject = soltaLioParams.filterSelectedSubject
                    if (filterSelectedSubject != null) {
                        paramsDto.filterSelectedSubjectDto.also {
                            it.mailMetaDataTypeSubjectIdentifier = "subject"
                            it.filterSelectedSubjectValue =
                                    filterSelectedSubject.filterSelectedMailSubjectValue
                            it.primaryKey = filterSelectedSubject.primaryKey
                            it.mailBox = filterSelectedSubject.mailBox
                        }
                    }
                    val filterSelectedBody = soltaLioParams.filterSelectedBody
                    if (filterSelectedBody != null) {
                        paramsDto.filterSelectedBodyDto.also {
                            it.mailMetaDataTypeBodyIdentifier = "corrdata"
                            it.filterSelectedBodyValue =
                                    filterSelectedBody.filterSelectedMailBodyValue
                            it.primaryKey = filterSelectedBody.primaryKey
                            it.mailBox = filterSelectedBody.mailBox
                        }
                    }

                    val filterSelectedSingleValueFieldDto = paramsDto.filterSelectedSingleValueFieldDto
                    // Each custom single-value field adds one DTO. The date range, date type and
                    // header are copied only when dataType is exactly "DATE"; for any other type
                    // they stay as a new DTO has them. Example: a "TEXT" field carries only its
                    // value, identifier, key, mailBox and data type.
                    soltaLioParams.filterSelectedCustomSingleValueField.forEach { single: MailSelectedCustomSingleValueField ->
                        filterSelectedSingleValueFieldDto.add(
                                MailSelectMailCustomSingleValueFieldDto().also {
                                    it.primaryKey = single.primaryKey
                                    it.filterSelectedSingleFieldValue =
                                            single.filterSelectedCustomSingleValue
                                    it.mailMetaDataTypeSingleFieldIdentifier =
                                            single.mailMetaDataTypeCustomFieldIdentifier
                                    it.mailBox = single.mailBox
                                    it.dataType = single.dataType
                                    if (single.dataType == "DATE") {
                                        it.filterSelectedEndDate = single.filterSelectedEndDate
                                        it.filterSelectedStartDate = single.filterSelectedStartDate
                                        it.selectedDateType = single.selectedDateType
                                        it.selectedDateHeader = single.selectedDateHeader
                                    }
                                }
                        )
                    }
                    val filterSelectMailRestrictedSingleValueFieldDto = paramsDto.filterSelectMailRestrictedSingleValueFieldDto
                    // Restricted single-value fields follow the same rule. The test reads the
                    // dataType just copied onto the DTO, which equals the source's.
                    soltaLioParams.filterSelectedRestrictedSingleValueField.forEach {
                        filterSelectMailRestrictedSingleValueFieldDto.add(
                                MailSelectMailRestrictedSingleVlaueFieldDto().also { dto ->
                                    dto.primaryKey = it.primaryKey
                                    dto.filterSelectedSingleFieldValue =
                                            it.filterSelectedRestrictedSingleValue
                                    dto.mailMetaDataTypeRestrictedSingleFieldIdentifier =
                                            it.mailMetaDataTypeRestrictedFieldIdentifier
                                    dto.mailBox = it.mailBox
                                    dto.dataType = it.dataType
                                    if (dto.dataType == "DATE") {
                                        dto.filterSelectedEndDate = it.filterSelectedEndDate
                                        dto.filterSelectedStartDate = it.filterSelectedStartDate
                                        dto.selectedDateType = it.selectedDateType
                                        dto.selectedDateHeader = it.selectedDateHeader
                                    }
                                }
                        )
                    }
                    val filterCustomMultiFieldDtos = paramsDto.filterCustomMultiFieldDtos
                    // Each custom multi-value field adds one DTO. selectedList on the DTO may be
                    // null, in which case addAll is skipped and its selected values are not
                    // carried; restricted multi-value fields below work the same way.
                    soltaLioParams.filterCustomFields.forEach {
                        filterCustomMultiFieldDtos.add(
                                MailSelectMailCustomMultiFieldsDto().also { dto ->
                                    dto.dataType = it.dataType
                                    dto.mailBox = it.mailBox
                                    dto.mailMetaDataTypeIdentifier = it.mailMetaDataTypeIdentifier
                                    dto.primaryKey = it.primaryKey
                                    dto.selectedList?.addAll(
                                            it.selectedList.toSelectValueDtos().orEmpty()
                                    )
                                }
                        )
                    }
                    val filterRestrictedMultiFieldDtos = paramsDto.filterRestrictedMultiFieldDtos
                    soltaLioParams.filterRestrictedFields.forEach {
                        filterRestrictedMultiFieldDtos.add(
                                MailSelectMailRestrictedMultiFieldsDto().also { dto ->
                                    dto.dataType = it.dataType
                                    dto.mailBox = it.mailBox
                                    dto.mailMetaDataTypeIdentifier = it.mailMetaDataTypeIdentifier
                                    dto.primaryKey = it.primaryKey
                                    dto.selectedList?.addAll(
                                            it.selectedList.toSelectValueDtos().orEmpty()
                                    )
                                }
                        )
                    }
                    paramsDto.mailBox = soltaLioParams.mailBox
                }
            } else {
                null
            }
    val sortParams = this?.mailSortParams
    // Without sort params, the result holds a new MailSortParamsDto with that class's own
    // defaults, not the "sentDate" default that toMailSortParams builds for a null DTO.
    var sortParamsDto = MailSortParamsDto()
    if (sortParams != null) {
        sortParamsDto = MailSortParamsDto()
        // Any casing of "sentdate" becomes "sentDate", so "SENTDATE" gives "sentDate"; other
        // values pass through toString unchanged. A null dataType, modifiedFieldName or
        // sortParamForLocal becomes "".
        if (sortParams.sortParam.toString().equals("sentdate", ignoreCase = true)) {
            sortParamsDto.sortParam = "sentDate"
        } else {
            sortParamsDto.sortParam = sortParams.sortParam.toString()
        }
        sortParamsDto.sortOrder = sortParams.sortOrder
        sortParamsDto.dataType = sortParams.dataType ?: ""
        sortParamsDto.typeIdentifier = sortParams.typeIdentifier
        sortParamsDto.modifiedFieldName = sortParams.modifiedFieldName ?: ""
        sortParamsDto.sortParamForLocal = sortParams.sortParamForLocal ?: ""
    }
    // projectId falls back to "" when the receiver is null or holds none.
    return SoltaLioDto(meFilterDto, soltaLioParamsDto, sortParamsDto, this?.projectId ?: "")
}

/**
 * Null in, null out. Fills the parts that a new SoltaLioParams already holds; a part held as null
 * is skipped by the safe calls. Every part gets the mailBox argument. For parts built from
 * selected values, the identifier comes from the first value's parentIdentifier rather than from
 * the DTO's identifier property, and stays unset when nothing is selected. Example: two mail types
 * with parentIdentifier "mt" give identifier "mt". Date, number, subject and body parts get fixed
 * identifiers.
 */
fun SoltaLioParamsDto?.toSoltaLioParams(mailBox: String?): SoltaLioParams? {
    if (this == null) return null
    val params = SoltaLioParams()
    val mailTypes = this.filterSelectedMailTypeDto.mailTypes
    val filterMailType = params.filterMailType
    filterMailType?.mailTypes = mailTypes.toFilterSelectedValues()
    if (!mailTypes.isNullOrEmpty() && filterMailType != null) {
        filterMailType.mailMetaDataMailTypeIdentifier = mailTypes[0].parentIdentifier
    }
    filterMailType?.mailBox = mailBox

    val filterSelectedAttribute1Dto = this.filterSelectedAttribute1Dto
    val filterSelectedAttribute1 = params.filterSelectedAttribute1
    filterSelectedAttribute1?.selectedAttributeList = filterSelectedAttribute1Dto.selectedAttributeList.toFilterSelectedValues()
    filterSelectedAttribute1?.attributeType = filterSelectedAttribute1Dto.attributeType
    // The test reads the converted list, while the index reads the DTO list.
    // toFilterSelectedValues adds one value per DTO, so the two lists have the same size. A null
    // DTO list yields an empty converted list, which fails the test before !! is reached.
    if (!filterSelectedAttribute1?.selectedAttributeList.isNullOrEmpty() && filterSelectedAttribute1 != null) {
        filterSelectedAttribute1.mailMetaDataTypeAttributeIdentifier =
                filterSelectedAttribute1Dto.selectedAttributeList!![0].parentIdentifier
    }
    filterSelectedAttribute1?.mailBox = mailBox

    val filterSelectedAttribute2Dto = this.filterSelectedAttribute2Dto
    val filterSelectedAttribute2 = params.filterSelectedAttribute2
    filterSelectedAttribute2?.selectedAttributeList = filterSelectedAttribute2Dto.selectedAttributeList.toFilterSelectedValues()
    filterSelectedAttribute2?.attributeType = filterSelectedAttribute2Dto.attributeType
    if (!filterSelectedAttribute2?.selectedAttributeList.isNullOrEmpty() && filterSelectedAttribute2 != null) {
        filterSelectedAttribute2.mailMetaDataTypeAttributeIdentifier =
                filterSelectedAttribute2Dto.selectedAttributeList!![0].parentIdentifier
    }
    filterSelectedAttribute2?.mailBox = mailBox

    val filterSelectedAttribute3Dto = this.filterSelectedAttribute3Dto
    val filterSelectedAttribute3 = params.filterSelectedAttribute3
    filterSelectedAttribute3?.selectedAttributeList = filterSelectedAttribute3Dto.selectedAttributeList.toFilterSelectedValues()
    filterSelectedAttribute3?.attributeType = filterSelectedAttribute3Dto.attributeType
    if (!filterSelectedAttribute3?.selectedAttributeList.isNullOrEmpty() && filterSelectedAttribute3 != null) {
        filterSelectedAttribute3.mailMetaDataTypeAttributeIdentifier =
                filterSelectedAttribute3Dto.selectedAttributeList!![0].parentIdentifier
    }
    filterSelectedAttribute3?.mailBox = mailBox

    val filterSelectedAttribute4Dto = this.filterSelectedAttribute4Dto
    val filterSelectedAttribute4 = params.filterSelectedAttribute4
    filterSelectedAttribute4?.selectedAttributeList = filterSelectedAttribute4Dto.selectedAttributeList.toFilterSelectedValues()
    filterSelectedAttribute4?.attributeType = filterSelectedAttribute4Dto.attributeType
    if (!filterSelectedAttribute4?.selectedAttributeList.isNullOrEmpty() && filterSelectedAttribute4 != null) {
        filterSelectedAttribute4.mailMetaDataTypeAttributeIdentifier =
                filterSelectedAttribute4Dto.selectedAttributeList!![0].parentIdentifier
    }
    filterSelectedAttribute4?.mailBox = mailBox

    val filterSelectedresonForIssueDto = this.filterSelectedresonForIssueDto
    val filterSelectedResonForIssue = params.filterSelectedResonForIssue
    filterSelectedResonForIssue?.selectedReasonForIssueList =
            filterSelectedresonForIssueDto.selectedReasonForIssueList.toFilterSelectedValues()
    val selectedReasonForIssueList = filterSelectedresonForIssueDto.selectedReasonForIssueList
    if (!selectedReasonForIssueList.isNullOrEmpty() && filterSelectedResonForIssue != null) {
        filterSelectedResonForIssue.mailMetaDataTypeReasonForIssueIdentifier =
                selectedReasonForIssueList[0].parentIdentifier
    }
    filterSelectedResonForIssue?.mailBox = mailBox

    val filterSelectedStatus = params.filterSelectedStatus
    if (filterSelectedStatus != null) {
        val filterSelectedstatusDto = this.filterSelectedstatusDto
        filterSelectedStatus.selectedStatusList = filterSelectedstatusDto.selectedStatusList.toFilterSelectedValues()
        val selectedStatusList = filterSelectedstatusDto.selectedStatusList
        if (!selectedStatusList.isNullOrEmpty()) {
            filterSelectedStatus.mailMetaDataTypeStatusIdentifier = selectedStatusList[0].parentIdentifier
        }
        filterSelectedStatus.mailBox = mailBox
    }

    val filterSelectedSentDate = params.filterSelectedSentDate
    if (filterSelectedSentDate != null) {
        val filterSelectedSentDateDto = this.filterSelectedSentDateDto
        // The sent date is written only when both the params part and the DTO part exist, and it
        // gets the fixed identifier "sentdate".
        if (filterSelectedSentDateDto != null) {
            filterSelectedSentDate.selectedStartDate = filterSelectedSentDateDto.selectedStartDate
            filterSelectedSentDate.selectedEndDate = filterSelectedSentDateDto.selectedEndDate
            filterSelectedSentDate.mailMetaDataTypeSentDateIdentifier = "sentdate"
            filterSelectedSentDate.mailBox = mailBox
            filterSelectedSentDate.selectedDateType = filterSelectedSentDateDto.selectedDateType
            filterSelectedSentDate.selectedDateHeader = filterSelectedSentDateDto.selectedDateHeader
        }
    }

    val filterSeletedDueDate = params.filterSeletedDueDate
    if (filterSeletedDueDate != null) {
        val filterSelectedDueDateDto = this.filterSelectedDueDateDto
        filterSeletedDueDate.mailMetaDataTypeDueDateIdentifier = "responsedate"
        filterSeletedDueDate.selectedStartDate = filterSelectedDueDateDto.selectedStartDate
        filterSeletedDueDate.selectedEndDate = filterSelectedDueDateDto.selectedEndDate
        filterSeletedDueDate.mailBox = mailBox
        filterSeletedDueDate.selectedDateHeader = filterSelectedDueDateDto.selectedDateHeader
        filterSeletedDueDate.selectedDateType = filterSelectedDueDateDto.selectedDateType
    }

    // The closed-out date has no guard on the DTO part. A null DTO part gives null start and end
    // dates and "" for header and date type.
    val filterSelectedClosedOutDateDto = this.filterSelectedClosedOutDateDto
    val filterSelectedClosedOutDate = params.filterSelectedClosedOutDate
    filterSelectedClosedOutDate?.mailMetaDataTypeClosedOutDateIdentifier = "closedoutdate"
    filterSelectedClosedOutDate?.selectedStartDate = filterSelectedClosedOutDateDto?.selectedStartDate
    filterSelectedClosedOutDate?.selectedEndDate = filterSelectedClosedOutDateDto?.selectedEndDate
    filterSelectedClosedOutDate?.mailBox = mailBox
    filterSelectedClosedOutDate?.selectedDateHeader = filterSelectedClosedOutDateDto?.selectedDateHeader ?: ""
    filterSelectedClosedOutDate?.selectedDateType = filterSelectedClosedOutDateDto?.selectedDateType ?: ""

    val filterSelectedMailNumber = params.filterSelectedMailNumber
    if (filterSelectedMailNumber != null) {
        val filterSelectedMailNumberDto = this.filterSelectedMailNumberDto
        filterSelectedMailNumber.mailMetaDataTypeMailNumberIdentifier = "docno"
        filterSelectedMailNumber.filterSelectedMailNumberValue = filterSelectedMailNumberDto.filterSelectedMailNumberValue
        filterSelectedMailNumber.mailBox = mailBox
    }

    val filterSelectedMailReferenceNumber = params.filterSelectedMailReferenceNumber
    if (filterSelectedMailReferenceNumber != null) {
        val filterSelectedMailReferenceNumberDto = this.filterSelectedMailReferenceNumberDto
        filterSelectedMailReferenceNumber.mailMetaDataTypeMailReferenceNumberIdentifier = "inreftomailno"
        filterSelectedMailReferenceNumber.filterSelectedMailReferenceNumberValue =
                filterSelectedMailReferenceNumberDto.filterSelectedMailReferenceNumberValue
        filterSelectedMailReferenceNumber.mailBox = mailBox
    }

    val filterSelectedSubject = params.filterSelectedSubject
    if (filterSelectedSubject != null) {
        val filterSelectedSubjectDto = this.filterSelectedSubjectDto
        filterSelectedSubject.mailMetaDataTypeSubjectIdentifier = "subject"
        filterSelectedSubject.filterSelectedMailSubjectValue = filterSelectedSubjectDto.filterSelectedSubjectValue
        filterSelectedSubject.mailBox = mailBox
    }

    val filterSelectedBody = params.filterSelectedBody
    if (filterSelectedBody != null) {
        val filterSelectedBodyDto = this.filterSelectedBodyDto
        filterSelectedBody.mailMetaDataTypeBodyIdentifier = "corrdata"
        filterSelectedBody.filterSelectedMailBodyValue = filterSelectedBodyDto.filterSelectedBodyValue
        filterSelectedBody.mailBox = mailBox
    }

    // The two single-value lists are rebuilt, then replace the params' contents through clear and
    // addAll, so entries already in the new object are removed. primaryKey is not carried back,
    // and the date properties follow the same "DATE" rule as in toSoltaLioDto.
    val filterSelectedSingleValueFieldDto = this.filterSelectedSingleValueFieldDto
    val filterSelectedCustomSingleValueField = params.filterSelectedCustomSingleValueField
    val customSingleValueFields = RealmList<MailSelectedCustomSingleValueField>()
    for (fieldDto in filterSelectedSingleValueFieldDto) {
        val field = MailSelectedCustomSingleValueField()
        field.filterSelectedCustomSingleValue = fieldDto.filterSelectedSingleFieldValue
        field.mailBox = mailBox
        field.mailMetaDataTypeCustomFieldIdentifier = fieldDto.mailMetaDataTypeSingleFieldIdentifier
        field.dataType = fieldDto.dataType
        if (fieldDto.dataType == "DATE") {
            field.filterSelectedStartDate = fieldDto.filterSelectedStartDate
            field.filterSelectedEndDate = fieldDto.filterSelectedEndDate
            field.selectedDateType = fieldDto.selectedDateType
            field.selectedDateHeader = fieldDto.selectedDateHeader
        }
        customSingleValueFields.add(field)
    }
    filterSelectedCustomSingleValueField.clear()
    filterSelectedCustomSingleValueField.addAll(customSingleValueFields)

    val filterSelectMailRestrictedSingleValueFieldDto = this.filterSelectMailRestrictedSingleValueFieldDto
    val filterSelectedRestrictedSingleValueField = params.filterSelectedRestrictedSingleValueField
    val restrictedSingleValueFields = RealmList<MailSelectedRestrictedSingleValueField>()
    for (fieldDto in filterSelectMailRestrictedSingleValueFieldDto) {
        val field = MailSelectedRestrictedSingleValueField()
        field.filterSelectedRestrictedSingleValue = fieldDto.filterSelectedSingleFieldValue
        field.mailBox = mailBox
        field.mailMetaDataTypeRestrictedFieldIdentifier = fieldDto.mailMetaDataTypeRestrictedSingleFieldIdentifier
        field.dataType = fieldDto.dataType
        if (fieldDto.dataType == "DATE") {
            field.filterSelectedStartDate = fieldDto.filterSelectedStartDate
            field.filterSelectedEndDate = fieldDto.filterSelectedEndDate
            field.selectedDateType = fieldDto.selectedDateType
            field.selectedDateHeader = fieldDto.selectedDateHeader
        }
        restrictedSingleValueFields.add(field)
    }
    filterSelectedRestrictedSingleValueField.clear()
    filterSelectedRestrictedSingleValueField.addAll(restrictedSingleValueFields)

    val filterCustomFields = params.filterCustomFields
    // Custom and restricted multi-value fields are appended to the lists the new params hold,
    // without the clear used for the single-value lists. Each identifier comes from the first
    // selected value's parentIdentifier, and none is set for an empty selection.
    this.filterCustomMultiFieldDtos.forEach { fieldDto ->
        val fields = MailSelectedCustomFields()
        fields.selectedList = fieldDto.selectedList.toFilterSelectedValues()
        if (!fields.selectedList.isNullOrEmpty()) {
            fields.mailMetaDataTypeIdentifier = fields.selectedList?.get(0)?.parentIdentifier
        }
        fields.mailBox = mailBox
        fields.dataType = fieldDto.dataType
        filterCustomFields.add(fields)
    }

    val filterRestrictedFields = params.filterRestrictedFields
    this.filterRestrictedMultiFieldDtos.forEach { fieldDto ->
        val fields = MailSelectedProjectFields()
        fields.selectedList = fieldDto.selectedList.toFilterSelectedValues()
        if (!fields.selectedList.isNullOrEmpty()) {
            fields.mailMetaDataTypeIdentifier = fields.selectedList?.get(0)?.parentIdentifier
        }
        fields.mailBox = mailBox
        fields.dataType = fieldDto.dataType
        filterRestrictedFields.add(fields)
    }
    // source is copied as it is and may be null; toSoltaLio applies the default only to the
    // filter itself.
    params.mailBox = mailBox
    params.source = this.source
    return params
}

/**
 * Null in, null out. A null mail-form-fields list or restricted-form-fields list stays null, and
 * an empty list gives an empty list. Specifications of both kinds go through toSpecificationDtos,
 * which keeps null as null and converts nested options.
 */
fun MailFormRestrictedFields?.toMailFormRestrictedFieldsDto(): MailFormRestrictedFieldsDto? {
    if (this == null) return null
    val dto = MailFormRestrictedFieldsDto()
    dto.projectId = this.projectId
    dto.primaryKey = this.primaryKey
    dto.parentMailTypeId = this.parentMailTypeId
    val mailFormFields = this.mailFormFields
    dto.mailFormFields =
            if (mailFormFields != null) {
                ArrayList<MailFormDto>().also { list ->
                    for (field in mailFormFields) {
                        list.add(
                                MailFormDto().also {
                                    it.hinttext = field.hinttext
                                    it.identifier = field.identifier
                                    it.order = field.order
                                    it.label = field.label
                                    it.mandatory = field.mandatory
                                    it.primaryKey = field.primaryKey
                                    it.projectId = field.projectId
                                    it.type = field.type
                                    it.parentMailtypeId = field.parentMailTypeId
                                    it.specifications = field.specifications.toSpecificationDtos()
                                }
                        )
                    }
                }
            } else {
                null
            }
    val restrictedFormFields = this.restrictedFormFields
    var list: ArrayList<MailRestrictedFieldsDto>? = null
    if (restrictedFormFields != null) {
        list = ArrayList()
        for (field in restrictedFormFields) {
            list.add(
                    MailRestrictedFieldsDto().also {
                        it.hinttext = field.hinttext
                        it.identifier = field.identifier
                        it.label = field.label
                        it.mandatory = field.mandatory
                        it.primaryKey = field.primaryKey
                        it.parentMailTypeId = field.parentMailTypeId
                        it.projectId = field.projectId
                        it.type = field.type
                        it.specifications = field.specifications.toSpecificationDtos()
                        it.order = field.order
                    }
            )
        }
    }
    dto.restrictedFormFields = list
    return dto
}

/**
 * Null in, null out. The creation schema carries mail types, while the search schema does not.
 * Each list helper maps null to null, and a null schema leaves its DTO null.
 */
fun MailMetaData?.toMailMetaDataDto(): MailMetaDataDto? {
    if (this == null) return null
    val dto = MailMetaDataDto()
    dto.creationSchemaDto =
            this.creationSchema?.let { creationSchema ->
                MailCreationSchemaDto().also {
                    it.singleValueFieldsDtos = creationSchema.singleValueFields.toSingleValueFieldDtos()
                    it.multiValueFieldsDtos = creationSchema.multiValueFields.toMultiValueFieldDtos()
                    it.mailTypes = creationSchema.mailTypes.toMailTypeDtos()
                    it.projectId = creationSchema.projectId
                }
            }
    dto.searchSchemaDto =
            this.searchSchema?.let { searchSchema ->
                MailSearchSchemaDto().also {
                    it.singleValueFields = searchSchema.singleValueFields.toSingleValueFieldDtos()
                    it.multiValueFields = searchSchema.multiValueFields.toMultiValueFieldDtos()
                    it.projectId = searchSchema.projectId
                }
            }
    return dto
}

/**
 * Never returns null. A null DTO gives sortParam "sentDate", sortOrder 0, dataType "" and
 * typeIdentifier 0, and leaves modifiedFieldName and sortParamForLocal as a new MailSortParams has
 * them. A present DTO is copied, with a null modifiedFieldName turned into "".
 */
fun MailSortParamsDto?.toMailSortParams(): MailSortParams {
    MailSortParams()
    val params = MailSortParams()
    if (this != null) {
        params.sortParam = this.sortParam
        params.sortOrder = this.sortOrder
        params.dataType = this.dataType
        params.typeIdentifier = this.typeIdentifier
        params.modifiedFieldName = this.modifiedFieldName ?: ""
        params.sortParamForLocal = this.sortParamForLocal
    } else {
        params.sortParam = "sentDate"
        params.sortOrder = 0
        params.dataType = ""
        params.typeIdentifier = 0
    }
    return params
}

/**
 * Returns null only for a null list. Each specification becomes a DTO with seven properties. A
 * null options list stays null; otherwise each option is read through its getters into a new
 * MailOptionDto.
 */
fun RealmList<MailSpecification>?.toSpecificationDtos(): ArrayList<MailSpecificationDto>? {
    var list: ArrayList<MailSpecificationDto>? = null
    if (this != null) {
        list = ArrayList()
        for (specification in this) {
            val dto = MailSpecificationDto()
            dto.name = specification.name
            dto.value = specification.value
            dto.primaryKey = specification.primaryKey
            dto.projectId = specification.projectId
            dto.parentMailTypeId = specification.parentMailTypeId
            dto.typeOfSpecification = specification.typeOfSpecification
            dto.parentType = specification.parentType
            val options = specification.options
            dto.options =
                    if (options != null) {
                        ArrayList<MailOptionDto>().also { optionDtos ->
                            for (option in options) {
                                optionDtos.add(
                                        MailOptionDto().also {
                                            it.id = option.getId()
                                            it.option = option.getOption()
                                            it.primaryKey = option.getPrimaryKey()
                                            it.projectId = option.getProjectId()
                                            it.parentMailTypeId = option.getParentMailTypeId()
                                            it.mailOptionOfType = option.getMailOptionOfType()
                                        }
                                )
                            }
                        }
                    } else {
                        null
                    }
            list.add(dto)
        }
    }
    return list
}

/**
 * Null in, null out. Each mail type gives a DTO with five properties; the mailId and type tag that
 * the key helpers write are not carried.
 */
fun RealmList<MailType>?.toMailTypeDtos(): ArrayList<MailTypeDto>? {
    if (this == null) return null
    val list = ArrayList<MailTypeDto>()
    for (mailType in this) {
        list.add(
                MailTypeDto().also {
                    it.enableMailAutoDistribution = mailType.enableMailAutoDistribution
                    it.restrictMailAutoDistribution = mailType.restrictMailAutoDistribution
                    it.id = mailType.id
                    it.projectId = mailType.projectId
                    it.primaryKey = mailType.primaryKey
                }
        )
    }
    return list
}

/**
 * Null in, null out. Each rule gives a DTO holding its identifier and a new list of its values, or
 * null values when the rule has none. projectId, mailId, parentIdentifier and the key are not
 * carried.
 */
fun RealmList<MailMandatoryRule>?.toMandatoryRuleDtos(): ArrayList<MailMandatoryRulesDto>? {
    var list: ArrayList<MailMandatoryRulesDto>? = null
    if (this != null) {
        list = ArrayList()
        for (rule in this) {
            val dto = MailMandatoryRulesDto()
            dto.identifier = rule.identifier
            val values = rule.values
            dto.values =
                    if (values != null) {
                        ArrayList<String>().also { valueList ->
                            for (value in values) valueList.add(value)
                        }
                    } else {
                        null
                    }
            list.add(dto)
        }
    }
    return list
}

/**
 * The mapper as its callers name it: each member takes the mapped object as its first argument
 * and runs the function of this file that does the work.
 */
object MailMapper {
    @JvmStatic fun toProjectDirectoryDto(directory: ProjectDirectory?) = directory.toProjectDirectoryDto()
    @JvmStatic fun toMailReplyMetadataDto(data: MailReplyMetaData) = data.toMailReplyMetadataDto()
    @JvmStatic fun toMailForwardMetadataDto(data: MailForwardMetaData) = data.toMailForwardMetadataDto()
    /**
     * The top-level function is named with its package because, inside this object, the bare name
     * would resolve to this member and call itself without end. The same holds for
     * updateMyMailsOnly and parseDate below.
     */
    @JvmStatic fun fillErrorFromDto(map: MailTypeViewMap, dto: SolvaTroErrorFieldDto) = mail.mapping.fillErrorFromDto(map, dto)
    @JvmStatic fun updateMyMailsOnly(detail: MailDetail, userId: String?) = mail.mapping.updateMyMailsOnly(detail, userId)
    @JvmStatic fun copyDirectoryDto(dto: DirectoryDto?) = dto.copyDirectoryDto()
    @JvmStatic fun copyMail(mail: Mail?) = mail.copyMail()
    @JvmStatic fun copyRecipientDto(dto: RecipientDto?) = dto.copyRecipientDto()
    @JvmStatic fun toMailDetail(mail: Mail) = mail.toMailDetail()
    @JvmStatic fun toMail(dto: MailDto?) = dto.toMail()
    @JvmStatic fun parseDate(date: String?) = mail.mapping.parseDate(date)
    @JvmStatic fun toDirectory(dto: DirectoryDto) = dto.toDirectory()
    @JvmStatic fun toDirectoryDto(dto: RecipientDto) = dto.toDirectoryDto()
    @JvmStatic fun toMailDetailDto(detail: MailDetail?, fields: MailFormRestrictedFields?) = detail.toMailDetailDto(fields)
    /**
     * For a non-null detail, toMailDetailDto never returns null, so mapNotNull keeps every
     * element. null is passed for the restricted fields, so every USER field in the list ends with
     * empty values.
     */
    @JvmStatic fun toMailDetailList(details: List<MailDetail>) = details.mapNotNull { it.toMailDetailDto(null) }
    @JvmStatic fun toMailDto(mail: Mail?) = mail.toMailDto()
    @JvmStatic fun toSoltaLio(dto: SoltaLioDto?) = dto.toSoltaLio()
    @JvmStatic fun toSoltaLioDto(soltaLio: SoltaLio?) = soltaLio.toSoltaLioDto()
    @JvmStatic fun toSoltaLioParams(dto: SoltaLioParamsDto?, mailBox: String?) = dto.toSoltaLioParams(mailBox)
    @JvmStatic fun toMailFormRestrictedFieldsDto(fields: MailFormRestrictedFields?) = fields.toMailFormRestrictedFieldsDto()
    @JvmStatic fun toMailMetaDataDto(data: MailMetaData?) = data.toMailMetaDataDto()
    @JvmStatic fun toMailSortParams(dto: MailSortParamsDto?) = dto.toMailSortParams()
    @JvmStatic fun toLocalFileAttachmentDtos(list: RealmList<out LocalFileAttachment?>?) = list.toLocalFileAttachmentDtos()
    @JvmStatic fun toMailAttachmentDtos(list: RealmList<out MailAttachment?>?) = list.toMailAttachmentDtos()
    @JvmStatic fun toRegisteredDocumentAttachmentDtos(list: RealmList<out RegisteredDocumentAttachment?>?) = list.toRegisteredDocumentAttachmentDtos()
    /**
     * The name differs from the function it runs; the result is a UserDto.
     */
    @JvmStatic fun toUserModel(user: User) = user.toUserDto()
    /**
     * Takes the same arguments in the same order as setMailKeys. The mail is changed in place, and
     * nothing is returned.
     */
    @JvmStatic fun prepareMail(mail: Mail, projectId: String?, syncStatus: String?, fromServer: Boolean, fromAttachmentSource: Boolean) =
            setMailKeys(mail, projectId, syncStatus, fromServer, fromAttachmentSource)
    @JvmStatic fun prepareMailDetail(projectId: String?, userId: String?, detail: MailDetail) = setMailDetailKeys(projectId, userId, detail)
    @JvmStatic fun prepareMailMetaData(data: MailMetaData, projectId: String?) = setMetaDataKeys(data, projectId)
    /**
     * Runs the same function as prepareMailMetaData, so both names stamp ids, tags and keys across
     * both schemas.
     */
    @JvmStatic fun updateMetaDataProjectId(data: MailMetaData, projectId: String?) = setMetaDataKeys(data, projectId)
    @JvmStatic fun prepareReplyMetaData(data: MailReplyMetaData, project: Project, mailId: String?) = setReplyMetaDataKeys(data, project, mailId)
    @JvmStatic fun prepareForwardMetaData(data: MailForwardMetaData, project: Project, mailId: String?) = setForwardMetaDataKeys(data, project, mailId)
    /**
     * A null mailTypeId reaches setRestrictedFieldsKeys as it is, and the keys built there then
     * contain the text "null".
     */
    @JvmStatic fun prepareFormRestrictedFields(fields: MailFormRestrictedFields, project: Project, mailTypeId: Long?) =
            setRestrictedFieldsKeys(fields, project, mailTypeId)
}
