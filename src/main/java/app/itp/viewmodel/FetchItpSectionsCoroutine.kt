/*
 * Loads an ITP by id and the current user, then builds one section row per ITP section, each with
 * its name, number and per-status progress counts. It also resets the view model's cachedValues to
 * hold this ITP's section ids. Both loads run on the caller's context. Only the final callback
 * switches to the main dispatcher, where it receives the rows and the id of the first section.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpSection
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import app.itp.attachments.ReviewStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchItpSectionsCoroutine(
    private val viewModel: ItpDetailsViewModel, private val itpId: String, private val callback: (List<ItpDetailsItemDto>, String) -> Unit
) {

    suspend fun run() {
        val itp: Itp? = viewModel.itpRepository.fetchItpById(itpId)
        val currentUser: User? = viewModel.projectProvider.getCurrentUser()
        val results = ArrayList<ItpDetailsItemDto>()
        val sectionList = ArrayList<ItpSection>()

        if (itp != null) {
            itp.sections?.let { sections ->
                sectionList.addAll(sections)
            }

            // The cache is rebuilt from scratch for each ITP. Every section id maps to 1, and
            // duplicate ids collapse into a single key.
            viewModel.cachedValues.clear()
            for (section in sectionList) {
                viewModel.cachedValues[section.id] = 1
            }

            // With no current user no rows are built, but the callback below still runs with an
            // empty list and the first section id.
            if (currentUser != null) {
                val sectionItems = ArrayList<ItpDetailsItemDto>()
                for (section in sectionList) {
                    val item = ItpDetailsItemDto(null)
                    item.sectionId = section.id
                    item.name = section.name
                    item.number = section.number
                    // Missing summaries or values count as 0
                    val statusCounts = LinkedHashMap<ReviewStatus, Int>()
                    statusCounts[ReviewStatus.NOT_STARTED] = section.summary?.notStarted?.toInt() ?: 0
                    statusCounts[ReviewStatus.IN_PROGRESS] = section.summary?.inProgress?.toInt() ?: 0
                    statusCounts[ReviewStatus.IN_REVIEW] = section.summary?.inReview?.toInt() ?: 0
                    statusCounts[ReviewStatus.COMPLETE] = section.summary?.complete?.toInt() ?: 0
                    // LinkedHashMap keeps the order NOT_STARTED, IN_PROGRESS, IN_REVIEW, COMPLETE.
                    // For example, a summary with inProgress 3 and every other value null gives 0,
                    // 3, 0, 0.
                    item.progressList = statusCounts
                    item.type = ListSectionType.SECTION
                    // Unlike the status counts, the total is passed on unchanged and may be null.
                    item.sectionSummaryCount = section.summary?.count
                    sectionItems.add(item)
                }
                results.addAll(sectionItems)
            }

            // This runs only when the ITP was found. A null ITP ends run with no callback and
            // leaves cachedValues untouched.
            withContext(Dispatchers.Main) {
                FetchItpSectionsCallbackCoroutine(callback, results, itp).run()
            }
        }
    }

    private class FetchItpSectionsCallbackCoroutine(
        private val callback: (List<ItpDetailsItemDto>, String) -> Unit, private val sectionItems: ArrayList<ItpDetailsItemDto>, private val itp: Itp
    ) {

        fun run() {
            // An empty string is passed when the ITP has no sections or its sections list is null.
            callback(sectionItems, itp.sections?.firstOrNull()?.id.orEmpty())
        }
    }
}
