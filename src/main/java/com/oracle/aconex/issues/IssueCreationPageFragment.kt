/*
 * Shows a full-screen dialog for copying an existing issue into a new one, built on
 * IssueDetailBaseFragment in create mode. onActivityCreated reads the source, capture flag and
 * issue id, builds the presenter through the DI component, sets up the toolbar, and launches
 * NewIssueCloneCoroutine on the database dispatcher to fill the form. Field edits go through
 * onIssueChanged and the presenter, and photo additions update the error banner. Closing runs
 * through closePage, which clears the presenter and the selected area, then notifies any parent
 * listener or callback before dismissing. The same presenter instance is returned by both
 * presenter and viewModel.
 */
package com.oracle.aconex.issues

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentIssueCreationPageFragmentBinding
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseActivity
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.common.IssueField
import account.model.Area
import app.dialog.AlertDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.AlertDialogFragment
import app.issues.dto.IssueTypeDto
import app.issues.presenter.IssueClonePresenter
import app.issues.presenter.IssueDetailBasePresenter
import app.issues.presenter.NewIssueCloneCoroutine
import obralor.ObraLorFragment
import obralor.PhotoListUpdateRunnable
import obralor.PhotoProgressRunnable
import app.dashboard.recent.DialogDismissKeyListener
import app.dailyreports.ui.MenuItemClickListener
import app.di11.ComponentBuilder
import issues.ui.IssueDialogClickListener
import kotlinx.coroutines.launch
import java.io.File

/**
 * Runs in CREATE_FORM mode; edit-mode and dialog-style hooks are left empty, so the base class
 * never switches this form into edit styling.
 */
class IssueCreationPageFragment : IssueDetailBaseFragment<IssueClonePresenter>() {

  /**
   * A parent fragment implements this to learn that closePage finished; it receives closePage's
   * isQueued value as isDraft.
   */
  interface ParentCallback {
    fun onSaveComplete(isDraft: Boolean)
  }

  private var constraintLayout: View? = null
  /**
   * Set once in initialiseInjector and read through viewModel and presenter; reading it before
   * then throws, since it is lateinit.
   */
  private lateinit var issueClonePresenter: IssueClonePresenter
  private lateinit var commonUtils: AppUtils

  override val formMode: IssueDetailBaseFragment.FormMode = IssueDetailBaseFragment.FormMode.CREATE_FORM

  override val presenter: IssueClonePresenter
    get() = viewModel

  /**
   * Nullable binding kept by viewBindingLifecycleNullable; every use below goes through safe
   * calls, so view updates are skipped while no view exists.
   */
  private var fragmentIssueCreationPageFragmentBinding: FragmentIssueCreationPageFragmentBinding?
    by viewBindingLifecycleNullable()

  val binding
    get() = fragmentIssueCreationPageFragmentBinding

  override val viewModel: IssueClonePresenter
    get() = issueClonePresenter

  override val layout: Int
    get() = R.layout.fragment_issue_creation_page_fragment

  override fun setEditMode(enabled: Boolean) {}

  override fun applyDialogStyle() {}

  /**
   * The capture flag is passed straight through as the Done item's enabled state, and any progress
   * dialog of a BaseActivity host is dismissed.
   */
  override fun onCaptureStateChanged(isCapturing: Boolean) {
    updateSaveMenuItem(isCapturing)
    (activity as? BaseActivity)?.dismissProgressDialog()
  }

  override fun onPhotoSaved(photo: File, source: SyncStatus) {
    // Not implemented here
  }

