/*
 * Sets the document view model's activity to the repository's copy for the given activity and ITP
 * ids.
 */
package app.itp.viewmodel

class SetItpActivityJob(
    private val viewModel: ItpDocumentActivityViewModel,
    private val activityId: String?,
    private val itpId: String?,
) {
    suspend fun run() {
        viewModel.activity = viewModel.itpRepository.getActivity(activityId = activityId, itpId = itpId)
    }
}
