/*
 * Runs a paged text search through the view model's issue repository and publishes each successful
 * page that the returned flow emits.
 */
package app.evsaria.ui

class SearchIssuesCoroutine(
    private val viewModel: EvsaRiaIssueExportViewModel,
    private val searchText: String?,
    private val pageNumber: Int?,
    private val sortField: String
) {

   suspend fun run() {
       val result =  viewModel.issueRepository.uploadPhoto(
            pageNumber,
            searchText,
            sortField
        )
       result.collect {
           if (it.isSuccess) {
               val issueList = it.getOrNull()
               // Each success replaces the shared set with this page's issues; failed emissions
               // change nothing, and a null list just empties the set.
               EvsaRiaIssueExportViewModel.selectedIssues.clear()
               issueList?.issues?.let { issues ->
                   EvsaRiaIssueExportViewModel.selectedIssues.addAll(issues)
               }
               issueList?.let {
                   viewModel.issueListLiveData.postValue(it)
               }
           }
       }
    }
}
