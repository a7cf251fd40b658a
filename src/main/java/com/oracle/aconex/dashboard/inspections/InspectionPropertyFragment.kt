/*
 * Shows an inspection's properties in a full-screen dialog and lets the user edit some of them:
 * the title, status, location, assignee and due date. onActivityCreated loads the inspection twice
 * through the presenter on the IO dispatcher, once into originalInspection and once into
 * editedInspection. It replays pendingChanges onto both copies, then fills every label and wires
 * the click handlers. Each edit writes into editedInspection and, for most fields, records a
 * DetailField entry in pendingChanges. refreshState compares the two copies to choose between the
 * close-only toolbar and a Done toolbar that hands pendingChanges to callback. Permission strings,
 * the shared flag and isClosed decide which controls respond.
 */
package com.oracle.aconex.dashboard.inspections

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentInspectionFormBinding
import com.oracle.aconex.databinding.FragmentInspectionPropertyBinding
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import account.model.Area
import app.inspection.ui.AssigneeSelectionDialog
import app.base.BasePresenter
import app.base.BaseReAuthDialogFragment
import app.base.TimeUtils
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.DatePickers
import app.common.DateUtils
import app.common.FilterLabels
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.CreatedByDto
import app.dto.ItemDto
import app.dto.Status
import app.inspections.AssignmentInfoFragment
import app.inspections.InspectionDialogKeyListener
import app.inspections.InspectionPropertyPresenter
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.projects.InspectionProjectDto
import app.ui4.DateUtils as DateFormatter
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import dialog.ChangeAssigneeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * newInstance sets callback, pendingChanges and the other setup fields directly on the instance.
 * Only inspection_id is read from the arguments bundle, in onCreate. The presenter has this
 * fragment as its value only between onStart and onStop.
 */
class InspectionPropertyFragment : BaseReAuthDialogFragment<InspectionPropertyPresenter>() {
    /**
     * Assigned by hand in initialiseInjector, which onCreate calls first, so every later lifecycle
     * method can read it.
     */
    @Inject
    lateinit var inspectionPropertyPresenter: InspectionPropertyPresenter
    /**
     * When this is null, onActivityCreated skips loading, both copies stay null, and most labels
     * fall back to the none string.
     */
    private var inspectionId: String? = null
    /**
     * Baseline for refreshState's change check. It also supplies the read-only values shown:
     * number, created and modified info, template, description, and the due date used when no
     * DUEDATE edit is pending.
     */
    var originalInspection: ChecklistDto? = null
    var callback: InspectionChangeListener? = null
    /**
     * Target of every edit made in this dialog. Its permissions list drives canAssign,
     * canEditDueDate, openLocationPicker and the title and status checks in setupClickListeners.
     */
    var editedInspection: ChecklistDto? = null
    /**
     * Set in onActivityCreated to whether the loaded original is CLOSED, before
     * setupClickListeners runs. There it blocks title editing even on the editable path.
     */
    private var readOnly: Boolean = false
    /**
     * When non-empty, countCompletedItems takes each item's answer from the entry in this list
     * with the same itemId, instead of from the item's own response.
     */
    private var checklistItems: List<ItemDto>? = null
    /**
     * newInstance always sets this to null. While it is null or empty, onActivityCreated computes
     * progress from the inspection's items rather than from this map.
     */
    private var answers: Map<String, String>? = null
    /**
     * Consulted only when answers is non-empty. True recomputes the percentage from answers; any
     * other value shows editedInspection's stored percentage unchanged.
     */
    private var progressOverride: Boolean? = null
    /**
     * Drives the status label, its background and its text style. A value passed to newInstance is
     * kept; otherwise it is filled on load from the presenter's cached inspection or from
     * editedInspection.
     */
    private var initialInspection: ChecklistDto? = null

    /**
     * Every access goes through safe calls, so UI updates become no-ops whenever this binding is
     * null.
     */
    var fragmentInspectionPropertyBinding: FragmentInspectionPropertyBinding? by viewBindingLifecycleNullable()

    var fragmentInspectionFormBinding: FragmentInspectionFormBinding? by viewBindingLifecycleNullable()

    private var showDetails: Boolean = true

    /**
     * False forces the read-only path in both setupClickListeners and onAssignClick, regardless of
     * canEditChecklist.
     */
    private var assignmentAllowed: Boolean = true

    /**
     * Insertion-ordered edits keyed by DetailField. The value types the readers expect are: TITLE
     * a String, STATUS a Status, STATUS_COMMENT a String, DUEDATE a String that is empty when
     * cleared, LOCATION an Area, and ASSIGNEE a ChecklistAssignee. dueDate and
     * updateDueDateDisplay cast DUEDATE to String, and updateAssigneeDisplay casts ASSIGNEE to
     * ChecklistAssignee, so a value of another type throws ClassCastException there.
     */
    var pendingChanges: MutableMap<InspectionFormBaseFragment.DetailField, Any?> =
        LinkedHashMap()

    /**
     * The base class reaches the same presenter instance that the rest of this class uses.
     */
    override val presenter: InspectionPropertyPresenter get() = inspectionPropertyPresenter

    /** True when every mandatory item of the edited inspection has a response. */
    val mandatoryFieldsFilled: Boolean
        get() = editedInspection?.getAllItems()?.filter { it.mandatory == true }?.all { it.hasAnyResponse() } ?: false

    /** True when the edited inspection has no mandatory item. */
    val noMandatoryFields: Boolean
        get() = editedInspection?.getAllItems()?.none { it.mandatory == true } ?: true

    /**
     * Builds the presenter from two tasks taken from the application component. It needs an
     * attached context whose application context is the app's application class; otherwise the
     * cast fails.
     */
    override fun initialiseInjector() {
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        inspectionPropertyPresenter = InspectionPropertyPresenter(appComponent.getInspectionListTask(),
            appComponent.getFieldMetaDataTask())
    }

    /**
     * Reported to the base class. onCreateView below inflates the view binding directly instead of
     * using this id.
     */
    override val layout: Int get() = R.layout.fragment_inspection_property

    /**
     * Left empty. The full-screen style is applied in onCreate through setStyle.
     */
    override fun applyDialogStyle() {}

    /**
     * Left empty. View setup waits for onActivityCreated, after the inspection has loaded.
     */
    override fun initialiseView() {}

