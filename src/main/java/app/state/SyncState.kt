/*
 * Models the states a sync or home-screen flow can be in as a closed set of cases, so a `when`
 * over SyncState can be exhaustive. States with no payload are singleton objects. The others carry
 * the data their state needs, such as a project, a bundle, counts or records. Data-class states
 * compare by their fields, while the plain classes compare by identity, so consumers match them
 * with `is`.
 */
package app.state

import android.os.Bundle
import app.instance.InstanceInfo
import app.modules.ModuleType
import app.projects.ProjectItem
import document.dto.DocumentsListDto
import homescreen2.HomeScreenViewModel

sealed class SyncState {

    /**
     * Single shared instance, so it can be matched with either `is` or `==`.
     */
    object Idle : SyncState()

    object Cancel : SyncState()

    object Dismissed : SyncState()

    object Unused : SyncState()

    /**
     * Built with no arguments, it launches with no bundle and does not replace what exists.
     */
    class Launch(val bundle: Bundle? = null, val replaceExisting: Boolean = false) : SyncState()

    class Default : SyncState() {
        val flag: Boolean = false
    }

    class Counts(val recCount: Int, val siblingsCount: Int, val hasTransferRestrictions: Boolean) :
        SyncState()

    class Flag(val enableUnsavedRecords: Boolean) : SyncState()

    /**
     * Each call makes a new instance, and two instances are never equal, since equals is not
     * overridden.
     */
    class Initial() : SyncState()

    class Placeholder() : SyncState() {
        val user: app.user.User2? = null
    }

    class Retry(
        val request: HomeScreenViewModel.LoadState,
        val project: ProjectItem?,
        record: String?,
        eligibility: FeaturesEnabled
    ) : SyncState()

    class Reset() : SyncState()

    class Resume(val request: HomeScreenViewModel.LoadState, val project: ProjectItem?) : SyncState()

    class Empty() : SyncState()

    class Attach(val recf: DocumentsListDto, val project: ProjectItem) : SyncState()

    class Batch(val bulkEdit: List<ProjectItem>, val bulkViewModel: ProjectItem?) : SyncState()

    class Submit(
        val request: HomeScreenViewModel.LoadState,
        val unsavedRecordsList: ArrayList<ProjectItem>,
        val projectSyncEntity: ProjectItem
    ) : SyncState()

    class Toggle(
        val state: Boolean?, val flag: Boolean
    ) : SyncState() {
        val builderResult: ModuleType? = null
    }

    class UnsavedRecords(

        val count: Int,
        val recordsList: ArrayList<com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto>,

        ) : SyncState()

    /**
     * As a data class, two values with the same eight fields are equal, and copy() can change one
     * field at a time.
     */
    data class SendProjectInfo(
        val project: ProjectItem?,
        val user: app.user.User2?,
        val isProjectUpdated: Boolean,
        val featuresEnabled: FeaturesEnabled,
        val drawingList: DocumentsListDto?,
        val userInstance: InstanceInfo?,
        val isLobbyUser: Boolean,
        val bundleForLobby: Bundle?
    ) : SyncState()

    data class SendUserInfo(
        val user: app.user.User2?,
        val project: ProjectItem?,
        val enableLogShareForLobbyUser: Boolean = false
    ) : SyncState()

    data class UpdateHomeScreenTiles(
        val project: ProjectItem?,
        val enabledFeatures: FeaturesEnabled,
        val organizationId: String?,
        val userInstance: InstanceInfo?,
        val recentDrawingList: DocumentsListDto?
    ) : SyncState()

}
