/*
 * Runs a full-screen dialog fragment that builds a new issue through IssueCreationPresenter and
 * hands the result to a parent IssueCreateListener. newInstance packs the launch source and
 * optional inspection area and description into arguments. onViewCreated restores them, preferring
 * saved state. It then wires the presenter, toolbar and continue-capture switch, and either
 * populates an issue the presenter already holds or launches NewIssueCoroutine. The presenter is
 * shared state: it holds the form's original and current issue, is reset on open, on save and on
 * destroy, and supplies defaults such as the continue-capture flag. Back, close and discard all
 * pass through onBackPressed, showDiscardDialog and saveIssue.
 */
package com.oracle.aconex.issues

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentIssueCreationPageFragmentBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable

import app.base.BaseActivity
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.common.IssueField
import app.dialog.AlertDialogFragment
import app.dialog.AlertDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.TwoActionDialogBuilder
import app.issues.dto.IssueTypeDto
import app.issues.presenter.IssueCreationPresenter
import app.issues.presenter.NewIssueCoroutine
import app.issues2.IssuesTask
import account.model.Area
import app.di11.ComponentBuilder
import dagger.internal.Preconditions

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Full screen dialog for creating a new issue.
 */
class IssueCreationFragment : IssueDetailBaseFragment<IssueCreationPresenter>() {

    /**
     * If field injection has not set this, initialiseInjector fills it from a ComponentBuilder;
     * viewModel and presenter both return this same instance.
     */
    @Inject
    lateinit var issueDetailPageFragmentPresenter: IssueCreationPresenter

    override val viewModel: IssueCreationPresenter
        get() = issueDetailPageFragmentPresenter

    @Inject
    lateinit var commonUtils: AppUtils

    /**
     * Null until onViewCreated reads it from the binding; every toolbar call uses safe calls, so a
     * missing toolbar only skips those steps.
     */
    private var toolbar: Toolbar? = null
    /**
     * Null means neither launch arguments nor saved state gave a value, so the switch falls back
     * to the presenter's default for the source; restoreArguments sets both fields together from
     * the same key.
     */
    private var continueCapturingDefault: Boolean? = null
    private var continueCapturingInspectionDefault: Boolean? = null

    override val formMode: FormMode = FormMode.CREATE_FORM

    override val layout: Int
        get() = R.layout.fragment_issue_creation_page_fragment

    override val presenter: IssueCreationPresenter
        get() = issueDetailPageFragmentPresenter

    var fragmentIssueCreationPageFragmentBinding: FragmentIssueCreationPageFragmentBinding? by viewBindingLifecycleNullable()

    // True when the page was opened from the evsaria source (set in restoreArguments).
    var isCreating = false

    /**
     * Dispatched when an issue is created.
     */
    interface IssueCreateListener {

        /**
         * Receive notification of an issue create.
         *
         * @param resetForm Indicate whether the form should retain the previous settings
         */
        fun onIssueCreate(resetForm: Boolean, issue: Issue? = null, savedArea: Area? = null, continueCapturing: Boolean = false, lastSearchText: String? = null)
    }

    override fun onIssueUpdated() {

    }

    override fun onPhotoSaved(file: File, status: SyncStatus) {

    }

    /**
     * A null type clears the issue's type. updateEditState(false) runs this class's override, so
     * selecting a type also restamps the original issue's number and refreshes field visibility.
     */
    override fun onIssueTypeSelected(issueType: IssueTypeDto?) {
        issue?.issueType = issueType

        // Apply the necessary changes to the page
        updateCustomFieldsForIssueType(null)

        // Update UI
        updateFieldTextView(R.id.creation_issue_type_value, issue?.issueType?.name, IssueField.ISSUE_TYPE, null)

        updateEditState(false)
    }

    override fun setEditMode(editMode: Boolean) {

    }

