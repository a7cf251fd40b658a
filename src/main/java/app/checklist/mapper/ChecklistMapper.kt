/*
 * Converts checklist data between Realm storage objects and the DTOs used elsewhere, in both
 * directions. Companion functions build Realm objects from DTOs (issues with photos and comment
 * threads, users, organizations, items, start-checklist request items, whole templates) and also
 * turn stored templates and attachments into summary DTOs. The instance methods turn stored
 * templates, groups and items back into DTOs. Conversions nest: toChecklistTemplate calls toItems,
 * which calls toItem, which calls toIssue and toRealmUser, while toTemplateModel calls
 * toItemModels and toGroupModels. Null inputs give null, an empty collection or an object with
 * null fields, depending on the function.
 */
package app.checklist.mapper

import account.model.Organization
import account.model.User2 as User
import app.dto.CodeLabel
import app.dto.CreatedByDto
import app.dto.GroupDto
import app.dto.InspectionDetails
import app.dto.InspectionSummary
import app.dto.ItemDto
import app.dto.LineItemIssuesDto
import app.dto.RespondedByDto
import app.dto.ResponseDto
import app.dto.Status
import app.dto.UpdatedByDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues.mapping.IssueMapper
import app.model2.TaskDetail
import app.projects.InspectionProjectDto
import app.scp.selection.TaggedValue
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy
import com.oracle.aconex.data.inspection.model.ChecklistMetadata
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject
import com.oracle.aconex.data.inspection.model.Group
import com.oracle.aconex.data.inspection.model.Item
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest
import com.oracle.aconex.data.inspection.model.LineItemIssues
import com.oracle.aconex.data.inspection.model.Response
import com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest
import com.oracle.aconex.data.inspection.model.TemplateFile
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation
import com.oracle.aconex.data.issues.issuesmodel.comments.Event
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO
import io.realm.RealmList

/**
 * The companion holds the DTO-to-Realm direction and the summary builders, callable without an
 * instance; the instance methods build item, group and template DTOs from stored objects.
 */
class ChecklistMapper {

    val issueMapper = IssueMapper()

