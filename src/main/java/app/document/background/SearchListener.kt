/*
 * Runs the fragment view model's property filter on a lowercased SearchView query, both as text
 * changes and on submit. Attachment-sourced properties are filtered from the attachment's
 * drawingProperties, others from the fragment's documentDto. Each filter runs in a coroutine on
 * the view model's scope, so it is cancelled when that scope ends. Submit first hides the keyboard
 * and clears the search view's focus.
 */
package app.document.background

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import com.oracle.aconex.domain.mail.dtos.DocumentPropertiesForAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class SearchListener(val fragment: DocumentPropertiesFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(s: String?): Boolean {
        val viewModel = fragment.viewModel
        if (fragment.propertiesSourceIsAttachment) {
            // Dispatchers.Default keeps filtering off the main thread; requireContext is read when
            // the coroutine runs and throws if the fragment has detached by then.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                fragment.viewModel.filterSearchTextFromAttachment(
                    s?.lowercase(Locale.getDefault()).toString(),
                    (fragment.documentPropertiesForAttachment as DocumentPropertiesForAttachmentDto).drawingProperties,
                    fragment.requireContext()
                )
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                fragment.viewModel.filterSearchText(
                    s?.lowercase(Locale.getDefault()).toString(),
                    fragment.documentDto,
                    fragment.requireContext()
                )
            }
        }

        // Returning true tells the SearchView the change was handled.
        return true
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        //Here u can get the value "query" which is entered in the search box.
        // hide keyboard
        val inputMethodManager =
            fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The context cast above throws if the fragment is detached; the second currentFocus read
        // below relies on this null check.
        if (inputMethodManager.isAcceptingText &&
            fragment.activity?.currentFocus != null
        ) {
            inputMethodManager.hideSoftInputFromWindow(
                fragment.activity?.currentFocus!!.windowToken, 0
            )
        }
        fragment.fragmentDocumentPropertiesBinding.propertiesSearchView.clearFocus()

        val viewModel = fragment.viewModel

        if (fragment.propertiesSourceIsAttachment) {
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                fragment.viewModel.filterSearchTextFromAttachment(
                    s?.lowercase(Locale.getDefault()).toString(),
                    (fragment.documentPropertiesForAttachment as DocumentPropertiesForAttachmentDto).drawingProperties,
                    fragment.requireContext()
                )
            }
        } else {
            // With no dispatcher given, this runs on viewModelScope's main dispatcher and passes
            // the nullable context.
            viewModel.viewModelScope.launch {
                fragment.viewModel.filterSearchText(
                    s?.lowercase(Locale.getDefault()).toString(),
                    fragment.documentDto,
                    fragment.context
                )
            }
        }

        return true
    }
}
