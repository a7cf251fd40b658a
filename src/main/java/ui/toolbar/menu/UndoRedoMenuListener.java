/*
 * Routes undo and redo toolbar clicks to the host's undoRedoTarget: the UNDO id calls j and the
 * REDO id calls i on it, and nothing happens when the target is null or the id is neither.
 */
package ui.toolbar.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.soldebex.pdf.controls.x_2;

import app.toolbar.ToolbarButtons;

public final class UndoRedoMenuListener implements Toolbar.OnMenuItemClickListener {

    @NonNull
    public final ToolbarHost host;

    public UndoRedoMenuListener(@NonNull ToolbarHost host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == ToolbarButtons.ToolbarActionId.UNDO.id()) {
            if (host.undoRedoTarget != null) {
                ((x_2) host.undoRedoTarget).j();
            }
        } else if ((itemId == ToolbarButtons.ToolbarActionId.REDO.id()) && host.undoRedoTarget != null) {
            ((x_2) host.undoRedoTarget).i();
        }

        // Always false, so the click is never marked handled.
        return false;
    }
}
