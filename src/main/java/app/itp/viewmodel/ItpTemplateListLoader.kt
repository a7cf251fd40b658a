/*
 * Looks up an activity and an ITP by activityId, then publishes the activity's inspection
 * templates and its most recent template to the view model. Nothing is published when activityId
 * is null or no activity is found.
 */
package app.itp.viewmodel

class ItpTemplateListLoader(
    private val activityId: String?,
    private val viewModel: ItpTemplateListViewModel,
    private val projectId: String
) {

    suspend operator fun invoke() {
        val activity = activityId?.let { viewModel.documentFactory.getActivity(projectId, it) }
        val itp = activityId?.let { viewModel.documentFactory.fetchItpById(it) }
        if (activityId != null && activity != null) {
            // Pick the recent template with the latest timestamp
            val recentTemplate = activity.recentTemplate?.let { recents ->
                var best = recents.getOrNull(0)
                // The search starts from the first entry and replaces it only on a strictly later
                // stamp, with null stamps counting as -1. For example, stamps [5, null, 9, 9] pick
                // the third entry, and an empty list gives null.
                recents.forEach { entry ->
                    val entryStamp = entry.timesStamp ?: -1L
                    val bestStamp = best?.timesStamp ?: -1L
                    if (entryStamp > bestStamp) {
                        best = entry
                    }
                }
                best
            }

            // A copy of the templates goes to the publisher, and an empty or missing template list
            // is passed as null.
            val templates = activity.inspectionTemplates?.let { ArrayList(it) }
            if (!templates.isNullOrEmpty()) {
                ItpTemplateListViewModel.publishTemplateList(viewModel, itp?.name, activity.description, templates, recentTemplate)
            } else {
                ItpTemplateListViewModel.publishTemplateList(viewModel, itp?.name, activity.description, null, recentTemplate)
            }
        }
    }
}
