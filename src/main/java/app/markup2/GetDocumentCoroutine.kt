/*
 * Downloads a document through the repository callback and posts the outcome to the view model's
 * events from a main-dispatcher coroutine: Mapped with the returned pair when its second file
 * exists, otherwise Cancelled. A null download posts nothing.
 */
package app.markup2

import androidx.lifecycle.viewModelScope
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetDocumentCoroutine(
    private val viewModel: MarkupViewerViewModel,
    private val documentId: String,
    private val document: DocumentDto,
) {

    suspend operator fun invoke(){
        viewModel.repository.callback.download(documentId, document)?.apply {
            if (this.second.exists()){
               viewModel.viewModelScope.launch (Dispatchers.Main) {
                    viewModel.events.postValue(ImportResult.Mapped(this@apply))
                }
            }else{
                viewModel.viewModelScope.launch (Dispatchers.Main) {
                    viewModel.events.postValue(ImportResult.Cancelled.instance)
                }
            }
        }
    }

}
