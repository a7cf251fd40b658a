package inspections.pdf

import app.dto.ChecklistDto
import app.dialog.AlertDialogBuilder
import app.base.BaseActivity
import app.callbacks.AppUtils
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.dto.InspectionSummary
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.di17.AconexQueueFacade
import app.issues2.IssueTaskGateway
import app.itp2.ItpService
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for a StartPdfInspectionFragment, which it reads through value. It starts a checklist
 * in one of two ways: by uploading it at once in editing mode, or by queueing a start request
 * otherwise. It also loads template details. Most constructor dependencies go to the base
 * presenter. The mapper, ITP service, queue facade and current-context object are kept here.
 */
class StartInspectionPdfPresenter(
    inspectionsTask: InspectionListTask,
    taskRepository: IssueTaskGateway,
    metaDataRepository: FieldMetaDataTask,
    inspectionRepository: CurrentContext,
    configurationProvider: NetworkMonitor,
    photoDialogRepository: PhotoDialogTask,
    checklistMapper: ChecklistMapper,
    photoPreviewRepository: PhotoPreviewLoader,
    melnoTecRepo: ItpService,
    aconexSharedPreferenceManager: AconexSharedPreferenceManager,
    queueRepo: AconexQueueFacade
) :
    InspectionFormBasePresenter<StartPdfInspectionFragment>(
        inspectionsTask,
        taskRepository,
        metaDataRepository,
        configurationProvider,
        photoDialogRepository,
        photoPreviewRepository,
        aconexSharedPreferenceManager
    ) {
    val inspectionRepo: CurrentContext = inspectionRepository
    private val checklistMapper: ChecklistMapper = checklistMapper
    private val melnoTecRepo = melnoTecRepo
    val queueRepo = queueRepo

    /**
     * This is the same NetworkMonitor object that the base presenter receives as its configuration
     * provider.
     */
    val dispatchers = configurationProvider
    /**
     * loadChecklistTemplate reads this field to look up a locally stored template, so it must be
     * set before that call for the lookup to happen.
     */
    var templateId: String? = null
    /**
     * The editing path reads this summary's reference and title to build the recorded ITP
     * template. The other path needs it to be non-null before it applies a template or queues a
     * request.
     */
    var checklistTemplate: InspectionSummary? = null
    var selectedItemId: String? = null

    /** The new checklist becomes the loaded one and the screen's toolbar shows it. */
    fun bindChecklist(checklistDto: ChecklistDto) {
        loadedChecklist = checklistDto
        value?.updateToolbar()
    }

    /** The done step is over: the form leaves user editing. */
    fun complete() {
        value?.setUserEditing(false)
    }

    /**
     * Editing mode uploads the checklist on IO under a progress dialog, records a template, then
     * finishes or shows a retry dialog on Main. Other modes queue a start request instead.
     * afterCreatedText is only passed on to AddRequestToQueueCoroutine.
     */
    fun startChecklistCreation(afterCreatedText: String) {
        if ((value as? StartPdfInspectionFragment)?.editing == true) {
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    ((value as? StartPdfInspectionFragment)?.activity as BaseActivity).showProgressDialog2()
                }
                // Everything inside runCatching becomes the result, so a null checklist failing
                // the !! is reported as a failed upload, not as a crash.
                val result = runCatching {
                    val itpRequest = (value as? StartPdfInspectionFragment)?.itpRequest
                    // Missing ITP identifiers reach the upload as empty strings.
                    val projectId = itpRequest?.projectId ?: ""
                    val itpId = itpRequest?.itpId ?: ""
                    val itpActivityId = itpRequest?.itpActivityId ?: ""

                    val checklist = ChecklistMapper2().toChecklist(checklist!!)
                    repository.uploadChecklist(projectId, itpId, itpActivityId, checklist)
                }
                // The two branches differ only in isSuccess. On failure, exception holds the error
                // and data is null; on success, data holds the upload result.
                val resultWrapper = if (result.isFailure) {
                    CoroutineResult(
                        exception = result.exceptionOrNull(),
                        data = result.getOrNull(),
                        isSuccess = false
                    )
                } else {
                    CoroutineResult(
                        exception = result.exceptionOrNull(),
                        data = result.getOrNull(),
                        isSuccess = true
                    )
                }
                // The template is recorded locally whether or not the upload succeeded
                val template = ItpChecklistTemplate()
                // The recorded template takes its id from the summary's reference. Both fields are
                // null when no summary is loaded.
                template.id = checklistTemplate?.reference
                template.title = checklistTemplate?.title
                template.timesStamp = System.currentTimeMillis()

                // These identifiers are read again from the fragment without the empty-string
                // fallback, so the ITP service may receive nulls here.
                val itpRequest = (value as? StartPdfInspectionFragment)?.itpRequest
                val itpActivityId = itpRequest?.itpActivityId
                val itpId = itpRequest?.itpId
                val projectId = itpRequest?.projectId
                melnoTecRepo.createChecklist(template, itpActivityId, itpId)
                withContext(Dispatchers.Main) {
                    ((value as? StartPdfInspectionFragment)?.activity as BaseActivity).dismissProgressDialog()
                    val ctx = (value as? StartPdfInspectionFragment)?.context
                    // Success sets the activity result to 1002 and closes the activity. Failure
                    // leaves the screen open behind a dialog.
                    if (resultWrapper.isSuccess) {
                        (value as? StartPdfInspectionFragment)?.activity?.setResult(1002)
                        (value as? StartPdfInspectionFragment)?.activity?.finish()
                    } else {
                        val dialog =
                            AlertDialogBuilder(TwoActionDialogBuilder())
                        dialog.setMessage("Inspection creation failed")
                        dialog.setPositiveText("Okay")
                        dialog.setNegativeText("Cancel")
                        dialog.setButtonColor(R.color.black)
                        dialog.setListener(object : TwoActionListener {
                            // The positive button only closes the dialog, so the user stays on the
                            // form and can start creation again.
                            override fun onPositive(alertDialogFragment: AlertDialogFragment) {
                                alertDialogFragment.dismiss()

                            }

                            // The negative button closes the dialog and ends the screen through
                            // the fragment's finishWithResult.
                            override fun onNegative(alertDialogFragment: AlertDialogFragment) {
                                alertDialogFragment.dismiss()
                                (value as? StartPdfInspectionFragment)?.finishWithResult()
                            }

                        })
                        (value as? StartPdfInspectionFragment)?.let { fragment ->
                            dialog.build().show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                        }
                    }
                }
            }
        } else {
            // Outside editing mode, nothing happens when there is no checklist: the run block
            // returns before any coroutine starts.
            checklist?.let {
                AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    // The template is applied before the area is copied, and the area is copied
                    // before the request's areaId is read. This order makes the queued request
                    // carry the area that was just selected.
                    checklistTemplate?.let { template -> repository.startChecklistFromTemplate(template, it) }
                    selectedArea?.let { area ->
                        it.area = area
                    }
                    val checklist = checklist
                    // The request is created only once and then reused on later calls, but its
                    // areaId is refreshed on every call.
                    if (queueRequest == null) queueRequest =
                        createStartChecklistRequest()
                    queueRequest?.areaId = checklist?.area?.id
                    // If any of the three is missing, nothing is queued and the user gets no
                    // message.
                    if (checklist != null && queueRequest != null && checklistTemplate != null) {
                        // The enqueue runs in a new scope, so this coroutine does not wait for it
                        // to finish.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                            AddRequestToQueueCoroutine(this@StartInspectionPdfPresenter, checklist, afterCreatedText)()
                        }
                    }
                }
            } ?: run {
                return
            }
        }
    }

    // Percentage of responses that are filled in and not "off"
    fun countAnsweredPercent(responses: Map<String, String>): Int {
        var answered = 0
        val total: Int = responses.size

        if (responses.isNotEmpty()) {
            for (key in responses.keys) {
                responses[key]?.lowercase()?.let {
                    val progressStr = it
                    if (progressStr.isNotEmpty() && progressStr != "off") {
                        answered++
                    }
                }
            }
            // Integer division truncates. For example, {"a":"Yes","b":"OFF","c":""} gives 1
            // answered out of 3, and 1*100/3 = 33. The empty check above prevents dividing by
            // zero, so an empty map returns 0.
            answered = answered * 100 / total
        }
        return answered
    }

    /**
     * Builds a queue request from the current checklist. Id, key, area and project are null when
     * there is no checklist.
     */
    fun createStartChecklistRequest(): ChecklistQueueRequest {

        // createdBy stays null unless both the checklist and its createdByDto exist.
        var createdBy: CreatedBy? = null
        val createdByDto = checklist?.createdByDto
        checklist?.let {
            createdByDto?.let {
                createdBy = ChecklistMapper2.toCreatedBy(createdByDto)
                }
            }

        // The sync status and request type are stored as enum ordinals, so reordering those enums
        // changes what stored requests mean.
        return ChecklistQueueRequest(
            checklist?.id,
            checklist?.uniqueKey,
            SyncStatus.AWAITING_SYNC.ordinal,
            ChecklistQueueRequest.getCreationTime(value?.context),
            createdBy,
            ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal,
            QueueRequestStatus.NOT_PROCESSED.status,
            checklist?.area?.id,
            checklist?.projectDto?.projectId,
            null,
            true
        )
    }

    /**
     * The local lookup uses the templateId field, not the parameter. When that field is null,
     * checklistTemplate keeps its earlier value.
     */
    fun loadChecklistTemplate(templateId: String) {
        this.templateId?.let {
            checklistTemplate = ChecklistTemplate.getChecklistTemplateFromDb(it)?.let {
                checklistMapper.toTemplateModel(it)
            }
        }
        // The parameter is kept as the selected item and drives the detail load that
        // LoadTemplateDetail runs on IO.
        selectedItemId = templateId
        val scope: CoroutineScope = AppUtils.newCoroutineScope(Dispatchers.IO)
        scope.launch { LoadTemplateDetail(this@StartInspectionPdfPresenter, templateId).run() }
    }
}
