/*
 * Receives a chosen file's id, breadcrumb and name, and starts AttachFileToFormCoroutine for it in
 * the form fragment's view lifecycle scope, along with the document and refresh flag.
 */
package app.inspections

import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InspectionListSelectionHandler(
    private val itemAdapter: InspectionFormBaseFragment,
    private val document: DocumentDto,
    private val forceRefresh: Boolean
) : (String, String, String) -> Unit {
    /**
     * Launching in the view lifecycle scope ties the work to the fragment's view, so it is
     * cancelled when that view is destroyed.
     */
    override fun invoke(itemfileId: String, fileBreadCrumb: String, fileName : String) {
        itemAdapter
            .viewLifecycleOwner
            .lifecycleScope
            .launch(
                block = AttachFileToFormCoroutine(
                    itemAdapter, itemfileId, fileName, document, forceRefresh, fileBreadCrumb, null
                ) as suspend CoroutineScope.() -> Unit
            )
    }
}
