/*
 * Fetches the updated document for the given id and file path from the view model's in-memory
 * list.
 */
package app.document.background

import com.oracle.aconex.document.DocumentDetailFragment

suspend fun DocumentDetailFragment.reloadViewer(documentId:String,filePath:String){
    getViewModel().getUpdatedDocumentFromMemoryList(requireContext(),documentId,filePath)
}
