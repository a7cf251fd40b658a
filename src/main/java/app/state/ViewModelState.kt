/*
 * Carries one-shot SyncState values through six LiveData channels and otherwise holds plain
 * mutable fields that callers read and write directly. Three channels are public MutableLiveData;
 * the other three are private, read through LiveData getters and written only through the post
 * methods. The three project properties all route to one field, and the counters are independent
 * ints with no logic tying them together.
 */
package app.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShot
import app.modules2.ModuleType
import app.projects.ProjectItem
import app.user.User2
import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto
import homescreen2.HomeScreenViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope as lifecycleScope

/**
 * Base of the home view model (its scope and posted states) and, as a plain instance,
 * the home state: the user, the selected project and the per-module awaiting, unpublished and
 * errored counts.
 */
open class ViewModelState : ViewModel() {

    /**
     * The dispatchers the home work runs on.
     */
    class CoroutineDispatchers(
        val io: CoroutineDispatcher = Dispatchers.IO,
        val main: CoroutineDispatcher = Dispatchers.Main
    )

    /**
     * Made once per instance with the default IO and Main dispatchers; the property is not open,
     * so using other dispatchers needs a change here.
     */
    val dispatchers = CoroutineDispatchers()

    /**
     * scope and viewModelScope both return the lifecycle viewModelScope, so work launched through
     * either one is cancelled together when this ViewModel is cleared.
     */
    val scope: CoroutineScope
        get() = lifecycleScope

    val viewModelScope: CoroutineScope
        get() = lifecycleScope

    val syncState = MutableLiveData<OneShot<SyncState>>()
    val initialState = MutableLiveData<OneShot<SyncState>>()
    val homeScreenTilesEvent = MutableLiveData<OneShot<SyncState>>()
    private val contentState = MutableLiveData<OneShot<SyncState>>()
    private val secondaryState = MutableLiveData<OneShot<SyncState>>()
    private val secondaryEmptyState = MutableLiveData<OneShot<SyncState>>()

    fun getContentState(): LiveData<OneShot<SyncState>> = contentState

    fun getSecondaryState(): LiveData<OneShot<SyncState>> = secondaryState

    fun getSecondaryEmptyState(): LiveData<OneShot<SyncState>> = secondaryEmptyState

    /**
     * postValue hands the value on to the main thread, so this may be called from any thread; if
     * two values are posted before the main thread runs, observers see only the second.
     */
    fun postContentState(state: OneShot<SyncState>) {
        contentState.postValue(state)
    }

    fun postSecondaryState(state: OneShot<SyncState>) {
        secondaryState.postValue(state)
    }

    fun postSecondaryEmptyState(state: OneShot<SyncState>) {
        secondaryEmptyState.postValue(state)
    }

    // Home state.

    @JvmField
    var user: User2? = null

    /**
     * The only storage behind project, currentProject and selectedProject, so a write through any
     * of them lands here.
     */
    @JvmField
    var projectItem: ProjectItem? = null

    /**
     * The project, current project and selected project are the one project the state holds.
     */
    var project: ProjectItem?
        get() = projectItem
        set(value) {
            projectItem = value
        }

    var currentProject: ProjectItem?
        get() = projectItem
        set(value) {
            projectItem = value
        }

    var selectedProject: ProjectItem?
        get() = projectItem
        set(value) {
            projectItem = value
        }

    @JvmField
    var isProjectUpdated: Boolean = false

    /**
     * Whether the mail metadata of the current project enables mail.
     */
    @JvmField
    var isMailEnabled: Boolean = false

    @JvmField
    var projectLoadState: Pair<String, HomeScreenViewModel.LoadState>? = null

    /**
     * items and projects are var and can be swapped for new lists, whereas mailCache and
     * unsavedRecords below are val, so only their contents can change.
     */
    @JvmField
    var items: ArrayList<ProjectItem> = ArrayList()

    @JvmField
    var projects: ArrayList<ProjectItem> = ArrayList()

    /**
     * Values are typed Any, so each reader has to cast what it takes out.
     */
    @JvmField
    val mailCache: HashMap<String, Any> = HashMap()

    @JvmField
    val unsavedRecords: ArrayList<UnsavedRecordAdapterDto> = ArrayList()

    /**
     * Each count starts at zero and is a plain unguarded field; nothing here keeps it non-negative
     * or ties it to the lists above, for example unsavedRecordCount to unsavedRecords.
     */
    @JvmField var mailErrorCount = 0
    @JvmField var mailAwaitingCount = 0
    @JvmField var issueErrorCount = 0
    @JvmField var issueAwaitingCount = 0
    @JvmField var inspectionErrorCount = 0
    @JvmField var inspectionAwaitingCount = 0
    @JvmField var dailyReportErrorCount = 0
    @JvmField var dailyReportAwaitingCount = 0
    @JvmField var evsariaErrorCount = 0
    @JvmField var evsariaAwaitingCount = 0
    @JvmField var documentErrorCount = 0
    @JvmField var documentAwaitingCount = 0
    @JvmField var otherAwaitingCount = 0
    @JvmField var unsavedRecordCount = 0
    @JvmField var awaitingIssueCount = 0
    @JvmField var awaitingRecordCount = 0

    /**
     * A second set of per-module counts, also starting at zero and independent of the ones above;
     * no code here keeps the two sets in step.
     */
    @JvmField var unpublishedDailyReports = 0
    @JvmField var erroredDailyReports = 0
    @JvmField var unpublishedIssues = 0
    @JvmField var erroredIssues = 0
    @JvmField var unpublishedInspections = 0
    @JvmField var erroredInspections = 0
    @JvmField var unpublishedMails = 0
    @JvmField var erroredMails = 0
    @JvmField var unpublishedDrawings = 0
    @JvmField var erroredDrawings = 0
    @JvmField var unpublishedDalvefen = 0
    @JvmField var erroredDalvefen = 0

    companion object {

        /**
         * One row of the unsaved records list: the module's label, its count and its module.
         */
        @JvmStatic
        fun createUnsavedRecord(label: String, count: Int, moduleType: ModuleType): UnsavedRecordAdapterDto {
            // Each call makes a fresh DTO, so rows never share state, and the count is stored as
            // given, with no check on its value.
            val record = UnsavedRecordAdapterDto()
            record.displayLabelString = label
            record.displayCount = count
            record.moduleType = moduleType
            return record
        }
    }
}