    companion object {

        // Returns null when the domain issue is null or has no issueId. Otherwise it copies every
        // field onto a fresh Realm Issue, flattening nested types (type, area, status,
        // organizations, users, metadata, comments) into ids, names or Realm objects.
        fun toIssue(domainIssue: com.oracle.aconex.domain.issues.issuesmodel.Issue?): Issue? {
            var issue: Issue? = null

            if (domainIssue?.issueId != null) {
                issue = Issue()
                issue.issueId = domainIssue.issueId
                issue.generatedIssueId = domainIssue.generatedIssueId
                issue.issueNumber = domainIssue.issueNumber
                issue.issueTypeId = domainIssue.issueType?.issueTypeId
                issue.issueTypeName = domainIssue.issueType?.name
                issue.areaName = domainIssue.area?.name
                issue.areaId = domainIssue.area?.id
                issue.status = domainIssue.status?.status
                issue.description = domainIssue.description
                issue.mainPhoto = domainIssue.mainPhoto

                // Photos always get a list, empty when the domain issue has none, so issue.photos
                // is never null after this mapping; each photo's user goes through toUser and
                // photoSource is reduced to its raw value.
                val photosList: RealmList<PhotosItem> = RealmList()

                domainIssue.photos?.forEach { photosItem ->
                    photosList.add(
                        PhotosItem(
                            photosItem.full,
                            thumbnailImage = photosItem.thumbnail,
                            issueStatus = photosItem.issueStatus,
                            capturedAt = photosItem.capturedAt,
                            updatedAt = photosItem.updatedAt,
                            user = toUser(photosItem.user),
                            attachmentId = photosItem.attachmentId,
                            absolutePath = photosItem.filePath,
                            syncStatus = photosItem.syncStatus,
                            photoSource = photosItem.photoSource?.value
                        )
                    )
                }

                issue.photos = photosList

                issue.dueDate = domainIssue.dueDate
                issue.assignedOrganization = toRealmOrganization(domainIssue.assignedOrganization)
                // Metadata is rebuilt only when present; both of its users go through toUser, so a
                // null updatedBy or createdBy stays null.
                issue.metaData = domainIssue.metaData?.let {
                    com.oracle.aconex.data.issues.issuesmodel.IssueMetaData(
                        it.issueId,
                        it.updatedAt,
                        toUser(it.updatedBy),
                        it.createdAt,
                        toUser(it.createdBy)
                    )
                }
                // An empty permission list is stored as null, not as an empty list: two
                // permissions give a RealmList of their two permissionType strings in the same
                // order, while zero permissions give null.
                issue.permissions = domainIssue.permissions?.let { field ->
                    if (field.isNotEmpty()) {
                        val field1: RealmList<String> = RealmList()

                        field.forEach { editPermission ->
                            field1.add(editPermission.permissionType)
                        }

                        return@let field1
                    }
                    return@let null
                }
                issue.shared = domainIssue.shared
                // Custom fields follow the same empty-to-null rule; each entry keeps familyId and
                // id and receives its own new string list.
                issue.customFields = domainIssue.customFields?.let { field ->
                    if (field.isNotEmpty()) {
                        val customFieldsList: RealmList<IssueCustomFieldsItem> = RealmList()
                        field.forEach { customField ->
                            val item = RealmList<String>()
                            customFieldsList.add(
                                IssueCustomFieldsItem(
                                    customField.familyId,
                                    customField.id,
                                    item
                                )
                            )
                        }
                        return@let customFieldsList
                    }
                    return@let null
                }
                // The assignee is stored both as ids and as full objects, so assignedToUserId and
                // assignedToOrganizationId sit next to the converted user and organization.
                issue.locationDetail = domainIssue.locationDetail
                issue.assignedToUserId = domainIssue.assignedToUser?.id
                issue.assignedToUser = toUser(domainIssue.assignedToUser)
                issue.assignedToOrganizationId = domainIssue.assignedOrganization?.id
                issue.projectId = domainIssue.projectId
                issue.originalIssueAsJson = domainIssue.originalIssueAsJson
                issue.syncStatus = domainIssue.syncStatus
                issue.errorMessage = domainIssue.errorMessage
                issue.source = domainIssue.source

                // Comments are rebuilt only when present; conversations and participants are each
                // left at the Comments default when the source list is null.
                domainIssue.comments?.let { comments ->
                    val realmComments = Comments()

                    realmComments.issueId = comments.issueId

                    val conversations = comments.conversations

                    if (conversations != null) {

                        val realmConversations = RealmList<Conversation>()

                        conversations.forEach { conversation ->
                            val realmConversation = Conversation()
                            // Each conversation is copied into a new Realm Conversation; its
                            // comment list is set only when the source conversation has one.
                            realmConversation.active = conversation.active
                            realmConversation.canAddComments = conversation.canAddComments

                            val realmComment = conversation.comments

                            if (realmComment != null) {
                                val realmComments1 = RealmList<Comment>()
                                // Each comment goes through the toComment extension below, which
                                // also converts its author and events.
                                realmComment.forEach { comment ->
                                    realmComments1.add(comment.toComment())
                                }
                                realmConversation.comments = realmComments1
                            }
                            // The participant organization goes through toRealmOrganization, so a
                            // null participant stays null.
                            realmConversation.count = conversation.count
                            realmConversation.participant =
                                toRealmOrganization(conversation.participant)

                            realmConversations.add(realmConversation)
                        }

                        realmComments.conversations = realmConversations
                    }

                    val participants = comments.participants

                    if (participants != null) {
                        // Participants are converted one by one with toRealmOrganization, which
                        // gives null for a null entry.
                        val realmOrganization = participants.map { org ->
                            toRealmOrganization(org)
                        }
                        // A fresh RealmList is assigned before addAll, so the result holds only
                        // these converted organizations.
                        realmComments.participants = RealmList()
                        realmComments.participants.addAll(realmOrganization)
                    }

                    issue.comments = realmComments
                }

                // The status comment uses the same toComment conversion as conversation comments.
                issue.statusComment = domainIssue.statusComment?.toComment()

                issue.oldIssueId = domainIssue.oldIssueId

                issue.path = domainIssue.path
                issue.isNewIssue = domainIssue.isNewIssue
            }
            return issue
        }

        // Null in gives null out; otherwise id, locally-added flag and both names are copied, with
        // the DTO's name stored as organizationName.
        fun toRealmOrganization(organizationDto: OrganizationDto?): Organization? {
            var organization: Organization? = null
            if (organizationDto != null) {
                organization = Organization()
                organization.id = organizationDto.id
                organization.isLocallyAdded = organizationDto.isLocallyAdded
                organization.organizationName = organizationDto.name
                organization.tradingName = organizationDto.tradingName
            }
            return organization
        }

        // Null and empty input both give null, so the result cannot tell them apart: listOf("Yes",
        // "No") gives a two-element RealmList in that order, while emptyList() gives null, which
        // is also why the !! is reached only for a non-empty list.
        fun toStringList(it: List<String>?): RealmList<String>? {
            var responseOptions: RealmList<String>? = null
            if (it.isNullOrEmpty().not()) {
                responseOptions = RealmList()
                responseOptions.addAll(it!!)
            }
            return responseOptions
        }

        // Unlike toRealmUser, a null DTO gives null here and orgTradingName is not set; fullName
        // goes into the constructor slot that copyUser fills from name.
        fun toUser(user: UserDto?): User? {
            return if (user != null) User(
                user.id,
                user.fullName,
                user.firstName,
                user.lastName,
                toRealmOrganization(user.organization)
            ) else null
        }

        // Builds a new User so the result shares no User or Organization object with the source;
        // copyOrganization never returns null, so a source without an organization gives a copy
        // whose organization has all fields null.
        fun copyUser(user: User?): User? {
            return if (user != null) User(
                user.id,
                user.name,
                user.firstName,
                user.lastName,
                copyOrganization(user.organization)
            ) else null
        }

        // Always returns a new Organization; a null source gives one with id, flag and both names
        // null, unlike toRealmOrganization, which returns null.
        fun copyOrganization(organization: Organization?): Organization {
            val newOrganization = Organization()
            newOrganization.id = organization?.id
            newOrganization.isLocallyAdded = organization?.isLocallyAdded
            newOrganization.organizationName = organization?.organizationName
            newOrganization.tradingName = organization?.tradingName
            return newOrganization
        }

        /**
         * Builds a realm user from a user DTO; the result is never null, its fields are null when the DTO is.
         */
        fun toRealmUser(user: UserDto?): User {
            val realmUser = User()
            realmUser.firstName = user?.firstName
            realmUser.id = user?.id
            realmUser.lastName = user?.lastName
            realmUser.orgTradingName = user?.orgTradingName
            realmUser.name = user?.fullName
            realmUser.organization = toRealmOrganization(user?.organization)
            return realmUser
        }

        // capturedAt fills both capturedAt and clientCapturedAt, the author goes through toUser,
        // and events are set only when the DTO has them.
        fun CommentDTO.toComment(): Comment {
            return Comment().apply {
                author = toUser(this@toComment.author)
                capturedAt = this@toComment.capturedAt
                clientCapturedAt = this@toComment.capturedAt
                content = this@toComment.content
                events = this@toComment.events?.let { eventDtos ->
                    val realmEvents = RealmList<Event>()
                    eventDtos.forEach {
                        realmEvents.add(
                            Event().apply {
                                createdAt = it.createdAt
                                // Event type and both statuses are reduced to their raw event and
                                // status values, so copyComment can copy them across unchanged.
                                eventType = it.eventType?.event
                                fromStatus = it.fromStatus?.status
                                toStatus = it.toStatus?.status
                            }
                        )
                    }
                    realmEvents
                }
                syncStatus = this@toComment.syncStatus
                participantId = this@toComment.participantId
                clientCommentId = this@toComment.clientCommentId
            }
        }

        // Deep-copies a stored comment: the author goes through copyUser and each event into a new
        // Event, so the copy holds no User or Event object of the source; clientCapturedAt again
        // takes the source's capturedAt.
        fun Comment.copyComment(): Comment {
            return Comment().apply {
                author = copyUser(this@copyComment.author)
                capturedAt = this@copyComment.capturedAt
                clientCapturedAt = this@copyComment.capturedAt
                content = this@copyComment.content
                events = this@copyComment.events?.let { sourceEvents ->
                    val realmEvents = RealmList<Event>()
                    sourceEvents.forEach {
                        realmEvents.add(
                            Event().apply {
                                createdAt = it.createdAt
                                eventType = it.eventType
                                fromStatus = it.fromStatus
                                toStatus = it.toStatus
                            }
                        )
                    }
                    realmEvents
                }
                syncStatus = this@copyComment.syncStatus
                participantId = this@copyComment.participantId
                clientCommentId = this@copyComment.clientCommentId
            }
        }

        // Works on a nullable receiver and always returns an object; with a null receiver every
        // field, including the organization, stays null.
        fun CreatedByDto?.toChecklistCreatedBy(): ChecklistCreatedBy {
            return ChecklistCreatedBy().apply {
                this.organization = toRealmOrganization(this@toChecklistCreatedBy?.organizationDto)
                this.firstName = this@toChecklistCreatedBy?.firstName
                this.lastName = this@toChecklistCreatedBy?.lastName
                this.id = this@toChecklistCreatedBy?.id
            }
        }

        // A null list gives an empty RealmList, never null, and item order is kept.
        fun toItems(items: ArrayList<ItemDto>?): RealmList<Item> {
            val itemsList = RealmList<Item>()
            items?.forEach {
                itemsList.add(toItem(it))
            }

            return itemsList
        }

        // Builds a fresh Realm Item. The nested response always exists, respondedBy on the item is
        // always a user object because toRealmUser never returns null, and responseOptions is null
        // when the DTO's options are null or empty.
        fun toItem(itemDto: ItemDto): Item {
            val item = Item().apply {
                comment = itemDto.comment
                description = itemDto.description
                id = itemDto.itemId
                itemNumber = itemDto.itemNumber
                type = itemDto.type
                mandatory = itemDto.mandatory
                photoUrl = itemDto.photoUrl
                respondedAt = itemDto.respondedAt
                responseValue = itemDto.responseValue
                issue = toIssue(itemDto.issue)
                // respondedBy is cleared on the nested response, so a round trip through
                // toItemModels yields a RespondedByDto with a null respondedById and an
                // organization DTO with null fields.
                response = Response().apply {
                    respondedBy = null
                    value = itemDto.response?.value
                    respondedAt = itemDto.response?.respondedAt
                }
                responseOptions = toStringList(itemDto.responseOptions)

                respondedBy = toRealmUser(itemDto.respondedBy)
                groupId = itemDto.groupId
                photoSyncStatus = itemDto.photoSyncStatus

                // Permissions are never null here: the list is empty when the DTO's are null or
                // empty, the opposite choice from toStringList for response options.
                val permissionList = RealmList<String>()
                val itemPermissions = itemDto.permissions
                if (itemPermissions.isNullOrEmpty().not()) {
                    permissionList.addAll(itemPermissions!!)
                }
                permissions = permissionList

                // lineItemIssues is always created; its url and total stay at their defaults when
                // the DTO has no line-item issues.
                lineItemIssues = LineItemIssues().apply {
                    itemDto.lineItemIssuesDto?.let {
                        issuesUrl = it.issuesUrl
                        totalResult = it.totalResults
                    }
                }
                locked = itemDto.locked
                holdPoint = itemDto.holdPoint
                hpChangeComment = itemDto.hpChangeComment
            }

            return item
        }

        // Maps each DTO with toStartChecklistItem; a null list gives an empty RealmList.
        fun toStartChecklistItems(items: List<ItemDto>?) =
            RealmList<ItemForStartChecklistRequest>().apply {

                items?.forEach { item ->
                    add(item.toStartChecklistItem())
                }
            }

        // A null receiver gives null. Otherwise it follows toItem for the start-checklist request,
        // adding the note, isNewIssue and currentAreaId, and renaming one item type.
        fun ItemDto?.toStartChecklistItem(): ItemForStartChecklistRequest? {
            var item: ItemForStartChecklistRequest? = null
            if (this != null) {
                val responseDto = this.response
                item = ItemForStartChecklistRequest().apply {
                    comment = this@toStartChecklistItem.comment
                    noteForStartChecklist =
                        ChecklistMapper2.toNoteForStartChecklist(this@toStartChecklistItem.note)
                    description = this@toStartChecklistItem.description
                    id = this@toStartChecklistItem.itemId
                    itemNumber = this@toStartChecklistItem.itemNumber
                    // Any type other than the one replaced below, including null, is passed on
                    // unchanged.
                    type = this@toStartChecklistItem.type.let {
                        // the start-checklist request expects "text-area" instead of "comment"
                        if (it == "comment") {
                            "text-area"
                        } else {
                            it
                        }
                    }
                    mandatory = this@toStartChecklistItem.mandatory
                    photoUrl = this@toStartChecklistItem.photoUrl
                    respondedAt = this@toStartChecklistItem.respondedAt
                    responseValue = this@toStartChecklistItem.responseValue
                    issue = toIssue(this@toStartChecklistItem.issue)
                    // As in toItem, the request response starts with respondedBy cleared; only
                    // value and respondedAt come from the DTO.
                    response = ResponseForStartChecklistRequest().apply {
                        respondedBy = null
                        value = responseDto?.value
                        respondedAt = responseDto?.respondedAt
                    }
                    responseOptions = toStringList(this@toStartChecklistItem.responseOptions)
                    respondedBy = toRealmUser(this@toStartChecklistItem.respondedBy)
                    groupId = this@toStartChecklistItem.groupId
                    isNewIssue = this@toStartChecklistItem.isNewIssue
                    currentAreaId = this@toStartChecklistItem.currentAreaId
                    photoSyncStatus = this@toStartChecklistItem.photoSyncStatus
                    noteForStartChecklist =
                        ChecklistMapper2.toNoteForStartChecklist(this@toStartChecklistItem.note)
                    locked = this@toStartChecklistItem.locked
                }
            }
            return item
        }

        // Unlike the item mappers, this keeps the stored respondedBy reference as it is.
        fun toResponseForStartChecklist(response: Response) =
            ResponseForStartChecklistRequest().apply {
                value = response.value
                respondedAt = response.respondedAt
                respondedBy = response.respondedBy
            }

        // Works on a nullable receiver and always returns a DTO; a null organization gives one
        // with id, name and tradingName all null.
        fun Organization?.toOrganizationModel() =
            OrganizationDto(
                id = this?.id,
                name = this?.name,
                tradingName = this?.tradingName
            )

        /**
         * Converts TemplateFile to CodeLabel; a null file gives a CodeLabel with null fields
         */
        fun TemplateFile?.toFileModel(): CodeLabel {
            return CodeLabel(
                this?.id,
                this?.path
            )
        }

        /**
         * Converts CodeLabel back to TemplateFile, or null when it carries no id
         */
        fun toTemplateFile(file: CodeLabel?): TemplateFile? {
            var templateFile: TemplateFile? = null
            if (file?.code != null) {
                templateFile = TemplateFile()
                templateFile.id = file.code
                templateFile.path = file.label
            }
            return templateFile
        }

        /**
         * converts MetaData to Tagged value which contains createdBy,createdAt,updatedAt info
         */
        fun ChecklistMetadata?.toMetadataModel(): TaggedValue? {
            // The three positions carry the creator, createdAt and updatedAt, which
            // toChecklistTemplate reads back as value, label and extra, so the two layouts must
            // change together.
            return this?.let {
                TaggedValue(
                    it.createdBy?.let { createdBy ->
                        CreatedByDto(
                            createdBy.id,
                            null,
                            createdBy.organization?.let { organization ->
                                OrganizationDto(
                                    organization.id,
                                    organization.organizationName,
                                    organization.tradingName
                                )
                            },
                            createdBy.firstName,
                            createdBy.lastName
                        )
                    },
                    it.createdAt,
                    it.updatedAt
                )
            }
        }

        /**
         * Converts TemplateAttachments to TaskDetails
         */
        fun toAttachmentModels(attachments: RealmList<TemplateAttachment>?): ArrayList<TaskDetail> {
            // A null list gives an empty list; each attachment goes through toAttachmentModel in
            // order.
            val attachmentModels = ArrayList<TaskDetail>()
            attachments?.forEach {
                attachmentModels.add(
                    toAttachmentModel(it)
                )
            }
            return attachmentModels
        }

        // Stores attachment data in TaskDetail slots with unrelated names: title holds the
        // attachment id, tag the type, reference the category, description the file name, category
        // the preview link, location the self link, priority the size, dueDate updatedAt and state
        // the updater. toChecklistTemplate reverses this layout, so a change here needs the same
        // change there.
        fun toAttachmentModel(attachment: TemplateAttachment): TaskDetail {
            val taskDetailModel = TaskDetail()
            val checklistMapper2 = ChecklistMapper2()
            taskDetailModel.title = attachment.attachmentId
            taskDetailModel.tag = attachment.attachmentType
            taskDetailModel.reference = attachment.category
            taskDetailModel.createdDate = attachment.createdAt
            taskDetailModel.owner = ChecklistMapper2.toCreatorModel(attachment.createdBy)
            taskDetailModel.description = attachment.filename
            taskDetailModel.category = attachment.previewLink
            taskDetailModel.location = attachment.selfLink
            taskDetailModel.priority = attachment.size
            taskDetailModel.dueDate = attachment.updatedAt
            // The updater is set only when present, as an UpdatedByDto whose id, name and
            // organization are filled after construction.
            taskDetailModel.state = attachment.updatedBy?.let {
                UpdatedByDto(null, null, null).apply {
                    id = it.id
                    name = it.name
                    organizationDto = ChecklistMapper2.toOrganizationModel(it.organization)
                }
            }
            taskDetailModel.location = attachment.selfLink

            return taskDetailModel

        }

        /**
         * Converts an InspectionSummary back to a ChecklistTemplate, including its items,
         * groups, metadata and attachments
         */
        fun toChecklistTemplate(template: InspectionSummary): ChecklistTemplate {
            // Reads each attribute from the InspectionSummary property that carries it, for
            // example reference for id, closed for isPublished, archived for isPdfForm,
            // attachments for items, comments for groups, owner for metadata, status for the
            // organization and tags for attachments.
            return ChecklistTemplate().apply {
                id = template.reference
                title = template.title
                status = template.parent?.status
                templateDescription = template.description
                version = template.revision
                isPublished = template.closed
                isPdfForm = template.archived
                // The project object is always created; its fields are null when the summary has
                // no dataSource.
                project = ChecklistTemplateProject().apply {
                    projectShortName = template.dataSource?.projectShortName
                    projectName = template.dataSource?.projectName
                    projectId = template.dataSource?.projectId
                }
                // creator and assignee carry the source and base template files; each becomes null
                // when its CodeLabel has no code.
                sourceTemplateFile = toTemplateFile(template.creator)
                baseTemplateFile = toTemplateFile(template.assignee)
                category = ChecklistTemplateInnerCategory().apply {
                    // location must be null or hold an Int value and a String label; any other
                    // type makes these casts throw.
                    id = template.location?.value as Int?
                    name = template.location?.label as String?
                }
                items = toItems(template.attachments)
                timesStamp = template.lastSyncTime
                // Each group DTO becomes a Group whose items go through toItems; itemDtos must be
                // an ArrayList or null, because the cast throws for any other list type.
                groups = RealmList<Group>().apply {
                    template.comments?.forEach { groupDto ->
                        add(
                            Group().apply {
                                description = groupDto.description
                                id = groupDto.id
                                items = toItems(groupDto.itemDtos as ArrayList<ItemDto>?)
                            }
                        )
                    }
                }
                // Metadata is always created, even when owner is null: createdBy comes from
                // owner.value, createdAt from label and updatedAt from extra, matching
                // toMetadataModel, and toChecklistCreatedBy turns a missing creator into an object
                // with null fields.
                metadata = ChecklistMetadata().apply {
                    val tags = template.owner
                    createdBy = (tags?.value as CreatedByDto?).toChecklistCreatedBy()
                    createdAt = tags?.label as String?
                    updatedAt = tags?.extra as String?
                }
                organization = toRealmOrganization(template.status)
                categoryName = template.code
                formData = template.syncKey
                oldVersion = template.totalCount
                // Attachments are rebuilt from tags by reading the TaskDetail slots that
                // toAttachmentModel fills, for example title back into attachmentId and priority
                // back into size; null tags give an empty RealmList.
                templateAttachments = RealmList<TemplateAttachment>().apply {
                    template.tags?.forEach { taskDetail ->
                        val checklistMapper2 = ChecklistMapper2()
                        add(
                            TemplateAttachment().apply {
                                attachmentId = taskDetail.title
                                attachmentType = taskDetail.tag
                                category = taskDetail.reference
                                createdAt = taskDetail.createdDate
                                createdBy = ChecklistMapper2.toAttachmentCreator(taskDetail.owner)
                                filename = taskDetail.description
                                previewLink = taskDetail.category
                                selfLink = taskDetail.location
                                size = taskDetail.priority
                                updatedAt = taskDetail.dueDate
                                updatedBy = taskDetail.state?.let { ChecklistMapper2.toUpdatedBy(it) }
                                selfLink = taskDetail.location
                            }
                        )
                    }
                }
            }
        }

        /**
         * Converts ChecklistTemplates to InspectionSummaries holding only the list fields
         */
        fun toTemplateModels(templates: MutableList<ChecklistTemplate>?): ArrayList<InspectionSummary> {
            // A null template list gives an empty result. Each summary fills only id, title,
            // isPdfForm, the category as a TaggedValue with no extra, categoryName, timestamp and
            // attachments; the slots that toTemplateModel uses for status, files, project,
            // organization, metadata, items, groups, formData, oldVersion and totalHpCount are
            // null here.
            val items = ArrayList<InspectionSummary>()

            templates?.forEach { template ->
                items.add(
                    InspectionSummary(
                        template.id,
                        template.title,
                        null, null, null, null, null, null,
                        template.isPdfForm,
                        null, null, null, null, null,
                        TaggedValue(
                            template.category?.id,
                            template.category?.name,
                            null
                        ),
                        template.categoryName,
                        template.timesStamp,
                        null,
                        null,
                        null,
                        toAttachmentModels(template.templateAttachments),
                        0
                    )
                )
            }

            return items
        }
    }