  /**
   * The selected area is read and wrapped as an Area before it is cleared below, so the create
   * listener still receives the area that was active. Edit mode is turned off and the presenter is
   * reset before any parent is notified.
   */
  fun closePage(saveAsDraft: Boolean, isQueued: Boolean) {
    val con = viewModel.resolveContext()
    var area: IssueArea? = null
    con?.let {
      area = viewModel.permissionChecker.getSelectedArea(it, viewModel.issueSource)
    }
    val issueArea = area?.let { iArea ->
      Area(iArea.id, iArea.name, null, null)
    }
    viewModel.setEditMode(false)
    viewModel.resolveContext()?.let {
      viewModel.permissionChecker.setSelectedArea(it, null, viewModel.issueSource)
    }
    viewModel.reset()
    // Only issue, pin and EVSARIA sources call IssueCreateListener, always with resetForm false
    // and no issue; inspection is left out here but included for ParentCallback below.
    if (((issueSource == IssueSource.SOURCE_ISSUE) ||
        (issueSource == IssueSource.SOURCE_PIN) ||
        (issueSource == IssueSource.SOURCE_EVSARIA)) &&
      (parentFragment is IssueCreationFragment.IssueCreateListener)) {
        val listener = parentFragment as? IssueCreationFragment.IssueCreateListener
      listener?.onIssueCreate(
        resetForm = false, issue = null,
        savedArea = issueArea)
    }
    if (((issueSource == IssueSource.SOURCE_ISSUE) ||
        (issueSource == IssueSource.SOURCE_PIN) ||
        (issueSource == IssueSource.SOURCE_EVSARIA) ||
        (issueSource == IssueSource.SOURCE_INSPECTION)) &&
      (parentFragment is ParentCallback)) {
      val callback = parentFragment as? ParentCallback
      callback?.onSaveComplete(isQueued)
    }
    // Pin-sourced pages stay open after closing, and every other source dismisses the dialog.
    if (issueSource != IssueSource.SOURCE_PIN) {
      dismiss()
    }
  }

  /**
   * Takes either the fragment arguments or a saved-state bundle, because onSaveInstanceState
   * writes the same source and capture keys. A null bundle changes nothing, and a missing source
   * key reads as 0 for IssueSource.from. When the capture key is absent, the presenter keeps its
   * current flag.
   */
  private fun readArguments(editArgs: Bundle?) {
    editArgs?.run {
      issueSource = IssueSource.from(editArgs.getInt(IntentExtra.ISSUE_SOURCE.value))
      if (containsKey(continueCapturingKey)) {
        viewModel.isCapturing = editArgs.getBoolean(continueCapturingKey, true)
      }
      viewModel.issueId = editArgs.getString(IntentExtra.ISSUE_ID.value)
    }
  }

  /**
   * Saving goes the way of the toolbar's Done item.
   */
  fun onSaveClick() {
    // Does nothing until onActivityCreated has assigned saveMenuItem; otherwise it runs the same
    // listener as the toolbar's Done item.
    saveMenuItem?.let { MenuItemClickListener(this, 9).onMenuItemClick(it) }
  }

  /**
   * Returns false when there is no issue; otherwise it returns true as soon as any field has moved
   * from its starting state. The type is compared with originalIssue, but the area is compared
   * with the presenter's issueArea. For example, entering a non-blank description, adding one
   * photo or setting any due date makes the result true.
   */
  fun isIssueEmpty(): Boolean {
    if (issue == null) {
      return false
    }
    val currentIssue = issue
    // Unchanged only when every field still matches the state the copy started from
    val unchanged = originalIssue?.issueType == currentIssue?.issueType
      && currentIssue?.description.isNullOrBlank()
      && currentIssue?.photos.isNullOrEmpty()
      && currentIssue?.area?.id?.equals(viewModel.issueArea?.id) == true
      && currentIssue?.locationDetail.isNullOrBlank()
      && currentIssue?.assignedOrganization?.name.isNullOrEmpty()
      && currentIssue?.dueDate?.time?.toString().isNullOrEmpty()
    return !unchanged
  }

  /**
   * Footer in issue creation pin view is visible only in landscape mode.
   * This is to show/hide the footer.
   */
  private fun updateSaveFooterVisibility() {
    // Called from onResume and onConfigurationChanged, so a rotation re-evaluates the footer; both
    // the pin source and landscape orientation are needed to show it.
    if (viewModel.issueSource == IssueSource.SOURCE_PIN &&
      AppUtils.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE) {
      binding?.fillerView?.visibility = View.VISIBLE
    } else {
      binding?.fillerView?.visibility = View.GONE
    }

  }
  /**
   * After the base refresh, the issue type row is redrawn as well; a null type name is passed
   * through unchanged to updateFieldTextView.
   */
  override fun updatePhotoFragmentIfNeeded()
  {
    super.updatePhotoFragmentIfNeeded()
    updateFieldTextView(R.id.creation_issue_type_value, issue?.issueType?.name,
      IssueField.ISSUE_TYPE, null)
  }
  // Bound, the copy shows its issue type too, as the new issue form does.
  override fun bindViews() {
    super.bindViews()
    updatePhotoFragmentIfNeeded()
  }