    /**
     * Keeps the Done item in step with the capture state, and closes the host's progress dialog
     * only when the host is a BaseActivity.
     */
    override fun onCaptureStateChanged(isInCaptureState: Boolean) {
        updateSaveMenuItem(isInCaptureState)

        val activity = activity
        if (activity is BaseActivity) {
            activity.dismissProgressDialog()
        }
    }

    override fun applyDialogStyle() {

    }

    /**
     * Builds the presenter and AppUtils only when field injection has not already set the
     * presenter, so the second call in onViewCreated does nothing. It needs an attached activity
     * whose application is an AconexApplication; otherwise the cast throws.
     */
    override fun initialiseInjector() {
        if (!::issueDetailPageFragmentPresenter.isInitialized) {
            val builder = ComponentBuilder()
            builder.appComponent = (activity?.application as AconexApplication).applicationComponent
            builder.apiModule = app.util.AppUtils()
            val mainComponent = builder.build()
            issueDetailPageFragmentPresenter = mainComponent.issueProvider.get()
            val appUtils = mainComponent.appComponent.appUtils
            // Throws if the component returns null, so commonUtils is never assigned null.
            Preconditions.checkNotNullFromComponent(appUtils)
            commonUtils = appUtils
        }
    }

    /**
     * Clears the shared IssuesTask.processing flag on every call, even when the dialog stays open.
     * Returns true (consumed) only when the user has edits, after showing the discard dialog;
     * false tells callers to dismiss or to let default back handling run.
     */
    override fun onBackPressed(): Boolean {
        IssuesTask.processing = false
        return when {
            isUserEditing() -> {
                showDiscardDialog()
                true
            }

            else -> false
        }
    }

    /**
     * Rotation can change whether the pin-source filler view shows, so visibility is recomputed
     * here and in onResume.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateContinueCaptureVisibility()
    }

    /**
     * retainInstance keeps this fragment object, and with it the fields above, across
     * configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        fragmentIssueCreationPageFragmentBinding = FragmentIssueCreationPageFragmentBinding.inflate(inflater, container, false)

        return fragmentIssueCreationPageFragmentBinding?.root
    }

    /**
     * Resets the shared presenter when the fragment is destroyed; onViewCreated resets it again on
     * the next open.
     */
    override fun onDestroy() {
        super.onDestroy()
        issueDetailPageFragmentPresenter.reset()

    }

