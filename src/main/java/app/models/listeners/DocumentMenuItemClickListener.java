/*
 * Handles the popup menu for one row of the model list adapter, capturing the row's document id,
 * position, title, path and size when the listener is built.
 */
package app.models.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.oracle.aconex.R;
import com.oracle.aconex.models.ModelListAdapter;

public final class DocumentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ModelListAdapter adapter;
    public final String documentId;
    public final String path;
    public final int position;
    public final int size;
    public final String title;

    public DocumentMenuItemClickListener(ModelListAdapter modelListAdapter, String str, int i, String str2, String str3, int i2) {
        this.adapter = modelListAdapter;
        this.documentId = str;
        this.position = i;
        this.title = str2;
        this.path = str3;
        this.size = i2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String documentId = this.documentId;
        int position = this.position;
        String title = this.title;
        String path = this.path;
        int size = this.size;
        // Only the remove-from-device item is forwarded, to the adapter's listener as onItemMore
        // with the captured values; with no listener set, nothing happens.
        if (menuItem.getItemId() == R.id.document_menu_remove_from_device) {
            ModelListAdapter.ModelListListener listener = adapter.getListener();
            if (listener != null) {
                listener.onItemMore(documentId, title, position, path, size);
            }
        }
        // Every item reports the click as handled, including items that do nothing here.
        return true;
    }
}
