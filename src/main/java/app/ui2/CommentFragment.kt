/*
 * Shows the comments of the issue open in the parent detail page and lets the user add new ones.
 * The injected presenter loads and refreshes comment data and calls back into this fragment, which
 * redraws the conversation list, the "conversation with" header and the comment input footer on
 * the main thread. onActivityCreated hands the fragment to the presenter and starts one coroutine
 * that loads data, then refreshes and follows the upload queue on the IO dispatcher; onDestroyView
 * cancels it. Typed comments are written into the cached issue through the presenter's remote
 * source, creating the user's own conversation when none exists yet.
 */
package app.ui2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.AconexCoroutineScopes
import app.base.BaseFragment
import app.comment.coroutines.IssueCommentsPresenter
import app.comment.coroutines.UploadQueueSubscription
import app.di16.ComponentBuilder
import app.issues.dto.OrganizationDto
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.databinding.CommentLayoutHeaderBinding
import com.oracle.aconex.databinding.ConversationListItemBinding
import com.oracle.aconex.databinding.FragmentIssueDetailPageCommentsBinding
import com.oracle.aconex.databinding.StatusUpdateListItemBinding
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui4.DateUtils
import javax.inject.Inject

class CommentFragment : BaseFragment() {
    @Inject
    lateinit var commentFragmentPresenter: IssueCommentsPresenter

    @Inject
    lateinit var aconexCoroutineScope: AconexCoroutineScopes

    /**
     * Filled in initialiseView from the inflated view; refreshComments empties and refills it, and
     * while it is null every row add is skipped.
     */
    var conversationList: LinearLayout? = null
    var hasPendingUpdate = false
    override fun getTrackingName(): String? = "Comment Fragment"
    var issueSource = IssueSource.SOURCE_ISSUE
    /**
     * The load-and-subscribe coroutine, kept so it can be cancelled before a new one is launched
     * and when the view is destroyed.
     */
    private var refreshJob: Job? = null

    /**
     * Set in onCreateView; every view access in this class goes through safe calls on it, so
     * nothing happens while it is null.
     */
    var fragmentIssueDetailsPageCommentsBinding: FragmentIssueDetailPageCommentsBinding? by viewBindingLifecycleNullable()
    private var statusUpdateListItemBinding: StatusUpdateListItemBinding? by viewBindingLifecycleNullable()
    private var conversationListItemBinding: ConversationListItemBinding? by viewBindingLifecycleNullable()
    /**
     * Taken from the root binding's included header in onCreateView rather than inflated on its
     * own, so it points at the same views that are on screen.
     */
    private var commentLayoutHeaderBinding: CommentLayoutHeaderBinding? by viewBindingLifecycleNullable()

    companion object {
        // The delegated view binding property, read by the organisation picker callback.
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(CommentFragment::fragmentIssueDetailsPageCommentsBinding)
    }

    /**
     * The same object as getPresenter(); the JVM name stops this property's getter from clashing
     * with the getPresenter() override.
     */
    @get:JvmName("getCommentsPresenter")
    val presenter: IssueCommentsPresenter
        get() = commentFragmentPresenter

    override fun getPresenter(): IssueCommentsPresenter = commentFragmentPresenter