    /**
     * Leaving the dialog by any path turns the presenter's edit mode off.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        issueDetailPageFragmentPresenter.setEditMode(false)
    }

    override fun onResume() {
        super.onResume()
        updateContinueCaptureVisibility()
    }

    /**
     * This bundle is what restoreArguments reads on recreation. A null source is written as 0. The
     * continue-capture value prefers the live switch; if the view or switch is gone, it falls back
     * to the presenter's default for the inspection or the general source.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save issue source and type so we can restore the form.
        outState.putInt(IntentExtra.ISSUE_SOURCE.value, issueSource?.value ?: 0)
        val continueCaptureIssue: Boolean = if(issueSource == IssueSource.SOURCE_INSPECTION) {
            view?.findViewById<SwitchCompat>(R.id.continue_capture_issue)?.isChecked ?: issueDetailPageFragmentPresenter.shouldContinueCapturingInspection()
        } else {
            view?.findViewById<SwitchCompat>(R.id.continue_capture_issue)?.isChecked ?: issueDetailPageFragmentPresenter.shouldContinueCapturing()
        }
        outState.putBoolean(extraContinuousCapturingEnabled, continueCaptureIssue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restoreArguments returns Unit, so let yields non-null whenever saved state exists; the
        // launch arguments are read only when there is no saved state.
        savedInstanceState?.let(::restoreArguments)
                ?: restoreArguments(arguments)

        initialiseInjector()
        // The fragment's source is copied to the presenter before the reset below; a null source
        // leaves the presenter's value as it was.
        issueSource?.let { issueDetailPageFragmentPresenter.issueSource = it }

        issueDetailPageFragmentPresenter.reset()

        // Set while the form is open; onBackPressed clears it.
        IssuesTask.processing = true

        toolbar = fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.toolbar

        // Each id falls back to 0 when the binding is gone; all five views of the type row open
        // the same picker.
        sectionViewIds[IssueField.ISSUE_TYPE] = listOf(
                fragmentIssueCreationPageFragmentBinding?.issueDetailIssueType?.id ?: 0,
                fragmentIssueCreationPageFragmentBinding?.creationIssueTypeLabel?.id ?: 0,
                fragmentIssueCreationPageFragmentBinding?.creationIssueTypeValue?.id ?: 0,
                fragmentIssueCreationPageFragmentBinding?.creationIssueTypeMandatory?.id ?: 0,
                fragmentIssueCreationPageFragmentBinding?.arrowIssueType?.id ?: 0
        )
        setClickListeners(sectionViewIds[IssueField.ISSUE_TYPE], View.OnClickListener { showIssueTypePicker() })

        // A value from arguments or saved state wins; otherwise the presenter decides. Example:
        // newInstance never puts the continue-capture key, so on a first open both defaults stay
        // null and shouldContinueCapturing or shouldContinueCapturingInspection sets the switch.
        if(issueSource == IssueSource.SOURCE_INSPECTION) {
            fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked = continueCapturingInspectionDefault ?: issueDetailPageFragmentPresenter.shouldContinueCapturingInspection()
        }else {
            fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked = continueCapturingDefault ?: issueDetailPageFragmentPresenter.shouldContinueCapturing()
        }
        AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(context, this.view?.findViewById<SwitchCompat>(R.id.continue_capture_issue))
        initialiseInjector()

        // The continue capture option is only shown for issue, evsaria and inspection sources.
        if (issueDetailPageFragmentPresenter.issueSource != IssueSource.SOURCE_ISSUE && issueDetailPageFragmentPresenter.issueSource != IssueSource.SOURCE_EVSARIA && issueDetailPageFragmentPresenter.issueSource != IssueSource.SOURCE_INSPECTION) {
            fragmentIssueCreationPageFragmentBinding?.continueCaptureDivider?.visibility = View.GONE
            fragmentIssueCreationPageFragmentBinding?.continueCaptureContainer?.visibility = View.GONE
        }

        // Handle toolbar
        toolbar?.visibility = View.VISIBLE
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.issue_edit_menu)
        // Holds the Done item after the menu is inflated, or null without a toolbar;
        // updateSaveMenuItem(false) then sets its first state.
        saveMenuItem = if (toolbar?.menu != null && toolbar?.menu != null) toolbar!!.menu.findItem(R.id.action_done) else null

        updateSaveMenuItem(false)

        // For the pin source the title goes in the custom titleText, made focusable for
        // accessibility; other sources blank titleText and use the toolbar's own title.
        if (issueSource == IssueSource.SOURCE_PIN) {
            toolbar?.title = ""
            fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.titleText?.text = getString(R.string.new_issue)
            fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.titleText?.isFocusable = true
            fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.titleText?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.titleText, getString(R.string.new_issue))
        } else {
            fragmentIssueCreationPageFragmentBinding?.issueEditToolbar?.titleText?.text = ""
            toolbar?.title = getString(R.string.new_issue)
        }
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.let {
            val toolBar = it
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolBar, getString(R.string.close_content_description))
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolBar, getString(R.string.save_issue))
        }

        toolbar?.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            // Done saves through the form's menu handler (kind 10), whose save job closes the form
            // with saveIssue once the issue is queued.
            app.dailyreports.ui.MenuItemClickListener(this, 10).onMenuItemClick(it)
            true
        })
        // The close icon dismisses straight away when there are no edits; with edits,
        // onBackPressed shows the discard dialog and the form stays open.
        toolbar?.setNavigationOnClickListener(View.OnClickListener { if (!onBackPressed()) dismiss() })

        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            it.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        issueDetailPageFragmentPresenter.view = this

        // Read from the launch arguments, not saved state; newInstance stores evsaRiaId under this
        // key, and a missing value becomes an empty string.
        issueDetailPageFragmentPresenter.lastSearchText = arguments?.getString("evsariaId") ?: ""

        // An issue already held by the presenter is populated 500 ms later through the view's
        // postDelayed; otherwise NewIssueCoroutine is launched in the presenter's database scope.
        issueDetailPageFragmentPresenter.getIssue()?.let {
            view.postDelayed({
                populateIssue(it)
            }, 500)
        } ?: run {
            val presenter = issueDetailPageFragmentPresenter
            presenter.dispatcher.database.launch {
                NewIssueCoroutine(presenter)()
            }
        }
        // These calls run after the block above, so touches outside do not cancel the dialog even
        // though setCanceledOnTouchOutside(true) was called earlier.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setDismissMessage(null)
        // Short-circuiting means onBackPressed runs only on the back key's ACTION_UP, once per
        // release. The key is consumed only when that call reports edits.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed()
        })
    }

    /**
     * The base class rebinds its fields first; the issue type row is refreshed here.
     */
    override fun bindViews() {
        super.bindViews()
        updateFieldTextView(R.id.creation_issue_type_value, issue?.issueType?.name, IssueField.ISSUE_TYPE, null)
    }