  /**
   * Custom fields are rebuilt for the new type before the label is refreshed and the change is
   * reported as not edited.
   */
  override fun onIssueTypeSelected(issueType: IssueTypeDto?) {
    issue?.issueType = issueType
    updateCustomFieldsForIssueType(viewModel.customFieldValues)
    updateFieldTextView(R.id.creation_issue_type_value, issue?.issueType?.name,
      IssueField.ISSUE_TYPE, null)
    onIssueChanged(false)
  }

  /**
   * Each change gives originalIssue a fresh number, so it never repeats between edits; for
   * example, a clock reading of 5000 ms yields "-5000".
   */
  override fun onIssueChanged(isEdited: Boolean) {
    super.onIssueChanged(isEdited)
    // A copied issue gets a temporary negative number until the server assigns one
    viewModel.originalIssue?.issueNumber = (-System.currentTimeMillis()).toString()
    refreshViews()
  }

  /**
   * The copy error header shows only when some pending files are not yet counted. For example,
   * fileCounter 1 with pendingCount 3 shows it, and the photo fragment is updated with false. With
   * fileCounter 0, that update gets true instead. Equal counts or a pendingCount of 0 hide it.
   */
  fun updateErrorMessage() {
    if ((viewModel.fileCounter != viewModel.pendingCount)
      && (viewModel.pendingCount > 0)) {
      binding?.issueErrorText?.gravity = Gravity.START
      binding?.issueErrorText?.visibility = View.VISIBLE
      binding?.issueErrorText?.setText(getString(R.string.copy_issue_error_header))
      // Prefixes the error label so screen readers announce the banner as an error.
      binding?.issueErrorText?.contentDescription =
        getString(R.string.error) + " " + binding?.issueErrorText?.text
      if (viewModel.fileCounter == 0) {
        updatePhotoFragment(true)
      } else {
        updatePhotoFragment(false)
      }
    } else {
      binding?.issueErrorText?.visibility = View.GONE
      // Puts gravity, text and description back to their defaults so that a later failure display
      // does not inherit the copy-error layout.
      binding?.issueErrorText?.gravity = Gravity.CENTER_HORIZONTAL
      binding?.issueErrorText?.setText(getString(R.string.issue_creation_fail))
      binding?.issueErrorText?.contentDescription = ""
      val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
      if (fragment is ObraLorFragment) {
        val parent = fragment.parentFragment as IssueDetailBaseFragment<*>
        if (fragment != null) {
          // Posts the list refresh to the UI thread of the photo child fragment's activity.
          fragment?.activity?.runOnUiThread(PhotoListUpdateRunnable(fragment, 2))
        }

      }
    }
    updateFieldVisibility()
  }

  /**
   * Only Discard closes the page, passing neither draft nor queued; Cancel just dismisses the
   * dialog and keeps the edits.
   */
  fun showDiscardDialog() {
    AlertDialogBuilder(TwoActionDialogBuilder())
      .setLayout(R.layout.dialog_issue_save)
      .setMessage(this.getString(R.string.issue_save_dialog_message))
      .setPositiveText(this.getString(R.string.discard))
      .setNegativeText(this.getString(R.string.cancel))
      .setListener(object : TwoActionListener {
        override fun onNegative(dialog: AlertDialogFragment) {
          dialog.dismiss()
        }

        override fun onPositive(dialog: AlertDialogFragment) {
          dialog.dismiss()
          closePage(false, false)
        }
      })
      .build()
      ?.show(childFragmentManager, "AconexCustomDialog")
  }

  /**
   * Appends every photo of the working issue to originalIssue and creates its list on first need.
   * Nothing is added when originalIssue is null, and calling this twice adds the photos twice.
   */
  fun copyPhotosToIssue() {
    viewModel.issue?.photos?.forEach { photo ->
      if (viewModel.originalIssue?.photos == null) {
        viewModel.originalIssue?.run { photos = mutableListOf() }
      }
      viewModel.originalIssue?.photos?.add(photo)
    }
  }

  /**
   * Registers the file with the presenter, starts the progress display in the photo child fragment
   * on the UI thread, then re-evaluates the error banner against the current counts.
   */
  fun onPhotoAdded(file: File, photo: PhotosItem?) {
    viewModel.addPhoto(file, null, resultData = photo)
    val fragment = childFragmentManager.findFragmentById(R.id.photo_container)
    if (fragment is ObraLorFragment) {
      val parent = fragment.parentFragment as IssueDetailBaseFragment<*>
      fragment.activity?.runOnUiThread(PhotoProgressRunnable(fragment, 0))
    }
    updateErrorMessage()
  }

