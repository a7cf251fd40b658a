package listeners

import android.view.View
import androidx.viewbinding.ViewBinding
import app.documents.adapter.DocumentsListAdapter

/**
 * The download button of a document row ([binding], the tablet or the phone row of [position]):
 * asks the list's listener to download the document shown there. [mode] tells the two rows apart
 * (4 tablet, 3 phone).
 */
class BindingClickListener(
    private val adapter: DocumentsListAdapter,
    private val position: Int,
    private val binding: ViewBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.onDownloadRequested(position, adapter.source.getDocumentAt(position))
    }
}
