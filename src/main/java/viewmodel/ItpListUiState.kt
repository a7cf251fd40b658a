package viewmodel

import app.choices.StorageTarget
import app.documents2.ItpState
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea

/**
 * States of the ITP list screen: the list is loaded once the default filter has been fetched.
 */
sealed class ItpListUiState {

    object Initial : ItpListUiState()

    object Loading : ItpListUiState()

    /** The project's saved or default filter is known, so the list can be requested. */
    object DefaultFilterFetched : ItpListUiState()

    /** The location the list is scoped to: the user's stored choice or the root area. */
    class ItpFieldLocationFetched(val area: IssueArea) : ItpListUiState()

    class TeamAreaFetched(val area: IssueArea) : ItpListUiState()

    /** A page of the list, from the database or the server. */
    class ItpListFetched(val items: List<Itp>?, val source: StorageTarget) : ItpListUiState()

    /** Nothing to show from this source (database or server). */
    class ErrorUiState(val source: StorageTarget) : ItpListUiState()

    /** The path of the area the list is scoped to, for the location selector. */
    class BreadCrumbFetched(val state: ItpState.ItpLoadState.ItpMessageState) : ItpListUiState()
}
