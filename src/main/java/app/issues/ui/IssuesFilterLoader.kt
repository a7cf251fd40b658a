package app.issues.ui

import android.app.Activity
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.issues2.IssueRemoteSource
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import fieldmetadata2.FieldMetaDataTask

/**
 * Presenter of the issues export screen: it exports the issues of the current project and location
 * that match the filter of its source (the issue list or a punch list) as a PDF.
 */
class IssuesFilterLoader(
    val filterService: IssueRemoteSource,
    val filterRepository: FieldMetaDataTask,
    val appDispatcher: CurrentContext,
    val analytics: NetworkMonitor
) : BaseItemHolder<Activity>() {

    var source: IssuesFilter.Source = IssuesFilter.Source.ISSUE

    // The export screen; set before the export starts, as the error handling reads it back.
    var activity: Activity?
        get() = value
        set(screen) {
            setValue(screen)
        }

    /** The stored filter of this presenter's source. */
    suspend fun loadFilter(): IssuesFilter? = filterService.loadFilter(source)

    /** Exports the filtered issues, with their comments when includeComments is "true". */
    suspend fun fetchIssueListPdf(includeComments: String) {
        FetchIssueListPdfCoroutine(this, includeComments).fetchIssueListAsPdf()
    }
}
