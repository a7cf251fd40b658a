package app.scp.selection

import android.os.Bundle
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.SCPAuthSource

/**
 * Mutable holder for the instance and project selection screen; callers read and write fields
 * directly.
 */
class ScpSelectionState {
    var instanceName: String? = null
    var projectListTitle = ""
    var projectListSubtitle = ""
    var instanceDescription = ""
    var instanceCode = ""
    var instanceLabel = ""
    var isLoading = false
    var isError = false
    var isProjectListVisible = false
    var isRetryVisible = false
    var isSearchEnabled = false
    var isRefreshing = false
    var isInstanceSelected = false
    var isActionEnabled = false
    var noActiveProjectsMessage = "User does not have active projects"
    var uiElement: UiElement = UiElement.DEFAULT_VALUE
    /**
     * header and footer are fixed at construction and cannot be reassigned.
     */
    val header: String = ""
    val footer: String = ""
    var authErrorType: AuthErrorType? = AuthErrorType.NONE
    var isEnabled = true
    var isEditable = true
    var projectId: Int? = null
    /**
     * Selection indices start at -1, outside any valid list position.
     */
    var selectedProjectIndex = -1
    var selectedUserIndex = -1
    var selectedInstanceIndex = -1
    var selectedPositionIndex = -1
    var selectedRowIndex = -1
    var selectedColumnIndex = -1
    var errorMessage: String? = null
    var selectedProjectName: String? = null
    var authSource: SCPAuthSource? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dataToSendToProjectUserListScreen: Bundle

    var searchQuery: String = ""
    var instanceSettingKey: String = "id_scp_commercial_instance"
    var instanceKeyPrefix: String = ""
    val instanceDescriptionResId = R.string.scp_instance_selection_content_description
}
