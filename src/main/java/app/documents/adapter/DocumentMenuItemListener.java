/*
 * Handles picks from a document row's popup menu, using the adapter and row position captured at
 * construction to find the document.
 */
package app.documents.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.oracle.aconex.R;

import document.dto.DocumentDto;

public final class DocumentMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final DocumentsListAdapter adapter;
    public final int position;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the remove-from-device item acts, and it reports through onRemoveFromDevice.
        if (item.getItemId() == R.id.document_menu_remove_from_device) {
            // The document is read from the source at click time.
            DocumentDto document = adapter.getSource().getDocumentAt(position);
            DocumentsListAdapter.Listener documentsListener = adapter.getListener();
            if (documentsListener != null) {
                documentsListener.onRemoveFromDevice(position, document);
            }
        }

        // Returns true for every item, so the menu treats each click as consumed even when no
        // action was taken.
        return true;
    }

    public DocumentMenuItemListener(DocumentsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
