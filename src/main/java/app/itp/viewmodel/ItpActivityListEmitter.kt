/*
 * Collects each result of the task flow for one section and turns it into an activity-list state
 * on the view model's itpDetails. A success with a non-empty activity list yields a list state and
 * may advance the section's cached page. Any other result yields a result state that carries only
 * a storage target. In both branches the second pair value picks the target when online, while
 * offline always reports DATABASE.
 */
package app.itp.viewmodel

import app.choices.StorageTarget
import app.documents2.ItpState.ItpActivityState
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class ItpActivityListEmitter(
    private val viewModel: ItpDetailsViewModel,
    private val sectionId: String,
    private val refreshRequested: Boolean
) : FlowCollector<CoroutineResult<out Pair<SectionActivitiesResponse?, Number>>> {

    override suspend fun emit(result: CoroutineResult<out Pair<SectionActivitiesResponse?, Number>>) {
        // A successful result whose activity list is null or empty falls to the else branch, the
        // same as a failure.
        if (result.isSuccess && result.getOrNull() != null &&
            result.getOrNull()?.component1()?.activities?.isNotEmpty() == true
        ) {
            val pair = result.getOrNull()
            pair?.component1()?.pageNumber?.toInt()
            pair?.component1()?.totalPages?.toInt()
            // Advance the cached page of this section only on a refresh
            if (viewModel.cachedValues[sectionId] != null && refreshRequested) {
                // On a refresh the loader has already asked for the cached page plus one, and this
                // stores that page: for example, cached 2 becomes 3. A section with no cached
                // entry is never given one here.
                viewModel.cachedValues[sectionId] = (viewModel.cachedValues[sectionId] ?: 1) + 1
            }

            // A second value of 0 selects DATABASE, and any other value, such as 3, selects
            // SERVER.
            val isDefaultFilter = pair?.component2()?.toInt() == 0
            val cacheStatus = if (isDefaultFilter) StorageTarget.DATABASE else StorageTarget.SERVER

            if (viewModel.sessionStore.isOnline()) {
                // Online states carry the response's total result count, or 0 when it is absent.
                viewModel.itpDetails.value = ItpActivityState.ItpActivityListState(
                    pair?.component1()?.activities,
                    false,
                    cacheStatus,
                    pair?.component1()?.totalResults ?: 0
                )
            } else {
                // Offline, the list is shown as DATABASE with a count of 0, whatever the pair
                // says.
                viewModel.itpDetails.value = ItpActivityState.ItpActivityListState(
                    pair?.component1()?.activities,
                    false,
                    StorageTarget.DATABASE,
                    0
                )
            }
        } else {
            val pair = result.getOrNull()
            // Here the pair may be missing, as on failure; the comparison is then false and the
            // online target is SERVER.
            val isDefaultFilter = pair?.component2()?.toInt() == 0
            val cacheStatus = if (isDefaultFilter) StorageTarget.DATABASE else StorageTarget.SERVER
            val throwable = result.exception
            if (viewModel.sessionStore.isOnline()) {
                viewModel.itpDetails.value = ItpActivityState.ItpActivityResult(cacheStatus)
            } else {
                viewModel.itpDetails.value = ItpActivityState.ItpActivityResult(StorageTarget.DATABASE)
            }
        }
    }
}
