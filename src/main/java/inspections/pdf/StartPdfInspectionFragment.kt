/*
 * Runs the screen that starts a new inspection from a PDF form template. The user fills the form
 * in a PDF session, edits details such as title, status, location, assignee and due date, and
 * attaches photos or documents. Then a presenter creates the checklist from the merged form data.
 * initialiseInjector must run before onActivityCreated, because it sets the presenter that every
 * other method reads. onActivityCreated opens the session in initViews, loads field metadata on an
 * IO coroutine and loads the template, and updatePageControls later opens the downloaded file in
 * the session. The presenter's checklist and sessionHandle are shared by most methods, and
 * sessionHandle is closed in onDestroy.
 */
package inspections.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.soldebex.pdf.Field
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import accessibility.ViewState
import app.dialog.AlertDialogBuilder
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.callbacks.DailyReportUtils2
import app.callbacks.FileExtensions
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.CreateChecklistActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.utils.queue.ITPRequest
import com.oracle.aconex.utils.customviews.CustomSegmentView
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dto.Status
import app.inspections.NoOpAction
import app.inspections.ProjectField
import formfields.loadFieldMetaData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import account.model.Area
import app.annotation.SessionHandle
import app.annotation.sync.FdfSyncManager
import annotations.xfdf.AnnotationMerger
import app.checklist.mapper.ChecklistMapper2
import app.model2.AttachmentRecord
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import document.dto.DocumentDto
import app.builder.ViewModelFactory
import app.currentcontext.CurrentContext

/**
 * Uses the PDF containers of the base layout and hides its plain form container. Every session
 * call goes through sessionHandle with ?., so without a session those calls do nothing.
 */
