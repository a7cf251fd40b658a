/*
 * Shows a presenter-held working issue in a fixed page layout and edits it through pickers, date
 * dialogs and text watchers, for both the detail page and the creation form. bindViews registers
 * this fragment as the presenter's view, fills the fields and installs the click listeners. Each
 * edit writes straight into the working issue and then calls updateEditState, which re-runs
 * updateFieldVisibility and through it updateSaveMenuItem. Custom field rows are inflated at run
 * time with ids from nextViewId, recorded in the presenter's id map and rebound after changes. The
 * companion's attachPhotoFile turns a file path into photo items on the issue and then calls
 * onPhotoAttached.
 */
package com.oracle.aconex.issues

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base.BaseReAuthDialogFragment
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem as DataPhotosItem
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import app.issues.dto.CustomFieldDto as CustomField
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui2.CommentFragment
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.DatePickers
import app.common.DateUtils
import app.common.IssueField
import issues.AssigneeSelectionDialog as CustomFieldSelectionDialog
import app.issues.customfield.IssueCustomFieldAdapter
import app.ui.binding.IssueDetailPageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.oracle.aconex.data.issues.issuesmodel.IssueType
import app.issues.dto.IssueTypeDto
import obralor.ObraLorFragment
import obralor.PhotoListUpdateRunnable
import app.issues.presenter.IssueDetailBasePresenter
import account.model.Area
import account.model.Organization
import account.model.User2
import app.assignee.ItemListAdapter
import app.assignee.AssigneeSelectionDialog as SingleSelectionDialog
import app.currentcontext.CurrentContext
import issues.ui.DatePickerListener
import issues.ui.IssueDateSetListener
import kotlin.jvm.internal.Ref
import app.di21.IssueStatusStyles
import app.ui4.DateParser
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Subclasses provide the presenter as viewModel and a formMode. Issue data is read and written
 * through that presenter, while this class keeps the view references gathered in bindViews,
 * per-field validity flags and a few state flags. bindViews casts the presenter to one typed on
 * this base class so it can register this fragment as its view.
 */