    /**
     * Order matters here. The presenter must exist before any later callback reads it, and
     * DialogFragment.setStyle has to be called before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialiseInjector()
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        inspectionId = arguments?.getString("inspection_id")
    }

    /**
     * Inflates both bindings, but only the property binding's root becomes the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentInspectionPropertyBinding =
            FragmentInspectionPropertyBinding.inflate(inflater, container, false)
        fragmentInspectionFormBinding = FragmentInspectionFormBinding.inflate(inflater, container, false)
        return fragmentInspectionPropertyBinding?.root
    }

    /**
     * Configures the dialog window, then runs the load and all label filling in one lifecycleScope
     * coroutine, so nothing below runs until the IO reads return. Click handlers are attached last
     * because they read readOnly and both inspection copies.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Android's Dialog.setDismissMessage(null) means no stored message is sent on dismiss; it
        // is applied only to a dialog of a retained fragment.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }

        // Touches outside the dialog do not dismiss it. The window is transparent, and key events
        // go to InspectionDialogKeyListener.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setOnKeyListener(InspectionDialogKeyListener(this@InspectionPropertyFragment))
        }

        // Installed before the load so the user can close the dialog while the inspection is still
        // loading.
        setupCloseToolbar()
        lifecycleScope.launch {
            val id = inspectionId
            if (id != null) {
                val presenter = inspectionPropertyPresenter
                // Each copy comes from its own getInspection call. The assignment happens back on
                // the main thread after withContext returns.
                originalInspection = withContext(Dispatchers.IO) { presenter.getInspection(id) }
                // applyChanges also replaces pendingChanges with a fresh copy of the map. Edits
                // passed into newInstance therefore show in originalInspection as well as
                // editedInspection.
                applyChanges(originalInspection, pendingChanges)

                val editPresenter = inspectionPropertyPresenter
                editedInspection = withContext(Dispatchers.IO) { editPresenter.getInspection(id) }
                // Only filled when newInstance did not supply one. The presenter's
                // cachedInspection is preferred over the just-loaded editedInspection.
                if (initialInspection == null) {
                    initialInspection = inspectionPropertyPresenter.cachedInspection ?: editedInspection
                }
                applyChanges(editedInspection, pendingChanges)
            }

            val inspection = originalInspection
            // Computed after applyChanges, so a STATUS change carried in from newInstance already
            // counts.
            readOnly = inspection?.checklistStatus == Status.CLOSED
            // A number is shown only when newChecklist is exactly false. A new checklist, or a
            // null flag, shows the none string even if a number exists.
            if (!TextUtils.isEmpty(inspection?.checklistNumber) && originalInspection?.newChecklist == false) {
                fragmentInspectionPropertyBinding?.inspectionNumberValue?.text = originalInspection?.checklistNumber
            } else {
                fragmentInspectionPropertyBinding?.inspectionNumberValue?.text = getString(R.string.none)
            }

            if (!TextUtils.isEmpty(originalInspection?.checklistTitle)) {
                fragmentInspectionPropertyBinding?.inspectionTitleValue?.setText(originalInspection?.checklistTitle)
            } else {
                fragmentInspectionPropertyBinding?.inspectionTitleValue?.setText(getString(R.string.none))
            }

            originalInspection?.let { updateAssigneeDisplay(it) }
            originalInspection?.let { updateDueDateDisplay(it.dueDate) }

            // Example for the unsynced branch: 3 completed out of 8 items gives 3*100/8 = 37,
            // because integer division truncates. If there are no items at all, total is 0 and the
            // branch yields 0 instead of dividing.
            if (answers.isNullOrEmpty()) {
                val progress: Int
                // The synced branch trusts the server percentage string. "42.7" becomes 42.7f and
                // then 42. A non-numeric string makes toFloat throw NumberFormatException.
                if (originalInspection?.syncStatus == SyncStatus.SYNCED.status) {
                    progress = if (originalInspection?.checklistPercentageCompleted != null) {
                        originalInspection?.checklistPercentageCompleted!!.toFloat().toInt()
                    } else {
                        0
                    }
                } else {
                    var total = 0
                    var completed = 0
                    // Items inside each group and items at the top level are summed into one
                    // total. countCompletedItems applies the checklistItems override to both.
                    originalInspection?.groupDtos?.forEach { section ->
                        section.itemDtos?.let {
                            total += it.size
                            completed += countCompletedItems(it)
                        }
                    }
                    originalInspection?.itemDtos?.let {
                        total += it.size
                        completed += countCompletedItems(originalInspection?.itemDtos!!)
                    }
                    progress = if (total != 0) completed * 100 / total else 0
                }
                fragmentInspectionPropertyBinding?.inspectionPercent?.text = "$progress%"
            } else if (progressOverride != true) {
                fragmentInspectionPropertyBinding?.inspectionPercent?.text = "${editedInspection?.checklistPercentageCompleted}%"
            } else {
                // Counts answers whose value is non-empty and not "off" in any case. Example: four
                // answers "yes", "", "Off" and "12" give 2 answered, so 2*100/4 = 50. The result
                // is written back into editedInspection, which can make it differ from the
                // original.
                val progress = if (!answers.isNullOrEmpty()) {
                    val size = answers!!.size
                    var answered = 0
                    if (!answers.isNullOrEmpty()) {
                        for (key in answers!!.keys) {
                            if (!answers!![key].isNullOrEmpty()) {
                                if (answers!![key]?.lowercase(Locale.getDefault()) != "off") {
                                    answered++
                                }
                            }
                        }
                    }
                    answered * 100 / size
                } else {
                    0
                }
                val progressText = progress.toString()
                editedInspection?.checklistPercentageCompleted = progressText
                fragmentInspectionPropertyBinding?.inspectionPercent?.text = "$progressText%"
            }

            // Any percentage string other than exactly "0", including null or "0.0", moves a
            // non-closed initialInspection to IN_PROGRESS. This is what the status label below
            // then shows.
            if (initialInspection?.checklistStatus != Status.CLOSED) {
                if (!editedInspection?.checklistPercentageCompleted.equals("0", ignoreCase = false)) {
                    initialInspection?.checklistStatus = Status.IN_PROGRESS
                }
            }

            // The area load runs in its own IO scope, not tied to this fragment's lifecycle, and
            // nothing here waits for it.
            originalInspection?.area?.let { area ->
                val presenter = inspectionPropertyPresenter
                CoroutineScope(Dispatchers.IO).launch { presenter.loadArea(area) }
            }

            // The status string is looked up in FilterLabels.issueFilterLabels, whose values are
            // string resource ids. A missing key, or a null status, shows the none string.
            val statusKey = initialInspection?.checklistStatus?.status
            val statusLabels = FilterLabels.issueFilterLabels
            if (!TextUtils.isEmpty(statusKey) && statusLabels[statusKey!!] != null) {
                fragmentInspectionPropertyBinding?.inspectionStatus?.text =
                    view?.context?.getText(statusLabels[statusKey]!!)
            } else {
                fragmentInspectionPropertyBinding?.inspectionStatus?.text = getString(R.string.none)
            }
            // Screen readers hear the "Status" prefix followed by whatever text the label ended up
            // with.
            fragmentInspectionPropertyBinding?.statusContainer?.contentDescription =
                getString(R.string.status) + " " + fragmentInspectionPropertyBinding?.inspectionStatus?.text

            if (originalInspection?.createdAt != null) {
                fragmentInspectionPropertyBinding?.inspectionCreated?.text =
                    originalInspection?.createdAt?.let { DateFormatter.formatWithPattern(it, context, "E, d MMM yyyy") }
            } else {
                fragmentInspectionPropertyBinding?.inspectionCreated?.text = getString(R.string.none)
            }

            // A new checklist with a templateVersion above 0 shows the template string in place of
            // a creator.
            if (originalInspection?.newChecklist == true && (originalInspection?.templateVersion ?: 0) > 0) {
                fragmentInspectionPropertyBinding?.createdBy?.text = getString(R.string.inspection_template)
            } else {
                val createdBy = originalInspection?.createdByDto
                // Missing means present but with all three names empty. A null creator or
                // organization is not missing, so the formatted string is still used, with a null
                // name or organization inside it.
                val createdByMissing = createdBy != null && TextUtils.isEmpty(createdBy.firstName) &&
                    TextUtils.isEmpty(createdBy.lastName) && TextUtils.isEmpty(createdBy.name)
                val organization = originalInspection?.organization
                val organizationMissing = organization != null && TextUtils.isEmpty(organization.displayName)
                if (!createdByMissing && !organizationMissing) {
                    fragmentInspectionPropertyBinding?.createdBy?.text = run {
                        val creator = originalInspection?.createdByDto
                        // Name preference: the name field, then "first last" when both parts are
                        // present, otherwise null.
                        val creatorName = if (!TextUtils.isEmpty(creator?.name)) {
                            creator?.name
                        } else if (!TextUtils.isEmpty(creator?.firstName) && !TextUtils.isEmpty(creator?.lastName)) {
                            "${creator?.firstName} ${creator?.lastName}"
                        } else {
                            null
                        }
                        getString(
                            R.string.inspection_created_user,
                            creatorName,
                            originalInspection?.organization?.displayName
                        )
                    }
                } else {
                    fragmentInspectionPropertyBinding?.createdBy?.text = getString(R.string.none)
                }
            }

            if (originalInspection?.updatedAt != null) {
                fragmentInspectionPropertyBinding?.lastModifiedDate?.text =
                    originalInspection?.updatedAt?.let { DateFormatter.formatWithPattern(it, context, "E, d MMM yyyy") }
            } else {
                fragmentInspectionPropertyBinding?.lastModifiedDate?.text = getString(R.string.none)
            }

            // Modified-by text appears only when the updater's name and the organization display
            // name are both non-empty; otherwise it shows the none string.
            if (!TextUtils.isEmpty(originalInspection?.updatedByDto?.name) &&
                !TextUtils.isEmpty(originalInspection?.updatedByDto?.organizationDto?.displayName)
            ) {
                fragmentInspectionPropertyBinding?.modifiedBy?.text = run {
                    val modifier = originalInspection
                    getString(
                        R.string.inspection_created_user,
                        modifier?.updatedByDto?.name,
                        modifier?.updatedByDto?.organizationDto?.displayName
                    )
                }
            } else {
                fragmentInspectionPropertyBinding?.modifiedBy?.text = getString(R.string.none)
            }

            if (!TextUtils.isEmpty(originalInspection?.checklistDescription)) {
                fragmentInspectionPropertyBinding?.inspectionDescription?.text = originalInspection?.checklistDescription
            } else {
                fragmentInspectionPropertyBinding?.inspectionDescription?.text = getString(R.string.none)
            }

            if (!TextUtils.isEmpty(originalInspection?.templateTitle)) {
                fragmentInspectionPropertyBinding?.inspectionTemplate?.text = originalInspection?.templateTitle
            } else {
                fragmentInspectionPropertyBinding?.inspectionTemplate?.text = getString(R.string.none)
            }

            // Background and text style both follow initialInspection, which may have been
            // promoted to IN_PROGRESS above, not the loaded original.
            val background = initialInspection?.checklistStatus?.let { statusBackground(it) }
            if (background != null) {
                fragmentInspectionPropertyBinding?.inspectionStatus?.setBackgroundResource(background)
            }
            initialInspection?.checklistStatus?.let {
                val style = statusStyle(it)
                fragmentInspectionPropertyBinding?.inspectionStatus?.setTextAppearance(style)
            }
            // Runs last, once readOnly and both copies are set, because setupClickListeners reads
            // them.
            setupClickListeners()
        }
    }

    /**
     * Handles the location picker started by openLocationPicker with the same request code.
     * resultCode is not checked. Missing extras become empty strings, and an empty areaId leaves
     * everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 995) {
            val areaName = data?.getStringExtra("areaName") ?: ""
            val areaId = data?.getStringExtra("areaId") ?: ""
            val areaPath = data?.getStringExtra("areaPath") ?: ""
            if (!TextUtils.isEmpty(areaId)) {
                // The Area is built from the returned extras with a null fourth argument.
                val area = Area(areaId, areaName, areaPath, null)
                activity?.runOnUiThread {
                    setLocationText(area.areaName)
                }
                fragmentInspectionPropertyBinding?.inspectionLocationValue?.text = areaName
                editedInspection?.area = area
                // Stores the Area under LOCATION; refreshState then decides whether Done appears.
                pendingChanges[InspectionFormBaseFragment.DetailField.LOCATION] = area
                refreshState()
            }
        }
    }

    /**
     * Attaches this fragment as the presenter's value; onStop detaches it. On phones the dialog
     * fills the screen, while tablets keep the style's size.
     */
    override fun onStart() {
        super.onStart()
        inspectionPropertyPresenter.value = this
        if (!FragmentUtils.isTablet(this)) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The current user and project are fetched in separate IO scopes that are not awaited.
        // handleAssigneeChange and showAssigneesDialog read the results later from the presenter.
        val userPresenter = inspectionPropertyPresenter
        CoroutineScope(Dispatchers.IO).launch {
            userPresenter.fetchCurrentUser()
        }
        val projectPresenter = inspectionPropertyPresenter
        CoroutineScope(Dispatchers.IO).launch {
            projectPresenter.fetchCurrentProject()
        }
    }