class StartPdfInspectionFragment : InspectionFormBaseFragment(),
    CustomSegmentView.SegmentClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var itpRequest: ITPRequest? = null
    // Set by the screens that open this one from an ITP.
    var isFromItp: Boolean = false
    /**
     * The PDF form session of this screen, set in initViews and closed with the screen.
     */
    var sessionHandle: SessionHandle? = null
    /**
     * Assigned in initialiseInjector; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startInspectionPdfPresenter: StartInspectionPdfPresenter
    lateinit var currentContext: CurrentContext
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Returned by isEditable2 and written only by setUserEditing, separately from editing.
     */
    var allowEdit: Boolean = true
    /**
     * When false, initViews takes the session out of read-only mode. It also picks how
     * onCancelClick closes the screen and is passed to the details dialog as changed.
     */
    var editing: Boolean = false

    /**
     * Shows the loading state first; when the presenter has no templateId nothing is requested,
     * and the loading state stays.
     */
    fun reloadTemplate() {
        showState(context, ViewState.LOADING)
        startInspectionPdfPresenter.templateId?.apply {
            startInspectionPdfPresenter.loadChecklistTemplate(this)
        }
    }

    override fun getInspection(): InspectionFormBasePresenter<*> {
        return startInspectionPdfPresenter
    }

    /** Hides the info and done actions and shows the close icon. */
    override fun updateToolbar() {
        super.updateToolbar()
        val menu: Menu? = toolbar?.menu
        menu?.findItem(R.id.info_action)?.setVisible(false)
        menu?.findItem(R.id.action_done)?.setVisible(false)
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationOnClickListener { onCancelClick() }
    }

    /**
     * Unlike updateToolbar, the cross here finishes the whole activity. The title falls back from
     * the checklist title to the template title to the default string.
     */
    fun setupNewInspectionToolbar() {
        updateToolbar()
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationOnClickListener { activity?.finish() }
        val defaultTitle: String = getString(R.string.new_inspection)
        val title: String? = startInspectionPdfPresenter.checklist?.checklistTitle
            ?: startInspectionPdfPresenter.checklistTemplate?.title
        setToolbarTitle(title ?: defaultTitle)
        // A template with no queued request tagged "CHECKLIST_TEMPLATE_" plus its reference gets
        // the retry screen. With no template, or a download already queued, the
        // marked-for-download screen is shown, and its click goes back.
        if (startInspectionPdfPresenter.checklistTemplate != null && startInspectionPdfPresenter.queueRepo.getRequestByTag(
                "CHECKLIST_TEMPLATE_" + startInspectionPdfPresenter.checklistTemplate?.reference
            ).isEmpty()
        ) {
            showState(
                context,
                ViewState.NO_TEMPLATE_SCREEN,
                View.OnClickListener { reloadTemplate() }
            )
            return
        }
        showState(
            context,
            ViewState.NO_TEMPLATE_MARKED_FOR_DOWNLOAD,
            View.OnClickListener { onBackPressed() }
        )
    }

    /**
     * Shows the banner, assignee and PDF containers and hides the plain form container before the
     * session is created.
     */
    override fun initViews() {
        binding2?.pdfBannerContainer?.visibility = View.VISIBLE
        binding2?.inspectionAssigneeContainer?.visibility = View.VISIBLE
        binding2?.pdfContainerInspection?.visibility = View.VISIBLE
        binding2?.inspectionFormContainer?.visibility = View.GONE
        val ctx: Context? = context
        // The session is only created while the fragment has a context; otherwise sessionHandle
        // stays null and later session calls do nothing.
        if (ctx != null) {
            val fm = FdfSyncManager(requireActivity()).also { sessionHandle = it }
            fm.listener?.initTools(requireActivity(), null, null)
        }
        showState(activity, ViewState.LOADING)
        if (!editing) {
            setupToolManager()
        }
        val swipeRefresh: SwipeRefreshLayout? = binding2?.pdfSwipeContainer
        // Pull-to-refresh is turned off for the PDF container.
        swipeRefresh?.isEnabled = false
    }

    /**
     * AnnotationMerger builds the merged text from both inputs. If xfdf holds a pdf-info element,
     * that element is copied in just before the first "<fields" of the result. Example: xfdf
     * "<a><pdf-info>x</pdf-info></a>" has the start at 3 and the closing tag at 14, so
     * substring(3, 25) gives "<pdf-info>x</pdf-info>".
     */
    fun mergePdfInfo(xfdf: String?, embedded: String?): String {
        var result = AnnotationMerger.buildMergedJson(xfdf, embedded)
        val embeddedInfoStart: Int = xfdf?.indexOf("<pdf-info") ?: -1
        // A null xfdf yields -1 here, so this branch is skipped.
        if (embeddedInfoStart != -1) {
            // check both "</pdf-info>" and "<pdf-info version="1" />"
            val embeddedInfoEnd: Int = xfdf?.indexOf("</pdf-info>") ?: 0
            // When there is no closing tag, the element is cut from the self-closing literal
            // instead.
            val pdfInfo : String? = if (embeddedInfoEnd == -1) {
                val start = xfdf?.indexOf("<pdf-info version=\"1\" xmlns=\"http://www.soldebex.com/pdfinfo\" />") ?: 0
                xfdf?.substring(embeddedInfoStart, start + 63 + 1)
            } else {
                // Adding 11, the length of "</pdf-info>", moves the end past the closing tag.
                xfdf?.substring(embeddedInfoStart, embeddedInfoEnd + 11)
            }
            // If the merged result has no "<fields", indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException, which onDoneClick catches.
            val xmlStart: Int = result.indexOf("<fields")
            val base: String = result.substring(0, xmlStart)
            val pdfinfoTag: String? = pdfInfo
            result = base + pdfinfoTag + result.substring(xmlStart)
        }
        return result
    }

    /**
     * Walks the fields of the viewer's document and maps each non-null field's h() to its j(); a
     * later field with the same h() replaces the earlier entry. Without a session the map is
     * empty. onDoneClick and onInfoClick feed it to countAnsweredPercent.
     */
    fun collectFormFieldValues(): HashMap<String, String> {
        val iterator =
            sessionHandle?.getState()?.viewer?.getDoc()?.e()

        val updatedList: HashMap<String, String> = HashMap()
        while (iterator != null && iterator.hasNext()) {
            val field = iterator.next()
            field?.apply {
                updatedList[h()] = field.j()
            }
        }
        return updatedList
    }

    /**
     * Walks the session state's document and, for fields whose i() is 3, fills the last-updated
     * fields from the checklist's creator. Example: firstName "A" and lastName "B" give "A B". The
     * organisation field gets the organisation name. Any other field, or a missing creator, leaves
     * the value alone.
     */
    fun fillLastUpdatedFields() {
        val iterator = sessionHandle?.getState()?.doc?.e()
        while (iterator != null && iterator.hasNext()) {
            val field = iterator.next()
            val newValue =
                if (field != null && field.i() == 3) {
                    when (field.h()) {
                        ProjectField.LAST_UPDATED_BY.value -> {
                            startInspectionPdfPresenter.checklist?.createdByDto?.let {
                                "${it.firstName} ${it.lastName}"
                            }
                        }
                        ProjectField.LAST_UPDATED_BY_ORG.value -> {
                            startInspectionPdfPresenter.checklist?.createdByDto?.organizationDto?.name
                        }
                        else -> null
                    }
                } else {
                    null
                }
            if (newValue != null) {
                // newValue is non-null only in the branch that checked field != null, so the !!
                // does not throw here.
                setFieldValue(field!!, newValue)
            }
        }
    }

    /**
     * The last-updated fields are written first so their values are in the document before the
     * form data is merged and counted. On a NullPointerException or
     * StringIndexOutOfBoundsException the remaining steps are skipped, so no checklist is created,
     * and the exception is discarded.
     */
    override fun onDoneClick() {
        try {
            fillLastUpdatedFields()
            // The current formData and the session name are merged, and then the lines are joined
            // trimmed before being stored back on the checklist.
            startInspectionPdfPresenter.checklist?.let {
                it.formData = DailyReportUtils2.joinTrimmedLines(
                    mergePdfInfo(
                        startInspectionPdfPresenter.checklist?.formData,
                        sessionHandle?.getName()
                    )
                )
            }
            // The answered percentage is taken from the field values after the last-updated fields
            // were filled.
            startInspectionPdfPresenter.startChecklistCreation(
                startInspectionPdfPresenter.countAnsweredPercent(collectFormFieldValues()).toString()
            )
            // Runs only when the creation steps above succeeded.
            startInspectionPdfPresenter.complete()
        } catch (e: NullPointerException) {
            e.toString()
        } catch (e: StringIndexOutOfBoundsException) {
            e.toString()
        }
    }

    /**
     * Both the context and the activity application contexts are cast to the application class.
     * This throws if the fragment is detached or the cast fails. The base fields, the context, the
     * view-model factory and the presenter all come from the one built component.
     */
    override fun initialiseInjector() {
        val converter = (context?.applicationContext as AconexApplication).applicationComponent
        val serviceApplicationComponent = ServiceModuleBuilder()
            .apply { appComponent = (activity?.applicationContext as AconexApplication).applicationComponent }
            .apply { serviceModule = FileExtensions() }
            .apply { networkModule = EvsariaRepositoryBuilder().converter(converter).build() }
            .build()
        val disableEdit = serviceApplicationComponent.component
        screenViewTrackingTask = disableEdit.screenViewTrackingTask
        loginTask = disableEdit.loginTask
        networkChecker = disableEdit.networkMonitor
        fileUtils = disableEdit.fileUtils
        currentContext = disableEdit.currentContext
        viewModelFactory = serviceApplicationComponent.createViewModelFactory()
        startInspectionPdfPresenter = serviceApplicationComponent.projectLazy.get()
    }

    /**
     * templateId has to be set on the presenter before loadChecklistTemplate reads it. The toolbar
     * view is looked up after initViews and only then updated. Field metadata loads on IO while
     * the template loads. Without "template_id" no template is requested, and the loading state
     * shown by initViews remains.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startInspectionPdfPresenter.templateId = arguments?.getString("template_id")
        initViews()
        toolbar = view?.findViewById(R.id.inspection_edit_toolbar)
        updateToolbar()
        val presenter = startInspectionPdfPresenter
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            loadFieldMetaData(presenter, presenter.dispatchers)
        }
        val templateId = presenter.templateId
        if (templateId != null)
            presenter.loadChecklistTemplate(templateId)

    }

    /** A new inspection's form takes input: the session's tools leave read-only mode. */
    fun setupToolManager() {
        sessionHandle?.getSettings()?.applyReadOnly(false)
    }

    /** Writes [value] into the form field and redraws the document. */
    fun setFieldValue(field: Field, value: String?) {
        field.setValue(value)
        // Each call redraws the document, so the loops that set several fields redraw once per
        // field.
        sessionHandle?.getState()?.refreshDocView()
    }

    /**
     * Called when the status is set to closed.
     */
    fun hideBannerView() {
        binding2?.pdfBannerContainer?.visibility = View.GONE
    }

    /** Shows or hides the assignee section above the form. */
    fun setSectionVisible(visible: Boolean) {
        binding2?.inspectionAssigneeContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onSegmentViewClick(default: View) {
    }

    /**
     * If changes can be made, the discard dialog decides and true is returned. Otherwise the back
     * stack is popped, or a CreateChecklistActivity host is finished. Those return false, except
     * the last pop before initialisation, which returns true.
     */
    override fun onBackPressed(): Boolean {
        var backPerformed = true
        if (canEdit()) {
            showDiscardAlert(false)
        } else {
            if (isInitialized) {
                fragmentManager?.popBackStack()
                backPerformed = false
            } else if (activity is CreateChecklistActivity) {
                activity?.finish()
                backPerformed = false
            } else {
                fragmentManager?.popBackStack()
            }
        }
        return backPerformed
    }

    /**
     * With finishAll, Discard ends through finishWithResult. Otherwise it finishes a
     * CreateChecklistActivity host or pops the back stack, then dismisses the dialog. Cancel only
     * dismisses it and clears focus.
     */
    override fun showDiscardAlert(finishAll: Boolean) {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.issue_save_dialog_message))
        builder.setPositiveText(getString(R.string.discard))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onPositive(dailyPresenter: AlertDialogFragment) {
                if (finishAll) {
                    finishWithResult()
                } else {
                    if (activity is CreateChecklistActivity) {
                        activity?.finish()
                    } else {
                        fragmentManager?.popBackStack()
                    }
                    dailyPresenter.dismiss()
                }
            }

            override fun onNegative(dailyPresenter: AlertDialogFragment) {
                dailyPresenter.dismiss()
                clearCurrentFocus()
            }
        })
        val dailyReportPresenter = builder.build()
        // If the builder returns null, no dialog is shown.
        dailyReportPresenter?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * The base edit toolbar gets the cross icon and the info action, which updateToolbar hides.
     */
    override fun showEditToolbar() {
        super.showEditToolbar()
        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            it.menu?.findItem(R.id.info_action)?.isVisible = true
        }
    }

    override fun getTitle(): String {
        return getString(R.string.new_inspection)
    }

    override fun shouldShowInfoButton(): Boolean {
        return true
    }

    override fun isEditable2(): Boolean {
        return allowEdit
    }

    /**
     * Both modes use the same menu, so switching modes does not change the menu items.
     */
    override fun getEditToolbarMenuId(): Int {
        return R.menu.start_pdf_inspection_menu
    }

    override fun getNonEditToolbarMenuId(): Int {
        return R.menu.start_pdf_inspection_menu
    }

    /** The photo at [path] joins the photos of the inspection being started. */
    override fun createPhotoAttachment(path: String?, name: String, extension: String) {
        val filePath = path ?: return
        addAttachmentRecord(AttachmentRecord.create(startInspectionPdfPresenter.checklist?.id ?: "", filePath,
            startInspectionPdfPresenter.checklist?.createdByDto, name, "image/$extension"))
    }

    /**
     * The picked [document] is shown with its name and comment; when [editable], saving adds it to
     * the files of the inspection being started.
     */
    override fun showAttachmentEditor(document: DocumentDto?, editable: Boolean) {
        // When not editable, onSave is null, so the dialog cannot add a file. The lambda's second
        // argument is ignored, and the record keeps the picked document's id and path.
        val picked = document ?: return
        val save: (String, String, String) -> Unit = { fileName, _, comment ->
            val record = AttachmentRecord.create(startInspectionPdfPresenter.checklist?.id ?: "", picked.filePath ?: "",
                startInspectionPdfPresenter.checklist?.createdByDto, fileName, null, picked.documentId)
            record.remark = comment
            addAttachmentRecord(record)
        }
        val onSave = if (editable) save else null
        LorleTiaDetailsFragment.newInstance(picked.fileName, "", onSave, isEditMode = editable)
            .show(childFragmentManager, "LorleTiaDetailsFragment")
    }

    /**
     * The record is mapped for display and handed to the presenter's photo task, not saved here.
     */
    private fun addAttachmentRecord(record: AttachmentRecord) {
        val item = PhotoItemToDisplay()
        item.photoAttachment = ChecklistMapper2.toLorleTia(record)
        startInspectionPdfPresenter.photoDialogTask.addPhoto(item)
    }

    /** Closes the start screen once the PDF request is queued. */
    fun finishScreen() {
        activity?.finish()
    }

    override fun getPresenter(): ValueHolder {
        return startInspectionPdfPresenter
    }

    override fun configureTextField(textField: EditText?) {
    }

    /**
     * The root view serves as the state container when it is a ViewGroup; otherwise null.
     */
    override fun getStateContainer(): ViewGroup? {
        return view as? ViewGroup
    }

    /**
     * The details dialog is only built when the session has settings; otherwise nothing is shown,
     * but the click is still reported as handled. Its listener is this fragment, so saved changes
     * come back through onMetaDataChangesSaved.
     */
    override fun onInfoClick(): Boolean {
        val bundle = Bundle()

        val next = sessionHandle?.getSettings()?.let { settings ->
            val isBlocked = settings.toolHolder.mToolManager.isReadOnly
            val localUser = startInspectionPdfPresenter.checklist
            val percentageStr =
                startInspectionPdfPresenter.countAnsweredPercent(collectFormFieldValues()).toString()
            val isEditMode = editing

            // build dialog
            MetaDataInfoFragment().apply {
                listener = this@StartPdfInspectionFragment
                this.isEditable = isBlocked
                inspection = localUser
                percentage = percentageStr
                changed = isEditMode
            }
        }
        next?.arguments = bundle
        // The Bundle is the same object already set as arguments, so the template id is present
        // when the dialog shows.
        bundle.putString("template_id", startInspectionPdfPresenter.templateId)
        next?.show(childFragmentManager, "Inspection_Form_Fragment")
        return true
    }

    /**
     * An empty result returns early and leaves metaDataChanged unchanged; otherwise each changed
     * detail is applied to the presenter's checklist.
     */
    override fun onMetaDataChangesSaved(result: Map<InspectionFormBaseFragment.DetailField, Any?>) {
        if (result.isEmpty()) return
        metaDataChanged = true
        for (entry in result.entries) {
            when (entry.key as InspectionFormBaseFragment.DetailField) {
                InspectionFormBaseFragment.DetailField.TITLE -> {
                    startInspectionPdfPresenter.checklist?.checklistTitle = entry.value as? String
                    (entry.value as? String)?.also {
                        startInspectionPdfPresenter.checklist?.checklistTitle = it
                    }
                }
                InspectionFormBaseFragment.DetailField.STATUS -> {
                    startInspectionPdfPresenter.checklist?.checklistStatus =
                        (entry.value as? Status)?.status?.let { Status.findByStatus(it) }
                    (entry.value as? Status)?.status?.let {
                        startInspectionPdfPresenter.checklist?.checklistStatus = Status.findByStatus(it)
                    }
                    // The status name is compared ignoring case. A null status is not closed, so
                    // the form leaves read-only mode and continue skips the closing steps.
                    if (!(entry.value as? Status)?.status.equals(
                            Status.CLOSED.status,
                            true
                        )
                    ) {
                        sessionHandle?.getSettings()?.applyReadOnly(false)
                        continue
                    }
                    // A closed inspection makes the form read-only, resets the session and hides
                    // the banner and the assignee section.
                    sessionHandle?.getSettings()?.applyReadOnly(true)
                    sessionHandle?.reset()
                    hideBannerView()
                    setSectionVisible(false)

                }
                InspectionFormBaseFragment.DetailField.LOCATION -> {
                    val area = entry.value as? Area
                    // A null area clears the checklist's area; only a non-null area is selected,
                    // stored and written into the form.
                    startInspectionPdfPresenter.checklist?.area = area
                    area?.let { theArea ->
                        startInspectionPdfPresenter.checklist?.let {
                            it.area = theArea
                        }
                        startInspectionPdfPresenter.selectedArea = area
                        startInspectionPdfPresenter.localStore.storeSelectedLocationToDb(area, NoOpAction)
                        val locationName = area.name
                        val sessionHandle = sessionHandle?.getState()
                        val docFormData =
                            sessionHandle?.doc?.e()
                        // Every field whose i() is 3 and whose h() equals the project location
                        // value gets the area name.
                        while (docFormData != null && docFormData.hasNext()) {
                            val field = docFormData.next()
                            if (field != null && field.i() == 3 &&
                                field.h() == ProjectField.PROJECT_LOCATION.value
                            ) {
                                setFieldValue(field, locationName)
                            }
                        }
                    }
                }
                InspectionFormBaseFragment.DetailField.ASSIGNEE -> {
                    // A hard cast: a value of another type throws ClassCastException.
                    val assignee = entry.value as ChecklistAssignee
                    startInspectionPdfPresenter.apply {
                        // The start request is created on first use so the assignee has somewhere
                        // to go.
                        if (queueRequest == null) queueRequest = createStartChecklistRequest()
                        queueRequest?.assignment = assignee
                    }
                }
                InspectionFormBaseFragment.DetailField.DUEDATE -> {
                    val dueDateValue = entry.value as String
                    startInspectionPdfPresenter.checklist?.let {
                        var dueDate: Date? = null
                        // An empty string clears the due date. Otherwise the text is parsed as UTC
                        // in the pattern above; a mismatch throws ParseException, which this
                        // method does not catch.
                        if (dueDateValue.isNotEmpty()) {
                            @SuppressLint("SimpleDateFormat") val sdf =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            dueDate = sdf.parse(dueDateValue)
                        }
                        it.dueDate = dueDate
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets allowEdit, which isEditable2 returns; editing is left unchanged.
     */
    override fun setUserEditing(editing: Boolean) {
        allowEdit = editing
    }

    /**
     * After the base handling, the file is opened in the session and the edit toolbar is shown.
     */
    override fun updatePageControls(file: File) {
        super.updatePageControls(file)
        sessionHandle?.getState()?.openDocument(0, file.absolutePath)
        showEditToolbar()
    }

    /**
     * Errors while closing the session are swallowed so that destruction completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            sessionHandle?.close()
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * When editing, changes go through the discard dialog with finishAll, or the screen ends with
     * finishWithResult. When not editing, the dialog is shown, or isInitialized is set so that
     * onBackPressed pops the back stack.
     */
    override fun onCancelClick() {
        when (editing) {
            true -> {
                if (canEdit()) {
                    showDiscardAlert(true)
                } else {
                    finishWithResult()
                }
                return
            }
            false -> {
                if (canEdit()) {
                    showDiscardAlert(false)
                } else {
                    isInitialized = true
                    onBackPressed()
                }
                return
            }
        }
    }

    override fun onDiscardChange() {
        // Discarding clears only the checklist's assignments.
        startInspectionPdfPresenter.checklist?.assignments?.clear()
    }
}
