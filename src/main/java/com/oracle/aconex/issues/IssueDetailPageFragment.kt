/*
 * Shows one issue's details in a fragment and lets the user edit it, comment on it, attach photos
 * and clone it. onCreate reads the launch bundle (or the saved state), and onViewCreated builds
 * the dependencies, starts background loads, picks which copy of the issue to show, sets up the
 * toolbars for the issue source and binds the views. The presenter holds the edited and original
 * issue, pending comments and the photo stores, and this fragment reads and changes them through
 * it. Comments go through a child CommentFragment. Every edit-state change passes through
 * updateEditState, which switches the toolbars, the swipe refresh and the host activity's
 * full-screen or split layout.
 */
package com.oracle.aconex.issues

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.AconexCoroutineScopes
import app.base.BasePresenter
import app.base.BaseActivity
import app.home.settings.SettingsTask
import app.base.ClickHandler
import base.EditModeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentIssueDetailPageCommentsBinding
import com.oracle.aconex.databinding.FragmentIssueDetailPageFragmentBinding
import com.oracle.aconex.domain.issues.issuesmodel.EventType
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.EventDTO
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui2.CommentFragment
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.common.IssueField
import app.common.FilterLabels
import app.common.NetworkMonitor
import dagger.internal.Preconditions
import app.di11.ComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.AlertDialogBuilder
import app.issues.dto.IssueTypeDto
import app.markup.tasks.ImageUtils
import app.inspections.InspectionTouchListener
import app.callbacks.KeyboardUtils
import app.evsaria.ui.QueueTagConfigurator
import app.issues.presenter.IssueDetailBasePresenter
import app.issues.presenter.IssueDetailPresenter
import app.issues.presenter.IssueQueueResponseHandler
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.CommentImeBackListener
import issues.ui.IssueDetailClickListener
import issues.ui.IssueMenuListener
import issues.ui.IssueDetailScrollListener
import obralor.ObraLorFragment
import com.google.gson.Gson
import app.issues2.IssueListOrigin
import app.ui4.ActivityUtils
import app.ui4.DateUtils
import app.ui4.FragmentUtils

/**
 * Serves as the comment listener for the child CommentFragment, as the parent callback for the
 * clone page and as the swipe-refresh listener. The generic base is parameterised with the same
 * presenter type that presenter and viewModel return.
 */