    override fun onStop() {
        super.onStop()
        inspectionPropertyPresenter.value = null
    }

    /**
     * Example: choosing CLOSED with comment "done" gives a Closed label, neutral background and
     * ClosedStatusLabel style. It sets editedInspection's status and a comment built by
     * presenter.buildKey, and records STATUS=CLOSED and STATUS_COMMENT="done". A null comment is
     * stored as the string "null". Because isClosed reads the pending STATUS, the permission
     * checks switch at once.
     */
    fun updateStatus(comment: String?, status: Status) {
        val statusText = statusText(status)
        val closedStatus = Status.CLOSED.status
        fragmentInspectionPropertyBinding?.inspectionStatus?.text = statusText(status)
        fragmentInspectionPropertyBinding?.statusContainer?.contentDescription =
            getString(R.string.status) + " " + fragmentInspectionPropertyBinding?.inspectionStatus?.text
        val background = statusBackground(status)
        fragmentInspectionPropertyBinding?.inspectionStatus?.setBackgroundResource(background)
        val style = statusStyle(status)
        fragmentInspectionPropertyBinding?.inspectionStatus?.setTextAppearance(style)
        val inspection = editedInspection
        inspection?.checklistStatus = status
        inspection?.statusComment = inspectionPropertyPresenter.buildKey(comment, statusText, closedStatus)
        pendingChanges[InspectionFormBaseFragment.DetailField.STATUS] = status
        pendingChanges[InspectionFormBaseFragment.DetailField.STATUS_COMMENT] = comment.toString()
        refreshState()
    }

