/*
 * Fans one long click out to the listeners in the toolbar's longClickListeners list and reports it
 * handled if any of them returned true.
 */
package ui.toolbar.menu;

import android.view.View;

import androidx.annotation.NonNull;

public final class LongClickDispatcher implements View.OnLongClickListener {

    public final ToolbarView toolbar;

    public LongClickDispatcher(@NonNull ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onLongClick(View v) {
        // Stays false when the list is null or empty, so the long click is then reported
        // unhandled.
        boolean result = false;
        if (toolbar.longClickListeners != null) {
            // once a listener has handled the long click, the remaining ones are skipped
            for (View.OnLongClickListener listener : toolbar.longClickListeners) {
                if (result || listener.onLongClick(v)) {
                    result = true;
                }
            }
        }

        return result;
    }
}