class IssueDetailPageFragment : IssueDetailBaseFragment<IssueDetailPresenter>(), CommentFragment.CommentActionListener,
    IssueCreationPageFragment.ParentCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once by initialiseInjector. Because onCreate sets retainInstance, the same instance and
     * presenter survive a configuration change, and only the presenter's view reference is set
     * again then.
     */
    lateinit var issueDetailPageFragmentPresenter: IssueDetailPresenter

    /**
     * Set only in the first branch of initialiseInjector, together with the other injected
     * lateinit fields. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonUtils: AppUtils
    lateinit var settingsTask: SettingsTask
    lateinit var aconexCoroutineScope: AconexCoroutineScopes
    /**
     * onViewCreated points this at the detail toolbar and clears its menu there.
     */
    var toolbar: Toolbar? = null
    /**
     * Points at the view toolbar from the layout, assigned in onViewCreated.
     */
    var menuToolbar: Toolbar? = null
    lateinit var networkChecker: NetworkMonitor
    /**
     * Created lazily and then reused, so removeOnGlobalLayoutListener in hideCommentInput gets the
     * same instance that showCommentInput added. A new lambda would not match and would stay
     * registered.
     */
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set to true by onCommentAdded and onAddingComments and reset to false by every text change
     * in the comment field. When it is true, showCommentInput empties the field before showing it.
     */
    var hasPendingComment = false
    /**
     * Wall-clock milliseconds of the last clone tap that was accepted. Starting at 0 lets the
     * first tap pass, because the current time is far beyond 1500 ms.
     */
    private var lastCloneClickTime = 0L

    // Read from the arguments by readArguments.
    var isFromSearch = false
    var isFromRecent = false
    var isFromEvsaria = false
    /**
     * JSON text of an Issue. onViewCreated parses it with Gson only when isInspectionEdit is set.
     */
    var editedIssue: String? = null
    var isInspectionEdit = false
    /**
     * newInstance fills this with a SyncStatus ordinal, which defaults to SYNCED.ordinal.
     */
    var inspectionSyncStatus = 0
    /**
     * Read under the literal key "finish_after_save". When it is true, onViewCreated gives the
     * detail toolbar a back arrow even on a tablet.
     */
    var finishAfterSave = false
    var isFromIssuesErrorList = false
    /**
     * Fixed to DETAIL and returned through formMode.
     */
    val pageType: IssueDetailBaseFragment.FormMode = IssueDetailBaseFragment.FormMode.DETAIL
    val helpUrl = "https://help.example/mobile/drawings-mobile/drawings-mobile"

    /**
     * Both bindings are nullable and every access uses a safe call, so UI updates made while a
     * binding is null do nothing instead of throwing.
     */
    private var fragmentIssueDetailPageFragmentBinding: FragmentIssueDetailPageFragmentBinding? by viewBindingLifecycleNullable()
    /**
     * Inflated beside the main binding but never returned as the root. Its addCommentEditText only
     * mirrors what is typed into the main comment field.
     */
    private var fragmentIssueDetailPageCommentsBinding: FragmentIssueDetailPageCommentsBinding? by viewBindingLifecycleNullable()

    /**
     * Gives other classes the nullable detail binding. Callers must handle null when the view is
     * gone.
     */
    fun getDetailBinding(): FragmentIssueDetailPageFragmentBinding? = fragmentIssueDetailPageFragmentBinding

    /**
     * Implemented by the parent fragment. Every method has an empty default, so an implementer
     * overrides only what it needs. Calls reach it through a parentFragment as? cast, so a parent
     * that does not implement it gets nothing.
     */
    interface IssueDetailCallbacks {
        fun onIssueChangesCommitted(committedIssue: Issue?, removePhotos: ArrayList<String>?, permanentPhotos: ArrayList<PhotosItem>?) {}

        fun onIssueSaved(savedIssue: Issue?, issueId: String?) {}

        fun onCancelRequested() {}

        fun onUserEditingChanged(editing: Boolean) {}
    }

    /**
     * Rebuilds the comments section first and then attaches the IME back listener to the comment
     * field. bindViews posts this call 500 ms later.
     */
    private fun setupImeBackListener() {
        setupCommentsSection()
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField
            ?.setOnEditTextImeBackListener(CommentImeBackListener(this))
    }

    /**
     * Returns the same presenter instance as presenter, so the base class sees one object under
     * both names.
     */
    override val viewModel: IssueDetailPresenter
        get() = issueDetailPageFragmentPresenter

    /**
     * Starts from the "new issue" string and switches to the issue number only when the edited
     * issue has an id and isNewIssue is not true. For example, an id with isNewIssue null gives
     * the number, and isNewIssue true keeps the new-issue title.
     */
    fun getTitle(): String {
        var title = getString(R.string.new_issue)
        if (issueDetailPageFragmentPresenter.editedIssue()?.issueId != null) {
            if (issueDetailPageFragmentPresenter.editedIssue()?.isNewIssue != true) {
                title = issueDetailPageFragmentPresenter.editedIssue()?.issueNumber.toString()
            }
        }
        return title
    }

    /**
     * The button follows isNotBlank: "  " gives a grey, disabled button and "a" gives a blue,
     * enabled one. Without a context nothing changes.
     */
    fun updateSendButtonState(comment: String) {
        if (context != null) {
            if (comment.isNotBlank()) {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.actionButton?.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.shape_solid_blue_circle)
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.actionButton?.isEnabled = true
            } else {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.actionButton?.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.grey_circle)
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.actionButton?.isEnabled = false
            }
        }
    }

    /**
     * Both callbacks read the field's current text instead of their parameters. In
     * beforeTextChanged that is still the text before the edit, so the text read in
     * afterTextChanged decides the final button state and mirror.
     */
    inner class CommentTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            hasPendingComment = false
            var text = fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.text.toString()
            if (" " == text || "\n" == text) {
                text = ""
            }
            // Mirrors the typed text into the comments binding so the two inputs show the same
            // draft.
            fragmentIssueDetailPageCommentsBinding?.addCommentEditText?.text = text
            updateSendButtonState(text)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * A field holding exactly one space or one newline is emptied, so a comment cannot start
         * with it. Two spaces are kept. setText inside this callback runs the watcher again, and
         * the second pass sees "" and does not set it again, so the recursion stops.
         */
        override fun afterTextChanged(s: Editable?) {
            hasPendingComment = false
            var text = fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.text.toString()
            if (" " == text || "\n" == text) {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.setText("")
                text = ""
            }
            fragmentIssueDetailPageCommentsBinding?.addCommentEditText?.text = text
            updateSendButtonState(text)
        }
    }

    /**
     * Sends the text typed in the comment input to the comments section.
     */
    fun onCommentClicked(view: View?) {
        val commentText = fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.text.toString()
        if (commentText.isNotEmpty()) {
            hideCommentInput(false)
            val fragment = commentFragment()
            if (fragment != null) {
                fragment.hideActionView()
                val commentsPresenter = fragment.presenter
                val trimmed = commentText.trim()
                (fragment.parentFragment as? IssueDetailPageFragment)?.trackingSource
                // The presenter builds the comment from the trimmed text, and the fragment
                // inflates a row for it that is appended to the conversation list straight away,
                // before any save.
                val item = fragment.inflateConversationItem(commentsPresenter.createComment(trimmed))
                fragment.conversationList?.addView(item)
            }
            onCommentAdded(commentText)
        }
    }

    /**
     * Keeps the comment input above the keyboard while the issue is shown on a drawing.
     */
    fun updateCommentPadding() {
        if (isAdded) {
            val screenHeight = if (activity != null) ActivityUtils.getScreenHeight(activity) else 0
            val displayFrame = Rect()
            fragmentIssueDetailPageFragmentBinding?.containerLayout?.getWindowVisibleDisplayFrame(displayFrame)
            val keyboardHeight = screenHeight - displayFrame.bottom
            val commentboxPadding =
                activity?.resources?.getDimension(R.dimen.drawing_comment_padding) ?: 0f
            var paddingBottom = 0f
            // On tablets the keyboard height is ignored, and only landscape gets the fixed
            // comment-box padding.
            if (FragmentUtils.isTablet(this)) {
                if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    paddingBottom = commentboxPadding
                }
            } else {
                val isLandscape =
                    activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
                paddingBottom = if (isLandscape) keyboardHeight.toFloat() + commentboxPadding else keyboardHeight.toFloat()
            }
            val isDrawingFragment = parentFragment is DrawingPdfFragment
            if (isDrawingFragment) {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.root
                    ?.setPadding(0, 0, 0, paddingBottom.toInt())
            } else {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.root?.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Consumes every touch by returning true, so views under the container never receive it, and
     * hides the comment root if it is visible. performClick keeps the touch reported as a click
     * for accessibility services.
     */
    private inner class CommentTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.performClick()
            if (fragmentIssueDetailPageFragmentBinding?.commentBinding?.root?.visibility == View.VISIBLE) {
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.root?.visibility = View.GONE
            }

            return true
        }

    }

    /**
     * The location drawing container shows only for an issue opened from a pin while the screen is
     * in landscape; every other case hides it. Called on configuration change, on resume and when
     * the comment input closes.
     */
    fun updateFullScreenToggle() {
        if (issueDetailPageFragmentPresenter.issueSource == IssueSource.SOURCE_PIN) {
            if (AppUtils.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE) {
                fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingContainer?.visibility = View.VISIBLE
                return
            }
        }
        fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingContainer?.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateFullScreenToggle()
    }

    /**
     * Layout id reported to the base class. onCreateView inflates through the binding, not through
     * this id.
     */
    override val layout: Int
        get() = R.layout.fragment_issue_detail_page_fragment

    override val presenter: IssueDetailPresenter
        get() = issueDetailPageFragmentPresenter

    /**
     * Undoes what onRefresh sets for a refresh: swipe enabled again, spinner stopped and progress
     * bar hidden.
     */
    fun resetRefreshState() {
        fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = true
        fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isRefreshing = false
        fragmentIssueDetailPageFragmentBinding?.progressBar?.visibility = View.GONE
    }

    fun hideCreationViews() {
        fragmentIssueDetailPageFragmentBinding?.issueLocationDetailContainer?.visibility = View.GONE
        fragmentIssueDetailPageFragmentBinding?.fillerViewDetail?.visibility = View.GONE
    }

    /**
     * retainInstance keeps this instance and its presenter across configuration changes. A saved
     * state is read in place of the arguments, but onSaveInstanceState writes only the id and
     * source, so the other flags come back as Bundle defaults (false, 0 or null).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        savedInstanceState?.let {
            readArguments(it)
        } ?: run {
            readArguments(arguments)
        }
    }

    /**
     * Both bindings are inflated before super runs, so anything super triggers can already use
     * them. The root of the detail binding is returned and super's result is discarded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentIssueDetailPageFragmentBinding = FragmentIssueDetailPageFragmentBinding.inflate(inflater, container, false)
        fragmentIssueDetailPageCommentsBinding = FragmentIssueDetailPageCommentsBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)

        return fragmentIssueDetailPageFragmentBinding?.root
    }

    /**
     * The photo list refreshes only when both this fragment and the child in photo_container are
     * added and that child is the photo fragment type.
     */
    fun refreshPhotoFragment() {
        if (isAdded) {
            val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
            // Only update the fragment if it's a ObraLorFragment and is added
            if (fragment is ObraLorFragment && fragment.isAdded) {
                val photoFragment = childFragmentManager.findFragmentById(R.id.photo_container) as? ObraLorFragment
                photoFragment?.scheduleRecyclerRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        issueDetailPageFragmentPresenter
        InspectionListPresenter::class.java.toString()
    }

    /**
     * Matches by file path, collects the matches first and removes them afterwards, because
     * removing while iterating photoItems would throw ConcurrentModificationException. For
     * example, paths ["a.jpg"] against items [a.jpg, b.jpg] leave [b.jpg]. Edit state is
     * recomputed only when matches emptied the list.
     */
    fun removeUploadedPhotos(photos: ArrayList<String>, isUploaded: Boolean) {
        val itemsToRemove = ArrayList<PhotosItem>()
        for (photo in photos) {
            for (item in photoItems) {
                if (item.filePath == photo) {
                    itemsToRemove.add(item)
                    hasPendingRefresh = true
                }
            }
        }
        for (item in itemsToRemove) {
            photoItems.remove(item)
        }
        if (hasPendingRefresh && photos.isNotEmpty() && photoItems.isEmpty()) {
            hasPendingRefresh = false
            updateEditState(false)
        }
        refreshPhotoFragment()
        // Removes the same paths from the original issue's photo list through its iterator, so
        // entries can be dropped during the walk.
        for (photo in photos) {
            // Serialises this removal with any other code that locks on this fragment instance.
            synchronized(this) {
                val permanentPhotos = issueDetailPageFragmentPresenter.originalIssue?.photos
                if (permanentPhotos != null) {
                    val iterator = permanentPhotos.iterator()
                    try {
                        while (iterator.hasNext()) {
                            if (iterator.next().filePath == photo) {
                                iterator.remove()
                            }
                        }
                    } catch (e: NoSuchElementException) {
                        tag
                    }
                }
            }
        }
    }

    /**
     * Re-formats the capture time on each resume. The date pattern's {0} slot takes the time, and
     * a 24-hour pattern and a 12-hour pattern are passed alongside it. A missing creation date
     * clears the field.
     */
    override fun onResume() {
        super.onResume()
        val presenter = issueDetailPageFragmentPresenter
        val createdAt = currentIssue()?.metaData?.createdAt
        val time: String? = if (createdAt != null) {
            DateUtils.formatTimeByClockMode(
                createdAt,
                context,
                "EEE, dd MMM yyyy, {0}",
                "HH:mm",
                "h:mm a"
            )
        } else {
            null
        }
        updateFieldTextView(R.id.issue_captured_time, time, null, null)
        updateFullScreenToggle()
        // Asks the photo list to refresh on each resume when the photo_container child is the
        // photo fragment type.
        val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
        if (fragment is ObraLorFragment) {
            fragment.scheduleRecyclerRefresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(IntentExtra.ISSUE_ID.value, issueId)
        // The source is saved as its value, and 0 is written when there is no source.
        outState.putInt(IntentExtra.ISSUE_SOURCE.value, issueSource?.value ?: 0)
    }

    /**
     * The first call builds the component from the application's component and checks each
     * dependency it reads, so a missing binding fails here and not at first use. Later calls, with
     * the presenter kept by retainInstance, only point the presenter at this fragment again.
     */
    override fun initialiseInjector() {
        if (!::issueDetailPageFragmentPresenter.isInitialized) {
            val builder = ComponentBuilder()
            // Throws when the fragment has no activity, because null cannot be cast to the
            // non-null application type.
            builder.appComponent = (activity?.application as AconexApplication).applicationComponent
            builder.apiModule = app.util.AppUtils()
            val mainComponent = builder.build()
            val appComponent = mainComponent.appComponent
            val settings = appComponent.settingsTask
            Preconditions.checkNotNullFromComponent(settings)
            settingsTask = settings
            // The login task is only checked for null here and is not stored.
            Preconditions.checkNotNullFromComponent(appComponent.loginTask())
            val tracker = appComponent.screenViewTrackingTask()
            Preconditions.checkNotNullFromComponent(tracker)
            screenViewTrackingTask = tracker
            issueDetailPageFragmentPresenter = mainComponent.detailProvider.get()
            val appUtils = appComponent.appUtils
            Preconditions.checkNotNullFromComponent(appUtils)
            commonUtils = appUtils
            val scopes = appComponent.aconexCoroutineScopes
            Preconditions.checkNotNullFromComponent(scopes)
            aconexCoroutineScope = scopes
            val checker = appComponent.networkChecker()
            Preconditions.checkNotNullFromComponent(checker)
            networkChecker = checker
        } else {
            issueDetailPageFragmentPresenter.view = this
        }
    }

    /**
     * Steps run in a set order: inject, start the loads, record the original issue, rebuild custom
     * fields, set up the toolbars, choose the issue to show, bind the views, show any error and
     * start the pin load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseInjector()
        val detailsPresenter = issueDetailPageFragmentPresenter
        // Runs on a new IO scope concurrently with the rest of this method, so nothing below can
        // rely on its result having arrived.
        CoroutineScope(Dispatchers.IO).launch {
            detailsPresenter.loadIssueDetails()
        }
        val queuePresenter = issueDetailPageFragmentPresenter
        // Issue upload queue responses under the tag "id_issue_tag" are handled by
        // IssueQueueResponseHandler for this presenter.
        queuePresenter.uploadQueue.listenQueueResponse(QueueTagConfigurator("id_issue_tag"), IssueQueueResponseHandler(queuePresenter))
        val source = issueSource
        if (source != null) {
            issueDetailPageFragmentPresenter.issueSource = source
        }
        // For an inspection edit, the JSON from the arguments becomes the original issue and is
        // saved into the issue store as a one-element set. Otherwise the original is looked up in
        // the store by id. newInstance always passes false here.
        if (isInspectionEdit) {
            val issue: Issue = Gson().fromJson(editedIssue, Issue::class.java)
            issueDetailPageFragmentPresenter.storeOriginalJson(issue)
            val issues = ArrayList<Issue>()
            issues.add(issue)
            issueDetailPageFragmentPresenter.issueStore.saveAll(issues.toSet())
        } else {
            issueDetailPageFragmentPresenter.storeOriginalJson(issueDetailPageFragmentPresenter.findIssueById(issueId))
        }
        val fieldsPresenter = issueDetailPageFragmentPresenter
        val customFields = issueDetailPageFragmentPresenter.originalIssue?.customFields
        // Rebuilt as a new list on each call, with one value per original custom field copying its
        // family id, id and values. An issue without custom fields gets an empty list.
        fieldsPresenter.customFields = ArrayList()
        if (customFields != null) {
            for (field in customFields) {
                val issueCustomFieldValue = IssueCustomFieldValue(field.familyId, field.id, field.values)
                fieldsPresenter.customFields?.add(issueCustomFieldValue)
            }
        }
        val editToolbar = fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar
        val viewToolbar = fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar
        menuToolbar = viewToolbar
        // Clearing before inflateMenu stops the edit menu from being added twice when the view is
        // created again. saveMenuItem can only be found after the inflate.
        editToolbar?.menu?.clear()
        editToolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setToolbarDescription(
            context,
            editToolbar,
            getString(R.string.close_content_description)
        )
        AccessibilityHelper.setToolbarDescription(
            context,
            editToolbar,
            getString(R.string.save_issue)
        )
        editToolbar?.setOnMenuItemClickListener(IssueMenuListener(this, 0))
        editToolbar?.title = getTitle()
        editToolbar?.inflateMenu(R.menu.issue_edit_menu)
        saveMenuItem = editToolbar?.menu?.findItem(R.id.action_done)
        AccessibilityHelper.setToolbarDescription(
            context,
            editToolbar,
            getString(R.string.done_content_description)
        )
        editToolbar?.setNavigationOnClickListener(IssueDetailClickListener(this, 0))

        // For an issue or inspection source with no edited issue, both the view and edit toolbars
        // are hidden. A pin source shows only the view toolbar. Any other source leaves them as
        // laid out.
        when (issueSource) {
            IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_INSPECTION ->
                if (issueDetailPageFragmentPresenter.editedIssue() == null) {
                    viewToolbar?.visibility = View.GONE
                    editToolbar?.visibility = View.GONE
                }

            IssueSource.SOURCE_PIN -> {
                viewToolbar?.visibility = View.VISIBLE
                editToolbar?.visibility = View.GONE
            }

            else -> IssueDetailPageFragment::class.simpleName
        }

        toolbar = fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarLayout
        // Phones, or a page that finishes after save, get a back arrow on the detail toolbar. A
        // pin source gets no navigation icon at all.
        if (!FragmentUtils.isTablet(this) || finishAfterSave) {
            toolbar = fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarLayout
            toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            if (issueSource != IssueSource.SOURCE_PIN) {
                AccessibilityHelper.setToolbarDescription(
                    context,
                    toolbar,
                    getString(R.string.back_content_description)
                )
                toolbar?.setNavigationOnClickListener(IssueDetailClickListener(this, 0))
            } else {
                toolbar?.navigationIcon = null
            }
        }

        toolbar?.menu?.clear()

        val cachePresenter = issueDetailPageFragmentPresenter
        // Another unscoped IO load. The check below reads whatever edited issue the presenter
        // holds at that moment.
        CoroutineScope(Dispatchers.IO).launch {
            cachePresenter.loadFromCache()
        }

        // A cached edited issue for the same id is shown and marks the page as changed. A cached
        // issue for another id is still shown for pin or inspection sources not opened from
        // search. Otherwise a copy of the initial issue is shown, so edits never touch the initial
        // object.
        val fromCache = issueDetailPageFragmentPresenter.editedIssue()
        if (fromCache == null || fromCache.issueId != issueId) {
            if (fromCache != null && (issueSource == IssueSource.SOURCE_PIN || issueSource == IssueSource.SOURCE_INSPECTION) && !isFromSearch) {
                updateEditState(true)
                issueDetailPageFragmentPresenter.setIssue(fromCache)
            } else {
                issueDetailPageFragmentPresenter.setIssue(issueDetailPageFragmentPresenter.copyIssue(initialIssue()))
            }
        } else {
            updateEditState(true)
            issueDetailPageFragmentPresenter.setIssue(fromCache)
        }

        // With no edited issue at all, the comments section is removed or hidden.
        if (issueDetailPageFragmentPresenter.editedIssue() == null) {
            removeCommentsFragment()
        }

        setToolbarTitle(getTitle())
        bindViews()

        var errorMessage: String? = null
        // The error banner shows only for the non-transient error sync status with a non-empty
        // message. It takes focus and is announced for accessibility.
        if (issueDetailPageFragmentPresenter.originalIssue?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
            errorMessage = issueDetailPageFragmentPresenter.originalIssue?.errorMessage
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            fragmentIssueDetailPageFragmentBinding?.issueErrorText?.visibility = View.VISIBLE
            fragmentIssueDetailPageFragmentBinding?.issueErrorText?.requestFocus()
            fragmentIssueDetailPageFragmentBinding?.issueErrorText?.announceForAccessibility(
                fragmentIssueDetailPageFragmentBinding?.issueErrorText?.text
            )
        }
        // Runs after the branches above so that the toolbars reflect the final state of the
        // presenter.
        updateEditState(false)
        val pinPresenter = issueDetailPageFragmentPresenter
        val checker = networkChecker
        val id = issueId
        // Locals are captured first, and the pin loads on the fragment lifecycle's scope, which is
        // cancelled when that lifecycle is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            pinPresenter.loadPin(id, checker)
        }
    }

    /**
     * For inspections the child comment fragment is removed. An IllegalStateException from the
     * commit, for example after the state was saved, is swallowed and the fragment stays. For
     * every other source the fragment is kept and only its container is hidden.
     */
    fun removeCommentsFragment() {
        if (issueSource == IssueSource.SOURCE_INSPECTION) {
            val fragment = findCommentFragment()
            if (fragment != null) {
                try {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commit()
                } catch (e: IllegalStateException) {
                }
            }
        }
        if (issueSource != IssueSource.SOURCE_INSPECTION) {
            showCommentsContainer(false)
        }
    }

    /**
     * Hides the detail toolbar while the user is editing and shows it otherwise. Returns early
     * when the binding is gone.
     */
    override fun onEditStarted() {
        val userEditing: Boolean = isUserEditing()
        val toolbarLayout = fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarLayout ?: return
        toolbarLayout.visibility = if (userEditing) View.GONE else View.VISIBLE
    }

    /**
     * A missing issue id becomes "". Absent flags read as false, 0 or null. Read-only is written
     * straight into the presenter, so the presenter must already be set.
     */
    fun readArguments(args: Bundle?) {
        if (args != null) {
            issueSource = IssueSource.from(args.getInt(IntentExtra.ISSUE_SOURCE.value))
            issueId = args.getString(IntentExtra.ISSUE_ID.value) ?: ""
            isFromSearch = args.getBoolean(IntentExtra.IS_FROM_SEARCH.value)
            isFromRecent = args.getBoolean(IntentExtra.IS_FROM_RECENT.value)
            isFromEvsaria = args.getBoolean(IntentExtra.IS_FROM_EVSARIA.value)
            editedIssue = args.getString(IntentExtra.EDITED_ISSUE.value)
            isInspectionEdit = args.getBoolean(IntentExtra.IS_INSPECTION_EDIT.value)
            inspectionSyncStatus = args.getInt(IntentExtra.INSPECTION_SYNC_STATUS.value)
            finishAfterSave = args.getBoolean("finish_after_save")
            isFromIssuesErrorList = args.getBoolean("isFromIssuesErrorList", false)
            issueDetailPageFragmentPresenter.readOnly = args.getBoolean(IntentExtra.IS_READ_ONLY_ISSUE.value, false)
        }
    }

    override fun clearDetailPane() {}

    /**
     * Reloads comment data, reselects the stored participant's conversation and shows the comment
     * input only when the presenter allows adding. Then unsynced comments from every other
     * conversation move into the selected one.
     */
    override fun restorePendingComments() {
        val fragment = commentFragment()
        if (fragment != null) {
            fragment.presenter.loadData()
            val participant = fragment.presenter.participant
            if (participant != null) {
                fragment.selectConversation(participant)
                fragment.refreshConversation()
            }
            if (fragment.presenter.conversation != null) {
                fragment.commentsBinding()?.addCommentEditText?.isEnabled = fragment.presenter.canAddComment()
                fragment.commentsBinding()?.addCommentEditText?.visibility =
                    if (fragment.presenter.canAddComment()) View.VISIBLE else View.GONE
            }
            val conversations = fragment.presenter.currentIssue?.comments?.conversations
            if (conversations != null) {
                for (conversation in conversations) {
                    val participantId = conversation.participant?.id
                    val selectedId = fragment.presenter.conversation?.participant?.id
                    // For example, with participant P1 selected and P2's conversation holding
                    // [synced, awaiting], the awaiting comment gets P1 as its participant and is
                    // appended to the selected conversation, while the synced one stays with P2.
                    if (participantId != selectedId) {
                        // Move unsynced comments of other conversations into the selected one
                        val iterator = conversation.comments?.iterator()
                        while (iterator != null && iterator.hasNext()) {
                            val comment = iterator.next()
                            if (comment.syncStatus != SyncStatus.AWAITING_SYNC.status) {
                                continue
                            }
                            comment.participantId = fragment.presenter.participant?.id
                            fragment.presenter.conversation?.comments?.add(comment)
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the page to the initial issue and then rolls back photos, the error banner, toolbars,
     * edit mode and comment state. The unsaved flag is cleared before the reset copy is set.
     */
    override fun discardUserChanges() {
        issueDetailPageFragmentPresenter.hasUnsavedChanges = false
        issueDetailPageFragmentPresenter.setIssue(issueDetailPageFragmentPresenter.copyIssue(initialIssue()))

        // Only the issue source drops queued comments and writes back edited photo files here.
        // onCancelClick does the photo write for pin and inspection sources.
        if (issueSource == IssueSource.SOURCE_ISSUE) {
            val pendingComments = issueDetailPageFragmentPresenter.pendingComments
            if (!(pendingComments == null || pendingComments.isEmpty())) {
                issueDetailPageFragmentPresenter.pendingComments?.clear()
            }
            savePendingPhotos()
        }

        // A non-empty pending list in the photo store is reset through markSynced with an empty
        // list, and the photo list is redrawn.
        val pendingPhotos = issueDetailPageFragmentPresenter.photoStore().getIssueIds()
        if (!(pendingPhotos == null || pendingPhotos.isEmpty())) {
            issueDetailPageFragmentPresenter.photoStore().markSynced(ArrayList())
            refreshPhotoFragment()
        }

        // Removed photos are put back. A null photo list gets all of them. Otherwise each one is
        // removed and re-added, so it appears once and moves to the end: [a, b] with [a] removed
        // becomes [b, a].
        val removedPhotos = issueDetailPageFragmentPresenter.removedPhotos()
        if (!(removedPhotos == null || removedPhotos.isEmpty())) {
            val photosPresenter = issueDetailPageFragmentPresenter
            val photos = removedPhotos
            val issue = photosPresenter.editedIssue()
            if (issue != null) {
                if (issue.photos == null) {
                    issue.photos = ArrayList()
                    val restored = ArrayList(photos)
                    issue.photos?.addAll(restored)
                } else {
                    for (item in photos) {
                        if (issue.photos?.contains(item) == true) {
                            issue.photos?.remove(item)
                        }
                        issue.photos?.add(item)
                    }
                }
            }
            val storePresenter = issueDetailPageFragmentPresenter
            val id = issueId
            val items = issueDetailPageFragmentPresenter.removedPhotos()
            // The store receives the restored list for this issue id, and its replacement list is
            // emptied.
            storePresenter.photoStore().setPhotos(id, items)
            issueDetailPageFragmentPresenter.photoStore().replacePhotos(ArrayList())
            refreshPhotoFragment()
        }

        // The error banner is hidden only when the original issue carries no error message, so a
        // real sync error stays visible after a discard.
        if (TextUtils.isEmpty(issueDetailPageFragmentPresenter.originalIssue?.errorMessage)) {
            fragmentIssueDetailPageFragmentBinding?.issueErrorText?.visibility = View.GONE
        }

        viewModel.setEditing(false)
        fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.GONE
        fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = true
        if (isUserEditing()) {
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarLayout?.visibility = View.GONE
        } else {
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarLayout?.visibility = View.VISIBLE
        }
        bindViews()
        setEditMode(false)
        photoItems.clear()
        // Comment cleanup runs on the database scope. Participants not added locally stay, and a
        // locally added one stays only if one of its conversations has a participant not added
        // locally or holds comments. Afterwards the conversation cache for this issue and the
        // presenter's comments are cleared.
        aconexCoroutineScope.database.launch {
            val fragment = commentFragment()
            if (fragment != null) {
                val commentsPresenter = fragment.presenter
                // Keep inactive participants and those whose conversation still has comments
                val participants = commentsPresenter.comments?.participants?.filter { participant ->
                    participant.isLocallyAdded == false || (commentsPresenter.comments?.conversations?.count { conversation ->
                        conversation.participant?.id == participant.id &&
                            (conversation.participant?.isLocallyAdded == false || (conversation.comments?.size ?: 0) != 0)
                    } ?: 0) != 0
                }
                // For example, a locally added participant whose only conversation is empty and
                // locally added is dropped, while one with two comments stays.
                commentsPresenter.comments?.participants = if (participants != null) ArrayList(participants) else null

                if (commentsPresenter.resetOnDiscard) {
                    commentsPresenter.conversation = null
                    commentsPresenter.participant = null
                }

                val conversationCache = commentsPresenter.issueRemoteSource.conversations
                conversationCache.remove(commentsPresenter.currentIssue?.issueId)
                val presenterToReset = fragment.presenter
                presenterToReset.comments = null
                presenterToReset.conversation = null
                fragment.presenter.resetComments()
            }
        }

        // Returns the host activity to its split layout once editing is discarded.
        resizeToFullScreen(false)
    }

    override val formMode: IssueDetailBaseFragment.FormMode
        get() = pageType

    /**
     * The issue source does nothing here. Inspection writes edited photo files back and removes
     * the comments fragment. Pin writes the photos back and asks the parent to cancel.
     */
    fun onCancelClick() {
        when (issueSource) {
            IssueSource.SOURCE_ISSUE -> {
            }

            IssueSource.SOURCE_INSPECTION -> {
                savePendingPhotos()
                removeCommentsFragment()
            }

            IssueSource.SOURCE_PIN -> {
                savePendingPhotos()
                (parentFragment as? IssueDetailCallbacks)?.onCancelRequested()
            }

            else -> IssueDetailPageFragment::class.simpleName
        }
    }

    /**
     * Discard dismisses the dialog, resets the changes and only then runs onCancelClick, so cancel
     * handling sees the reset state. Cancel only dismisses. When build returns null no dialog is
     * shown.
     */
    fun showDiscardDialog() {
        val builder =
            AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.issue_save_dialog_message))
        builder.setPositiveText(getString(R.string.discard))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onNegative(dialog: AlertDialogFragment) {
                dialog.dismiss()
            }

            override fun onPositive(dialog: AlertDialogFragment) {
                dialog.dismiss()
                discardUserChanges()
                onCancelClick()
            }
        })
        val dialog = builder.build()
        dialog?.show(
            childFragmentManager,
            AlertDialogFragment::class.java.simpleName
        )
    }

    /**
     * Clears any user entered text on the comment input field
     */
    // Closes the comment input when the comments section is expanded.
    fun destroyCommentsInputFragment() {
        hideCommentInput(false)
    }

    fun clearCommentInput() {
        // Setting the text runs any attached CommentTextWatcher, which greys out the send button.
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.setText("")
    }

    /**
     * For each edited photo, entry 6 of its edit info is copied to entry 4, and entry 4 is then
     * copied to entry 5. The second copy reads the file the first one wrote, so the order matters.
     * Without a context no copy happens, but the list is still cleared.
     */
    fun savePendingPhotos() {
        val editedPhotos = issueDetailPageFragmentPresenter.editedPhotoPaths()
        if (!(editedPhotos == null || editedPhotos.isEmpty())) {
            for (path in issueDetailPageFragmentPresenter.editedPhotoPaths()) {
                val destinationPath = issueDetailPageFragmentPresenter.photoEditInfo(path)[4] as String
                val backupPath = issueDetailPageFragmentPresenter.photoEditInfo(path)[5] as String
                if (context != null) {
                    ImageUtils.copyFile(
                        requireContext(),
                        File(issueDetailPageFragmentPresenter.photoEditInfo(path)[6] as String),
                        destinationPath,
                        true
                    )
                    ImageUtils.copyFile(requireContext(), File(destinationPath), backupPath, false)
                }
            }
            // Cleared after the loop, because changing the list while iterating it would throw.
            issueDetailPageFragmentPresenter.editedPhotoPaths().clear()
            refreshPhotoFragment()
        }
    }

    /**
     * Listeners are set again on each bind, and the field values come from the current issue. With
     * no current issue only the listeners, the visible content and the container touch listener
     * are set.
     */
    override fun bindViews() {
        super.bindViews()
        val swipeContainer = fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer
        swipeContainer?.setColorSchemeResources(R.color.blue500)
        swipeContainer?.setOnRefreshListener(this)
        fragmentIssueDetailPageFragmentBinding?.issueDetailScrollView
            ?.setOnScrollChangeListener(IssueDetailScrollListener(this))
        fragmentIssueDetailPageFragmentBinding?.commentsCoverLayout
            ?.setOnTouchListener(InspectionTouchListener(this, 2))
        fragmentIssueDetailPageFragmentBinding?.issueDetailContent?.visibility = View.VISIBLE
        val issue = currentIssue()
        if (issue != null) {
            updateFieldTextView(
                R.id.issue_type,
                issue.issueType?.name,
                IssueField.ISSUE_TYPE,
                R.id.arrow_issue_type
            )
            val statusText: String
            // The status key is looked up in FilterLabels to get a string resource id. An unknown
            // or missing status shows "".
            if (currentIssue()?.status != null) {
                val labels = FilterLabels.issueFilterLabels
                val status = currentIssue()?.status?.status
                if (status?.let { labels[it] } != null) {
                    val label = currentIssue()?.status?.status
                    statusText = getString(label?.let { labels[it] } as Int)
                } else {
                    statusText = ""
                }
            } else {
                statusText = ""
            }
            updateFieldTextView(
                R.id.issue_status_value,
                statusText,
                IssueField.STATUS,
                R.id.arrow_issue_status
            )
            val metaData = issue.metaData
            if (metaData == null) {
                // Without metadata the whole META_DATA section is hidden.
                setVisibilityForViews(View.GONE, sectionViewIds[IssueField.META_DATA])
            } else {
                issueDetailPageFragmentPresenter
                // Shows "first last" only when both names are non-empty and falls back to the user
                // name otherwise. The captured-user line adds " - " and the organisation display
                // name.
                val userName: String =
                    if (!TextUtils.isEmpty(metaData.createdBy?.firstName) && !TextUtils.isEmpty(metaData.createdBy?.lastName)) {
                        "${metaData.createdBy?.firstName} ${metaData.createdBy?.lastName}"
                    } else {
                        metaData.createdBy?.userName.toString()
                    }
                val createdBy = metaData.createdBy
                val capturedUser: String? = if (createdBy != null) {
                    "$userName - ${createdBy.organization?.displayName}"
                } else {
                    null
                }
                updateFieldTextView(R.id.issue_captured_user, capturedUser, null, null)
                val datePresenter = issueDetailPageFragmentPresenter
                val createdAt = metaData.createdAt
                updateFieldTextView(
                    R.id.issue_captured_time,
                    if (createdAt != null) {
                        DateUtils.formatTimeByClockMode(
                            createdAt,
                            context,
                            "EEE, dd MMM yyyy, {0}",
                            "HH:mm",
                            "h:mm a"
                        )
                    } else {
                        null
                    },
                    null,
                    null
                )
            }
            // A null shared flag leaves the label as it already is.
            val shared = issue.shared
            if (shared != null) {
                if (shared) {
                    fragmentIssueDetailPageFragmentBinding?.issueSharedLabel?.visibility = View.VISIBLE
                } else {
                    fragmentIssueDetailPageFragmentBinding?.issueSharedLabel?.visibility = View.GONE
                }
            }
            // Deferred by 500 ms. If the fragment has no view at this point, nothing is posted.
            view?.postDelayed({ setupImeBackListener() }, 500L)
        }
        fragmentIssueDetailPageFragmentBinding?.containerLayout?.setOnTouchListener(CommentTouchListener())
    }

    /**
     * Only issue, evsaria, pin and inspection sources can clone. The edited issue is cloned when
     * present, and the original otherwise.
     */
    fun openIssueCloneOrCreate() {
        val currentSource = issueSource
        if (currentSource == IssueSource.SOURCE_ISSUE || currentSource == IssueSource.SOURCE_EVSARIA ||
            currentSource == IssueSource.SOURCE_PIN || currentSource == IssueSource.SOURCE_INSPECTION
        ) {
            // lastClickTime is the time of the previous accepted tap, and taps within the 1500 ms
            // window after it are ignored.
            val lastClickTime = lastCloneClickTime
            // Accepted when more than 1500 ms have passed: a tap at 10000 is taken, one at 11000
            // is dropped (1000) and one at 11600 is taken (1600). Exactly 1500 is dropped because
            // the check is strict.
            if (System.currentTimeMillis() - lastClickTime > 1500L) {
                lastCloneClickTime = System.currentTimeMillis()
                var issueToBeCloned = issueDetailPageFragmentPresenter.editedIssue()
                if (issueToBeCloned == null) {
                    issueToBeCloned = issueDetailPageFragmentPresenter.originalIssue
                }

                // A pin source clones only when the parent is a DrawingPdfFragment in the required
                // interaction mode with a selected pin location. Otherwise the parent shows a
                // permission error.
                if (issueSource == IssueSource.SOURCE_PIN) {
                    if (parentFragment is DrawingPdfFragment) {
                        val fragment = parentFragment as DrawingPdfFragment
                        val clonedIssueId = issueToBeCloned?.issueId
                        val pinLocation = fragment.selectedPin?.pinLocation
                        // Switches the drawing to NEW mode, fixes the bottom sheet collapsed at
                        // the creation peek height with hiding turned off, and adds the creation
                        // page into the drawing's record container.
                        if (fragment.interactionMode == 1 && pinLocation != null) {
                            fragment.viewMode = DrawingPdfFragment.ViewMode.NEW
                            fragment.drawingBinding.bottomSheet
                                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                            fragment.bottomSheetBehavior?.setPeekHeight(
                                fragment.resources
                                    .getDimension(R.dimen.peek_height_record_creation).toInt()
                            )
                            fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                            fragment.bottomSheetBehavior?.setHideable(false)

                            val creationFragment = IssueCreationPageFragment.newInstance(
                                IssueSource.SOURCE_PIN,
                                clonedIssueId
                            )
                            val transaction = fragment.childFragmentManager.beginTransaction()
                            transaction.add(R.id.record_container, creationFragment, null)
                            transaction.commit()

                            val selectedPin = fragment.selectedPin
                            if (selectedPin != null) {
                                val viewModel = fragment.drawingViewModel()
                                val pinId = selectedPin.pinId ?: ""
                                val pinDataSource = viewModel.pinRepository
                                val pin: Pin? = pinDataSource.pinStore.findPinById(pinId)
                                // The selected pin is dimmed to 0.4 and scaled back to 1 only when
                                // it is found in the pin store and maps to a model.
                                if ((if (pin != null) pinDataSource.pinMapper.toModel(pin) else null) != null) {
                                    fragment.selectedPin?.view?.alpha = 0.4f
                                    fragment.selectedPin?.view
                                        ?.animate()
                                        ?.scaleY(1f)
                                        ?.scaleX(1f)
                                        ?.setInterpolator(AccelerateDecelerateInterpolator())
                                        ?.setDuration(100L)
                                }
                                val pinOverlay = fragment.pdfAdapter?.pinOverlay
                                if (pinOverlay != null) {
                                    // Dim and disable every other pin while the new issue is created
                                    for (pinView in pinOverlay.pinViews()) {
                                        if (pinView.pinId != fragment.selectedPin?.pinId) {
                                            val pinIcon = pinView.view
                                            pinIcon?.alpha = 0.4f
                                            if (pinIcon == null) {
                                                continue
                                            }
                                            pinIcon.isEnabled = false
                                        }
                                    }
                                }
                            }
                            // Runs after the sheet and pins are set up, so placing the pin happens
                            // with the creation page already present.
                            fragment.onPinPlaced(pinLocation, false)
                        } else {
                            // No permission to create pin
                            val context = fragment.context
                            if (context != null) {
                                try {
                                    fragment.showErrorDialog(
                                        context,
                                        context.resources
                                            .getString(R.string.issue_creation_permission_error),
                                        context.getString(R.string.error_dialog_not_permitted)
                                    )
                                } catch (e: IllegalStateException) {
                                }
                            }
                        }
                    }
                } else {
                    // Evsaria origin takes priority over the issue source, and anything else
                    // clones as an inspection issue.
                    val cloneSource: IssueSource = when {
                        isFromEvsaria -> IssueSource.SOURCE_EVSARIA
                        issueSource == IssueSource.SOURCE_ISSUE -> IssueSource.SOURCE_ISSUE
                        else -> IssueSource.SOURCE_INSPECTION
                    }

                    val clonedIssueId = issueToBeCloned?.issueId
                    // These are read fresh from the launch arguments. Missing ids become "" before
                    // they reach the creation page.
                    val evsariaId = arguments?.getString(IntentExtra.EVSARIA_ID.value)
                    val fromEvsaria = arguments?.getBoolean(IntentExtra.IS_FROM_EVSARIA.value) ?: false
                    val cloneItemId = itemId
                    val inspectionId = arguments?.getString(IntentExtra.INSPECTION_ID.value)

                    // Shown as a dialog from this fragment's child manager under the tag
                    // "IssueCloneFragment".
                    IssueCreationPageFragment.newInstance(
                        cloneSource, clonedIssueId, evsariaId ?: "", fromEvsaria,
                        cloneItemId, inspectionId ?: "",
                    ).show(childFragmentManager, "IssueCloneFragment")
                }
            }
        }
    }

    /**
     * Recent takes priority over search, so a page flagged as both reports FROM_RECENTS.
     */
    val trackingSource: IssueListOrigin
        get() =
            if (isFromRecent) {
                IssueListOrigin.FROM_RECENTS
            } else if (isFromSearch) {
                IssueListOrigin.FROM_SEARCH
            } else {
                IssueListOrigin.FROM_USUAL
            }

    /**
     * Empty string when the launch arguments carry no item id.
     */
    val itemId: String
        get() = arguments?.getString(IntentExtra.ITEM_ID.value) ?: ""

    /**
     * Under a drawing parent, the layout listener is removed first. It is created if missing so
     * that remove always gets a non-null instance. The input closes only when it is visible or the
     * transparent cover was touched.
     */
    fun hideCommentInput(isTransparentViewTouched: Boolean) {
        if (this.parentFragment is DrawingPdfFragment) {
            val viewTreeObserver = fragmentIssueDetailPageFragmentBinding?.containerLayout?.viewTreeObserver
            if (viewTreeObserver != null) {
                if (globalLayoutListener == null) {
                    globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateCommentPadding() }
                }
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        val isCommentInputVisible =
            fragmentIssueDetailPageFragmentBinding?.commentBinding?.commentInputLayout?.visibility == View.VISIBLE
        if (isCommentInputVisible || isTransparentViewTouched) {
            fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.let { KeyboardUtils.hideKeyboard(it) }
            fragmentIssueDetailPageFragmentBinding?.commentBinding?.commentInputLayout?.visibility = View.GONE
            commentFragment()?.hideActionView()
            fragmentIssueDetailPageFragmentBinding?.commentsCoverLayout?.visibility = View.GONE
            // Restores the pin location drawing in landscape, because showCommentInput hid it.
            updateFullScreenToggle()
        }
    }

    /**
     * Empties leftover text when a comment is already pending, then shows the touch cover, hides
     * the location drawing and opens the input with the keyboard. Under a drawing parent, the
     * layout listener keeps the padding above the keyboard. Each call attaches another
     * CommentTextWatcher.
     */
    fun showCommentInput() {
        if (hasPendingComment) {
            fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.setText("")
        }
        fragmentIssueDetailPageFragmentBinding?.commentsCoverLayout?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingContainer?.visibility = View.GONE
        if (parentFragment is DrawingPdfFragment) {
            val viewTreeObserver = fragmentIssueDetailPageFragmentBinding?.containerLayout?.viewTreeObserver
            if (viewTreeObserver != null) {
                if (globalLayoutListener == null) {
                    globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateCommentPadding() }
                }
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.commentInputLayout?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.requestFocus()
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.let { KeyboardUtils.showKeyboard(it) }
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.addTextChangedListener(CommentTextWatcher())
    }

    fun showCommentsContainer(show: Boolean) {
        // Looks the container up in the fragment's view and does nothing when either is missing.
        val container = view?.findViewById<View>(R.id.comments_container_issue) ?: return
        container.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the comments section when the current user's organisation may comment on the issue.
     */
    fun setupCommentsSection() {
        if (!isAdded) {
            return
        }
        val presenter = issueDetailPageFragmentPresenter
        val shared = presenter.editedIssue()?.shared ?: false
        // Unshared issues are always open. Shared ones are open when nobody is assigned and the
        // creator's organisation is the user's, or when the assigned organisation is the user's.
        // For example, shared and assigned to X: a user in X may comment, a user in Y may not.
        val canComment: Boolean = if (!shared) {
            true
        } else if (presenter.editedIssue()?.assignedOrganization == null &&
            presenter.editedIssue()?.assignedToUser == null &&
            presenter.editedIssue()?.metaData?.createdBy?.organization?.id == presenter.currentUser?.organizationId
        ) {
            true
        } else {
            presenter.editedIssue()?.assignedOrganization?.id == presenter.currentUser?.organizationId
        }
        if (canComment) {
            val basePresenter: IssueDetailBasePresenter<*> = issueDetailPageFragmentPresenter
            // A missing id counts as local, as does an id starting with "-", for example "-5".
            // Local or new issues get no comments section.
            val isLocalIssue = basePresenter.originalIssue?.issueId?.startsWith("-") ?: true
            val isUnsyncedIssue = isLocalIssue || basePresenter.originalIssue?.isNewIssue == true
            if (!isUnsyncedIssue) {
                var fragment = findCommentFragment()
                // A comment fragment is created only when none is attached, and replace puts it in
                // the comments container.
                if (fragment == null) {
                    fragment = CommentFragment()
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.comments_container_issue, fragment, null)
                    transaction.commit()
                }
                if (issueSource == IssueSource.SOURCE_INSPECTION) {
                    fragment.issueSource = IssueSource.SOURCE_INSPECTION
                }
                // Sending a comment puts the page in edit mode first (the dispatcher's field-tap kind), so the comment stays pending until the save.
                fragmentIssueDetailPageFragmentBinding?.commentBinding?.actionButton
                    ?.setOnClickListener(app.base.ClickDispatcher(14, this, IssueDetailClickListener(this, 1)))
                showCommentsContainer(true)
                return
            }
        }
        showCommentsContainer(false)
    }

    /**
     * Centres the status icon over the divider: left = width × 0.5 − intrinsicWidth / 2 with
     * integer halving, so a width of 300 and an icon of 41 give 150 − 20 = 130. Top uses the
     * heights the same way.
     */
    fun showPinThumbnail(pinId: String) {
        val issue = issueDetailPageFragmentPresenter.findIssueById(pinId)
        val icon = createStatusIcon(issue?.status)
        fragmentIssueDetailPageFragmentBinding?.fillerViewDetail?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationDetailContainer?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingValue?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationValue?.visibility = View.INVISIBLE
        val drawingImage = fragmentIssueDetailPageFragmentBinding?.locationDrawingDivider
        if (drawingImage != null) {
            drawingImage.setBackgroundColor(ContextCompat.getColor(drawingImage.context, R.color.lightGray))
            val left = drawingImage.width * 0.5f - (icon.drawable.intrinsicWidth / 2)
            val top = drawingImage.height * 0.5 - (icon.drawable.intrinsicHeight / 2)

            drawingImage.visibility = View.VISIBLE
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = left.toInt()
            layoutParams.topMargin = top.toInt()

            fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingPinContainer?.addView(icon, layoutParams)
            fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingOverlay
                ?.setOnClickListener(IssueDetailClickListener(this, 1))
        }
    }

    /**
     * Creates the drawable status icon.
     *
     * @param status Issue status
     * @return Status Icon
     */
    fun createStatusIcon(status: IssueStatus?): ImageView {
        val imageView = ImageView(context)
        val icon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.issue_drawable_image,
            null
        ) as? LayerDrawable
        // Used as its state is not shared between drawables derived from the same resource
        icon?.mutate()

        // The icon layer is tinted white. The background layer takes the status colour only when a
        // context exists. If the resource is not a LayerDrawable, the cast gives null and the
        // image is left empty.
        icon?.findDrawableByLayerId(R.id.issueIcon)?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        if (context != null && icon != null) {
            val itemDrawable = icon.findDrawableByLayerId(R.id.bg_status_item)
            itemDrawable?.setColorFilter(
                AppUtils.getStatusColor(
                    requireContext(),
                    status
                ), PorterDuff.Mode.SRC_IN
            )
        }
        imageView.setImageDrawable(icon)

        return imageView
    }

    /**
     * The rootNodeId argument is used as the file path to decode. Decoding and scaling run on IO
     * on the lifecycle scope, and the bitmap is set on Main. A file that fails to decode leaves
     * the image unchanged.
     */
    fun loadThumbnail(
        rootNodeId: String,
        thumbnailReq: IssuePinThumbnail,
        pinId: String
    ) {
        // The thumbnail file is registered with DataPruningManager under the issues module, keyed by
        // pinId and rootNodeId.
        DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
            DataPruningManager.PruningModule.ISSUES,
            DataPruningManager.ImageKind.THUMBNAIL_IMAGE,
            DataPruningManager.StorageType.FILE,
            pinId,
            rootNodeId
        )
        val issue = issueDetailPageFragmentPresenter.findIssueById(pinId)
        val icon = createStatusIcon(issue?.status)
        fragmentIssueDetailPageFragmentBinding?.fillerViewDetail?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationDetailContainer?.visibility = View.VISIBLE
        fragmentIssueDetailPageFragmentBinding?.issueLocationDrawingValue?.visibility = View.INVISIBLE
        val drawingImage = fragmentIssueDetailPageFragmentBinding?.locationDrawingDivider
        if (drawingImage != null) {
            // The thumbnail is scaled to a size read from the issue image dimen.
            val thumbnailWidth =
                drawingImage.resources.getDimension(R.dimen.issue_image_width).toInt()
            val thumbnailHeight =
                drawingImage.resources.getDimension(R.dimen.issue_image_width).toInt()
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(rootNodeId)
                    ?.let { Bitmap.createScaledBitmap(it, thumbnailWidth, thumbnailHeight, true) }
                withContext(Dispatchers.Main) {
                    if (bitmap != null) {
                        drawingImage.setImageBitmap(bitmap)
                        icon.bringToFront()
                    }
                }
            }
            // The document labels are filled at once, without waiting for the bitmap.
            fragmentIssueDetailPageFragmentBinding?.documentNumber?.text = thumbnailReq.documentNumber
            fragmentIssueDetailPageFragmentBinding?.documentTitle?.text = thumbnailReq.title
            fragmentIssueDetailPageFragmentBinding?.documentDiscipline?.text = thumbnailReq.discipline
            // The revision text is built from the string resource used as a format with the
            // revision value.
            fragmentIssueDetailPageFragmentBinding?.revisionNumber?.text =
                String.format(
                    drawingImage.context.getString(R.string.revision),
                    thumbnailReq.revision
                )

            // Taps on the location container go to ClickHandler along with this thumbnail request.
            fragmentIssueDetailPageFragmentBinding?.issueLocationDetailContainer
                ?.setOnClickListener(ClickHandler(14, this, thumbnailReq))
        }
    }

    /**
     * Reruns the comment rules once the issue is loaded, because they depend on its sharing and
     * assignment, and resets the title. The photo list receives the issue id only when the id is
     * non-null.
     */
    fun onIssueLoaded(issue: Issue?) {
        setupCommentsSection()

        setToolbarTitle(getTitle())

        val id = issue?.issueId

        if (id != null) {
            val photoFragment = childFragmentManager
                .findFragmentById(R.id.photo_container) as? ObraLorFragment
            photoFragment?.scheduleRecyclerRefresh()
            photoFragment?.currentIssueId = id
        }
    }

    /**
     * Offline, the spinner stops and a toast explains. Online, a refresh starts only when the user
     * is not editing and the current issue is synced, with swipe disabled until resetRefreshState.
     * Any other case stops the spinner and disables swipe.
     */
    override fun onRefresh() {
        if (!networkChecker.isConnected()) {
            fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isRefreshing = false
            Toast.makeText(activity, R.string.no_internet_export_description, Toast.LENGTH_LONG).show()
        } else {
            if (!isUserEditing() && currentIssue()?.syncStatus == SyncStatus.SYNCED.status) {
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isRefreshing = true
                fragmentIssueDetailPageFragmentBinding?.progressBar?.visibility = View.VISIBLE
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = false
                val refreshIssueId = currentIssue()?.issueId
                if (refreshIssueId != null) {
                    val refreshPresenter = issueDetailPageFragmentPresenter
                    val refreshItemId = itemId
                    // Runs on a new IO scope, which is not bound to this fragment's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        refreshPresenter.refreshIssueDetails(refreshIssueId, refreshItemId)
                    }
                }
                return
            }
            fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isRefreshing = false
            fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = false
        }
    }

    /**
     * The photo is added through the presenter, and the list is redrawn. A null or empty pending
     * list in the store is reset through markSynced first, then the absolute path is appended. If
     * the store still returns null, the append is skipped.
     */
    override fun onPhotoSaved(photo: File, status: SyncStatus) {
        issueDetailPageFragmentPresenter.addPhoto(photo, status)
        refreshPhotoFragment()
        val paths = issueDetailPageFragmentPresenter.photoStore().getIssueIds()
        if (paths == null || paths.isEmpty()) {
            issueDetailPageFragmentPresenter.photoStore().markSynced(ArrayList())
        }
        issueDetailPageFragmentPresenter.photoStore().getIssueIds()?.add(photo.absolutePath)
        updateEditState(false)
    }

    /**
     * Back closes the comment input first, then offers the discard dialog while editing, and both
     * return true to consume the press. Otherwise the presenter cancels and false lets the host
     * carry on with back.
     */
    override fun onBackPressed(): Boolean {
        val isCommentInputVisible =
            fragmentIssueDetailPageFragmentBinding?.commentBinding?.commentInputLayout?.visibility == View.VISIBLE

        if (isCommentInputVisible) {
            hideCommentInput(false)
            return true
        } else if (isUserEditing()) {
            showDiscardDialog()
            return true
        }
        issueDetailPageFragmentPresenter.cancel()
        return false
    }

    /**
     * Setting the type first lets the custom fields be recomputed for the new type before the
     * field is redrawn.
     */
    override fun onIssueTypeSelected(issueType: IssueTypeDto?) {
        currentIssue()?.issueType = issueType

        updateCustomFieldsForIssueType(issueDetailPageFragmentPresenter.customFields)

        setFieldValue(
            fragmentIssueDetailPageFragmentBinding?.issueTypeValue,
            currentIssue()?.issueType?.name,
            IssueField.ISSUE_TYPE,
            R.id.arrow_issue_type
        )
        updateEditState(false)
    }

    /**
     * While the presenter is in edit mode, a request to leave it is ignored. Only entering edit
     * mode, or any call made outside it, reaches the presenter. For example, setEditMode(false)
     * during editing changes nothing.
     */
    override fun setEditMode(editable: Boolean) {
        if (issueDetailPageFragmentPresenter.inEditMode && !editable) {
            return
        }
        issueDetailPageFragmentPresenter.setEditMode(editable)
    }

    /**
     * Records the editing state and asks the activity to rebuild its edit menu when it implements
     * EditModeListener.
     */
    override fun onEditModeChanged(isEditing: Boolean) {
        setUserEditing(isEditing)
        (activity as? EditModeListener)?.invalidateEditMenu()
    }

    /**
     * Inspection: tablets do nothing and phones go back. Other sources on a tablet finish the
     * search activity only after a save. On a phone, a save from search sets result 10101 and
     * finishes, and other cases go back. A host that is not an IssuesDetailActivity does nothing.
     */
    override fun postFinish(isSaved: Boolean) {
        val detailActivity: IssuesDetailActivity
        if (issueSource == IssueSource.SOURCE_INSPECTION) {
            if (FragmentUtils.isTablet(this)) {
                return
            }
            detailActivity = activity as? IssuesDetailActivity ?: return
        } else {
            if (FragmentUtils.isTablet(this)) {
                if (isSaved && activity is SearchActivity) {
                    activity?.finish()
                }
                return
            }
            if (!isSaved) {
                detailActivity = activity as? IssuesDetailActivity ?: return
            } else {
                if (isFromSearch) {
                    (activity as? IssuesDetailActivity)?.setResult(10101)
                    (activity as? IssuesDetailActivity)?.finish()
                    return
                }
                detailActivity = activity as? IssuesDetailActivity ?: return
            }
        }
        detailActivity.onBackPressed()
    }

    override fun onCommentClicked(comment: String) {
        // The comments fragment has already shown the comment; the page keeps it as pending.
        onCommentAdded(comment)
    }

    /**
     * Updates the save menu item for the capture state and dismisses the host's progress dialog
     * when the host is a BaseActivity.
     */
    override fun onCaptureStateChanged(isCapturing: Boolean) {
        updateSaveMenuItem(isCapturing)
        (activity as? BaseActivity)?.dismissProgressDialog()
    }

    override fun onSaveComplete(isDraft: Boolean) {
        // The clone page has closed itself; the progress dialog shown for its save goes with it.
        (activity as? BaseActivity)?.dismissProgressDialog()
    }

    // The comments screen is storing new comments in the cached issue: the page counts them as pending.
    fun onAddingComments() {
        hasPendingComment = true
        updateEditState(false)
    }

    /**
     * The pending list is created on first use and gets the comment as typed, not trimmed. The
     * input is hidden, cleared and its keyboard closed before the comment fragment hears of the
     * submission.
     */
    override fun onCommentAdded(comment: String) {
        hasPendingComment = true
        if (issueDetailPageFragmentPresenter.pendingComments == null) {
            issueDetailPageFragmentPresenter.pendingComments = ArrayList()
        }
        issueDetailPageFragmentPresenter.pendingComments?.add(comment)
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.commentInputLayout?.visibility = View.GONE
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.text?.clear()
        fragmentIssueDetailPageFragmentBinding?.commentBinding?.editField?.let { KeyboardUtils.hideKeyboard(it) }
        commentFragment()?.onCommentSubmitted()
        updateEditState(false)
    }

    /**
     * A non-null text builds an unsynced status comment with a single STATUS_CHANGED event from
     * the original status to the edited status. A null text removes it. Afterwards the comment
     * fragment's data is given a participant and conversation for the user's organisation, if
     * missing, so the status comment has a place to appear.
     */
    override fun onStatusCommentChanged(comment: String?) {
        if (comment != null) {
            val presenter = issueDetailPageFragmentPresenter
            val author = commentFragment()?.presenter?.currentUser
            val statusComment = CommentDTO()
            statusComment.content = comment
            statusComment.author = author
            statusComment.capturedAt = Date()
            // The id is derived from the comment text followed by the capture date's toString,
            // which has one-second resolution.
            statusComment.clientCommentId = AppUtils.DeviceInfo.nameToUuid(comment + statusComment.capturedAt)
            statusComment.syncStatus = SyncStatus.AWAITING_SYNC.status
            // The organisation the status comment belongs to
            val participantId: String? = run {
                if (presenter.editedIssue()?.assignedOrganization != null) {
                    if (presenter.editedIssue()?.assignedOrganization != null) {
                        if (presenter.editedIssue()?.assignedToUser == null) {
                            val assignedOrganizationId = presenter.editedIssue()?.assignedOrganization?.id
                            val userOrganizationId = (presenter.view as IssueDetailPageFragment?)
                                ?.commentFragment()?.presenter?.userOrganization?.id
                            if (assignedOrganizationId != userOrganizationId) {
                                return@run presenter.editedIssue()?.assignedOrganization?.id
                            }
                        }
                        return@run presenter.editedIssue()?.metaData?.createdBy?.organization?.id
                    }
                }
                (presenter.view as IssueDetailPageFragment?)?.commentFragment()?.presenter?.userOrganization?.id
            }
            statusComment.participantId = participantId
            statusComment.events = ArrayList()
            val event = EventDTO()
            event.createdAt = statusComment.capturedAt
            event.eventType = EventType.STATUS_CHANGED
            event.fromStatus = presenter.originalIssue?.status
            event.toStatus = presenter.editedIssue()?.status
            statusComment.events?.add(event)
            currentIssue()?.statusComment = statusComment
        } else {
            currentIssue()?.statusComment = null
        }
        val fragment = commentFragment()
        if (fragment != null) {
            val commentsPresenter = fragment.presenter
            if (commentsPresenter.comments == null) {
                commentsPresenter.comments = CommentsDTO()
                commentsPresenter.currentIssue?.comments = commentsPresenter.comments
            }
            if (commentsPresenter.comments?.participants == null) {
                commentsPresenter.comments?.participants = ArrayList()
            }
            val participant = commentsPresenter.userOrganization
            val existingParticipant = commentsPresenter.comments?.participants?.firstOrNull { it.id == participant?.id }
            // The user's organisation is added as a locally added participant only when absent,
            // and it becomes the selected participant only if none is selected.
            if (existingParticipant == null && participant != null) {
                participant.isLocallyAdded = true
                commentsPresenter.comments?.participants?.add(participant)
                if (commentsPresenter.participant == null) {
                    commentsPresenter.participant = participant
                }
            }
            if (participant != null) {
                if (commentsPresenter.comments?.conversations == null) {
                    commentsPresenter.comments?.conversations = ArrayList()
                    commentsPresenter.comments?.issueId = commentsPresenter.currentIssue?.issueId
                }
                var conversation = commentsPresenter.comments?.conversations
                    ?.firstOrNull { it.participant?.id == participant.id }
                // A missing conversation is created locally as inactive, closed to new comments,
                // with a count of 0. It is selected only if none is selected yet.
                if (conversation == null) {
                    conversation = ConversationDTO()
                    conversation.comments = ArrayList()
                    conversation.active = false
                    conversation.canAddComments = false
                    conversation.count = 0
                    conversation.participant = participant
                    conversation.isLocalConversation = true
                    commentsPresenter.comments?.conversations?.add(conversation)
                }
                if (commentsPresenter.conversation == null) {
                    commentsPresenter.conversation = conversation
                }
            }
            fragment.refreshComments()
        }
    }

    /**
     * super runs first, then the parent is told the editing state. A pin source swaps the view and
     * edit toolbars and turns off swipe and its spinner while editing. Issue and inspection
     * sources always hide the view toolbar. Any other source returns before the layout resize.
     */
    override fun updateEditState(changesMade: Boolean) {
        super.updateEditState(changesMade)
        val editing = issueDetailPageFragmentPresenter.isEditing()
        (parentFragment as? IssueDetailCallbacks)?.onUserEditingChanged(editing)

        val source = issueSource
        if (source != IssueSource.SOURCE_ISSUE && source != IssueSource.SOURCE_INSPECTION) {
            if (source != IssueSource.SOURCE_PIN) {
                return
            }
            if (editing) {
                fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.GONE
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.VISIBLE
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = false
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isRefreshing = false
            } else {
                fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.VISIBLE
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.GONE
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = true
            }
        } else {
            fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.GONE
            if (editing) {
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.VISIBLE
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = false
            } else {
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.GONE
                fragmentIssueDetailPageFragmentBinding?.issueDetailSwipeContainer?.isEnabled = true
            }
        }
        resizeToFullScreen(editing)
    }

    /**
     * Matches updateEditState for the issue source. For pin and inspection sources, the view
     * toolbar shows when not editing and the parent is told only when editing. Other sources
     * return before the resize.
     */
    override fun updateToolbarVisibility() {
        super.updateToolbarVisibility()
        val source = issueSource
        val editing: Boolean
        if (source == IssueSource.SOURCE_ISSUE) {
            fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.GONE
            editing = issueDetailPageFragmentPresenter.isEditing()
            if (!editing) {
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.GONE
            } else {
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.VISIBLE
            }
        } else {
            if (source != IssueSource.SOURCE_PIN && source != IssueSource.SOURCE_INSPECTION) {
                return
            }
            editing = issueDetailPageFragmentPresenter.isEditing()
            if (!editing) {
                fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.VISIBLE
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.GONE
            } else {
                (parentFragment as? IssueDetailCallbacks)?.onUserEditingChanged(issueDetailPageFragmentPresenter.isEditing())
                fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar?.visibility = View.GONE
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.visibility = View.VISIBLE
            }
        }
        resizeToFullScreen(editing)
    }

    /**
     * In the list host, full screen gives the detail a weight of 100 and hides the list. Split
     * sets weightSum 100 with the detail at 60 and the list at 40, so 1000 px split as 600 and
     * 400. The line-item host splits 70 and 30, the search host handles it itself, and other hosts
     * are untouched.
     */
    fun resizeToFullScreen(isFullScreen: Boolean) {
        if (activity is IssuesListActivity) {
            val listActivity = activity as IssuesListActivity
            if (isFullScreen) {
                AccessibilityHelper.announceEvent(
                    listActivity.applicationContext,
                    listActivity.getString(R.string.full_screen_mode)
                )
                val layoutParams = listActivity.layoutActivityListBinding.detailContainer
                    .layoutParams as LinearLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.weight = 100f
                listActivity.layoutActivityListBinding.detailContainer.layoutParams = layoutParams
                val params = listActivity.layoutActivityListBinding.listContainer
                    ?.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.weight = 0f
                listActivity.layoutActivityListBinding.listContainer?.layoutParams = params
                listActivity.layoutActivityListBinding.listContainer?.visibility = View.GONE
            } else {
                AccessibilityHelper.announceEvent(
                    listActivity.applicationContext,
                    listActivity.getString(R.string.split_screen_mode)
                )
                if (listActivity.layoutActivityListBinding.contentLayout?.layoutParams != null) {
                    val params = listActivity.layoutActivityListBinding.contentLayout
                        ?.layoutParams as LinearLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    listActivity.layoutActivityListBinding.contentLayout?.weightSum = 100f
                    listActivity.layoutActivityListBinding.contentLayout?.layoutParams = params
                }
                if (listActivity.layoutActivityListBinding.detailContainer.layoutParams != null) {
                    val layoutParams = listActivity.layoutActivityListBinding.detailContainer
                        .layoutParams as LinearLayout.LayoutParams
                    // A width of 0 lets the weight alone decide how much room each pane gets.
                    layoutParams.width = 0
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.weight = 60f
                    listActivity.layoutActivityListBinding.detailContainer.layoutParams = layoutParams
                }
                if (listActivity.layoutActivityListBinding.listContainer?.layoutParams != null) {
                    val params = listActivity.layoutActivityListBinding.listContainer
                        ?.layoutParams as LinearLayout.LayoutParams
                    params.width = 0
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.weight = 40f
                    listActivity.layoutActivityListBinding.listContainer?.layoutParams = params
                    listActivity.layoutActivityListBinding.listContainer?.visibility = View.VISIBLE
                }
            }
        } else if (activity is SearchActivity) {
            (activity as SearchActivity).setSplitScreen(isFullScreen)
        } else if (activity is LineItemIssueListActivity) {
            val lineItemActivity = activity as LineItemIssueListActivity
            if (isFullScreen) {
                AccessibilityHelper.announceEvent(
                    lineItemActivity.applicationContext,
                    lineItemActivity.getString(R.string.full_screen_mode)
                )
                val layoutParams = lineItemActivity.layoutActivityListBinding.detailView
                    .layoutParams as LinearLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.weight = 100f
                lineItemActivity.layoutActivityListBinding.detailView.layoutParams = layoutParams
                val params = lineItemActivity.layoutActivityListBinding.listContainer
                    ?.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.weight = 0f
                lineItemActivity.layoutActivityListBinding.listContainer?.layoutParams = params
                lineItemActivity.layoutActivityListBinding.listContainer?.visibility = View.GONE
            } else {
                AccessibilityHelper.announceEvent(
                    lineItemActivity.applicationContext,
                    lineItemActivity.getString(R.string.split_screen_mode)
                )
                val params = lineItemActivity.layoutActivityListBinding.contentContainer
                    ?.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                lineItemActivity.layoutActivityListBinding.contentContainer?.layoutParams = params
                val layoutParams = lineItemActivity.layoutActivityListBinding.detailView
                    .layoutParams as LinearLayout.LayoutParams
                layoutParams.width = 0
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.weight = 70f
                lineItemActivity.layoutActivityListBinding.detailView.layoutParams = layoutParams
                val listParams = lineItemActivity.layoutActivityListBinding.listContainer
                    ?.layoutParams as LinearLayout.LayoutParams
                listParams.width = 0
                listParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                listParams.weight = 30f
                lineItemActivity.layoutActivityListBinding.listContainer?.layoutParams = listParams
                lineItemActivity.layoutActivityListBinding.listContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pin sources set the title on all three toolbars. Issue and inspection sources show it on the
     * edit toolbar, plus the centred title view on tablets or the detail toolbar title on phones.
     * Other sources keep their titles.
     */
    fun setToolbarTitle(title: String?) {
        val source = issueSource
        if (source != IssueSource.SOURCE_ISSUE && source != IssueSource.SOURCE_INSPECTION) {
            if (source == IssueSource.SOURCE_PIN) {
                fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.title = title
                fragmentIssueDetailPageFragmentBinding?.viewToolbar?.toolbar
                    ?.findViewById<TextView>(R.id.title_center)?.text = title
                fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbar?.title = title
            }
        } else if (FragmentUtils.isTablet(this)) {
            fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.title = ""
            fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.title = title
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbar?.title = ""
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarTitle?.text = title
        } else {
            fragmentIssueDetailPageFragmentBinding?.editToolbar?.toolbar?.title = title
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbar?.title = title
            fragmentIssueDetailPageFragmentBinding?.detailToolbar?.toolbarTitle?.text = ""
        }
    }

    companion object {
        /**
         * Packs every launch option into the arguments that readArguments reads. sourceId is
         * stored as the issue id, and inspection edit is always false here.
         */
        fun newInstance(
            sourceId: String?,
            source: IssueSource,
            isFromSearch: Boolean = false,
            isFromRecent: Boolean = false,
            inspectionSyncStatus: Int = SyncStatus.SYNCED.ordinal,
            isFromEvsaria: Boolean = false,
            isEvsariaClosed: Boolean = false,
            evsariaId: String? = null,
            readOnlyIssue: Boolean = false,
            itemId: String? = null,
            inspectionId: String? = null,
        ): IssueDetailPageFragment {
            val updatedIssue = Gson().toJson(null as Any?)
            val intent = Bundle()
            intent.putString(IntentExtra.ISSUE_ID.value, sourceId)
            intent.putBoolean(IntentExtra.IS_FROM_SEARCH.value, isFromSearch)
            intent.putBoolean(IntentExtra.IS_FROM_RECENT.value, isFromRecent)
            intent.putBoolean(IntentExtra.IS_FROM_EVSARIA.value, isFromEvsaria)
            intent.putInt(IntentExtra.ISSUE_SOURCE.value, source.value)
            intent.putString(IntentExtra.EDITED_ISSUE.value, updatedIssue)
            intent.putBoolean(IntentExtra.IS_INSPECTION_EDIT.value, false)
            intent.putInt(
                IntentExtra.INSPECTION_SYNC_STATUS.value,
                inspectionSyncStatus
            )
            intent.putBoolean(IntentExtra.IS_EVSARIA_CLOSED.value, isEvsariaClosed)
            intent.putString(IntentExtra.EVSARIA_ID.value, evsariaId)
            intent.putBoolean(IntentExtra.IS_READ_ONLY_ISSUE.value, readOnlyIssue)
            intent.putString(IntentExtra.ITEM_ID.value, itemId)
            intent.putString(IntentExtra.INSPECTION_ID.value, inspectionId)
            val fragment = IssueDetailPageFragment()
            fragment.arguments = intent
            return fragment
        }
    }

    /**
     * Single callback that receives the tapped pin thumbnail's destination, which may be null.
     */
    interface PinThumbnailListener {
        fun onThumbnailClick(destination: IssuePinThumbnail?)
    }
}
