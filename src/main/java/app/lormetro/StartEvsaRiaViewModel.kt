/*
 * Builds a new evsaria draft and drives the create screen through uiState. uiState starts as
 * Loading. prepareDraft then fills the draft's project and assignee from the current user and
 * posts the title and due-date fields as Loaded. submitDraft turns a display DTO into a creation
 * schema and launches FetchFieldMetaDataCoroutine with it in viewModelScope. emitCreateResult
 * posts a Single display DTO whose sync status depends on the create outcome. All later posts use
 * postValue, so they may come from any thread.
 */
package app.lormetro

import android.app.Application
import account.model.Organization
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.currentcontext.CurrentContext
import app.di17.AconexQueueFacade
import fieldmetadata2.FieldMetaDataTask
import app.dalvefen.EvsariaFormState
import app.dalvefen.EvsariaListState
import app.dalvefen.EvsariaLoadState
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

/**
 * Holds a new evsaria draft and reports its form fields and create result through uiState.
 */
class StartEvsaRiaViewModel(
    application: Application,
    val evsaRiaRepository: EvsariaRepository,
    val projectRepository: FieldMetaDataTask,
    val organizationRepository: AconexQueueFacade,
    val userRepository: CurrentContext,
) : BaseAndroidViewModel(application) {

    val uiState: MutableLiveData<EvsariaListState> = MutableLiveData()
    val evsaRiaDraft = EvsariaFormState()

    init {
        // The init block uses setValue rather than postValue, so Loading is visible as soon as the
        // view model exists; LiveData requires this call on the main thread.
        uiState.value = EvsariaListState.Loading.INSTANCE
    }

    suspend fun prepareDraft() {
        val (user, project) = userRepository.getUserAndProject()
        evsaRiaDraft.project = project
        // A null user still yields an assignee, but one with a null id and a null name.
        evsaRiaDraft.assignee = Organization().apply {
            this.id = user?.organizationId
            this.organizationName = user?.organizationName
        }
        emitDraftFields()
    }


    /**
     * A null requestedDraft gives a schema whose copied fields are all null. Only id, title, due
     * date, project and organization are copied.
     */
    fun submitDraft(requestedDraft: EvsariaDisplayDto?) {
        val modalCreationSchemaDto = EvsariaCreationSchemaDto().apply {
            this.id = requestedDraft?.id
            this.title = requestedDraft?.title
            this.dueDate = requestedDraft?.dueDate

            this.project = requestedDraft?.project
            this.organization = requestedDraft?.organization
        }
        // The launch returns at once, and any later result arrives asynchronously.
        viewModelScope.launch {
            FetchFieldMetaDataCoroutine(modalCreationSchemaDto, this@StartEvsaRiaViewModel).invoke()
        }
    }

    fun emitDraftFields() {
        // Field order is fixed, with title first and due date second. Both values come from the
        // draft's current state, not from uiState.
        val draftFields = ArrayList<EvsariaFormState.EvsariaFieldState>().apply {
            add(
                EvsariaFormState.EvsariaFieldState().apply {
                    type = EvsariaFormState.EvsariaFieldType.TITLE
                    value = evsaRiaDraft.title
                }
            )
            add(
                EvsariaFormState.EvsariaFieldState().apply {
                    type = EvsariaFormState.EvsariaFieldType.DUE_DATE
                    value = evsaRiaDraft.dueDateLabel
                }
            )
        }

        uiState.postValue(EvsariaListState.Loaded(draftFields))
    }

    /**
     * The result is, for example, status "punch_create_success" with a schema lacking title and
     * status, giving title "", status "Open" and AWAITING_SYNC. Any other status string gives
     * NON_TRANSIENT_ERROR.
     */
    fun buildDisplayDto(modalCreationSchemaDto: EvsariaCreationSchemaDto, status: String): EvsariaDisplayDto {
        return EvsariaDisplayDto().apply {
            title = modalCreationSchemaDto.title ?: ""
            this.status = modalCreationSchemaDto.status ?: "Open"
            // updatedAt is the time of the call, not a value taken from the schema.
            updatedAt = Date()
            // A successful create waits for sync; anything else is reported as a permanent error.
            syncStatus = if (status == "punch_create_success") {
                SyncStatus.AWAITING_SYNC.status
            } else {
                SyncStatus.NON_TRANSIENT_ERROR.status
            }
            percentCompleted = 0
            id = modalCreationSchemaDto.id
            itemType = EvsariaItemType.ITEM
            isNewEvsaria = true
            isShared = false
            dueDate = modalCreationSchemaDto.dueDate
            // Project and organization come from the draft, not the schema, so they reflect what
            // prepareDraft set.
            project = evsaRiaDraft.project
            organization = evsaRiaDraft.assignee
        }
    }

    fun emitCreateResult(syncStatus: String) {
        // Builds from evsaRiaDraft.creationSchema, not from the schema created in submitDraft.
        uiState.postValue(EvsariaListState.Single(
            buildDisplayDto(
                evsaRiaDraft.creationSchema,
                syncStatus,
            )
        ))
    }

    // The screen's requests run in this view model's scope, one coroutine each.
    fun scopeFor(): CoroutineScope = viewModelScope

    /**
     * Each load request is handed to a StartEvsaRiaRequestCoroutine bound to this view model, and
     * its run result is returned.
     */
    suspend fun process(request: EvsariaLoadState) = StartEvsaRiaRequestCoroutine(this, request).run()
}