    /**
     * Discard runs saveIssue(false, false). That clears the selected area, restores a copy of the
     * original issue, resets the presenter, notifies the parent with resetForm false, and
     * dismisses unless the source is the pin source. Cancel only closes the prompt, so edits
     * remain.
     */
    fun showDiscardDialog() {
        AlertDialogBuilder(TwoActionDialogBuilder()).run {
            setLayout(R.layout.dialog_issue_save)
            setMessage(getString(R.string.issue_save_dialog_message))
            setSingleActionText(getString(R.string.discard))
            setNegativeText(getString(R.string.cancel))
            setListener(object : TwoActionListener {
                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                }

                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    saveIssue(false, false)
                }
            })
            build()
        }?.show(childFragmentManager, "AconexCustomDialog")
    }

    /**
     * Passes copyIssue's result rather than originalIssue itself, then turns edit mode off and
     * rebinds the views to the restored values.
     */
    override fun discardUserChanges() {
        issueDetailPageFragmentPresenter.onIssueUpdated(issueDetailPageFragmentPresenter.copyIssue(originalIssue))
        issueDetailPageFragmentPresenter.setEditMode(false)
        bindViews()
    }

    /**
     * The filler view shows only for the pin source in landscape; every other case hides it.
     */
    fun updateContinueCaptureVisibility() {
        if (issueDetailPageFragmentPresenter.issueSource == IssueSource.SOURCE_PIN) {
            val configuration = AppUtils.getScreenOrientation(activity)
            if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
                fragmentIssueCreationPageFragmentBinding?.fillerView?.visibility = View.VISIBLE
                return
            }
        }

        fragmentIssueCreationPageFragmentBinding?.fillerView?.visibility = View.GONE
    }

    /**
     * The selected area is read before it is cleared and before the presenter is reset, then
     * converted to an Area with the same id and name. It is null when the presenter has no context
     * or no selected area.
     */
    fun saveIssue(resetForm: Boolean, continueCapturing: Boolean) {
        val presenter = issueDetailPageFragmentPresenter
        // The issue the form saved, read before the presenter is reset below.
        val savedIssue = issue
        val presenterContext = presenter.resolveContext()
        val savedArea: IssueArea? = if (presenterContext != null) {
            presenter.permissionChecker.getSelectedArea(presenterContext, presenter.issueSource)
        } else {
            null
        }
        val convertedAreaForUpdate = when {
            savedArea != null -> Area(savedArea.id, savedArea.name, 12)
            else -> null
        }

        issueDetailPageFragmentPresenter.setEditMode(false)
        // With resetForm false, the stored selected area is cleared and the presenter's issue goes
        // back to a copy of originalIssue before the reset.
        if (!resetForm) {
            val context = issueDetailPageFragmentPresenter.resolveContext()
            if (context != null) {
                issueDetailPageFragmentPresenter.permissionChecker.setSelectedArea(context, null, issueDetailPageFragmentPresenter.issueSource)
            }
            // Restore a copy of the original issue.
            issueDetailPageFragmentPresenter.onIssueUpdated(issueDetailPageFragmentPresenter.copyIssue(originalIssue))
        }

        issueDetailPageFragmentPresenter.reset()

        // Only issue, pin and evsaria sources notify the parent, and only when the parent
        // fragment implements IssueCreateListener.
        when (issueSource) {
            IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_PIN, IssueSource.SOURCE_EVSARIA -> {

                // For issues broadcast the changes to the listener
                (parentFragment as? IssueCreateListener)?.let { listener ->
                    listener.onIssueCreate(resetForm, savedIssue, convertedAreaForUpdate, continueCapturing)
                }
            }
            else -> Unit
        }

        // Pin-source dialogs stay open after saving; every other source dismisses, whether or not
        // a listener was notified.
        if (issueSource != IssueSource.SOURCE_PIN) {
            dismiss()
        }

    }

    /**
     * Restore the start up conditions such as the source of the page and the continue capture flag.
     */
    fun restoreArguments(arguments: Bundle?) {
        // A null bundle leaves the source, flags and presenter values unchanged.
        if (arguments == null) {
            return
        }

        // Store the source the page was launched from.
        val intExtra = arguments.getInt(IntentExtra.ISSUE_SOURCE.value)
        issueSource = IssueSource.from(intExtra)
        // True only for the evsaria source.
        isCreating = issueSource == IssueSource.SOURCE_EVSARIA
        // Set the default value for the continue capture flag.
        if(arguments.containsKey(extraContinuousCapturingEnabled)) {
            // Both fields read the same key, and its presence is checked first, so the differing
            // fallbacks never apply and both get the stored value.
            continueCapturingDefault = arguments.getBoolean(extraContinuousCapturingEnabled, true)
            continueCapturingInspectionDefault = arguments.getBoolean(extraContinuousCapturingEnabled, false)
        }
        val areaId = arguments.getString(IntentExtra.INSPECTION_AREA_ID.value)
        val areaName = arguments.getString(IntentExtra.INSPECTION_AREA_NAME.value)
        val inspectionDescription = arguments.getString(IntentExtra.INSPECTION_DESCRIPTION.value)
        // An area is set only when both id and name are non-empty; a lone id or name is ignored.
        // An empty description likewise leaves the presenter's description untouched.
        if (!TextUtils.isEmpty(areaId) && !TextUtils.isEmpty(areaName)) {
            issueDetailPageFragmentPresenter.selectedArea = IssueArea(areaId, areaName)
        }

        if (!TextUtils.isEmpty(inspectionDescription)) {
            issueDetailPageFragmentPresenter.description = inspectionDescription
        }

    }

    /**
     * False when the binding is gone, such as after the view is destroyed.
     */
    val isContinueCaptureChecked: Boolean
        get() = fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked ?: false

    /**
     * Description counts as changed only when the current one is non-blank and differs from the
     * presenter's description. Otherwise a change is reported unless all of these hold: no photos,
     * area id equal to the presenter's savedArea id, blank location detail, no organisation name,
     * and no due date. A null current area makes the equality false, so it reports a change.
     */
    fun hasUnsavedChanges(): Boolean {

        val originalValue = originalIssue?.issueType
        val currentValue = issue?.issueType

        // An early check to immediately indicate it has changed.
        if (originalValue != currentValue) {
            return true
        }

        if (!(issue?.description?.isBlank() ?: true) && issueDetailPageFragmentPresenter.description != issue?.description) {
            return true
        }

        return !((issue?.photos?.isEmpty() ?: true) &&
                issue?.area?.id?.equals(issueDetailPageFragmentPresenter.savedArea?.id) == true &&
                (issue?.locationDetail?.isBlank() ?: true) &&
                issue?.assignedOrganization?.name.isNullOrEmpty() &&
                issue?.dueDate?.time?.toString().isNullOrEmpty())
    }

    fun populateIssue(populatedIssue: Issue) {
        // The original is a copy, so the form's edits to the current issue show as changes.
        issueDetailPageFragmentPresenter.originalIssue = issueDetailPageFragmentPresenter.copyIssue(populatedIssue)
        // The populated issue becomes the current one. The switch is then reset to the launch or
        // presenter default, edit mode turns on, and the views are rebound.
        issueDetailPageFragmentPresenter.onIssueUpdated(populatedIssue)
        if(issueSource == IssueSource.SOURCE_INSPECTION) {
            fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked = continueCapturingInspectionDefault ?: issueDetailPageFragmentPresenter.shouldContinueCapturingInspection()
        }else {
            fragmentIssueCreationPageFragmentBinding?.continueCaptureSwitch?.isChecked = continueCapturingDefault ?: issueDetailPageFragmentPresenter.shouldContinueCapturing()
        }
        issueDetailPageFragmentPresenter.setEditMode(true)
        bindViews()
        updateFieldVisibility()
    }

    /**
     * Each call overwrites the original issue's number with the negated current time in
     * milliseconds as a string; for example 5000 ms gives "-5000". Field visibility is then
     * refreshed.
     */
    override fun updateEditState(isEditing: Boolean) {
        super.updateEditState(isEditing)

        issueDetailPageFragmentPresenter.originalIssue?.apply {
            // Set a fake valid number to facilitate editing.
            issueNumber = (-System.currentTimeMillis()).toString()
        }

        updateFieldVisibility()
    }


    companion object {
        /**
         * Key shared by onSaveInstanceState and restoreArguments; newInstance never puts it.
         */
        val extraContinuousCapturingEnabled = "EXTRA_CONTINUOUS_CAPTURING_ENABLED"

        /**
         * @return The dialog fragment instance
         */
        @JvmOverloads
        fun newInstance(
                issueSource: IssueSource,
                inspectionAreaId: String? = null,
                inspectionAreaName: String? = null,
                inspectionDescription: String? = null,
                evsaRiaId: String? = "",
                itemId: String? = null,
                inspectionId: String? = null): IssueCreationFragment {

            // The two create flags, item id and inspection id are stored but not read in this
            // class; null strings are stored as null, and restoreArguments treats them as empty.
            val arguments = Bundle()
            arguments.putInt(IntentExtra.ISSUE_SOURCE.value, issueSource.value)
            arguments.putBoolean(IntentExtra.SHOULD_CREATE_NEW_ISSUE.value, true)
            arguments.putBoolean(IntentExtra.SHOULD_CREATE_NEW_ISSUE_INSPECTION.value, false)
            arguments.putString(IntentExtra.INSPECTION_AREA_ID.value, inspectionAreaId)
            arguments.putString(IntentExtra.INSPECTION_AREA_NAME.value, inspectionAreaName)
            arguments.putString(IntentExtra.INSPECTION_DESCRIPTION.value, inspectionDescription)
            arguments.putString(IntentExtra.ITEM_ID.value, itemId)
            arguments.putString("evsariaId", evsaRiaId)
            arguments.putString(IntentExtra.INSPECTION_ID.value, inspectionId)

            val dialog = IssueCreationFragment()
            dialog.arguments = arguments

            return dialog
        }
    }
}