abstract class IssueDetailBaseFragment<P : IssueDetailBasePresenter<*>> : BaseReAuthDialogFragment<P>(),
    ObraLorFragment.PhotoCaptureCallback, BackPressListener {

    var isEditingEnabled = false
    var customFieldsContainer: ViewGroup? = null
    /**
     * The due date views and shortcuts stay null until bindViews looks them up. Every use goes
     * through a safe call, so calls made before then change nothing.
     */
    var dueDateDisplay: TextView? = null
    var dueDateCrossMark: ImageView? = null
    var dueTodayView: TextView? = null
    var dueOneDayView: TextView? = null
    var dueOneWeekView: TextView? = null
    var dueDateShortcutsLayout: LinearLayout? = null
    var sourceValue: TextView? = null
    var sourceContainer: RelativeLayout? = null
    var listedInValue: TextView? = null
    var listedInContainer: RelativeLayout? = null
    var isSyncing = false
    var isDirty = false
    var isLoading = false
    var hasPendingRefresh = false
    var issueSource: IssueSource? = null
    var attachedFiles: MutableList<File>? = null
    var saveMenuItem: MenuItem? = null
    var pendingStatus: String? = null
    var isRefreshing = false
    /**
     * These marks are shown by updateFieldVisibility while the issue type is unset or the
     * description is empty.
     */
    var issueTypeMandatoryMark: View? = null
    var descriptionMandatoryMark: View? = null
    var isSaving = false
    /**
     * lateinit: attachPhotoFile reads the current user from it, so it must be assigned before a
     * photo is attached, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var currentContext: CurrentContext
    /**
     * Filled by updateFieldTextView with the first non-empty text passed for the issue type field;
     * later calls leave it unchanged even if the type text differs.
     */
    var issueTypeName = ""

    // View ids that make up each issue field section
    val sectionViewIds: LinkedHashMap<IssueField, List<Int>> = LinkedHashMap(
        mapOf(
            IssueField.ISSUE_TYPE to listOf(R.id.issue_detail_issue_type, R.id.issue_type, R.id.arrow_issue_type),
            IssueField.STATUS to listOf(R.id.issue_status_container, R.id.issue_status_value, R.id.change_status_label, R.id.arrow_issue_status),
            IssueField.DESCRIPTION to listOf(R.id.issue_description_container, R.id.issue_description_label, R.id.issue_description_value, R.id.arrow_description),
            IssueField.ASSIGNEE to listOf(R.id.issue_assignedto_container, R.id.issue_assignedto_label, R.id.issue_assignedto_value, R.id.arrow_assigned_to),
            IssueField.DUE_DATE to listOf(R.id.issue_duedate_container, R.id.issue_duedate_label, R.id.issue_duedate_value, R.id.due_date_cross_mark),
            IssueField.PHOTO to listOf(R.id.photo_layout, R.id.issue_photo_label, R.id.photo_container, R.id.issues_attachment_label),
            IssueField.CUSTOM_FIELD to listOf(R.id.custom_field_container, R.id.extra_detail_divider),
            IssueField.LOCATION to listOf(R.id.issue_location_container, R.id.issue_location_label, R.id.issue_location_value, R.id.arrow_location),
            IssueField.LOCATION_DETAIL to listOf(R.id.issue_location_detail_container, R.id.issue_location_detail_label, R.id.issue_location_detail_value, R.id.arrow_location_detail),
            IssueField.META_DATA to listOf(R.id.meta_data_container, R.id.create_status_divider, R.id.issue_captured_by_label, R.id.issue_captured_user, R.id.issue_captured_time),
        )
    )

    /**
     * Key for the repository lookup in attachPhotoFile; when no stored issue matches it, the
     * presenter's working issue is used instead.
     */
    var issueId = ""
    /**
     * The next id handed to an inflated custom field row. addCustomFieldView post-increments it,
     * so the first row gets 100 and the next 101, and nothing in this class resets it between
     * rebuilds.
     */
    var nextViewId = 100
    val photoItems: ArrayList<PhotosItem> = ArrayList()
    var syncStatusValue = SyncStatus.SYNCED.ordinal
    /**
     * Validity per custom field id, written by the two text watchers. isFieldsValid treats an
     * empty map as valid, because all() over no values is true.
     */
    var fieldValidity: HashMap<String, Boolean> = HashMap()

    /**
     * Assigned in onCreateView from the inflated layout; only this class can replace it.
     */
    var detailPageBinding: IssueDetailPageBinding? by viewBindingLifecycleNullable()
        private set

    /**
     * Registered in a property initializer, which runs at construction, early enough for the
     * framework's rule that result launchers be registered early in the fragment's lifecycle. A
     * result counts only with RESULT_OK and an intent; its data Uri is then forced non-null and
     * handed on as a plain file, not a photo.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK && result.data != null) {
                handleFileUri(result.data!!.data!!, isPhotoSelected = false)
            }
        }

    /**
     * Unlike filePickerLauncher, the result code is not checked. Any result that carries an intent
     * with a data Uri is treated as a selected photo, and anything else is dropped.
     */
    val attachmentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result?.data ?: return@registerForActivityResult
            val uri = data.data ?: return@registerForActivityResult
            handleFileUri(uri, isPhotoSelected = true)
        }

    abstract val viewModel: P

    abstract val formMode: FormMode

    /**
     * The copy the user edits. originalIssue below is the presenter's baseline, which custom
     * fields and photos are compared against or restored from. Both are read from the presenter
     * again on every access.
     */
    val issue: Issue?
        get() = viewModel.issue

    val originalIssue: Issue?
        get() = viewModel.baseIssue

    fun currentIssue(): Issue? = issue

    fun initialIssue(): Issue? = originalIssue

    fun commentFragment(): CommentFragment? = attachmentFragment

    /**
     * Null while the fragment is not added, because the child fragment manager is only queried
     * after that.
     */
    val attachmentFragment: CommentFragment?
        get() = if (isAdded) findCommentFragment() else null

    /**
     * Hooks for subclasses that do nothing in the base. onEditStarted is called from
     * updateEditState and handleCancel, so it only has an effect when it is overridden.
     */
    open fun onIssueLoaded() {}

    open fun onEditStarted() {}

    // Hooks the detail page fills in; the base has nothing to do for them.
    open fun clearDetailPane() {}

    open fun restorePendingComments() {}

    open fun updateToolbarVisibility() {}

    open fun onEditModeChanged(isEditing: Boolean) {}

    open fun postFinish(isSaved: Boolean) {}

    open fun onCommentAdded(comment: String) {}

    open fun onStatusCommentChanged(comment: String?) {}

    open fun updateCreateState() {}

    open fun onIssueUpdated() {}

    // Called after the attached photo list was rebuilt. The issue pages' layouts hold no bottom
    // navigation, so the base has nothing to show.
    open fun showDescriptionOnlyBottomNavigation() {}

    // The working issue changed: the edit state and the fields that depend on it follow it.
    open fun onIssueChanged(isEdited: Boolean) {
        updateEditState(isEdited)
    }

    // Shows the working issue's current values in the field views.
    open fun refreshViews() {
        // Without a working issue nothing is refreshed. Only the description, assignee, due date
        // and location detail texts are rewritten; after that the attachment count, the mandatory
        // marks and the save button are brought up to date.
        val issue = issue ?: return
        updateFieldTextView(R.id.issue_description_value, issue.description, IssueField.DESCRIPTION, R.id.arrow_description)
        updateFieldTextView(R.id.issue_assignedto_value, issue.assignedTo, IssueField.ASSIGNEE, R.id.arrow_assigned_to)
        updateFieldTextView(R.id.issue_duedate_value, viewModel.formatDate(issue.dueDate), IssueField.DUE_DATE, R.id.due_date_cross_mark)
        updateFieldTextView(R.id.issue_location_detail_value, issue.locationDetail, IssueField.LOCATION_DETAIL, R.id.arrow_location_detail)
        updateAttachmentCount()
        updateFieldVisibility()
    }

    // The attached photo list fragment, which its parent asks to rebuild its list.
    val issueUpdateListener: ObraLorFragment?
        get() = childFragmentManager.findFragmentById(R.id.photo_container) as? ObraLorFragment

    // Refreshes the attached photo list fragment, when one is attached.
    open fun updatePhotoFragmentIfNeeded() {
        // Child fragment lookups need an attached fragment, hence the early return.
        if (!isAdded) return
        val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
        if (fragment is ObraLorFragment && fragment.isAdded) {
            fragment.scheduleRecyclerRefresh()
        }
    }

    // Rebuilds the photo list on the UI thread; with no photo copied the empty state is shown too.
    fun updatePhotoFragment(isEmpty: Boolean) {
        if (!isAdded) return
        val fragment = childFragmentManager.findFragmentById(R.id.photo_container) as? ObraLorFragment ?: return
        // The photo fragment's own activity is used to reach the UI thread; if that fragment has
        // no activity, nothing runs.
        fragment.activity?.runOnUiThread(PhotoListUpdateRunnable(fragment, 0))
        if (isEmpty) {
            fragment.activity?.runOnUiThread { fragment.updateEmptyState() }
        }
    }

    // A photo file was attached; false when it ended in a non-transient sync error.
    open fun onPhotoAttached(isAttached: Boolean) {
        // The base ignores isAttached. Passing false to updateEditState means that, when the
        // presenter is not in edit mode, the user's changes are discarded rather than kept.
        updateAttachmentCount()
        updateEditState(false)
    }

    abstract fun onIssueTypeSelected(issueType: IssueTypeDto?)

    abstract fun setEditMode(isEditMode: Boolean)

    abstract fun discardUserChanges()

    /**
     * Resolves a display name for the Uri and opens the detail dialog with an empty comment. What
     * happens after confirmation is left to FileUriResultHandler, which receives the Uri, this
     * fragment and whether the file came from the photo picker.
     */
    fun handleFileUri(uri: Uri, isPhotoSelected: Boolean) {
        val filename = getFileNameFromUriWithExtension(uri, requireActivity())
        LorleTiaDetailsFragment.newInstance(
            fileName = filename,
            comment = "",
            resultCallback = FileUriResultHandler(uri, this@IssueDetailBaseFragment, isPhotoSelected),
            onDismiss = null,
            countText = null,
            isEditMode = false,
            isActionEnabled = null,
        ).show(childFragmentManager, "LorleTiaDetailsFragment")
    }

    /**
     * A live map owned by the presenter and keyed by its customFieldKey. addCustomFieldView writes
     * row ids into it, and updateDateCustomField reads them back to find a row.
     */
    val customFieldViewIdMap: HashMap<String, Int>
        get() = viewModel.positionsById

    fun isUserEditing(): Boolean = viewModel.isUserEditing

    fun setUserEditing(editing: Boolean) {
        viewModel.isUserEditing = editing
    }

    /**
     * Final and empty, so subclasses cannot put setup here; view setup happens in bindViews
     * instead.
     */
    final override fun initialiseView() {}

    /**
     * The grey colour needs a context, so on a detached fragment the view is still disabled but
     * keeps its previous colour.
     */
    private fun disableOneDayShortcut() {
        dueOneDayView?.isClickable = false
        dueOneDayView?.isEnabled = false
        context?.let { context ->
            dueOneDayView?.setTextColor(ContextCompat.getColor(context, R.color.gray_a5))
        }
    }

    private fun enableAllShortcuts() {
        enableTodayShortcut()
        enableOneDayShortcut()
        enableOneWeekShortcut()
    }

    private fun enableOneDayShortcut() {
        context?.let { context ->
            dueOneDayView?.setTextColor(ContextCompat.getColor(context, R.color.blue500))
        }
        dueOneDayView?.isEnabled = true
        dueOneDayView?.isClickable = true
    }

    private fun enableTodayShortcut() {
        dueTodayView?.isEnabled = true
        context?.let { context ->
            dueTodayView?.setTextColor(ContextCompat.getColor(context, R.color.blue500))
        }
        dueTodayView?.isClickable = true
    }

    private fun enableOneWeekShortcut() {
        dueOneWeekView?.isEnabled = true
        context?.let { context ->
            dueOneWeekView?.setTextColor(ContextCompat.getColor(context, R.color.blue500))
        }
        dueOneWeekView?.isClickable = true
    }

    open fun onPhotoOpened(absolutePath: String?) {}

    /**
     * True only when metadata editing is asked for and the working issue's permissions include
     * METADATA. A false flag, a missing issue or missing permissions all give false. Callers pass
     * a field's mandatory flag here, so for them it means a mandatory field whose issue grants
     * METADATA.
     */
    fun getEditPermission(isMetadataEdit: Boolean): Boolean =
        if (!isMetadataEdit) false
        else viewModel.issue?.permissions?.contains(IssueEditPermission.METADATA) ?: false

    /**
     * Returns the first CommentFragment among the child fragments, or null when none is attached
     * or this fragment is not added.
     */
    fun findCommentFragment(): CommentFragment? {
        if (!isAdded) return null
        return childFragmentManager.fragments
            .filterIsInstance<CommentFragment>()
            .firstOrNull()
    }

    /**
     * Only DETAIL turns on the None entry in the custom field and issue type pickers, through
     * isDetailMode.
     */
    enum class FormMode {
        DETAIL,
        CREATE_FORM,
    }

    /**
     * Builds two lists for the selection dialog: the field's configured options and the options
     * currently chosen on the working issue. An issue value list that is missing, empty, or holds
     * an entry whose value is an empty string preselects nothing. The adapter and the selection
     * callback are given the same selected list object.
     */
    fun showCustomFieldPicker(field: CustomField, isSingleSelect: Boolean) {
        val config = field.type
        val attributeId = field.familyId ?: ""

        val commentfieldOptions = ArrayList<IssueCustomFieldValueContent>()
        val issueCustomFieldValue = issue?.customFields?.firstOrNull { value -> value.familyId == attributeId }
        val selectedCommentfieldOptions = ArrayList<IssueCustomFieldValueContent>()
        context?.getString(R.string.none)

        val currentValues = issueCustomFieldValue?.values
        val hasEmptyEntry = currentValues != null && currentValues.any { item -> item.value == "" }

        // Single select copies each current value, with a null id or value turned into an empty
        // string, and appends the configured options as they come. Multi select keeps the issue's
        // own value objects as the selection and skips any option equal to one already listed.
        if (isSingleSelect) {
            if (currentValues.isNullOrEmpty() || hasEmptyEntry) {
                selectedCommentfieldOptions.clear()
            } else {
                selectedCommentfieldOptions.clear()
                for (content in currentValues) {
                    val copy = IssueCustomFieldValueContent(content.id.orEmpty(), content.value.orEmpty())
                    if (!commentfieldOptions.contains(copy)) {
                        selectedCommentfieldOptions.add(copy)
                    }
                }
            }
            config?.specification?.options?.forEach { option ->
                commentfieldOptions.add(IssueCustomFieldValueContent(option))
            }
        } else {
            if (currentValues.isNullOrEmpty() || hasEmptyEntry) {
                selectedCommentfieldOptions.clear()
            } else {
                selectedCommentfieldOptions.clear()
                selectedCommentfieldOptions.addAll(currentValues)
            }
            config?.specification?.options?.forEach { option ->
                val content = IssueCustomFieldValueContent(option)
                if (!commentfieldOptions.contains(content)) {
                    commentfieldOptions.add(content)
                }
            }
        }

        // The dialog's editable flag is the negation of getEditPermission for the field's
        // mandatory flag, so a mandatory field on an issue granting METADATA is passed false.
        val isEditable = !getEditPermission(field.mandatory)
        val commentfield = CustomFieldSelectionDialog.newInstance(field.label ?: "", null, isEditable)
        commentfield.shouldShowNone = isDetailMode
        commentfield.adapter = IssueCustomFieldAdapter(
            commentfieldOptions,
            selectedCommentfieldOptions,
            IssueCustomFieldValueConsumer()
        )
        commentfield.selectionCallback = CustomFieldSelectionCallback(
            commentfield,
            selectedCommentfieldOptions,
            this@IssueDetailBaseFragment,
            field
        )
        commentfield.searchEnabled = true
        commentfield.onItemClicked = CustomFieldSearchFilter(commentfield)
        commentfield.show(childFragmentManager, CustomFieldSelectionDialog.Factory.javaClass.simpleName)
    }

    /**
     * Without a save menu item nothing happens. The item is enabled only when asked for and when
     * the working issue has no photo in NON_TRANSIENT_ERROR, every recorded field validity is true
     * and no visible mandatory custom field is empty; if any of these fails, it is disabled.
     */
    fun updateSaveMenuItem(isEnabled: Boolean) {
        saveMenuItem?.let { saveItem ->
            var shouldEnable = false
            if (isEnabled) {
                val hasFailedPhoto = viewModel.issue
                    ?.photos
                    ?.any { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status } == true
                if (!hasFailedPhoto && isFieldsValid() && !hasMissingMandatoryField()) {
                    shouldEnable = true
                }
            }
            saveItem.isEnabled = shouldEnable
        }
    }

    /**
     * Writes the new path into the working issue first, so the text view and its arrow reflect it,
     * then asks the accessibility helper to focus the location row.
     */
    fun updateLocationPath(path: String?) {
        issue?.path = path
        updateFieldTextView(R.id.issue_location_value, path, IssueField.LOCATION, R.id.arrow_location)
        AccessibilityHelper.ContentDescriptionHelper.setAccessibilityFocus(
            context,
            detailPageBinding?.issueLocationContainer
        )
    }

    /**
     * Each id's click is routed to the callback with the view looked up again at click time. A
     * null list, or an id missing from the layout, is skipped. setOnClickListener keeps one
     * listener per view, so this replaces any earlier listener.
     */
    fun setClickListeners(horizonIds: List<Int>?, callback: View.OnClickListener) {
        if (horizonIds != null) {
            for (id in horizonIds) {
                view?.findViewById<View>(id)
                    ?.setOnClickListener { view?.findViewById<View>(id)?.let(callback::onClick) }
            }
        }
    }

    /**
     * Applies one visibility to every listed view; a null list or missing views are skipped.
     */
    fun setVisibilityForViews(visibility: Int, fields: List<Int>?) {
        if (fields != null) {
            for (viewId in fields) {
                view?.findViewById<View>(viewId)?.visibility = visibility
            }
        }
    }

    val isDetailMode: Boolean
        get() = formMode == FormMode.DETAIL

    /**
     * The flag and the add photo button are set through the photo fragment's activity on the UI
     * thread, which runs at once when the call is already on it. Without a photo fragment, nothing
     * changes.
     */
    fun setPhotoEditingEnabled(enabled: Boolean) {
        val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
        val photoFragment = fragment as? ObraLorFragment
        if (photoFragment != null) {
            val parent = photoFragment.parentFragment as IssueDetailBaseFragment<*>?
            photoFragment.activity?.runOnUiThread {
                photoFragment.shouldDisablePhotoEdit = !enabled
                photoFragment.layoutObraLorBinding?.addPhoto?.isEnabled = enabled
            }
        }
    }

    /**
     * When the working issue is back on its original type, the original custom field values are
     * assigned back. For a different type, the current values are cleared and only the passed
     * values whose familyId belongs to a field visible for the issue are kept. For example, with
     * visible families A and B and passed values for A and C, only A remains. The rows are rebuilt
     * in every case.
     */
    fun updateCustomFieldsForIssueType(customFieldValues: ArrayList<IssueCustomFieldValue>?) {
        if (issue?.issueType == originalIssue?.issueType) {
            issue?.customFields = originalIssue?.customFields
        } else {
            issue?.customFields?.clear()
            if (!customFieldValues.isNullOrEmpty()) {
                val visibleFields = viewModel.getVisibleCustomFields(issue)
                for (value in customFieldValues) {
                    val field = visibleFields.firstOrNull { it.familyId == value.familyId }
                    if (field != null) {
                        issue?.customFields?.add(value)
                    }
                }
            }
        }
        addCustomFields()
    }

    /**
     * Visible fields are fetched on the IO dispatcher and the rows are built on the main thread.
     * The fragment may detach while the fetch runs, so the main part checks isAdded and context
     * first. The container is emptied before rows are added, so when calls overlap, the last one
     * to finish decides the rows.
     */
    fun addCustomFields() {
        CoroutineScope(Dispatchers.IO).launch {
            val fields = viewModel.getVisibleCustomFields(issue)
            withContext(Dispatchers.Main) {
                if (!isAdded || context == null) return@withContext
                customFieldsContainer?.removeAllViews()
                fields.forEach { field -> addCustomFieldView(this@IssueDetailBaseFragment, field) }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showSections() {
        updateAttachmentCount()
        detailPageBinding?.photoLayout?.visibility = View.VISIBLE
        detailPageBinding?.issuesAttachmentLabel?.visibility = View.VISIBLE
    }

    /**
     * Creates the photo list on first use; with no working issue, the photo is dropped.
     */
    fun addPhoto(photosItem: PhotosItem) {
        val issue = issue
        if (issue?.photos == null && issue != null) issue.photos = ArrayList()
        issue?.photos?.add(photosItem)
    }

    /**
     * Picks which due date shortcuts are usable from how many whole days have passed since the due
     * date. With no due date, or a due date still in the future, all three are enabled.
     */
    fun updateDueDateShortcuts() {
        if (issue?.dueDate != null) {
            // The due date is first written as a local calendar day and then parsed back with this
            // formatter, which uses the device time zone, so the day is counted from local
            // midnight of that date.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dueDate = issue?.dueDate
            val dueDateText = if (dueDate != null) {
                val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                utcFormat.timeZone = TimeZone.getDefault()
                utcFormat.format(dueDate)
            } else {
                ""
            }
            val parsedDate = format.parse(dueDateText)
            // Milliseconds since local midnight of the due day, divided by the 86400000 ms in a
            // day and truncated. Checked at 15:00, a due date three days back gives 3 days 15
            // hours, so 3: today and one week stay enabled and one day is disabled. Ten days back
            // leaves only today. A future date gives zero or less, and everything stays enabled.
            val daysSinceDue = ((System.currentTimeMillis() - parsedDate.time) / 86400000).toInt()
            if (daysSinceDue in 2..7) {
                enableTodayShortcut()
                enableOneWeekShortcut()
                disableOneDayShortcut()
                return
            }
            if (daysSinceDue == 1 || daysSinceDue == 0) {
                enableTodayShortcut()
                enableOneWeekShortcut()
                enableOneDayShortcut()
                return
            }
            if (daysSinceDue > 7) {
                enableTodayShortcut()
                disableOneDayShortcut()
                dueOneWeekView?.isEnabled = false
                dueOneWeekView?.isClickable = false
                context?.let { context ->
                    dueOneWeekView?.setTextColor(ContextCompat.getColor(context, R.color.gray_a5))
                }
                return
            }
        }
        enableAllShortcuts()
    }

    fun isFieldsValid(): Boolean =
        fieldValidity.values.all { it }

    /**
     * Checks every custom field visible for the working issue with isMandatoryAndEmpty, using the
     * value the presenter finds for it; the result is true as soon as one field qualifies.
     */
    fun hasMissingMandatoryField(): Boolean {
        return viewModel.getVisibleCustomFields(issue).any { field ->
            isMandatoryAndEmpty(field, viewModel.getCustomField(issue, field))
        }
    }

    /**
     * Switches to edit mode before anything else. One day and one week add 1 or 7 days to the
     * current due date through DateUtils, and today replaces it with the current moment. Any other
     * id leaves the date unchanged and skips the updates below. The shortcuts are re-evaluated
     * from the old date here, and again from the new one inside updateDueDateViews.
     */
    fun onDueDateShortcutClicked(id: Int?) {
        setEditMode(true)
        var dueDate: Date? = null

        when (id) {
            R.id.duedate_oneday -> {
                updateDueDateShortcuts()
                dueDate = DateUtils.addDays(issue?.dueDate, 1)
            }
            R.id.duedate_oneweek -> {
                updateDueDateShortcuts()
                dueDate = DateUtils.addDays(issue?.dueDate, 7)
            }
            R.id.duedate_today -> {
                updateDueDateShortcuts()
                dueDate = DateUtils.now()
            }
        }

        if (dueDate != null) {
            issue?.dueDate = dueDate
            activity?.applicationContext?.let { updateDueDateViews(it) }
            updateEditState(false)
        }
    }

    @SuppressLint("NewApi")
    open fun updateEditState(forceDestroy: Boolean) {
        if (viewModel.isEditMode()) {
            viewModel.setEditMode(true)
            val editToolbar = view?.findViewById<View>(R.id.issue_edit_toolbar)
            if (issueSource == IssueSource.SOURCE_ISSUE && editToolbar != null) {
                editToolbar.visibility = View.VISIBLE
            }
            editToolbar?.let { toolbar ->
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    context,
                    toolbar,
                    getString(R.string.close_content_description)
                )
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    context,
                    toolbar,
                    getString(R.string.save_issue)
                )
            }
            onEditStarted()
        } else if (!forceDestroy) {
            discardUserChanges()
        }
        updateFieldVisibility()
    }

    /**
     * Does nothing unless the issue type may be edited and the presenter's provider returns a
     * list. Only types whose enabled flag is exactly true are offered, the current type id is
     * preselected, and the None row appears only in detail mode.
     */
    fun showIssueTypePicker() {
        if (viewModel.canEdit(issue, IssueField.ISSUE_TYPE)) {
            val issueTypes = viewModel.customFieldProvider.getMarshalledFieldList()
            val enabledIssueTypes = issueTypes?.filter { issueType -> issueType.enabled == true }
            if (enabledIssueTypes != null) {
                val picker = SingleSelectionDialog.newInstance(getString(R.string.issue_type))
                picker.showNone = isDetailMode
                val selectedIssueType = issue?.issueType?.issueTypeId
                picker.adapter = ItemListAdapter(
                    enabledIssueTypes,
                    selectedIssueType,
                    ItemSelectedListener(picker, this@IssueDetailBaseFragment)
                )
                picker.show(childFragmentManager, "DialogFragment")
            }
        }
    }

    /**
     * Issue type and description each switch between their mandatory mark and their value view.
     * The save button is then disabled if the type is unset, the description is null or blank, or
     * a mandatory custom field is empty; otherwise it follows the validity map, where an empty map
     * counts as valid. A description made only of spaces shows its value view yet keeps save
     * disabled, because the marks test emptiness while the save test uses isBlank.
     */
    fun updateFieldVisibility() {
        if (issue?.issueType == null) {
            issueTypeMandatoryMark?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.creation_issue_type_value)?.visibility = View.GONE
        } else {
            issueTypeMandatoryMark?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.creation_issue_type_value)?.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(issue?.description)) {
            descriptionMandatoryMark?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.issue_description_value)?.visibility = View.GONE
        } else {
            descriptionMandatoryMark?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.issue_description_value)?.visibility = View.VISIBLE
        }

        val isDescBlank = issue?.description?.isBlank() ?: true
        val isFilledMandtoryFields = hasMissingMandatoryField()

        if (issue?.issueType == null || isDescBlank || isFilledMandtoryFields) {
            updateSaveMenuItem(false)
        } else {
            if (fieldValidity.isEmpty()) {
                updateSaveMenuItem(true)
            } else {
                updateSaveMenuItem(isFieldsValid())
            }
        }
    }

    /**
     * The description is written only if the presenter allows editing it, and then it is written
     * even when null. The due date and location detail are written only when non-null, so null
     * never clears them here. Each applied change re-runs updateEditState(false).
     */
    fun applyIssueEdits(
        description: String?,
        dueDate: Date?,
        locationDetail: String?
    ) {
        if (viewModel.canEdit(issue, IssueField.DESCRIPTION)) {
            issue?.description = description
            updateFieldTextView(
                R.id.issue_description_value,
                description,
                IssueField.DESCRIPTION,
                R.id.arrow_description
            )
            updateEditState(false)
        }
        if (dueDate != null) {
            issue?.dueDate = dueDate
            activity?.applicationContext?.let { updateDueDateViews(it) }
            updateEditState(false)
        }
        if (locationDetail != null) {
            issue?.locationDetail = locationDetail
            updateFieldTextView(
                R.id.issue_location_detail_value,
                issue?.locationDetail,
                IssueField.LOCATION_DETAIL, R.id.arrow_location_detail
            )
            updateEditState(false)
        }
    }

    /**
     * Request 2991 only refreshes the attachment count and the edit state; 995 reads an area id
     * and name from the result extras. The result code is not checked for either. super is called
     * last, so the base class's handling still runs.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2991 -> {
                updateAttachmentCount()
                updateEditState(false)
            }
            995 -> {
                val areaName = data?.getStringExtra("areaName") ?: ""
                val areaId = data?.getStringExtra("areaId") ?: ""
                // An empty or missing area id leaves the issue unchanged. Otherwise the area is
                // set on the working issue at once, while the presenter's setArea runs on the IO
                // dispatcher and may finish after the create and edit state updates below.
                if (!TextUtils.isEmpty(areaId)) {
                    issue?.area = IssueArea(areaId, areaName)
                    val area = Area(areaId, areaName, "", null)
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.setArea(area)
                    }
                    updateCreateState()
                    updateEditState(false)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A photo list that differs from the baseline counts as a change even outside edit mode. It
     * keeps the page in edit mode, with the toolbar shown for SOURCE_ISSUE. Only when there are
     * neither edits nor photo changes are the user's changes discarded. The lists are compared
     * with equals, so the outcome depends on how the photo items define equality.
     */
    open fun handleCancel() {
        val isEditMode = viewModel.isEditMode()
        val hasPhotoChanges = viewModel.baseIssue?.photos != viewModel.issue?.photos
        if (isEditMode || hasPhotoChanges) {
            viewModel.setEditMode(true)
            if (issueSource == IssueSource.SOURCE_ISSUE) {
                val editToolbar = view?.findViewById<View>(R.id.issue_edit_toolbar)
                editToolbar?.visibility = View.VISIBLE
            }
            onEditStarted()
        } else {
            discardUserChanges()
        }
    }

    fun updateCustomFieldValue(commentfield: CustomField, commentfieldValue: TextView?) {
        val attributeId = commentfield.familyId ?: ""
        val customTextValue = commentfieldValue?.text
        val customFieldValue: IssueCustomFieldValue? = issue?.customFields?.firstOrNull { cf ->
            cf.familyId == attributeId
        }
        // An empty or missing text clears the field. If the baseline issue has no value for this
        // family, the entry is emptied and removed; if it has one, the entry stays with an empty
        // list. Whitespace-only text with no existing entry adds nothing. In every other case the
        // entry's values become a single content holding the text, and the entry is created when
        // absent.
        if (customTextValue == null || customTextValue.isEmpty()) {
            val baseFieldValue = originalIssue?.customFields?.firstOrNull { it.familyId == customFieldValue?.familyId }
            if (baseFieldValue == null) {
                customFieldValue?.values = ArrayList()
                issue?.removeCustomField(customFieldValue)
            } else if (customFieldValue != null) {
                customFieldValue.values = ArrayList()
            }
        } else if (customFieldValue == null && !customTextValue.isBlank()) {
            val valuesContent = arrayListOf(IssueCustomFieldValueContent(customTextValue.toString()))
            issue?.addCustomFields(IssueCustomFieldValue(commentfield.familyId, commentfield.id, valuesContent))
        } else if (customFieldValue != null) {
            val valuesContent = arrayListOf(IssueCustomFieldValueContent(customTextValue.toString()))
            customFieldValue.values = valuesContent
        }
        updateEditState(false)
    }

    /**
     * Uses the photo count as both the plural quantity and the format argument; for example, 3
     * selects the locale's form for 3 and fills in 3. The label is passed no field or arrow, so no
     * content description or arrow is touched.
     */
    fun updateAttachmentCount() {
        val count = issue?.photos?.size ?: 0
        val countText = resources.getQuantityString(R.plurals.issue_detail_attachment_count_string, count, count)
        updateFieldTextView(R.id.issues_attachment_label, countText, null, null)
    }

    /**
     * The binding's root becomes the fragment view, and every view lookup in this class goes
     * through that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        detailPageBinding = IssueDetailPageBinding.inflate(inflater, container)
        return detailPageBinding?.root
    }

    /**
     * Must run after the view exists, since every lookup goes through view. It registers this
     * fragment with the presenter, gathers the view references, and fills the fields from the
     * working issue when there is one. It then installs the section click listeners and starts a
     * breadcrumb load on the IO dispatcher, both even when there is no issue.
     */
    open fun bindViews() {
        @Suppress("UNCHECKED_CAST")
        (viewModel as IssueDetailBasePresenter<IssueDetailBaseFragment<*>>).view = this
        customFieldsContainer = view?.findViewById(R.id.custom_attributes_holder)
        dueDateDisplay = view?.findViewById(R.id.issue_duedate_value)
        dueDateCrossMark = view?.findViewById(R.id.due_date_cross_mark)
        sourceValue = view?.findViewById(R.id.issue_source_value)
        sourceContainer = view?.findViewById(R.id.issue_source_container)
        listedInValue = view?.findViewById(R.id.issue_listedIn_value)
        listedInContainer = view?.findViewById(R.id.issue_listedIn_container)
        dueTodayView = view?.findViewById(R.id.duedate_today)
        dueOneDayView = view?.findViewById(R.id.duedate_oneday)
        dueOneWeekView = view?.findViewById(R.id.duedate_oneweek)
        dueDateShortcutsLayout = view?.findViewById(R.id.duedate_shortcuts_layout)

        issueTypeMandatoryMark = view?.findViewById(R.id.creation_issue_type_value_mandotory)
        descriptionMandatoryMark = view?.findViewById(R.id.issue_description_value_mandatory)

        issue?.let { issue ->
            updateFieldTextView(R.id.issue_description_value, issue.description, IssueField.DESCRIPTION, R.id.arrow_description)
            updateFieldTextView(R.id.issue_assignedto_value, issue.assignedTo, IssueField.ASSIGNEE, R.id.arrow_assigned_to)
            updateFieldTextView(R.id.issue_duedate_value, viewModel.formatDate(issue.dueDate), IssueField.DUE_DATE, R.id.due_date_cross_mark)

            // The issue's area is passed to the presenter off the main thread; the rest of the
            // binding does not wait for it.
            val area = Area(issue.area?.id, issue.area?.name, "", null)
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.setArea(area)
            }
            updateFieldTextView(
                R.id.issue_location_detail_value,
                issue.locationDetail,
                IssueField.LOCATION_DETAIL,
                R.id.arrow_location_detail,
            )

            val currentIssue = this.issue
            if (currentIssue != null) {
                val source = currentIssue.issueListingSource
                // A source counts only when both its title and its number are present. For
                // CHECKLIST records the number goes before the title, so number 12 and title Roof
                // check read "12 Roof check"; other record types show the title alone.
                if (source != null && source.title != null && source.number != null) {
                    val sourceText = when (source.recordType) {
                        "CHECKLIST" -> "${source.number} ${source.title}"
                        else -> source.title
                    }
                    sourceValue?.text = sourceText
                } else {
                    sourceValue?.text = getString(R.string.issue_no_source)
                }
                sourceContainer?.contentDescription =
                    getString(R.string.issue_detail_source) + " " + sourceValue?.text.toString()

                val listings = currentIssue.issueListings
                // Only the first listing is shown, and only when it has both a title and a number.
                // The content description combines the row label with whatever text ended up in
                // the view.
                if (!listings.isNullOrEmpty() && listings[0]?.title != null && listings[0]?.number != null) {
                    listedInValue?.text = listings[0]?.title
                } else {
                    listedInValue?.text = getString(R.string.issue_no_listed_in)
                }
                listedInContainer?.contentDescription =
                    getString(R.string.issue_detail_listed_in) + " " + listedInValue?.text.toString()
            }

            addCustomFields()
            activity?.applicationContext?.let { updateDueDateViews(it) }
            showSections()
        }

        // Tapping issue type opens the type picker; status, description, location and location
        // detail open their pickers and editors (the field click listeners), the photo section the
        // attachments screen, after the edit state is re-evaluated.
        setClickListeners(sectionViewIds[IssueField.ISSUE_TYPE]) { showIssueTypePicker() }
        // A status, description or photo section tap puts the page in edit mode first (the dispatcher's field-tap
        // kind), then opens the status dialog, the text editor or the attachments screen.
        setClickListeners(sectionViewIds[IssueField.STATUS], app.base.ClickDispatcher(14, this, View.OnClickListener { updateEditState(false); issues.ui.IssueFieldClickListener(this, 0).onClick(it) }))
        setClickListeners(sectionViewIds[IssueField.DESCRIPTION], app.base.ClickDispatcher(14, this, View.OnClickListener { updateEditState(false); issues.ui.IssueTextFieldClickListener(this, 0).onClick(it) }))
        // The assignee row only re-evaluates the edit state; no picker is opened from here.
        setClickListeners(sectionViewIds[IssueField.ASSIGNEE]) { updateEditState(false) }
        setClickListeners(sectionViewIds[IssueField.LOCATION]) { updateEditState(false); issues.ui.IssueFieldClickListener(this, 1).onClick(it) }
        setClickListeners(sectionViewIds[IssueField.LOCATION_DETAIL]) { updateEditState(false); issues.ui.IssueTextFieldClickListener(this, 1).onClick(it) }
        setClickListeners(sectionViewIds[IssueField.PHOTO], app.base.ClickDispatcher(14, this, View.OnClickListener { updateEditState(false); issues.ui.IssueActionClickListener(this, 2).onClick(it) }))

        CoroutineScope(Dispatchers.IO).launch { viewModel.loadBreadcrumbs() }
    }

    /**
     * Refreshes the shortcuts, then makes the due date display and its cross mark respond to taps
     * only when the due date may be edited. The shortcut listeners are set in both cases, but
     * their layout is hidden when editing is not allowed. An empty date shows the select prompt
     * when editable, with the cross mark hidden; otherwise it shows the none text read from the
     * given context.
     */
    fun updateDueDateViews(context: Context) {
        updateDueDateShortcuts()
        var dueDateText: String? = viewModel.formatDate(this.issue?.dueDate)

        val isEditEnabled = viewModel.canEdit(this.issue, IssueField.DUE_DATE)
        if (isEditEnabled) {
            dueDateDisplay?.setOnClickListener { updateDueDate(false) }
            dueDateCrossMark?.setOnClickListener { updateDueDate(true) }
        } else {
            dueDateDisplay?.setOnClickListener(null)
            dueDateDisplay?.isClickable = false
            dueDateCrossMark?.setOnClickListener(null)
            dueDateCrossMark?.isClickable = false
        }
        dueTodayView?.setOnClickListener { onDueDateShortcutClicked(R.id.duedate_today) }
        dueOneDayView?.setOnClickListener { onDueDateShortcutClicked(R.id.duedate_oneday) }
        dueOneWeekView?.setOnClickListener { onDueDateShortcutClicked(R.id.duedate_oneweek) }
        val colourCode: Int = if (isEditEnabled) {
            dueDateShortcutsLayout?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(dueDateText)) {
                dueDateText = getString(R.string.select)
                dueDateCrossMark?.visibility = View.GONE
            } else {
                dueDateCrossMark?.visibility = View.VISIBLE
            }
            R.color.blue600
        } else {
            dueDateShortcutsLayout?.visibility = View.GONE
            if (TextUtils.isEmpty(dueDateText)) {
                dueDateText = context.getString(R.string.none)
            }
            R.color.issue_label_color
        }

        // A missing colour resource falls back to a fixed parsed colour for each case.
        val textColor = try {
            FragmentUtils.getColor(this, colourCode)
        } catch (ex: Resources.NotFoundException) {
            val fallbackColor = if (isEditEnabled) {
                "#2a80b9"
            } else {
                "#8A000000"
            }
            Color.parseColor(fallbackColor)
        }

        dueDateDisplay?.setTextColor(textColor)
        dueDateDisplay?.text = dueDateText
    }

    /**
     * Does nothing unless the fragment is attached and visible. Deleting clears the due date and
     * refreshes at once. Otherwise a date picker opens with the current due date, and
     * DatePickerListener receives the choice.
     */
    fun updateDueDate(isDeleting: Boolean) {
        if (activity == null || !isAdded || !isVisible) return
        if (isDeleting) {
            issue?.dueDate = null
            activity?.applicationContext?.let { updateDueDateViews(it) }
            updateEditState(false)
        } else {
            DatePickers.showDatePicker(
                activity,
                issue?.dueDate,
                DatePickerListener(this@IssueDetailBaseFragment, 0),
                -1L,
                Date().time,
            )
        }
    }

    /**
     * Deleting empties the value list in place, re-runs the due date refresh and the edit state,
     * then rebinds the field's row if the presenter's id map knows it. Otherwise a picker opens
     * with updatedDate, and the value is wrapped in a Ref.ObjectRef that is handed to
     * IssueDateSetListener.
     */
    fun updateDateCustomField(
        isDeleting: Boolean,
        updatedDate: Date?,
        family: CustomField,
    ) {
        val value: IssueCustomFieldValue? =
            issue?.customFields?.firstOrNull { cf -> cf.familyId == family.familyId }
        if (activity == null || !isAdded || !isVisible) return

        if (isDeleting) {
            value?.values?.clear()
            activity?.applicationContext?.let { updateDueDateViews(it) }
            updateEditState(false)

            val fieldViewId = customFieldViewIdMap[viewModel.customFieldKey(family)]
            if (fieldViewId != null) {
                bindDateCustomFieldView(customFieldsContainer?.findViewById(fieldViewId), value, family)
            }
        } else {
            DatePickers.showDatePicker(
                activity,
                updatedDate,
                IssueDateSetListener(this@IssueDetailBaseFragment, Ref.ObjectRef<IssueCustomFieldValue?>().also { it.element = value }, family, 0),
                -1L,
                -1L,
            )
        }
    }

    /**
     * Fills one custom field row. The child lookups happen before the null check, so a null row
     * returns without touching anything.
     */
    fun bindCustomFieldView(fieldRootView: View?, value: IssueCustomFieldValue?, family: CustomField) {
        val fieldLabel = fieldRootView?.findViewById<TextView>(R.id.custom_field_label)
        val fieldValue = fieldRootView?.findViewById<TextView>(R.id.custom_field_value)
        val mandatoryText = fieldRootView?.findViewById<TextView>(R.id.custom_field_value_mandotory)

        if (fieldRootView == null) return

        fieldLabel?.text = family.label

        val shouldShowMandatory = isMandatoryAndEmpty(family, value)
        val displayName = family.label
        // A mandatory field with no chosen value, on an issue granting METADATA, shows the
        // mandatory mark instead of the value and is described as not selected and mandatory.
        if (shouldShowMandatory) {
            mandatoryText?.visibility = View.VISIBLE
            fieldValue?.visibility = View.GONE
            fieldRootView.contentDescription = displayName + " " +
                getString(R.string.item_not_selected_content_description) + " " +
                getString(R.string.mandatory_field)
        } else {
            fieldValue?.visibility = View.VISIBLE
            mandatoryText?.visibility = View.GONE

            var text: String? = ""
            val selectedNames = value?.values?.map { v -> v.displayName ?: "" } ?: ArrayList()
            val names = ArrayList<String>()
            names.addAll(selectedNames)

            val fieldType = family.type?.name
            // For multi_select and user fields the display names are joined with ", ", the first
            // separator being the empty starting text: names A and B become "A, B". Other types,
            // or an empty value list, show the first value's display name when it is set, else an
            // empty string.
            if ((fieldType == "multi_select" || fieldType == "user") && !value?.values.isNullOrEmpty()) {
                val sb = StringBuilder()
                for (name in names) {
                    sb.append(text)
                    sb.append(name)
                    text = ", "
                }
                text = sb.toString()
            } else {
                text = fallbackDisplayName(value, text)
            }

            fieldRootView.contentDescription = "$displayName $text"
            setFieldValue(fieldValue, text, null, null)
        }

        val holderField = viewModel.canEdit(this.issue, IssueField.CUSTOM_FIELD)
        val shouldShowEdit = holderField && family.isEditable
        val customCommentField = fieldRootView.findViewById<View>(R.id.arrow_custom_field)
        // Only editable rows show the arrow and get a click listener, which opens the picker with
        // single select.
        if (shouldShowEdit) {
            customCommentField?.visibility = View.VISIBLE
            fieldRootView.setOnClickListener { showCustomFieldPicker(family, true) }
        } else {
            customCommentField?.visibility = View.GONE
        }

        fieldRootView.requestLayout()
        fieldRootView.forceLayout()
    }

    // First value's display name when it is set, else the given default
    private fun fallbackDisplayName(value: IssueCustomFieldValue?, default: String?): String? {
        if (!value?.values.isNullOrEmpty()) {
            val firstDisplayName = value?.values?.get(0)?.displayName
            if (!TextUtils.isEmpty(firstDisplayName)) {
                return value?.values?.get(0)?.displayName
            }
        }
        return default
    }

    /**
     * Fills a date custom field row. The stored value is the first content's raw value, parsed in
     * the device time zone; a null or blank value shows the select prompt instead of a date.
     */
    fun bindDateCustomFieldView(
        fragment: View?,
        value: IssueCustomFieldValue?,
        family: CustomField,
    ) {
        val rawValue = value?.values?.firstOrNull()?.value
        var parsedDate: Date? = null
        if (!rawValue.isNullOrBlank()) {
            parsedDate = DateParser.parseDate(rawValue, Calendar.getInstance().timeZone)
        }
        if (rawValue.isNullOrBlank()) {
            fragment?.findViewById<TextView>(R.id.date_value)?.text = getString(R.string.select)
            fragment?.contentDescription = family.label + getString(R.string.not_selected)
        } else {
            fragment?.findViewById<TextView>(R.id.date_value)?.text = viewModel.formatDate(parsedDate)
            fragment?.contentDescription = family.label + "  " + viewModel.formatDate(parsedDate)
        }
        fragment?.findViewById<TextView>(R.id.custom_field_label)?.text = family.label

        val shouldShowEdit = viewModel.canEdit(this.issue, IssueField.CUSTOM_FIELD) && family.isEditable
        // The date text, the mandatory mark and the cross mark get listeners only when the field
        // is editable. Their pickers start from the date parsed at bind time.
        if (shouldShowEdit) {
            fragment?.findViewById<TextView>(R.id.date_value)?.setOnClickListener {
                updateDateCustomField(false, parsedDate, family)
            }
            fragment?.findViewById<TextView>(R.id.custom_field_value_mandotory)?.setOnClickListener {
                updateDateCustomField(false, parsedDate, family)
            }
            fragment?.findViewById<ImageView>(R.id.date_cross_mark)?.setOnClickListener {
                updateDateCustomField(true, parsedDate, family)
            }
        }

        if (isMandatoryAndEmpty(family, value)) {
            fragment?.contentDescription = family.label + " " +
                    getString(R.string.item_not_selected_content_description) + " " +
                    getString(R.string.mandatory_field)
            fragment?.findViewById<TextView>(R.id.custom_field_value_mandotory)?.visibility = View.VISIBLE
        } else {
            fragment?.findViewById<TextView>(R.id.custom_field_value_mandotory)?.visibility = View.GONE
        }

        val clearDate = fragment?.findViewById<ImageView>(R.id.date_cross_mark)
        if (clearDate != null) {
            // The clear button is hidden when getEditPermission holds for the field's mandatory
            // flag, when there is no value, or when the row is not editable. A null value list
            // also counts as no value, because the first display name then comes back null.
            val hasNoValue = value?.values?.isEmpty() == true ||
                    TextUtils.isEmpty(value?.values?.get(0)?.displayName)
            clearDate.visibility =
                if (getEditPermission(family.mandatory) || hasNoValue || !shouldShowEdit) View.GONE else View.VISIBLE
        }
    }

    /**
     * Records the first issue type name it sees, then writes the text through setFieldValue.
     */
    fun updateFieldTextView(viewRes: Int, text: String?, field: IssueField?, arrowRes: Int?) {
        if (field === IssueField.ISSUE_TYPE && !text.isNullOrEmpty() && TextUtils.isEmpty(issueTypeName)) {
            issueTypeName = text
        }
        val target = view?.findViewById<TextView>(viewRes)
        setFieldValue(target, text, field, arrowRes)
    }

    /**
     * Sets the row's content description for the fields listed below, writes the text, and shows
     * or hides the edit arrow.
     */
    fun setFieldValue(fieldValue: TextView?, text: String?, detailField: IssueField?, arrowViewRes: Int?) {
        val landmark = ""
        val safeText = text ?: ""
        val writer = fieldValue

        when (detailField) {
            IssueField.STATUS -> {
                detailPageBinding?.issueStatusContainer?.let {
                    val status = getString(R.string.status)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        it.contentDescription = "$status $unspecified"
                    } else {
                        it.contentDescription = "$status $safeText"
                    }
                }
            }
            IssueField.ISSUE_TYPE -> {
                detailPageBinding?.issueDetailIssueType?.let {
                    val typeLabel = getString(R.string.issue_type)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        val optional = getString(R.string.mandatory_field)
                        it.contentDescription = "$typeLabel $unspecified $optional"
                    } else {
                        val optional = getString(R.string.mandatory_field)
                        it.contentDescription = "$typeLabel $safeText $optional"
                    }
                }
            }
            IssueField.DESCRIPTION -> {
                detailPageBinding?.issueDescriptionContainer?.let {
                    val descriptionLabel = getString(R.string.description)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        val optional = getString(R.string.mandatory_field)
                        it.contentDescription = "$descriptionLabel $unspecified $optional"
                    } else {
                        val optional = getString(R.string.mandatory_field)
                        it.contentDescription = "$descriptionLabel $safeText $optional"
                    }
                }
            }
            IssueField.ASSIGNEE -> {
                detailPageBinding?.issueAssignedToContainer?.let {
                    val assigneeLabel = getString(R.string.issue_assigned_to)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        it.contentDescription = "$assigneeLabel $unspecified"
                    } else {
                        it.contentDescription = "$assigneeLabel $safeText"
                    }
                }
            }
            IssueField.DUE_DATE -> {
                detailPageBinding?.issueDuedateContainer?.let {
                    val dueDateLabel = getString(R.string.issue_duedate)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        it.contentDescription = "$dueDateLabel $unspecified"
                    } else {
                        it.contentDescription = "$dueDateLabel $safeText"
                    }
                }
            }
            IssueField.LOCATION_DETAIL -> {
                detailPageBinding?.issueLocationDetailContainer?.let {
                    val locationDetailLabel = getString(R.string.location_detail)
                    if (safeText.isEmpty()) {
                        val unspecified = getString(R.string.item_not_selected_content_description)
                        it.contentDescription = "$locationDetailLabel $unspecified"
                    } else {
                        it.contentDescription = "$locationDetailLabel $safeText"
                    }
                }
            }
            else -> this::class.simpleName
        }

        // A null or empty text becomes an empty string for views passed no field, and the none
        // string for field rows. Text made only of whitespace is not written at all, so the view
        // keeps what it showed before. A status text also takes the status's background and text
        // appearance when IssueStatusStyles returns them, and a background of -1 is skipped.
        if (text == null) {
            if (detailField == null) {
                writer?.text = landmark
            } else {
                writer?.text = getString(R.string.none)
            }
        } else if (text.isNotEmpty()) {
            if (!text.isBlank()) {
                if (detailField === IssueField.STATUS) {
                    writer?.text = text
                    val background = issue?.status?.let { IssueStatusStyles.backgroundRes(it) }
                    if (background != null && background != -1) {
                        writer?.setBackgroundResource(background)
                    }
                    val textStyle = issue?.status?.let { IssueStatusStyles.textAppearance(it) }
                    if (writer != null && textStyle != null) {
                        writer.setTextAppearance(textStyle)
                    }
                } else {
                    writer?.text = text
                }
            }
        } else {
            if (detailField == null) {
                writer?.text = landmark
            } else {
                writer?.text = getString(R.string.none)
            }
        }

        // Permission comes from the presenter, and location is also blocked for issues whose
        // source is SOURCE_INSPECTION. The arrow shows only when editing is allowed. Whenever an
        // arrow is passed, the due date display's clickability is set from the same result, and a
        // non-editable status also hides its change label.
        var isEditable = viewModel.canEdit(this.issue, detailField)
        if (arrowViewRes != null) {
            if (detailField === IssueField.LOCATION) {
                isEditable = isEditable && issueSource != IssueSource.SOURCE_INSPECTION
            }
            val arrow = view?.findViewById<View>(arrowViewRes)
            if (isEditable) {
                arrow?.visibility = View.VISIBLE
                dueDateDisplay?.isClickable = true
            } else {
                arrow?.visibility = View.GONE
                dueDateDisplay?.isClickable = false
                if (detailField === IssueField.STATUS) {
                    view?.findViewById<View>(R.id.change_status_label)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * True only when getEditPermission holds for the field's mandatory flag and the value has no
     * usable first display name: an empty list, a null value or list, or a first entry with an
     * empty name. For example, a mandatory field whose one entry is named High gives false.
     */
    fun isMandatoryAndEmpty(field: CustomField, value: IssueCustomFieldValue?): Boolean {
        val isEditable = getEditPermission(field.mandatory)
        if (!isEditable) {
            return false
        }
        val isEmptyValue = value?.values?.isEmpty() == true
        if (!isEmptyValue && !TextUtils.isEmpty(value?.values?.get(0)?.displayName)) {
            return false
        }
        return true
    }

    /**
     * Text watcher for a custom field without length bounds. Every callback runs onTextUpdated,
     * and only afterTextChanged saves the text into the issue.
     */
    inner class CustomFieldTextWatcher(
        val field: CustomField,
        val errorView: TextView?,
        val editText: EditText?,
        val mandatoryLabel: TextView?,
        val mandatoryMark: TextView?,
        val mandatoryLayout: LinearLayout?,
        val isMandatory: Boolean,
    ) : TextWatcher {

        /**
         * The mandatory mark, label and layout show only while a mandatory field is empty. The
         * field is marked valid when the edit text holds 1 to 25 characters. This watcher never
         * marks a field invalid, so a false entry written by the length watcher stays until then.
         * The error view is hidden on any change.
         */
        fun onTextUpdated(sequence: CharSequence?, shouldSave: Boolean) {
            if (sequence != null) {
                val hasText = sequence.length > 0
                if (!hasText && isMandatory) {
                    mandatoryLayout?.visibility = View.VISIBLE
                    mandatoryLabel?.visibility = View.VISIBLE
                    mandatoryMark?.visibility = View.VISIBLE
                } else {
                    mandatoryLayout?.visibility = View.GONE
                    mandatoryLabel?.visibility = View.GONE
                    mandatoryMark?.visibility = View.GONE
                }
                if (editText != null && editText.text != null &&
                    (editText.text.length > 0 && editText.text.length <= 25)
                ) {
                    fieldValidity[field.id.orEmpty()] = true
                }
                errorView?.visibility = View.GONE
            }
            if (shouldSave) {
                updateCustomFieldValue(field, editText)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            onTextUpdated(editable, true)
        }

        /**
         * This callback gets the text before the edit, so the marks briefly reflect the old
         * content until onTextChanged runs with the new text.
         */
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            onTextUpdated(sequence, false)
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextUpdated(sequence, false)
        }
    }

    /**
     * Text watcher for a custom field with length bounds. onTextUpdated checks the bounds in the
     * field type's specification, while afterTextChanged also checks the minLength and maxLength
     * passed in.
     */
    inner class CustomFieldLengthWatcher(
        val field: CustomField,
        val errorView: TextView?,
        val editText: EditText?,
        val mandatoryMark: TextView?,
        val isMandatory: Boolean,
        val minLength: Int?,
        val maxLength: Int?,
    ) : TextWatcher {

        fun onTextUpdated(sequence: CharSequence?, shouldSave: Boolean) {
            if (sequence != null) {
                val hasText = sequence.length > 0
                if (!hasText && isMandatory) {
                    mandatoryMark?.visibility = View.VISIBLE
                } else {
                    mandatoryMark?.visibility = View.GONE
                }
                // Both specification bounds are forced non-null, so a field type without minLength
                // or maxLength throws here. Within the bounds the field is valid. Outside them it
                // is valid only when it is not mandatory and empty, and the error is shown and
                // announced. Example: with bounds 3 to 10, "ab" marks a mandatory field invalid,
                // while an empty optional field stays valid but still shows the error.
                val configuredMin: Int = field.type?.specification?.minLength!!
                if (sequence.length >= configuredMin &&
                    sequence.length <= field.type?.specification?.maxLength!!
                ) {
                    errorView?.visibility = View.GONE
                    fieldValidity[field.id.orEmpty()] = true
                } else {
                    fieldValidity[field.id.orEmpty()] = !isMandatory && sequence.isEmpty()
                    errorView?.visibility = View.VISIBLE
                    errorView?.announceForAccessibility(errorView.text)
                }
            }
            if (shouldSave) {
                updateCustomFieldValue(field, editText)
            }
        }

        /**
         * After saving, the constructor bounds decide the error view again when both are set, so
         * they win over the visibility chosen from the specification bounds.
         */
        override fun afterTextChanged(editable: Editable?) {
            onTextUpdated(editable, true)
            val min = minLength
            if (min != null) {
                val max = maxLength
                if (max != null) {
                    val length = editable.toString().length
                    if (length >= min && length <= max) {
                        if (errorView != null) {
                            ViewUtils.hide(errorView)
                        }
                    } else {
                        errorView?.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            onTextUpdated(sequence, false)
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextUpdated(sequence, false)
        }
    }

    companion object {
        // The delegated view binding property, read by the field click listeners.
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(IssueDetailBaseFragment<*>::detailPageBinding)

        /**
         * Inflates one custom field row without attaching it, gives it the next id, and records
         * that id in the presenter's map under the field key. It then binds the row with the
         * issue's current value and adds it to the container. A null container leaves the row
         * bound but not shown.
         */
        @JvmStatic
        fun addCustomFieldView(fragment: IssueDetailBaseFragment<*>, field: CustomField) {
            val viewModel = fragment.viewModel
            val issue = fragment.issue
            val fieldValue = viewModel.getCustomField(issue, field)

            val fieldView = LayoutInflater
                .from(fragment.context)
                .inflate(R.layout.issue_custom_fields, fragment.customFieldsContainer, false)

            fieldView.id = fragment.nextViewId++
            fragment.customFieldViewIdMap[fragment.viewModel.customFieldKey(field)] = fieldView.id
            fragment.bindCustomFieldView(fieldView, fieldValue, field)
            fragment.customFieldsContainer?.addView(fieldView)
        }

        /**
         * Turns a file path into a photo on the working issue, and ignores a null path. It builds
         * one metadata record in AWAITING_SYNC and prepares the repository. For a detail page or a
         * creation form it then builds stored photo records, maps them to issue photo items and
         * adds them. onPhotoAttached runs afterwards; other fragment types add no photo but are
         * still notified.
         */
        @JvmStatic
        fun attachPhotoFile(
            fragment: IssueDetailBaseFragment<*>,
            path: String?,
            name: String?,
            comment: String?,
        ) {
            if (path == null) {
                return
            }

            val viewModel = fragment.viewModel

            val file = File(path)
            // The MIME type comes from the file extension; an unknown extension gives an empty
            // string.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension) ?: ""

            // This item supplies the file path, name, size, comment and type for the metadata
            // below; the photos that are added are built again from that metadata.
            val photoItem = PhotosItem(
                thumbnail = path,
                full = path,
                issueStatus = viewModel.issue?.status?.status ?: "Open",
                capturedAt = Date(),
                user = viewModel.getUser()?.let { viewModel.buildUserSummary() },
                filePath = path,
                attachmentId = AppUtils.DeviceInfo.randomUuid(),
                updatedAt = Date(),
                syncStatus = SyncStatus.AWAITING_SYNC.status,
                photoSource = IssuePhotoSource.ISSUE_DETAIL,
                name = name,
                size = file.length(),
                comment = comment,
                type = mimeType,
                updatedBy = viewModel.getUser()?.let { viewModel.buildUserSummary() },
            )

            val photoMetadata = ArrayList<PhotoMetadata>()
            photoMetadata.add(
                PhotoMetadata(
                    photoItem.filePath ?: "",
                    SyncStatus.AWAITING_SYNC,
                    photoItem.name,
                    photoItem.type,
                    photoItem.comment,
                    photoItem.size,
                )
            )

            // An empty or missing stored photo list is replaced with a new empty list before the
            // path is marked as synced.
            if (fragment.viewModel.repository.getPhotos().isNullOrEmpty()) {
                fragment.viewModel.repository.replacePhotos(ArrayList())
            }

            photoItem.filePath?.let { filePath ->
                val absolutePath = File(filePath).absolutePath
                fragment.viewModel.repository.markSynced(arrayListOf(absolutePath))
            }

            if (photoMetadata.isNotEmpty()) {
                val photos = ArrayList(photoMetadata)
                val user: User? = fragment.currentContext.getUser()
                // The repository's stored copy of the issue, found by issueId, is preferred, with
                // the presenter's issue as fallback; its status is given to the new photos.
                var issue = fragment.viewModel.repository.getIssueByKey(fragment.issueId)
                if (issue == null) {
                    issue = fragment.viewModel.issue
                }
                // The detail page builds the stored photos through its presenter from the current
                // user, the issue status (empty when unknown) and the metadata; without a user, no
                // photo is added.
                if (fragment is IssueDetailPageFragment) {
                    val dataPhotos = if (user != null) {
                        fragment.presenter.buildPhotoItems(user, issue?.status?.status ?: "", photos)
                    } else {
                        null
                    }
                    val photoItems = if (dataPhotos != null) toPhotosItems(dataPhotos, issue?.status) else null
                    photoItems?.forEach { photo ->
                        fragment.addPhoto(photo)
                    }
                } else if (fragment is IssueCreationFragment) {
                    // The creation form builds the stored photo records itself and needs a current
                    // user; without one, no photo is added.
                    val dataPhotos = if (user != null) {
                        val status = issue?.status?.status
                        val createdPhotos = ArrayList<DataPhotosItem>()
                        // Each photo's capture time is offset by its index in milliseconds, so
                        // entries from one call get distinct, ordered times: two entries at time T
                        // get T and T+1. The user and organisation are copied into a new stored
                        // user, and the type defaults to image/jpg.
                        photos.forEachIndexed { index, metadata ->
                            val capturedAt = Date(System.currentTimeMillis() + index)
                            val realmUser = User2()
                            realmUser.name = user.name
                            realmUser.firstName = user.firstName
                            realmUser.lastName = user.lastName
                            realmUser.orgTradingName = user.organizationName
                            if (realmUser.organization == null) {
                                realmUser.organization = Organization()
                            }
                            realmUser.organization?.tradingName = user.organizationName
                            realmUser.organization?.id = user.organizationId
                            val attachmentId = AppUtils.DeviceInfo.randomUuid()
                            val dataPhoto = DataPhotosItem(
                                thumbnailImage = null,
                                name = metadata.fileName,
                                size = metadata.filesize,
                                comment = metadata.comment,
                                type = metadata.type ?: "image/jpg",
                                fullImage = null,
                                issueStatus = status,
                                capturedAt = capturedAt,
                                updatedAt = capturedAt,
                                user = realmUser,
                                attachmentId = attachmentId,
                                absolutePath = metadata.path,
                                syncStatus = metadata.status?.status,
                            )
                            dataPhoto.syncStatus = metadata.status?.status
                            createdPhotos.add(dataPhoto)
                        }
                        createdPhotos
                    } else {
                        null
                    }
                    val photoItems = if (dataPhotos != null) toPhotosItems(dataPhotos, issue?.status) else null
                    photoItems?.forEach { photo ->
                        fragment.addPhoto(photo)
                    }
                }

                // The attached flag is false only if the first metadata status is
                // NON_TRANSIENT_ERROR; the metadata built above is AWAITING_SYNC, so here the flag
                // is true.
                val syncStatus = photoMetadata[0].status
                fragment.onPhotoAttached(
                    !(syncStatus != null && SyncStatus.NON_TRANSIENT_ERROR.status == syncStatus.status)
                )
            }
            photoMetadata.clear()
        }

        // Maps stored photos to the issue's photo items under the given status
        private fun toPhotosItems(dataPhotos: List<DataPhotosItem>, status: IssueStatus?): ArrayList<PhotosItem> {
            // Converts each stored user and its organisation into DTOs when present. Every item
            // gets a fresh updatedAt and keeps the stored capture time.
            val photosItems = ArrayList<PhotosItem>()
            for (index in 0 until dataPhotos.size) {
                val dataPhoto = dataPhotos[index]
                val realmUser = dataPhoto.user
                val issueUser = if (realmUser != null) {
                    val mappedUser = UserDto()
                    mappedUser.fullName = realmUser.name
                    mappedUser.firstName = realmUser.firstName
                    mappedUser.lastName = realmUser.lastName
                    val realmOrganization = realmUser.organization
                    mappedUser.organization = if (realmOrganization != null) {
                        val organization = OrganizationDto()
                        organization.id = realmOrganization.id
                        organization.tradingName = realmOrganization.tradingName
                        organization.name = realmOrganization.organizationName
                        organization
                    } else {
                        null
                    }
                    mappedUser.orgTradingName = realmUser.orgTradingName
                    mappedUser
                } else {
                    null
                }
                // A missing stored sync status becomes 1 in the item.
                photosItems.add(
                    PhotosItem(
                        thumbnail = dataPhoto.thumbnailImage,
                        full = dataPhoto.fullImage,
                        issueStatus = status?.status,
                        capturedAt = dataPhoto.capturedAt,
                        user = issueUser,
                        filePath = dataPhoto.absolutePath,
                        attachmentId = dataPhoto.attachmentId,
                        updatedAt = Date(),
                        syncStatus = dataPhoto.syncStatus ?: 1,
                        name = dataPhoto.name,
                        size = dataPhoto.size,
                        comment = dataPhoto.comment,
                        type = dataPhoto.type,
                    )
                )
            }
            return photosItems
        }
    }
}
