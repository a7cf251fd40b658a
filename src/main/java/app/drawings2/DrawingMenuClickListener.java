/*
 * Handles clicks in a popup menu for a drawing or an on-device document. The kind fixed at
 * construction chooses the behavior, which acts on the row at position in the target adapter.
 */
package app.drawings2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.base.DataSourceAdapter;

import com.oracle.aconex.R;

import document.dto.DocumentDto;

import ondevice.documents.ui.OnDeviceDocumentsListAdapter;

public final class DrawingMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final DataSourceAdapter target;
    public final int position;

    /**
     * Every kind value is stored as given; the switch has only a default branch, so no kind is
     * rejected.
     */
    public DrawingMenuClickListener(DataSourceAdapter target, int position, int kind) {
        switch (kind) {
            default:
                this.kind = kind;
                this.target = target;
                this.position = position;
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int position = this.position;
        DataSourceAdapter target = this.target;
        switch (this.kind) {
            default:
                // Any kind other than 0 assumes an on-device documents adapter, and any other
                // adapter type makes this cast throw ClassCastException.
                OnDeviceDocumentsListAdapter adapter = (OnDeviceDocumentsListAdapter) target;
                if (item.getItemId() == R.id.document_menu_remove_from_device) {
                    adapter.getSource().startDownload(position);
                }
                // True is returned for every item, so the menu treats each click as handled even
                // when no action ran.
                return true;
            case 0:
                DrawingsListAdapter drawingsAdapter = (DrawingsListAdapter) target;
                if (item.getItemId() == R.id.drawing_menu_remove_from_device) {
                    // A null document or a null listener ends the click with no action.
                    final DocumentDto document = drawingsAdapter.getSource().getItem(position);
                    if (document != null) {
                        DrawingsListAdapter.DrawingsListener listener = drawingsAdapter.getListener();
                        if (listener != null) {
                            listener.onDrawingMore(document);
                        }
                    }
                }
                return true;
        }
    }
}
