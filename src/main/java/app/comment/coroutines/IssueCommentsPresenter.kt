/*
 * Presents the comment conversations of one issue on the comments screen. It loads the comments
 * from the issue itself or from the server, merges them into a CommentsDTO, picks one conversation
 * as active and decides whether the user may write to it. loadData or refreshComments feeds
 * applyComments, which may create local conversations for a status comment's organization or,
 * through ensureConversation, for the assignee. It then stores the container on the issue and in
 * issueRemoteSource before activating a conversation. The active conversation is mirrored in
 * issueRemoteSource's per-issue map, and participant follows it, so comments built by
 * createComment and addComment target that conversation. currentUser and userOrganization should
 * be set before applyComments runs, because assignee and the conversation rules read them.
 */
package app.comment.coroutines

import app.base.BasePresenter
import app.base.AconexCoroutineScopes
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.issues2.IssueRemoteSource
import app.ui2.CommentFragment
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import account.model.Organization
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.utils.AppUtils.DeviceInfo
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Both issue getters read through the parent IssueDetailPageFragment, so selectedIssue and
 * currentIssue are null until the view is attached under that page.
 */
class IssueCommentsPresenter(
    val session: CurrentContext,
    val issueRemoteSource: IssueRemoteSource, val dispatcher: NetworkMonitor,
    val settings: AconexCoroutineScopes
) : BasePresenter<CommentFragment>() {

    /**
     * Set true only when the cached inspection path in loadData finds no comments to apply. It is
     * cleared when comments are applied or reset.
     */
    var pendingUserLoad = false
    /**
     * The comment container last passed through applyComments; the same object is saved to
     * issueRemoteSource and set on selectedIssue.
     */
    var comments: CommentsDTO? = null
    /**
     * Conversation currently shown. Its comments are carried into a freshly loaded container by
     * applyComments.
     */
    var conversation: ConversationDTO? = null
    /**
     * Built from session.currentUser in loadData; it is the fallback assignee and the sole
     * participant of an empty container.
     */
    var userOrganization: OrganizationDto? = null
    var currentUser: UserDto? = null

    // The comments screen this presenter serves (the holder's value).
    val view: CommentFragment?
        get() = value
    /**
     * Organization that new comments are addressed to; it tracks the active conversation's
     * participant and is read by createComment and addComment.
     */
    var participant: OrganizationDto? = null

    // Set when a discarded edit should also drop the chosen conversation and participant.
    var resetOnDiscard = false


    /**
     * Merges loaded comments with local state, then activates a conversation. A null input yields
     * an empty container whose only participant is the user's organization.
     */
    fun applyComments(commentsIn: CommentsDTO?) {
        val loaded = commentsIn ?: CommentsDTO().apply {
            conversations = ArrayList()
            issueId = selectedIssue?.issueId
            participants = arrayListOf()
            userOrganization?.let { participants.add(it) }
        }

        // Comments of the shown conversation are kept only when a real container arrived and the
        // current conversation holds at least one comment. They are copied by clearing and
        // refilling the loaded conversation with the same participant id.
        val hasLoadedConversation =
            conversation?.comments != null && conversation?.comments?.isNotEmpty() == true
        if (commentsIn != null && hasLoadedConversation) {
            // Carry the current conversation's comments over to the matching loaded conversation.
            val loadedConversation = loaded.conversations?.find {
                it.participant?.id == conversation?.participant?.id
            }
            loadedConversation?.comments?.clear()
            loadedConversation?.comments?.addAll(conversation?.comments ?: arrayListOf())
        }

        comments = loaded
        loaded.issueId = selectedIssue?.issueId

        // A status comment names an organization. If that organization is stored locally and has
        // no conversation yet, a local conversation is created for it and made current.
        val statusComment = selectedIssue?.statusComment
        if (statusComment != null) {
            val participantId = selectedIssue?.statusComment?.participantId
            var org: Organization? = null
            // The organization is copied out of Realm inside the transaction so it stays readable
            // after the instance is closed in finally.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    org = r.where(Organization::class.java)
                        .equalTo("id", participantId).findFirst()?.let { r.copyFromRealm(it) }
                }
            } finally {
                realm.refreshAndClose()
            }
            org?.let {
                val participant = OrganizationDto(it.id, it.name)
                if (comments?.conversations == null) {
                    comments?.conversations = ArrayList()
                    comments?.issueId = selectedIssue?.issueId
                }

                // A conversation is added only when none exists for this participant id, and the
                // participant list gets it only when absent, so repeated loads don't duplicate
                // either.
                var conversationDto =
                    comments?.conversations?.firstOrNull { part -> part.participant?.id == participant.id }
                if (conversationDto == null) {
                    conversationDto = ConversationDTO().apply {
                        comments = arrayListOf()
                        active = true
                        canAddComments = true
                        count = 0
                        this.participant = participant
                        isLocalConversation = true
                    }
                    conversation = conversationDto
                    issueRemoteSource.getConversations()[selectedIssue?.issueId] = conversation
                    comments?.conversations?.add(conversationDto)
                    val index =
                        comments?.participants?.indexOfFirst { part -> part.id == participant.id }
                    if (index != null && index < 0) {
                        comments?.participants?.add(participant)
                    }
                }
            }
        }

        // The merged container is persisted and attached to the issue before conversation
        // selection, so addComment later finds the same conversations on the issue.
        issueRemoteSource.saveComment(selectedIssue?.issueId,loaded)
        selectedIssue?.comments = loaded
        // When the assignee is another organization than the user's own, a conversation for the
        // assignee may be created or taken over.
        if (assignee?.id != userOrganization?.id) {
            ensureConversation()
        }
        // Picks the conversation to show by fallback. First it tries the current participant, or
        // the assignee if there is none, then the current participant again, then the participant
        // remembered in issueRemoteSource for this issue, then the first active conversation, then
        // the first inactive one.
        val conversationToActivate = comments?.conversations?.firstOrNull {
            it.participant == (conversation?.participant ?: assignee)
        } ?: comments?.conversations?.firstOrNull {
            it.participant == conversation?.participant
        } ?: comments?.conversations?.firstOrNull {
            it.participant?.id == issueRemoteSource.getConversations()[selectedIssue?.issueId]?.participant?.id
        } ?: comments?.conversations?.firstOrNull {
            it.active == true
        } ?: comments?.conversations?.firstOrNull {
            it.active == false
        }
        setActiveConversation(conversationToActivate)
        participant = conversation?.participant
        view?.refreshComments()
    }

    fun setActiveConversation(conversation: ConversationDTO?) {
        this.conversation = conversation
        // Keyed by issue id, so the choice survives a reload and is matched again by the fallback
        // in applyComments.
        issueRemoteSource.getConversations()[selectedIssue?.issueId] = this.conversation
        participant = this.conversation?.participant
        view?.refreshComments()
    }

    /**
     * Makes sure the assignee has a conversation to write in, and moves participant to the
     * assignee. The previously current conversation is locked first.
     */
    private fun ensureConversation() {
        conversation?.canAddComments = false
        val currentAssignee = assignee
        participant = currentAssignee
        if (comments?.conversations == null) {
            comments?.conversations = ArrayList()
            comments?.issueId = selectedIssue?.issueId
        }
        val currentIssue = selectedIssue
        val assigneeConversation =
            comments?.conversations?.firstOrNull { it.participant?.id == currentAssignee?.id }
        val emptyConversation = comments?.conversations?.firstOrNull {
            it.participant?.id == currentAssignee?.id &&
                    it.isLocalConversation &&
                    it.comments?.size == 0
        }
        val hasEmptyLocalConversation = emptyConversation != null

        var shouldAddLocalConversation = false
        // True when the issue creator's organization is the assignee and either the creator is
        // from another organization than the user or the assignee already has a conversation.
        // Example: creator org A, user org B, assignee A gives true, so nothing is created.
        val keepsAssigneeConversation =
            (currentIssue?.metaData?.createdBy?.organization?.id != currentUser?.organization?.id ||
                    assigneeConversation != null) &&
                    currentIssue?.metaData?.createdBy?.organization?.id == currentAssignee?.id

        // With assignee C, creator A and no empty local conversation for C, a new local
        // conversation for C is created, made current and remembered for the issue.
        if (!keepsAssigneeConversation && !hasEmptyLocalConversation) {
            val newConversation = ConversationDTO().apply {
                comments = arrayListOf()
                active = true
                canAddComments = true
                count = 0
                participant = currentAssignee
                isLocalConversation = true
            }
            conversation = newConversation
            issueRemoteSource.getConversations()[selectedIssue?.issueId] = conversation
            comments?.conversations?.add(newConversation)
            shouldAddLocalConversation = true
        } else if (currentIssue?.metaData?.createdBy?.organization?.id != currentAssignee?.id && hasEmptyLocalConversation) {
            // Hand an empty local conversation of another participant over to the assignee
            val reusableConversation = comments?.conversations?.firstOrNull {
                it.participant?.id != currentAssignee?.id &&
                        it.isLocalConversation &&
                        it.comments?.size == 0
            }
            // That conversation's participant leaves the participant list before the conversation
            // is handed over to the assignee.
            comments?.participants?.remove(reusableConversation?.participant)
            reusableConversation?.participant = currentAssignee
            shouldAddLocalConversation = true
        }

        // After a conversation is created or taken over, the assignee is flagged as locally added
        // and listed once, and every other local conversation is locked.
        if (shouldAddLocalConversation) {
            currentAssignee?.isLocallyAdded = true
            if (comments?.participants == null) {
                comments?.participants = ArrayList()
            }
            // The lookup returns a participant, not an index; null means the participant is not
            // listed yet.
            val index = comments?.participants?.find { part -> part.id == participant?.id }
            if (index == null) {
                participant?.let { comments?.participants?.add(it) }
            }
            // Lock the other local conversations
            comments?.conversations?.forEach { conversation ->
                if (conversation.isLocalConversation && conversation.participant?.id != participant?.id) {
                    conversation.canAddComments = false
                }
            }
        }
    }

    /**
     * Allows commenting only when the active conversation allows it, the issue grants a STATUS,
     * METADATA or ASSIGNED_TO permission, and the parent page is not in edit mode.
     */
    fun canAddComment(): Boolean {
        // Kotlin's nullable equals treats two nulls as equal. So a conversation without
        // participant id counts as the assignee's when assignedId is also null.
        val isConversationEnabled =
            if (conversation?.participant?.id.equals(assignedId, ignoreCase = true)) {
                // Computed from the unedited issue: the assigned organization when both a user and
                // an organization are set, otherwise the user's organization.
                val assigneeOrganizationId =
                    if (currentIssue?.assignedToUser != null && currentIssue?.assignedOrganization != null) {
                        currentIssue?.assignedOrganization?.id
                    } else {
                        currentUser?.organization?.id
                    }
                // When this matches, writing needs the user's organization or the user to be the
                // creator, or the user to be the last updater of a conversation still open for
                // comments.
                if (assigneeOrganizationId.equals(assignedId, ignoreCase = true)) {
                    currentIssue?.metaData?.createdBy?.organization?.id.equals(this.currentUser?.organization?.id, ignoreCase = true) ||
                            selectedIssue?.metaData?.createdBy?.id.equals(this.currentUser?.id, ignoreCase = true) ||
                            (selectedIssue?.metaData?.updatedBy?.id.equals(this.currentUser?.id, ignoreCase = true) &&
                                    conversation?.canAddComments == true)
                } else {
                    true
                }
            } else {
                // A conversation not belonging to the assignee follows its own flag; with no
                // conversation the answer is false.
                conversation?.canAddComments ?: false
            }

        return (isConversationEnabled &&
                (selectedIssue?.permissions?.contains(IssueEditPermission.STATUS) == true || selectedIssue?.permissions?.contains(
                    IssueEditPermission.METADATA
                ) == true || selectedIssue?.permissions?.contains(IssueEditPermission.ASSIGNED_TO) == true) &&
                        (view?.getParentFragment() as? IssueDetailPageFragment)?.presenter?.isEditing() != true)
    }

    /**
     * Unedited issue of the parent page, while selectedIssue prefers the edited copy.
     */
    val currentIssue: Issue?
        get() = (view?.getParentFragment() as? IssueDetailPageFragment)?.originalIssue

    /**
     * Chooses the comment source. Unsynced inspection issues with cached comments are applied at
     * once on the calling thread. Other unsynced issues apply their local comments from an IO
     * coroutine. Synced issues that are not new fetch from the server. Synced new issues load
     * nothing.
     */
    fun loadData() {
        if (view?.issueSource == IssueSource.SOURCE_INSPECTION &&
            selectedIssue?.syncStatus != SyncStatus.SYNCED.status &&
            selectedIssue?.comments != null
        ) {
            // Already have data, don't need to hit the api.
            val user = session.currentUser
            // With no signed-in user nothing is built or applied.
            if (user != null) {
                userOrganization = OrganizationDto(user.organizationId, user.organizationName)
                currentUser = UserDto(
                    id = user.userId,
                    fullName = user.name,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    organization = userOrganization
                )
                val fetchedComments = selectedIssue?.comments
                if (fetchedComments != null) {
                    pendingUserLoad = false
                    applyComments(fetchedComments)
                    return
                }
                // Reached when the issue lost its comments since the check above; the screen is
                // refreshed without applying anything.
                pendingUserLoad = true
                view?.refreshComments()
            }
            return
        }

        if (selectedIssue?.syncStatus != SyncStatus.SYNCED.status) {
            // The user is built off the main thread, and applyComments is switched back to Main
            // because it updates the view.
            CoroutineScope(Dispatchers.IO).launch {
                session.currentUser?.let { user ->
                    userOrganization = OrganizationDto(user.organizationId, user.organizationName)
                    currentUser = UserDto(
                        id = user.userId,
                        fullName = user.name,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        organization = userOrganization
                    )
                }
                withContext(Dispatchers.Main) {
                    applyComments(selectedIssue?.comments)
                }
            }
        } else if (selectedIssue?.isNewIssue == false) {
            CoroutineScope(Dispatchers.IO).launch {
                session.currentUser?.let { user ->
                    userOrganization = OrganizationDto(user.organizationId, user.organizationName)
                    currentUser = UserDto(
                        id = user.userId,
                        fullName = user.name,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        organization = userOrganization
                    )
                }
                // Fetched on the IO thread, then applied on Main; a null result leads to an empty
                // container.
                val fetchedComments = issueRemoteSource.fetchComments(selectedIssue?.issueId)
                withContext(Dispatchers.Main) {
                    applyComments(fetchedComments)
                }
            }
        }
    }

    // Fetches the synced issue's comments from the server again and shows them.
    suspend fun refreshComments() {
        // Only synced issues have server comments to refetch; the fetch runs in the caller's
        // context.
        if (selectedIssue?.syncStatus == SyncStatus.SYNCED.status) {
            val fetchedComments = issueRemoteSource.fetchComments(selectedIssue?.issueId)
            withContext(Dispatchers.Main) {
                applyComments(fetchedComments)
            }
        }
    }

    // Loads the issue's comments again after the cached ones were dropped.
    fun resetComments() {
        pendingUserLoad = false
        loadData()
    }

    // The issue being edited on the parent page, or the issue as loaded while the page is not editing.
    val selectedIssue: Issue?
        get() = (view?.getParentFragment() as? IssueDetailPageFragment)?.let { it.issue ?: it.originalIssue }

    /**
     * Organization id that counts as assigned: the assigned organization when no user is assigned,
     * otherwise the user's own organization.
     */
    private val assignedId: String?
        get() = if (selectedIssue?.assignedToUser == null && selectedIssue?.assignedOrganization != null) selectedIssue?.assignedOrganization?.id else currentUser?.organization?.id

    val assignee: OrganizationDto?
        // The assigned organization when only an organization is assigned; otherwise the current user's organization
        get() = if (selectedIssue?.assignedOrganization != null || selectedIssue?.assignedToUser != null) {
            // An assigned organization whose id is the text "null" is treated like no organization
            // and yields the user's organization.
            if (selectedIssue?.assignedToUser != null || selectedIssue?.assignedOrganization?.id == "null") userOrganization else selectedIssue?.assignedOrganization
        } else userOrganization

    /**
     * Builds an unsynced comment from the current user and the active participant; nothing is
     * stored here.
     */
    fun createComment(content: String?): CommentDTO {
        val comment = CommentDTO()
        comment.author = currentUser
        comment.capturedAt = Date()
        comment.content = content
        comment.participantId = participant?.id
        comment.syncStatus = SyncStatus.AWAITING_SYNC.status
        // The client id is derived from the content and the capture time's text form, so it is
        // computed once and kept on the comment.
        comment.clientCommentId =
            DeviceInfo.nameToUuid(content + comment.capturedAt)
        return comment
    }

    /**
     * Stores the trimmed comment only when the issue has comments and a conversation for the
     * active participant. Otherwise the comment is just returned.
     */
    fun addComment(comment: String): CommentDTO {
        val result = createComment(comment.trim())
        val issue = selectedIssue
        if (issue?.comments != null) {
            val targetConversation =
                issue.comments?.conversations?.find { it.participant?.id == participant?.id }
            if (targetConversation != null) {
                if (targetConversation.comments == null) {
                    targetConversation.comments = arrayListOf()
                }

                if (targetConversation.count == null) {
                    targetConversation.count = 0
                }
                // A missing count starts at 0, so the first comment added makes it 1.
                targetConversation.count = (targetConversation.count ?: 0) + 1
                targetConversation.comments?.add(result)
            }
        }
        return result
    }

    /**
     * Counts non-empty conversations whose participant is neither the assignee nor the creator's
     * organization.
     */
    fun hasCommentsFromOthers(): Boolean {
        var unseen = 0
        if (comments != null && comments?.conversations != null) {
            for (conversation in comments?.conversations!!) {
                if ((conversation.comments?.size ?: 0) > 0) {
                    // Participants are compared with ==, so the result depends on the equality of
                    // those types.
                    if (conversation.participant != assignee && conversation.participant != selectedIssue?.metaData?.createdBy?.organization) {
                        ++unseen
                    }
                }
            }
        }
        return unseen >= 1
    }
}