    override fun getLayout(): Int = R.layout.fragment_issue_detail_page_comments

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Links the presenter to this fragment before loading starts, so callbacks the presenter
        // makes while loading can reach it.
        presenter.value = this
        // Cancels the job of an earlier call so a repeated onActivityCreated does not leave two
        // refresh coroutines running.
        refreshJob?.cancel()
        // The IO child below is launched only after loadData has returned.
        refreshJob = aconexCoroutineScope.main.launch {
            presenter.loadData()
            val presenter = presenter
            // This runs as a child of the outer job, which is cancelled when the fragment's view
            // is destroyed; it then follows the upload queue's finished
            // work, which refreshes the comments of the issue shown.
            launch(Dispatchers.IO) {
                presenter.refreshComments()
                UploadQueueSubscription(presenter).subscribe()
            }
        }
    }

    /**
     * Cancelling before super stops the refresh and queue follow-up while the bindings are still
     * held; clearing the field lets the next view start from nothing.
     */
    override fun onDestroyView() {
        refreshJob?.cancel()
        refreshJob = null
        super.onDestroyView()
    }

    /**
     * Posts the header update to the main thread; when the fragment has no context it does
     * nothing.
     */
    fun loadDataInBackground() {
        val context = context
        if (context != null) {
            ContextCompat.getMainExecutor(context).execute {
                updateAssignedHeader()
            }
        }
    }

    /**
     * Matches conversations by participant id, e.g. conversations with participants 5 and 9 and an
     * organization with id 9 select the second; with no match, null is passed to
     * setActiveConversation. Nothing happens when there are no conversations at all.
     */
    fun selectConversation(organization: OrganizationDto) {
        if (presenter.comments?.conversations != null) {
            val presenter = presenter
            val selectedConversation = this.presenter.comments?.conversations?.firstOrNull { conversation ->
                conversation.participant?.id == organization.id
            }
            presenter.setActiveConversation(selectedConversation)
        }
    }

    /**
     * Builds the component from the application's component and fills the injected fields; when
     * the application is not of that type, a null component is handed to the builder.
     */
    override fun initialiseInjector() {
        val appComponent = (activity?.application as? AconexApplication)?.applicationComponent
        ComponentBuilder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    /**
     * Expand and collapse both flip the comments section between shown and gone, and tapping any
     * part of the conversation-with row reselects the current participant's conversation.
     * listOfNotNull drops ids whose binding is null, so no listener is set for them.
     */
    override fun initialiseView() {
        val headerIds = listOfNotNull(
            commentLayoutHeaderBinding?.expandButton?.id,
            commentLayoutHeaderBinding?.collapseButton?.id
        )
        setClickListeners(headerIds, View.OnClickListener {
            val commentsSection = fragmentIssueDetailsPageCommentsBinding?.commentsSection
            commentsSection?.visibility =
                if (commentsSection?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        })
        conversationList = view?.findViewById(R.id.conversation_list)

        val conversationWithIds = listOfNotNull(
            fragmentIssueDetailsPageCommentsBinding?.conversationWithLayout?.id,
            fragmentIssueDetailsPageCommentsBinding?.conversationWithLabel?.id,
            fragmentIssueDetailsPageCommentsBinding?.conversationWithValue?.id,
            fragmentIssueDetailsPageCommentsBinding?.conversationWithArrow?.id
        )
        setClickListeners(conversationWithIds, View.OnClickListener {
            presenter.conversation?.participant?.let { selectConversation(it) }
        })
    }

    /**
     * Sets, rather than flips, the loading look: section hidden, unavailable text and spinner
     * shown; refreshComments undoes it once loading is over.
     */
    fun toggleLoadingState() {
        fragmentIssueDetailsPageCommentsBinding?.commentsSection?.visibility = View.GONE
        fragmentIssueDetailsPageCommentsBinding?.commentsUnavailableText?.visibility = View.VISIBLE
        fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.loadingIndicator?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentIssueDetailsPageCommentsBinding = FragmentIssueDetailPageCommentsBinding.inflate(inflater, container, false)
        commentLayoutHeaderBinding = fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader
        return fragmentIssueDetailsPageCommentsBinding?.root
    }

    /**
     * Every entry must be an Int view id, since the cast throws for anything else; ids not found
     * in the current view are skipped.
     */
    fun setClickListeners(clickListenerIds: List<Any>, clickListener: View.OnClickListener) {
        for (clickListenerId in clickListenerIds) {
            view?.findViewById<View>(clickListenerId as Int)?.setOnClickListener { clickListener.onClick(it) }
        }
    }

    /**
     * Acts only while the input is enabled. Empty text hides the send button; any other text shows
     * it and sets a listener that reads the text at click time and sends only when the trimmed
     * text is non-empty, so "  " shows the button but a click sends nothing.
     */
    fun updateFooterVisibility() {
        if (fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.isEnabled == true) {
            fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.visibility = View.VISIBLE
            val commentText = fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.text
            if (TextUtils.isEmpty(commentText)) {
                fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed?.visibility = View.GONE
            } else {
                fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed?.visibility = View.VISIBLE
                fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed?.setOnClickListener {
                    val text = fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.text
                    if (!TextUtils.isEmpty(text?.trim())) {
                        addCommentsToIssue(arrayListOf(text.toString()))
                    }
                }
            }
        }
    }

    fun commentsBinding(): FragmentIssueDetailPageCommentsBinding? = fragmentIssueDetailsPageCommentsBinding

    // Redraws the active conversation's comments; the presenter may call it from any thread.
    fun refreshComments() {
        // Returns early when detached; the redraw is posted to the main executor because the
        // presenter can call from an IO thread.
        val context = context ?: return
        ContextCompat.getMainExecutor(context).execute {
            // While the presenter is still waiting on the user load, only the loading look is
            // shown and the list is left as it is.
            if (presenter.pendingUserLoad) {
                toggleLoadingState()
            } else {
                fragmentIssueDetailsPageCommentsBinding?.commentLayoutHeader?.loadingIndicator?.visibility = View.GONE
                // Undoes toggleLoadingState only, so a section the user collapsed stays collapsed.
                if (fragmentIssueDetailsPageCommentsBinding?.commentsUnavailableText?.visibility == View.VISIBLE) {
                    fragmentIssueDetailsPageCommentsBinding?.commentsSection?.visibility = View.VISIBLE
                    fragmentIssueDetailsPageCommentsBinding?.commentsUnavailableText?.visibility = View.GONE
                }
                // Cleared before rebuilding so repeated refreshes do not duplicate rows.
                conversationList?.removeAllViews()
                presenter.conversation?.comments?.forEach { comment ->
                    inflateConversationItem(comment)?.let { conversationList?.addView(it) }
                }
                refreshConversation()
            }
        }
    }

    // Updates the conversation-with header and whether the user may add comments to it.
    fun refreshConversation() {
        updateAssignedHeader()
        // Set before updateFooterVisibility, which reads isEnabled to decide whether to show the
        // footer.
        fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.isEnabled = presenter.canAddComment()
        updateFooterVisibility()
    }

    // The page has taken the typed comment as pending: the input is emptied and the send action hidden.
    fun onCommentSubmitted() {
        fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.setText("")
        hideActionView()
    }

    /**
     * Hides the send button and also disables it.
     */
    fun hideActionView() {
        fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed?.visibility = View.GONE
        fragmentIssueDetailsPageCommentsBinding?.sendButtonCollapsed?.isEnabled = false
    }

    // Stores the new comments locally in the current user's conversation of the cached issue
    fun addCommentsToIssue(comments: ArrayList<String>) {
        // Tells the parent page first, then handles each string on its own: it is trimmed, turned
        // into a comment, added to the cached issue and saved. When findIssue returns null the
        // comment is dropped without any change.
        val presenter = presenter
        (parentFragment as? IssueDetailPageFragment)?.onAddingComments()
        for (comment in comments) {
            val commentDTO = presenter.createComment(comment.trim().toString())
            val issueId = presenter.selectedIssue?.issueId
            val commentService = presenter.issueRemoteSource
            val issue = commentService.findIssue(issueId)
            if (issue != null) {
                // An issue with no comments gets an empty container with empty lists and the
                // selected issue's id, so the steps below can add to it.
                if (issue.comments == null) {
                    issue.comments = CommentsDTO()
                    issue.comments?.conversations = ArrayList()
                    issue.comments?.participants = ArrayList()
                    issue.comments?.issueId = presenter.selectedIssue?.issueId
                }

                // The user's conversation is the one whose participant id equals the presenter's
                // participant id.
                var userConversation = issue.comments?.conversations?.firstOrNull { currentConversation ->
                    currentConversation.participant?.id == presenter.participant?.id
                }

                // A conversation created here is marked local, active and open to comments, and
                // its participant is also added to the issue's participant list.
                if (userConversation == null) {
                    userConversation = ConversationDTO()
                    userConversation.active = true
                    userConversation.canAddComments = true
                    userConversation.participant = presenter.participant
                    userConversation.isLocalConversation = true
                    presenter.participant?.let { participant ->
                        issue.comments?.participants?.add(participant)
                    }
                    issue.comments?.conversations?.add(userConversation)
                }

                if (userConversation.comments == null) {
                    userConversation.comments = ArrayList()
                }

                // A missing count starts at 0 before the increment, so null becomes 1 and 3
                // becomes 4.
                if (userConversation.count == null) {
                    userConversation.count = 0
                }
                userConversation.count = userConversation.count!! + 1
                userConversation.comments?.add(commentDTO)

                // Saved once per comment, so a list of three strings writes the issue three times.
                commentService.saveIssue(issue)
            }
        }
    }

    /**
     * Inflated with the fragment's root as parent only for layout params and not attached; each
     * call overwrites the stored item binding with the newest row. Returns null when the binding
     * has no root.
     */
    fun inflateConversationItem(comment: CommentDTO): LinearLayout? {
        val binding = ConversationListItemBinding.inflate(LayoutInflater.from(context), view as? ViewGroup, false)
        conversationListItemBinding = binding
        if (conversationList?.isEnabled == true) {
            conversationList?.visibility = View.VISIBLE
        }
        conversationListItemBinding?.conversationText?.text = comment.content
        // A missing author shows a single space, and the organisation falls back from trading name
        // to name to an empty string.
        conversationListItemBinding?.authorName?.text = comment.author?.buildFullName() ?: " "
        conversationListItemBinding?.organizationName?.text =
            comment.author?.organization?.tradingName
                ?: comment.author?.organization?.name
                ?: ""
        // Time and date come from the same capturedAt with different patterns; without capturedAt
        // both fields get null text.
        conversationListItemBinding?.publishedTime?.text = comment.capturedAt?.let { capturedAt ->
            DateUtils.formatTimeByClockMode(capturedAt, presenter.view?.context, "hh:mm a", "", "h:mm a")
        }
        conversationListItemBinding?.publishedDate?.text = comment.capturedAt?.let { capturedAt ->
            DateUtils.formatTimeByClockMode(capturedAt, presenter.view?.context, " dd MMM yyyy ", "", "h:mm a")
        }

        return conversationListItemBinding?.root
    }

    /**
     * Shows the conversation-with row when the issue is assigned to another organization and the
     * creator's organization already has a conversation with comments, or when the presenter
     * reports comments from others.
     */
    fun updateAssignedHeader() {
        // The issue is assigned to an organization other than the user's own
        val isOtherOrganizationAssigned = when {
            // The first two branches together give false whenever no organization is assigned,
            // whether or not a user is; otherwise the assigned organization is compared with the
            // user's own.
            presenter.selectedIssue?.assignedOrganization == null &&
                presenter.selectedIssue?.assignedToUser == null -> false
            presenter.selectedIssue?.assignedOrganization == null &&
                presenter.selectedIssue?.assignedToUser != null -> false
            else -> presenter.selectedIssue?.assignedOrganization != presenter.userOrganization
        }

        // Conversations with the creator's organization that already hold comments
        val commentCountFromOrigin = if (isOtherOrganizationAssigned) {
            // Counts conversations that hold at least one comment and whose participant equals the
            // creator's organization; e.g. assigned B, user A, creator C with a conversation of
            // two comments gives 1, so the row is shown.
            presenter.comments?.conversations?.count { conversation ->
                (conversation.comments?.size ?: 0) > 0 &&
                    conversation.participant == presenter.selectedIssue?.metaData?.createdBy?.organization
            } ?: 0
        } else {
            0
        }

        val showConversationWith =
            (isOtherOrganizationAssigned && commentCountFromOrigin >= 1) || presenter.hasCommentsFromOthers()

        if (showConversationWith) {
            fragmentIssueDetailsPageCommentsBinding?.conversationWithLayout?.visibility = View.VISIBLE
            fragmentIssueDetailsPageCommentsBinding?.conversationWithValue?.text =
                presenter.conversation?.participant?.displayName
        } else {
            fragmentIssueDetailsPageCommentsBinding?.conversationWithLayout?.visibility = View.GONE
        }
    }

    /**
     * Calls performClick so the touch is also reported as a click, hides the comment input and
     * asks the parent page to clear it. Returning true consumes the event, so the view's own touch
     * handling does not run.
     */
    inner class CommentTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.performClick()
            fragmentIssueDetailsPageCommentsBinding?.addCommentEditText?.visibility = View.GONE
            (parentFragment as? IssueDetailPageFragment)?.clearCommentInput()
            return true
        }
    }

    interface CommentActionListener {
        fun onCommentClicked(comment: String)
    }
}