    /**
     * Switches to the toolbar with Done. Done hands pendingChanges to
     * callback, then dismisses. The cross dismisses without calling back, so the edits are
     * dropped.
     */
    fun setupToolbar() {
        // The menu is cleared before inflating, so repeated calls, such as one per title
        // keystroke, do not stack duplicate items.
        activity?.invalidateOptionsMenu()
        fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.let { toolbar ->
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.disciplines_filter)
            toolbar.menu?.findItem(R.id.action_done)?.isVisible = true
            toolbar.menu?.findItem(R.id.action_done)?.setOnMenuItemClickListener {
                callback?.onMetaDataChangesSaved(pendingChanges)
                dismiss()
                true
            }
            toolbar.context?.let {
                ContentDescriptionHelper.setToolbarDescription(
                    toolbar.context,
                    toolbar,
                    it.getString(R.string.back_content_description)
                )
            }
            // The cross dismisses without calling back.
            toolbar.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Restores the plain close toolbar. Menu clicks are swallowed by returning true, and
     * navigation dismisses the dialog.
     */
    @SuppressLint("NewApi")
    fun setupCloseToolbar() {
        fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar
            ?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        ContentDescriptionHelper.setToolbarDescription(
            context,
            fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar,
            getString(R.string.close_content_description)
        )
        fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.title =
            getString(R.string.properties)
        fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.setOnMenuItemClickListener {
            true
        }
        fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * OPEN and IN_PROGRESS share the blue background. These whens cover every Status constant with
     * no else branch, so adding a constant breaks compilation until each one is extended.
     */
    fun statusBackground(status: Status): Int {
        return when (status) {
            Status.CLOSED -> R.drawable.status_background_neutral
            Status.OPEN -> R.drawable.status_background_blue
            Status.NOT_STARTED -> R.drawable.status_background_orange
            Status.IN_PROGRESS -> R.drawable.status_background_blue
        }
    }

    /**
     * Returns the localized label; the string ids match the labels used in the status dialog flow.
     */
    fun statusText(status: Status): String {
        val text = when (status) {
            Status.CLOSED -> R.string.closed
            Status.OPEN -> R.string.open
            Status.NOT_STARTED -> R.string.dr_not_started
            Status.IN_PROGRESS -> R.string.dr_status_in_progress
        }
        return getString(text)
    }

    /**
     * Each status has its own text appearance, applied in onActivityCreated and in updateStatus.
     */
    fun statusStyle(status: Status): Int {
        return when (status) {
            Status.CLOSED -> R.style.ClosedStatusLabel
            Status.OPEN -> R.style.ReadyToInspectStatusLabel
            Status.NOT_STARTED -> R.style.NotStartedStatusLabel
            Status.IN_PROGRESS -> R.style.InProgressStatusLabel
        }
    }

    /**
     * Returns how many items in list count as answered. Signature items always go through
     * countValidSignatures, using the item's own response. Without checklistItems, any non-empty
     * response value or responseValue counts. With checklistItems, an empty stored answer does not
     * count even if the item has a response. When no stored entry exists, or its fields are null,
     * the item's own fields decide.
     */
    fun countCompletedItems(list: List<ItemDto>): Int {
        var count = 0
        if (checklistItems.isNullOrEmpty()) {
            for (item in list) {
                if (item.type.equals("signature", ignoreCase = true)) {
                    count = countValidSignatures(item, count)
                    continue
                }
                if (item.response?.value.isNullOrEmpty() && item.responseValue.isNullOrEmpty()) {
                    continue
                }
                count++
            }
        } else {
            for (item in list) {
                if (item.type.equals("signature", ignoreCase = true)) {
                    count = countValidSignatures(item, count)
                    continue
                }
                val itemId = item.itemId
                // The stored answer wins over the item's own response
                val storedAnswer = checklistItems!!.firstOrNull { it.itemId == itemId }?.let {
                    if (!it.responseValue.isNullOrEmpty()) it.responseValue else it.response?.value
                }
                if (storedAnswer == null) {
                    if (item.responseValue.isNullOrEmpty() && item.response?.value.isNullOrEmpty()) continue
                } else if (storedAnswer.isEmpty()) {
                    continue
                }
                count++
            }
        }
        return count
    }

    /**
     * Requires the "canAssign" permission, a checklist that is not shared, and isClosed false.
     * isClosed lets a pending STATUS override. A null or empty permissions list gives false.
     */
    fun canAssign(): Boolean {
        if (!editedInspection?.permissions.isNullOrEmpty()) {
            if (editedInspection?.permissions!!.contains("canAssign")) {
                if (editedInspection?.isChecklistShared != true && !isClosed()) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Called from onActivityCreated and again from refreshState whenever the copies differ.
     */
    fun setupClickListeners() {
        val shared = originalInspection?.isChecklistShared ?: false
        // Example: a checklist that is not shared, with assignmentAllowed true, outside
        // InspectionExportActivity and canEditChecklist true, gives false, so the editable branch
        // runs. Sharing, assignmentAllowed false, the export activity, or canEditChecklist null or
        // false each give true.
        val readOnlyMode = if (!shared && assignmentAllowed && activity !is InspectionExportActivity) {
            originalInspection?.canEditChecklist != true
        } else {
            true
        }
        if (readOnlyMode) {
            fragmentInspectionPropertyBinding?.inspectionTitleValue?.addTextChangedListener(
                InspectionTitleWatcher(fragmentInspectionPropertyBinding?.inspectionTitleValue)
            )
            setTitleEditable(false)
            fragmentInspectionPropertyBinding?.statusContainer?.isEnabled = false
            fragmentInspectionPropertyBinding?.statusContainer?.isClickable = false
            // Even on the read-only path the assignee row stays clickable. onAssignClick
            // recomputes the same mode and then only offers the assignment-info dialog.
            fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.setOnClickListener {
                onAssignClick(editedInspection?.assignments)
            }
        } else {
            // Title editing needs the loaded status not CLOSED, the "canEditTitle" permission, no
            // sharing, and isClosed false.
            if (!readOnly) {
                val canEditTitle = if (!editedInspection?.permissions.isNullOrEmpty()) {
                    editedInspection?.permissions!!.contains("canEditTitle") &&
                        editedInspection?.isChecklistShared != true && !isClosed()
                } else {
                    false
                }
                if (canEditTitle) {
                    setTitleEditable(true)
                    fragmentInspectionPropertyBinding?.inspectionTitleValue?.addTextChangedListener(
                        InspectionTitleWatcher(fragmentInspectionPropertyBinding?.inspectionTitleValue)
                    )
                } else {
                    setTitleEditable(false)
                }
            } else {
                setTitleEditable(false)
            }
            fragmentInspectionPropertyBinding?.statusContainer?.isEnabled = true
            fragmentInspectionPropertyBinding?.statusContainer?.isClickable = true
            val canEditStatus = if (!editedInspection?.permissions.isNullOrEmpty()) {
                editedInspection?.permissions!!.contains("canEditStatus") &&
                    editedInspection?.isChecklistShared != true
            } else {
                false
            }
            if (canEditStatus) {
                fragmentInspectionPropertyBinding?.statusContainer?.setOnClickListener {
                    val statusDialog = InspectionStatusFragment.newInstance(getString(R.string.issue_status), false)
                    // The dialog offers two choices. It offers IN_PROGRESS if any item has a
                    // response, otherwise NOT_STARTED, plus CLOSED. The adapter also gets the
                    // edited and original statuses to mark the current one.
                    val inProgress = editedInspection?.getAllItems()?.any { it.hasAnyResponse() } == true
                    val statuses = arrayListOf((if (inProgress) Status.IN_PROGRESS else Status.NOT_STARTED).status, Status.CLOSED.status)
                    statusDialog.adapter = InspectionItemAdapter(statuses, editedInspection?.checklistStatus?.status,
                        originalInspection?.checklistStatus?.status, statusDialog)
                    statusDialog.listener = object : InspectionStatusFragment.SaveClickListener {
                        override fun onSaveClick(status: String?, comment: String?) {
                            // The chosen string goes through updateStatus only if it maps to a
                            // Status; the dialog is dismissed either way.
                            status?.let { Status.findByStatus(it) }?.let { updateStatus(comment, it) }
                            statusDialog.dismiss()
                        }
                    }
                    statusDialog.show(childFragmentManager, "DialogFragment")
                }
            }
            // Both the location value and its container open the picker; openLocationPicker does
            // its own permission check.
            fragmentInspectionPropertyBinding?.inspectionLocationValue?.setOnClickListener {
                openLocationPicker()
            }
            fragmentInspectionPropertyBinding?.inspectionLocationContainer?.setOnClickListener {
                openLocationPicker()
            }
            fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.setOnClickListener {
                onAssignClick(editedInspection?.assignments)
            }
            dueDate
            // With canEditDueDate false, the whole due-date container is disabled recursively. The
            // shortcut handlers are never attached in that case.
            if (canEditDueDate()) {
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.setOnClickListener {
                    // Each handler passes dueDate, which prefers a pending DUEDATE edit over the
                    // original date.
                    pickDueDate(dueDate, false)
                }
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateToday?.setOnClickListener {
                    onDueDateShortcut(it.id, dueDate)
                }
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday?.setOnClickListener {
                    onDueDateShortcut(it.id, dueDate)
                }
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek?.setOnClickListener {
                    onDueDateShortcut(it.id, dueDate)
                }
                fragmentInspectionPropertyBinding?.inspectionPropertyDueDateCrossMark?.setOnClickListener {
                    pickDueDate(dueDate, true)
                }
            } else {
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateContainer?.let {
                    ViewUtils.setEnabledRecursive(it, false)
                }
            }
        }
    }

    /**
     * Does nothing unless the fragment is attached to an activity, added and visible. With delete
     * set it clears the date at once. Otherwise the picked year, month and day become a Calendar
     * set to 00:00:00 local time and go to updateDueDate.
     */
    fun pickDueDate(date: Date?, delete: Boolean) {
        var selectedDate: Date? = null
        if (activity != null && isAdded && isVisible) {
            if (delete) {
                selectedDate = null
                updateDueDate(null)
            } else {
                DatePickers.showDatePicker(
                    activity,
                    date,
                    { _, year, month, dayOfMonth ->
                        selectedDate = java.util.Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }.time
                        updateDueDate(selectedDate)
                    },
                    -1L,
                    Date().time
                )
            }
        }
    }

    /**
     * The date goes to editedInspection and is recorded as DUEDATE. The label is
     * refreshed on the UI thread.
     */
    fun updateDueDate(date: Date?) {
        // A cleared date is stored as an empty string, which getDate and dueDate read back as
        // null.
        editedInspection?.dueDate = date
        pendingChanges[InspectionFormBaseFragment.DetailField.DUEDATE] =
            if (date != null) DateUtils.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") else ""
        activity?.runOnUiThread {
            updateDueDateDisplay(date)
            refreshState()
        }
    }

    /**
     * A pending DUEDATE always wins over the date argument. After clearing, the field shows Select
     * even when the original had a date. The shortcuts are refreshed only when canEditChecklist is
     * true.
     */
    fun updateDueDateDisplay(date: Date?) {
        var shownDate = date
        if (originalInspection?.canEditChecklist == true) {
            updateDueDateShortcuts(dueDate)
        }
        if (pendingChanges.containsKey(InspectionFormBaseFragment.DetailField.DUEDATE)) {
            shownDate = getDate(pendingChanges[InspectionFormBaseFragment.DetailField.DUEDATE] as String)
        }
        if (shownDate != null) {
            fragmentInspectionPropertyBinding?.inspectionPropertyDueDateCrossMark?.visibility = View.VISIBLE
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.text =
                DateFormatter.formatWithPattern(shownDate, context, "EEE, dd MMM yyyy")
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.contentDescription =
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.text
        } else {
            fragmentInspectionPropertyBinding?.inspectionPropertyDueDateCrossMark?.let { ViewUtils.hide(it) }
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.text = getString(R.string.select)
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateValue?.contentDescription =
                getString(R.string.select)
        }
    }

    /**
     * Always makes the shortcut row visible. A null date hides the cross mark and falls through to
     * resetDueDateShortcuts, which enables all three shortcuts.
     */
    fun updateDueDateShortcuts(date: Date?) {
        fragmentInspectionPropertyBinding?.inspectionPropertyDuedateShortcutsLayout?.visibility = View.VISIBLE
        if (date != null) {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            utcFormat.timeZone = TimeZone.getDefault()
            // Both formatters use the default time zone and locale. The round trip yields the due
            // instant's local calendar day at local midnight.
            val day = format.parse(utcFormat.format(date))
            // diffInDays is positive for a due date in the past. The due instant's local calendar
            // day is re-parsed as local midnight, and whole elapsed days come from truncating
            // division by 86,400,000 ms. Example: a due date three days back gives 3, so Today and
            // One week stay enabled and One day is disabled. A future date gives a negative value
            // and falls through to resetDueDateShortcuts.
            val diffInDays = ((TimeUtils.currentTimeMillis() - day.time) / 86400000).toInt()
            if (diffInDays in 2..7) {
                enableTodayShortcut()
                enableOneWeekShortcut()
                disableOneDayShortcut()
                return
            }
            if (diffInDays == 1 || diffInDays == 0) {
                enableTodayShortcut()
                enableOneWeekShortcut()
                enableOneDayShortcut()
                return
            }
            // Example: a due date ten days back leaves only Today enabled, with One day and One
            // week greyed out.
            if (diffInDays > 7) {
                enableTodayShortcut()
                disableOneDayShortcut()
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek?.isEnabled = false
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek?.isClickable = false
                context?.let {
                    fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek
                        ?.setTextColor(ContextCompat.getColor(it, R.color.gray_a5))
                }
                return
            }
        } else {
            fragmentInspectionPropertyBinding?.inspectionPropertyDueDateCrossMark?.let { ViewUtils.hide(it) }
        }
        resetDueDateShortcuts()
    }

    /**
     * The enable helpers act only when canEditDueDate is true; the disable helpers always act.
     * Without the permission, a disabled shortcut stays disabled.
     */
    fun enableTodayShortcut() {
        if (canEditDueDate()) {
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateToday?.isEnabled = true
            context?.let {
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateToday
                    ?.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateToday?.isClickable = true
        }
    }

    fun disableOneDayShortcut() {
        fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday?.isClickable = false
        fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday?.isEnabled = false
        context?.let {
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday
                ?.setTextColor(ContextCompat.getColor(it, R.color.gray_a5))
        }
    }

    fun enableOneDayShortcut() {
        if (canEditDueDate()) {
            context?.let {
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday
                    ?.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday?.isEnabled = true
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneday?.isClickable = true
        }
    }

    fun enableOneWeekShortcut() {
        if (canEditDueDate()) {
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek?.isEnabled = true
            context?.let {
                fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek
                    ?.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            fragmentInspectionPropertyBinding?.inspectionPropertyDuedateOneweek?.isClickable = true
        }
    }

    fun resetDueDateShortcuts() {
        enableTodayShortcut()
        enableOneDayShortcut()
        enableOneWeekShortcut()
    }

    /**
     * One day and One week add to the current due date, not to today, while Today sets the current
     * time. The shortcut state is first recomputed from the old date. updateDueDate then updates
     * the display and, when canEditChecklist is true, recomputes the shortcuts from the new date.
     * Unknown ids change nothing.
     */
    fun onDueDateShortcut(id: Int?, dueDate: Date?) {
        val date: Date? = when (id) {
            R.id.inspection_property_duedate_oneday -> {
                updateDueDateShortcuts(dueDate)
                DateUtils.addDays(dueDate, 1)
            }

            R.id.inspection_property_duedate_oneweek -> {
                updateDueDateShortcuts(dueDate)
                DateUtils.addDays(dueDate, 7)
            }

            R.id.inspection_property_duedate_today -> {
                updateDueDateShortcuts(dueDate)
                DateUtils.now()
            }

            else -> null
        }
        if (date != null) {
            updateDueDate(date)
        }
    }

    /**
     * Display precedence: the reviewer's "first last" when both parts are present, then the
     * reviewer's userName. If neither exists, the assignee organization's displayName is used, and
     * failing that the not-assigned string. Example: first name "A", no last name and userName
     * "u1" shows "u1".
     */
    fun showAssignee(assignment: ChecklistItemDto) {
        val user = assignment.reviewer
        if ((user?.firstName.isNullOrEmpty() || assignment.reviewer?.lastName.isNullOrEmpty()) &&
            assignment.reviewer?.userName.isNullOrEmpty()
        ) {
            if (!assignment.assignee?.displayName.isNullOrEmpty()) {
                fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text =
                    assignment.assignee?.displayName
                fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.contentDescription =
                    getString(R.string.assigned_to) + " " + assignment.assignee?.displayName
                return
            }
            fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text =
                getString(R.string.not_assigned)
            fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.contentDescription =
                getString(R.string.assigned_to) + " " +
                    fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text
            return
        }
        val name = if (!assignment.reviewer?.firstName.isNullOrEmpty() &&
            !assignment.reviewer?.lastName.isNullOrEmpty()
        ) {
            "${assignment.reviewer?.firstName} ${assignment.reviewer?.lastName}"
        } else if (!assignment.reviewer?.userName.isNullOrEmpty()) {
            assignment.reviewer?.userName ?: ""
        } else {
            ""
        }
        fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text = name
        fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.contentDescription =
            getString(R.string.assigned_to) + " " + name
    }

    /**
     * A pending ASSIGNEE entry wins over the list. Otherwise the assignment numbered 1 is shown,
     * then one with a null number, then an empty ChecklistItemDto. An empty or null list shows the
     * not-assigned string.
     */
    fun updateAssigneeDisplay(inspection: ChecklistDto) {
        if (pendingChanges.containsKey(InspectionFormBaseFragment.DetailField.ASSIGNEE)) {
            showAssignee(
                toAssignmentModel(pendingChanges[InspectionFormBaseFragment.DetailField.ASSIGNEE] as ChecklistAssignee)
            )
            return
        }
        if (!inspection.assignments.isNullOrEmpty()) {
            var assignment = inspection.assignments!!.firstOrNull { it.number == 1 }
            if (assignment == null) {
                assignment = inspection.assignments!!.firstOrNull { it.number == null }
            }
            showAssignee(assignment ?: ChecklistItemDto())
            return
        }
        fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text = getString(R.string.not_assigned)
        fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeContainer?.contentDescription =
            getString(R.string.assigned_to) + " " +
                fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text
    }

    /**
     * For an open, editable checklist: with no assignments it opens selection if canAssign allows.
     * With canAssign and a name showing, it offers change or view info; with canAssign and no
     * name, it goes straight to selection; without canAssign and no name, nothing happens. All
     * other cases show the info dialog, except a closed or read-only checklist with no
     * assignments, which does nothing.
     */
    fun onAssignClick(assignments: List<ChecklistItemDto>?) {
        val shared = originalInspection?.isChecklistShared ?: false
        val readOnlyMode = if (!shared && assignmentAllowed && activity !is InspectionExportActivity) {
            originalInspection?.canEditChecklist != true
        } else {
            true
        }
        if (editedInspection?.checklistStatus != Status.CLOSED && !readOnlyMode) {
            if (assignments.isNullOrEmpty()) {
                if (!canAssign()) {
                    return
                }
                handleAssigneeChange()
                return
            }
            if (canAssign()) {
                if (fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text !=
                    getString(R.string.not_assigned)
                ) {
                    val changeAssigneeDialog = ChangeAssigneeDialog()
                    changeAssigneeDialog.listener = object : ChangeAssigneeDialog.AssigneeListener {
                        override fun onChangeAssignee() = handleAssigneeChange()
                        override fun onViewAssignmentInfo() = showAssigneesDialog(assignments)
                    }
                    fragmentManager?.let {
                        changeAssigneeDialog.show(it, ChangeAssigneeDialog::class.java.simpleName)
                    }
                    return
                }
                handleAssigneeChange()
                return
            }
            if (fragmentInspectionPropertyBinding?.inspectionPropertyAssigneeValue?.text ==
                getString(R.string.not_assigned)
            ) {
                return
            }
        } else if (assignments.isNullOrEmpty()) {
            return
        }
        showAssigneesDialog(assignments)
    }

    /**
     * canUnassign is passed to the dialog as allowMultiple. The dialog is filled from
     * originalInspection, and the pick is written only into editedInspection.assignments.
     */
    fun handleAssigneeChange() {
        val selectionDialog = AssigneeSelectionDialog()
        val canUnassign = if (!editedInspection?.permissions.isNullOrEmpty()) {
            editedInspection?.permissions!!.contains("canUnassign") &&
                editedInspection?.isChecklistShared != true && !isClosed()
        } else {
            false
        }
        selectionDialog.allowMultiple = canUnassign
        selectionDialog.title = getString(R.string.assigned_to)
        selectionDialog.setFieldData(originalInspection)
        selectionDialog.enabled = true
        selectionDialog.onAssigneeSelected = { user: UserDto?, organization: OrganizationDto?, comment: String? ->
            var assignment: ChecklistItemDto? = null
            if (user != null || organization != null) {
                // A chosen user or organization becomes a new assignment. It gets a random UUID
                // name, the comment as description (empty if null), number 1, the current project
                // as category and flagged true. A chosen user is also given the current user's
                // organization. Picking neither passes null, which updateAssignees treats as
                // removal.
                val project = inspectionPropertyPresenter.currentProject
                val currentUser = inspectionPropertyPresenter.currentUser
                assignment = ChecklistItemDto()
                assignment.name = AppUtils.DeviceInfo.randomUuid()
                assignment.description = comment ?: ""
                assignment.number = 1
                assignment.category =
                    InspectionProjectDto(project?.projectId, project?.projectName, project?.projectShortName)
                if (user != null) {
                    assignment.reviewer = user
                    user.organization = OrganizationDto(
                        currentUser.organizationId,
                        currentUser.organizationName,
                        currentUser.organizationName ?: ""
                    )
                } else if (organization != null) {
                    assignment.assignee = organization
                }
                assignment.flagged = true
            }
            updateAssignees(assignment)
        }
        selectionDialog.show(childFragmentManager, "DialogFragment")
    }

    /**
     * A null list shows nothing. Otherwise the dialog gets the presenter's current user and a
     * mutable copy of the list.
     */
    fun showAssigneesDialog(assignments: List<ChecklistItemDto>?) {
        val assigneesDialog = if (assignments != null) AssignmentInfoFragment() else null
        assigneesDialog?.currentUser = inspectionPropertyPresenter.currentUser
        assigneesDialog?.assignments = assignments?.toMutableList()
        assigneesDialog?.show(childFragmentManager, "DialogFragment")
    }

    /**
     * Keeps at most one earlier entry beside the new one. After sorting by mandatory, an unflagged
     * first entry is renumbered 2, the entry at index 1 is dropped, and the new one is appended. A
     * flagged first entry is simply replaced. Example: [A unflagged, B flagged] becomes [A
     * numbered 2, new]. An empty or null list becomes just [new].
     */
    private fun updateAssignees(assignment: ChecklistItemDto?) {
        var list: MutableList<ChecklistItemDto>? = null
        if (assignment != null) {
            list = editedInspection?.assignments
            if (!list.isNullOrEmpty()) {
                if (list.size > 1) {
                    list.sortBy { it.mandatory }
                    if (!list[0].flagged) {
                        list.removeAt(1)
                        list[0].number = 2
                        list.add(assignment)
                    } else {
                        list[0] = assignment
                    }
                } else if (!list[0].flagged) {
                    list[0].number = 2
                    list.add(assignment)
                } else {
                    list[0] = assignment
                }
            } else {
                list = mutableListOf(assignment)
            }
            editedInspection?.assignments = list
        } else {
            // Placeholder that marks the current assignment as removed
            val unassigned = ChecklistItemDto()
            // On removal with an empty or null list, nothing is added, and the empty or null list
            // is stored back.
            unassigned.mandatory = true
            unassigned.number = 1
            unassigned.flagged = true
            list = editedInspection?.assignments
            if (!list.isNullOrEmpty()) {
                if (list.size > 1) {
                    list.sortBy { it.mandatory }
                    if (!list[0].flagged) {
                        list.removeAt(1)
                        list[0].number = 2
                        list.add(unassigned)
                    } else {
                        list[0] = unassigned
                    }
                } else if (!list[0].flagged) {
                    list[0].number = 2
                    list.add(unassigned)
                } else {
                    list[0] = unassigned
                }
            }
            editedInspection?.assignments = list
        }
        // A pending ASSIGNEE entry from newInstance still takes precedence over the list just
        // built when the label is redrawn.
        activity?.runOnUiThread {
            editedInspection?.let { updateAssigneeDisplay(it) }
        }
    }

    /**
     * Needs the "canEditLocation" permission, no sharing, and isClosed false. The current area id,
     * taken from originalInspection, and should_persist_data=false are passed only when an area
     * exists. The result returns through onActivityResult under request code 995.
     */
    fun openLocationPicker() {
        val canEditLocation = if (!editedInspection?.permissions.isNullOrEmpty()) {
            editedInspection?.permissions!!.contains("canEditLocation") &&
                !(editedInspection?.isChecklistShared == true || isClosed())
        } else {
            false
        }
        if (canEditLocation) {
            val area = originalInspection?.area
            val bundle = Bundle()
            if (area != null) {
                bundle.putString("areaId", area.areaId)
                bundle.putBoolean("should_persist_data", false)
            }
            val intent = Intent(context, LocationsActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 995)
        }
    }

    /**
     * Same rule as canAssign, using the "canEditDueDate" permission. It also gates every shortcut
     * enable helper.
     */
    fun canEditDueDate(): Boolean {
        if (!editedInspection?.permissions.isNullOrEmpty()) {
            if (editedInspection?.permissions!!.contains("canEditDueDate")) {
                if (editedInspection?.isChecklistShared != true && !isClosed()) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * The IME Done action and raw text input type are set whether the field is being enabled or
     * disabled.
     */
    fun setTitleEditable(enabled: Boolean) {
        fragmentInspectionPropertyBinding?.inspectionTitleValue?.apply {
            isEnabled = enabled
            isClickable = enabled
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * A pending STATUS takes precedence over editedInspection, so a CLOSED choice in this dialog
     * immediately disables assign, location, due-date and title edits.
     */
    fun isClosed(): Boolean {
        if (pendingChanges.containsKey(InspectionFormBaseFragment.DetailField.STATUS)) {
            return pendingChanges[InspectionFormBaseFragment.DetailField.STATUS] == Status.CLOSED
        }
        return editedInspection?.checklistStatus == Status.CLOSED
    }

    /**
     * An empty or null location shows the none string. The accessibility description is refreshed
     * from the label either way.
     */
    fun setLocationText(location: String?) {
        if (!TextUtils.isEmpty(location)) {
            fragmentInspectionPropertyBinding?.inspectionLocationValue?.text = location
        } else {
            fragmentInspectionPropertyBinding?.inspectionLocationValue?.text = getString(R.string.none)
        }
        ContentDescriptionHelper.setTextLocationDescription(
            context,
            fragmentInspectionPropertyBinding?.inspectionLocationValue
        )
    }

    /**
     * A pending DUEDATE is parsed, with an empty string giving null to mean cleared. Otherwise the
     * original inspection's due date is returned, not the edited one.
     */
    val dueDate: Date?
        get() {
            val date = originalInspection?.dueDate
            return if (pendingChanges.containsKey(InspectionFormBaseFragment.DetailField.DUEDATE)) {
                getDate(pendingChanges[InspectionFormBaseFragment.DetailField.DUEDATE] as String)
            } else {
                date
            }
        }

    /**
     * Parses the stored form with a literal Z as UTC; a malformed string makes parse throw
     * ParseException. An empty string means no date.
     */
    fun getDate(dueDate: String): Date? {
        return if (dueDate.isNotEmpty()) {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(dueDate)
        } else {
            null
        }
    }

    /**
     * Done appears only when editedInspection differs from originalInspection by ChecklistDto's
     * equals and has a non-empty title. A missing title counts as empty. Otherwise the close-only
     * toolbar is restored.
     */
    fun refreshState() {
        // A null original never counts as changed. When Done is shown, click handlers are rewired
        // against the new permission and closed state.
        val changed = if (originalInspection != null) originalInspection != editedInspection else false
        if (changed && editedInspection?.checklistTitle?.isNotEmpty() == true) {
            setupToolbar()
            setupClickListeners()
        } else {
            setupCloseToolbar()
        }
    }

    /**
     * Applies TITLE, STATUS and ASSIGNEE to the inspection. Other keys such as DUEDATE, LOCATION
     * and STATUS_COMMENT are only kept in pendingChanges, where the getters read them. Does
     * nothing to the inspection when it is null.
     */
    private fun applyChanges(
        inspection: ChecklistDto?,
        changes: Map<InspectionFormBaseFragment.DetailField, Any?>
    ) {
        // The new map is a copy. The loop below walks the map that was passed in, so reassigning
        // the field does not disturb the iteration.
        pendingChanges = LinkedHashMap(changes)
        for ((key, value) in changes) {
            when (key) {
                InspectionFormBaseFragment.DetailField.TITLE -> {
                    if (inspection == null) continue
                    inspection.checklistTitle = value as? String
                    continue
                }

                InspectionFormBaseFragment.DetailField.STATUS -> {
                    if (inspection == null) continue
                    // A value that is not a Status clears the status to null. Otherwise the status
                    // is round-tripped through its string via findByStatus.
                    inspection.checklistStatus = (value as? Status)?.status?.let { Status.findByStatus(it) }
                    continue
                }

                InspectionFormBaseFragment.DetailField.ASSIGNEE -> {
                    val assignee = value as? ChecklistAssignee
                    if (assignee != null) {
                        // Uses the same keep-one-earlier-entry rule as updateAssignees; a removed
                        // assignee becomes a bare mandatory placeholder.
                        val assignment = toAssignmentModel(assignee)
                        var list = inspection?.assignments
                        if (!list.isNullOrEmpty()) {
                            if (list.size > 1) {
                                list.sortBy { it.mandatory }
                                if (!list[0].flagged) {
                                    list.removeAt(1)
                                    list[0].number = 2
                                    list.add(assignment)
                                } else {
                                    list[0] = assignment
                                }
                            } else if (!list[0].flagged) {
                                list[0].number = 2
                                list.add(assignment)
                            } else {
                                list[0] = assignment
                            }
                        } else {
                            list = mutableListOf(assignment)
                        }
                        if (inspection == null) continue
                        inspection.assignments = list
                    }
                    continue
                }

                else -> {
                    this::class.simpleName
                    continue
                }
            }
        }
    }

    companion object {
        /**
         * changes is copied into a fresh LinkedHashMap, and answers is always null. The other
         * arguments are stored on the instance as given, with no arguments bundle written.
         */
        fun newInstance(
            assignmentAllowed: Boolean,
            callback: InspectionChangeListener?,
            showDetails: Boolean = true,
            changes: Map<InspectionFormBaseFragment.DetailField, Any?>,
            checklistItems: List<ItemDto>? = null,
            progressOverride: Boolean? = null,
            initialInspection: ChecklistDto? = null,
            flag: Boolean? = null
        ): InspectionPropertyFragment {
            val propertyFragment = InspectionPropertyFragment()
            propertyFragment.callback = callback
            propertyFragment.showDetails = showDetails
            propertyFragment.pendingChanges = LinkedHashMap(changes)
            propertyFragment.assignmentAllowed = assignmentAllowed
            propertyFragment.checklistItems = checklistItems
            propertyFragment.answers = null
            propertyFragment.progressOverride = progressOverride
            propertyFragment.initialInspection = initialInspection
            return propertyFragment
        }

        /**
         * A removed assignment maps to a placeholder with only mandatory set. Otherwise it copies
         * project, user, organization and assigner into DTOs, and displayIndex becomes number,
         * which updateAssigneeDisplay uses to find entry 1. A null assigner id becomes the string
         * "null".
         */
        fun toAssignmentModel(assignee: ChecklistAssignee): ChecklistItemDto {
            if (assignee.hasAssignmentRemoved) {
                return ChecklistItemDto(mandatory = true)
            }
            val project = InspectionProjectDto(
                assignee.project?.projectId,
                assignee.project?.projectName,
                assignee.project?.projectShortName
            )
            val user = UserDto()
            user.id = assignee.user?.id
            user.firstName = assignee.user?.firstName
            user.lastName = assignee.user?.lastName
            user.userName = assignee.user?.name
            user.organization = OrganizationDto(
                assignee.user?.organization?.id,
                assignee.user?.organization?.organizationName,
                assignee.user?.organization?.tradingName
            )
            val assignedBy = CreatedByDto()
            assignedBy.id = assignee.assignedBy?.id.toString()
            assignedBy.organizationDto = OrganizationDto(
                assignee.assignedBy?.organization?.id,
                assignee.assignedBy?.organization?.organizationName,
                assignee.assignedBy?.organization?.tradingName
            )
            assignedBy.firstName = assignee.assignedBy?.firstName
            assignedBy.lastName = assignee.assignedBy?.lastName
            return ChecklistItemDto(
                name = assignee.id,
                description = assignee.note,
                category = project,
                assignee = OrganizationDto(
                    assignee.organization?.id,
                    assignee.organization?.organizationName,
                    assignee.organization?.tradingName
                ),
                reviewer = user,
                createdBy = assignedBy,
                number = assignee.displayIndex
            )
        }

        /**
         * Accumulator that returns count + 1 or count unchanged. responseValue is used whenever it
         * is non-null, even if empty; Gson returns null for empty input, so such an item is not
         * counted. Malformed JSON throws from fromJson. Only signatures with both a name and
         * signature data count.
         */
        fun countValidSignatures(item: ItemDto, count: Int): Int {
            var json = item.responseValue
            if (json == null) {
                json = item.response?.value
            }
            if (json != null) {
                val signature = GsonParser.getInstance().gson.fromJson(
                    json,
                    Checklist.InspectionSignature::class.java
                )
                if (signature != null && !TextUtils.isEmpty(signature.name) && !TextUtils.isEmpty(signature.signature)) {
                    return count + 1
                }
            }
            return count
        }
    }

    /**
     * Attached to the title field. Each change rebuilds the Done toolbar and records the title
     * edit.
     */
    inner class InspectionTitleWatcher(titleView: EditText?) : TextWatcher {
        private val watchedView: View? = titleView

        override fun afterTextChanged(editable: Editable?) {
            setupToolbar()
            editable.toString()
            // Whitespace-only text counts as empty, which shows the required marker and disables
            // Done. Example: "  " disables Done, while " Site " enables it.
            val isEmpty = TextUtils.isEmpty(
                if (editable.toString().isBlank()) "" else editable.toString().trim().toString()
            )
            if (isEmpty) {
                fragmentInspectionPropertyBinding?.requiredImage?.visibility = View.VISIBLE
                fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.menu
                    ?.findItem(R.id.action_done)?.isEnabled = false
            } else {
                fragmentInspectionPropertyBinding?.requiredImage?.visibility = View.GONE
                fragmentInspectionPropertyBinding?.inspectionPropertyToolbar?.toolbar?.menu
                    ?.findItem(R.id.action_done)?.isEnabled = true
            }
            // Only the title view records an edit. The text is stored untrimmed, both in
            // editedInspection and under TITLE.
            if (watchedView == fragmentInspectionPropertyBinding?.inspectionTitleValue) {
                editedInspection?.checklistTitle = editable.toString()
                pendingChanges[InspectionFormBaseFragment.DetailField.TITLE] = editable.toString()
            } else {
                watchedView == fragmentInspectionPropertyBinding?.inspectionLocationValue
            }
        }

        /**
         * Not needed; all handling happens after the text changes.
         */
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * Not needed; afterTextChanged does the work.
         */
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