    /**
     * Each stored group becomes a GroupDto whose items go through toItemModels; a null list gives
     * an empty list.
     */
    fun toGroupModels(groups: RealmList<Group>?): ArrayList<GroupDto> {
        val groupModels = ArrayList<GroupDto>()
        groups?.forEach {
            val id = it.id
            val description = it.description
            val itemDtos = toItemModels(it.items)
            groupModels.add(
                GroupDto(
                    id = id,
                    description = description,
                    itemDtos = itemDtos
                )
            )
        }
        return groupModels
    }

    /**
     * Always returns non-null collections: response options and permissions are copied into new
     * lists that are empty when the source is null, and the response, its respondedBy and the
     * line-item issues DTO always exist.
     */
    fun toItemModels(items: RealmList<Item>?): ArrayList<ItemDto> {
        val itemDtos = ArrayList<ItemDto>()

        items?.forEach {
            val itemId = it.id
            val description = it.description
            val type = it.type
            val comment = it.comment
            // The responder and the issue go through IssueMapper; the issue stays null when the
            // item has none.
            val respondedBy = IssueMapper.toUserDto(it.respondedBy)
            val issue = it.issue?.let {
                IssueMapper.toDomainIssue(it)
            }
            val itemNumber = it.itemNumber
            val responseOptions = arrayListOf<String>()

            it.responseOptions?.forEach { responseOption ->
                responseOptions.add(responseOption)
            }

            val responseValue = it.responseValue
            val photoUrl = it.photoUrl
            val respondedAt = it.respondedAt
            val mandatory = it.mandatory
            val response = ResponseDto()

            response.respondedAt = it.response?.respondedAt
            response.value = it.response?.value
            // respondedBy is always a new RespondedByDto; with no stored responder its id is null
            // and its organization is a DTO with null fields, since toOrganizationModel accepts a
            // null receiver.
            response.respondedBy = RespondedByDto().apply {
                respondedById = it.response?.respondedBy?.id
                organization = it.response?.respondedBy?.organization.toOrganizationModel()
            }

            val permissions = ArrayList<String>()

            it.permissions?.let {
                permissions.addAll(it)
            }

            val lineItemIssues = it.lineItemIssues

            val lineItemIssuesDto = LineItemIssuesDto()
            lineItemIssues?.let {
                lineItemIssuesDto.issuesUrl = it.issuesUrl
                lineItemIssuesDto.totalResults = it.totalResult
            }
            val totalHpCount = it.totalHpCount
            val holdPoint = it.holdPoint
            val locked = it.locked
            val hpChangeComment = it.hpChangeComment
            // The first thirteen arguments are positional and must follow ItemDto's parameter
            // order from itemId to response; the rest are passed by name.
            itemDtos += ItemDto(
                itemId, description, type, comment, respondedBy, issue, itemNumber,
                responseOptions, responseValue, photoUrl, respondedAt, mandatory, response,
                permissions = permissions, lineItemIssuesDto = lineItemIssuesDto,
                totalHpCount = totalHpCount,
                holdPoint = holdPoint, locked = locked, hpChangeComment = hpChangeComment,
            )
        }
        return itemDtos
    }

