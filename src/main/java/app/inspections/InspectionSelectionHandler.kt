/*
 * Receives a UI id, project id and inspection id, and starts AttachFileToListCoroutine for them in
 * the file list fragment's view lifecycle scope, along with the document and refresh flag.
 */
package app.inspections

import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InspectionSelectionHandler(
    private val fragment: InspectionFileListFragment,
    private val document: DocumentDto,
    private val forceRefresh: Boolean
) : (String, String, String) -> Unit {
    /**
     * The coroutine is cancelled when the fragment's view is destroyed.
     */
    override fun invoke(uiId: String, projectId: String, inspectionId: String) {
        fragment.viewLifecycleOwner
            .lifecycleScope
            .launch(
                block = AttachFileToListCoroutine(
                    fragment, projectId, inspectionId, document, uiId, forceRefresh, null
                ) as suspend CoroutineScope.() -> Unit
            )
    }
}