  /**
   * Hands the presenter's copyIssue result for originalIssue back as the working issue, leaves
   * edit mode, then refreshes the photos and the type row.
   */
  override fun discardUserChanges() {
    viewModel.onIssueUpdated(viewModel.copyIssue(originalIssue))
    viewModel.setEditMode(false)
    updatePhotoFragmentIfNeeded()
  }
  /**
   * Overridden with an empty body, so the base class update handling does not run for this page.
   */
  override fun onIssueUpdated() {
  }
  companion object {
    const val continueCapturingKey = "EXTRA_CONTINUOUS_CAPTURING_ENABLED"

    /**
     * Instantiates a new create issue fragment.
     *
     * @param issueSource the issue source
     * @param issueId the issue id
     * @return issue create fragment object
     */
    fun newInstance(
      issueSource: IssueSource,
      issueId: String? = null,
      evsariaId: String = "",
      isEvsaria: Boolean = false,
      itemId: String? = null,
      inspectionId: String? = null
    ): IssueCreationPageFragment {
      // The inspection area, name and description are stored as null, and both creation flags are
      // fixed, so only the source, issue, EVSARIA, item and inspection ids vary per call.
      val bundle = Bundle()
      bundle.putInt(IntentExtra.ISSUE_SOURCE.value, issueSource.value)
      bundle.putBoolean(IntentExtra.SHOULD_CREATE_NEW_ISSUE.value, true)
      bundle.putBoolean(IntentExtra.SHOULD_CREATE_NEW_ISSUE_INSPECTION.value, false)
      bundle.putString(IntentExtra.ISSUE_ID.value, issueId)
      bundle.putString(IntentExtra.INSPECTION_AREA_ID.value, null)
      bundle.putString(IntentExtra.INSPECTION_AREA_NAME.value, null)
      bundle.putString(IntentExtra.INSPECTION_DESCRIPTION.value, null)
      bundle.putString(IntentExtra.EVSARIA_ID.value, evsariaId)
      bundle.putBoolean(IntentExtra.IS_FROM_EVSARIA.value, isEvsaria)
      bundle.putString(IntentExtra.ITEM_ID.value, itemId)
      bundle.putString(IntentExtra.INSPECTION_ID.value, inspectionId)

      val fragment = IssueCreationPageFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Guarded by isInitialized, so repeat calls keep the existing presenter. Each checkNotNull
   * throws IllegalStateException when a component part is null, which stops setup before the
   * fragment fields are half-filled.
   */
  override fun initialiseInjector() {
    if (!this::issueClonePresenter.isInitialized) {
      val build = ComponentBuilder()
        .appComponent((getActivity()?.application as AconexApplication).applicationComponent)
        .apiModule(app.util.AppUtils())
        .build()
      val loginTask = build.appComponent
        .loginTask()

      checkNotNull(loginTask)
      this.component = loginTask
      checkNotNull(build.appComponent.userDataFetcher)
      val currentContext = build.appComponent.currentContext()
      checkNotNull(currentContext)
      this.currentContext = currentContext
      // The presenter comes from the component's documentProvider; every later viewModel access
      // depends on this assignment.
      issueClonePresenter = build.documentProvider.get()

      val commonUtilsLocal = build.appComponent.appUtils
      checkNotNull(commonUtilsLocal)
      this.commonUtils = commonUtilsLocal
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    fragmentIssueCreationPageFragmentBinding =
      FragmentIssueCreationPageFragmentBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    updateSaveFooterVisibility()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes under the keys that readArguments reads, so recreation restores them. A null source
    // is stored as 0, and the switch state wins over the presenter flag whenever the view exists.
    outState.putInt(IntentExtra.ISSUE_SOURCE.value, issueSource?.value ?: 0)
    outState.putBoolean(continueCapturingKey, view?.findViewById<SwitchCompat>(
        R.id.continue_capture_issue)?.isChecked ?: viewModel.isCapturing)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    // Keeps this fragment instance, and with it the presenter field, across configuration changes.
    retainInstance= true
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears presenter state when the fragment is destroyed, just as closePage does before
    // notifying parents.
    viewModel.reset()
  }

  override fun onResume() {
    super.onResume()
    updateSaveFooterVisibility()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Any dismissal, including one not made by closePage, also leaves edit mode in the presenter.
    viewModel.setEditMode(false)
  }

  @SuppressLint("NewApi")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Saved state takes precedence over the original arguments after recreation.
    if (savedInstanceState != null) {
      readArguments(savedInstanceState)
    } else {
      readArguments(arguments)
    }
    initialiseInjector()
    // Passes the source on only when one was read, leaving the presenter's value otherwise.
    issueSource?.let { viewModel.issueSource = it }

    constraintLayout = view?.findViewById(R.id.constraint_layout)
    // Registers every view of the issue type row, so one IssueDialogClickListener handles a tap on
    // any of them.
    sectionViewIds[IssueField.ISSUE_TYPE] =
      listOf(R.id.issue_detail_issue_type,
      R.id.creation_issue_type,
      R.id.creation_issue_type_value,
      R.id.creation_issue_type_value_mandotory,
      R.id.arrow_creation_issue_type)
    setClickListeners(sectionViewIds.get(IssueField.ISSUE_TYPE),
      IssueDialogClickListener(this, 0))

    // The continue-capture switch is forced off and hidden on this page, together with its
    // container.
    binding?.continueCaptureSwitch?.isChecked = false

    binding?.continueCaptureSwitch?.visibility = View.GONE
    AccessibilityHelper.
    ContentDescriptionHelper.
    setSwitchContentDescription(context, view?.findViewById<SwitchCompat>(R.id.continue_capture_issue))

    binding?.issueDetailIssueType?.visibility = View.GONE
    binding?.continueCaptureContainer?.visibility = View.GONE

    binding?.issueEditToolbar?.toolbar?.run {
      visibility = View.VISIBLE
      menu?.clear()
      inflateMenu(R.menu.issue_edit_menu)
      // Kept for onSaveClick and updateSaveMenuItem; Done starts disabled.
      saveMenuItem = menu?.findItem(R.id.action_done)
      updateSaveMenuItem(isEnabled = false)
      // Pin pages show the title in the custom title view and make it focusable for accessibility;
      // other sources use the toolbar's own title and blank the custom view.
      if (issueSource == IssueSource.SOURCE_PIN) {
        setTitle("")
        binding?.issueEditToolbar?.titleText?.setText(getString(R.string.copy_issue))
        binding?.issueEditToolbar?.titleText?.isFocusable = true
        binding?.issueEditToolbar?.titleText?.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
          binding?.issueEditToolbar?.titleText, getString(R.string.copy_issue))
      } else {
        binding?.issueEditToolbar?.titleText?.text = ""
        setTitle(getString(R.string.copy_issue))
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
          binding?.issueEditToolbar?.titleText, getString(R.string.copy_issue))
      }
      setNavigationIcon(R.drawable.ic_cross_icon_redwood)
      AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, this,
        getString(R.string.close_content_description))
      AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, this,
        getString(R.string.save_issue))
      setOnMenuItemClickListener(MenuItemClickListener(this@IssueCreationPageFragment, 9))
      setNavigationOnClickListener(IssueDialogClickListener(this@IssueCreationPageFragment, 1))
    }

    dialog?.run {
      setCanceledOnTouchOutside(true)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    viewModel.value = this
    // Falls back to an empty search text when no EVSARIA id was passed.
    viewModel.lastSearchText = arguments?.getString(IntentExtra.EVSARIA_ID.value) ?: ""

    // Clones the presenter's loaded issue if there is one; otherwise it looks up issueId, and a
    // null issueId hands the coroutine a null issue.
    var clone = viewModel.issue?.let { NewIssueCloneCoroutine(viewModel, it) }
      ?: NewIssueCloneCoroutine(viewModel, viewModel.issueId?.let { viewModel.findIssueById(it) })

    // Runs the clone on the presenter's database dispatcher rather than in this method.
    viewModel.dispatcher.database.launch(block = clone)
    // Overrides the earlier true setting, so taps outside no longer close the dialog; keys go to
    // DialogDismissKeyListener.
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setDismissMessage(null)
    dialog?.setOnKeyListener(DialogDismissKeyListener(this, 1))
  }

  /**
   * Consumes the back press and asks to discard when the user is editing; otherwise it returns
   * false.
   */
  override fun onBackPressed(): Boolean {
    var result = false
    if (isUserEditing()) {
      showDiscardDialog()
      result = true
    } else {
      result = false
    }
    return result
  }
}
