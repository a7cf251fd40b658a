/*
 * Holds mutable state for choosing an instance and a project, with fields for loading, error,
 * search and selection, plus a second group that describes a single row. Each fluent setter
 * assigns one field and returns the same object through apply, so calls chain, for example
 * element(x).visible(true).text(t). Nothing is validated, so a caller can set any combination of
 * flags.
 */
package app.scp.selection

import android.os.Bundle
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.SCPAuthSource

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
    /**
     * Starts as a fixed English message; the noActiveProjectsMessage setter replaces it.
     */
    var noActiveProjectsMessage = "User does not have active projects"
    var uiElement: UiElement = UiElement.DEFAULT_VALUE
    /**
     * header and footer are read-only and always empty strings; nothing in the class changes them.
     */
    val header: String = ""
    val footer: String = ""
    /**
     * Nullable but starting as NONE, so null appears only if a caller assigns it; no chained
     * setter covers this field.
     */
    var authErrorType: AuthErrorType? = AuthErrorType.NONE
    var isEnabled = true
    var isEditable = true
    var projectId: Int? = null
    /**
     * Every selection index starts at -1, below any valid list position.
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
     * lateinit: reading it before the dataToSendToProjectUserListScreen setter or a direct
     * assignment runs throws UninitializedPropertyAccessException.
     */
    lateinit var dataToSendToProjectUserListScreen: Bundle

    /**
     * These three are changed only by plain assignment; no chained setter exists for them.
     */
    var searchQuery: String = ""
    var instanceSettingKey: String = "id_scp_commercial_instance"
    var instanceKeyPrefix: String = ""
    val instanceDescriptionResId = R.string.scp_instance_selection_content_description

    // One row of the lobby screen's state list: which element it drives and how it shows. The view model builds a row
    // through the chained setters below; the screens read the fields.
    var isClickable = false
    var isVisible = false
    var text: String? = null
    var baseUrl: String? = null
    /**
     * Null until textColor(Int) runs; that setter accepts only non-null values, so null can come
     * back only through direct assignment.
     */
    var textColor: Int? = null
    var showProgress = false
    var message: String? = null
    var title: String = ""
    var subtitle: String? = null
    var subText: String? = null
    var footnote: String? = null
    var buttonText: String? = null
    var negativeText: String? = null
    /**
     * The resource-id fields start at -1 rather than null, and a reader sees -1 until the matching
     * setter runs.
     */
    var titleResId = -1
    var messageResId = -1
    var buttonTextResId = -1
    var labelResId = -1
    var helpResId = -1
    var helpUrl: String? = null
    var iconResId = -1
    var instanceId: String? = null
    var isLink = false
    var dimmed = false
    var showDetails = false
    var showDivider = false
    var loginInProgress = false
    var hasError = false
    var hint: String? = null

    /**
     * Fields without a setter here, such as isLoading, isError or isRefreshing, must be assigned
     * directly.
     */
    fun element(value: UiElement) = apply { uiElement = value }
    fun clickable(value: Boolean) = apply { isClickable = value }
    fun enabled(value: Boolean) = apply { isEnabled = value }
    fun editable(value: Boolean) = apply { isEditable = value }
    fun visible(value: Boolean) = apply { isVisible = value }
    fun text(value: String?) = apply { text = value }
    fun baseUrl(value: String?) = apply { baseUrl = value }
    fun textColor(value: Int) = apply { textColor = value }
    fun showProgress(value: Boolean) = apply { showProgress = value }
    fun message(value: String?) = apply { message = value }
    fun title(value: String) = apply { title = value }
    fun subtitle(value: String?) = apply { subtitle = value }
    fun subText(value: String?) = apply { subText = value }
    fun footnote(value: String?) = apply { footnote = value }
    fun buttonText(value: String?) = apply { buttonText = value }
    fun titleResId(value: Int) = apply { titleResId = value }
    fun messageResId(value: Int) = apply { messageResId = value }
    fun buttonTextResId(value: Int) = apply { buttonTextResId = value }
    fun labelResId(value: Int) = apply { labelResId = value }
    fun helpResId(value: Int) = apply { helpResId = value }
    fun helpUrl(value: String?) = apply { helpUrl = value }
    fun iconResId(value: Int) = apply { iconResId = value }
    fun instanceId(value: String?) = apply { instanceId = value }
    fun isLink(value: Boolean) = apply { isLink = value }
    fun dimmed(value: Boolean) = apply { dimmed = value }
    fun showDetails(value: Boolean) = apply { showDetails = value }
    fun showDivider(value: Boolean) = apply { showDivider = value }
    fun loginInProgress(value: Boolean) = apply { loginInProgress = value }
    /**
     * errorMessage, noActiveProjectsMessage, authSource and the bundle belong to the screen group
     * but can also be set through the chain.
     */
    fun errorMessage(value: String?) = apply { errorMessage = value }
    fun noActiveProjectsMessage(value: String) = apply { noActiveProjectsMessage = value }
    fun authSource(value: SCPAuthSource?) = apply { authSource = value }
    fun dataToSendToProjectUserListScreen(value: Bundle) = apply { dataToSendToProjectUserListScreen = value }
}