    /**
     * Converts CheckListTemplateDetails to InspectionDetails: items, groups, template files,
     * organization, category, metadata and attachments are mapped, the project is passed as is
     */
    fun toTemplateDetails(template: CheckListTemplateDetails): InspectionDetails {

        // Attachments are converted one by one with toAttachmentModel and handed over as a
        // read-only List through toList.
        val attachments = ArrayList<TaskDetail>()

        template.templateAttachments?.forEach { attachment ->
            attachments.add(toAttachmentModel(attachment))
        }

        val category = template.category

        // The project is passed through unchanged. The organization is null when the template has
        // no organization, and the last value comes from attachmentCount.
        return InspectionDetails(
            template.id,
            template.title,
            template.version,
            template.project,
            template.organization?.let {
                OrganizationDto(
                    it.id,
                    it.organizationName,
                    it.tradingName
                )
            },
            category?.let {
                TaggedValue(it.id, it.name, null)
            },
            template.baseTemplateFile.toFileModel(),
            template.sourceTemplateFile.toFileModel(),
            template.formData,
            toItemModels(template.items),
            toGroupModels(template.groups),
            template.metadata.toMetadataModel(),
            template.isPdfForm,
            attachments.toList(),
            template.attachmentCount
        )
    }

    /**
     * Converts a ChecklistTemplate to InspectionSummary, mapping its items, groups,
     * template files, project, organization, category, metadata and attachments
     */
    fun toTemplateModel(template: ChecklistTemplate): InspectionSummary {
        // Status is looked up with Status.findByStatus only when the stored status is non-null.
        // The organization always becomes a DTO through toOrganizationModel, even when the
        // template has none, whereas toTemplateDetails passes null in that case.
        return InspectionSummary(
            template.id,
            template.title,
            template.status?.let { Status.findByStatus(it) },
            template.templateDescription,
            template.version,
            template.sourceTemplateFile.toFileModel(),
            template.baseTemplateFile.toFileModel(),
            template.isPublished,
            template.isPdfForm,
            template.project?.let { project ->
                InspectionProjectDto(project.projectId, project.projectName, project.projectShortName)
            },
            template.organization.toOrganizationModel(),
            template.metadata.toMetadataModel(),
            toItemModels(template.items),
            toGroupModels(template.groups),
            template.category?.let {
                TaggedValue(it.id, it.name, null)
            },
            template.categoryName,
            template.timesStamp,
            template.formData,
            template.oldVersion,
            template.totalHpCount,
            toAttachmentModels(template.templateAttachments),
            0
        )
    }
}
