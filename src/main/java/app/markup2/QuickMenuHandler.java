package app.markup2;

import android.content.Context;

import com.oracle.aconex.R;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.tools.QuickMenu;
import com.soldebex.pdf.tools.QuickMenuItem;
import com.soldebex.pdf.tools.ToolManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A handler that replaces the default quick menu items with appearance, copy and delete items.
 * Built without a host, onShowQuickMenu always returns true and onQuickMenuClicked always returns
 * false. The shown and dismissed events are ignored.
 */
public final class QuickMenuHandler implements ToolManager.QuickMenuListener {
    /**
     * The viewer supplies the Context for every menu item built here, read again before each step.
     */
    public final MarkupViewer host;

    /**
     * Creates the quick menu handler that keeps the default items.
     */
    public QuickMenuHandler() {
        super();
        this.host = null;
    }

    /**
     * Creates the quick menu handler for the markup viewer.
     *
     * @param host The markup viewer.
     */
    public QuickMenuHandler(MarkupViewer host) {
        super();
        this.host = host;
    }


    /**
     * Prepares the quick menu before it is shown.
     *
     * @param menu the quick menu.
     * @param annot The annotation.
     * @return Always returns false; true when built without a host.
     */
    @Override
    public final boolean onShowQuickMenu(final QuickMenu menu, final Annot annot) {
        if (this.host == null) {
            return true;
        }
        // Every menu call below checks for null, so a null menu builds items but changes nothing
        // and still returns false.
        try {
            // Remove all default overflow items.
            ArrayList<QuickMenuItem> removedItems = new ArrayList<>();
            Context context = this.host.getContext();
            Iterable<QuickMenuItem> currentItems = menu != null ? menu.getOverflowMenuItems() : null;
            if (currentItems != null) {
                for (QuickMenuItem item : currentItems) {
                    // Removal goes by new items built from each existing id. Overflow items use
                    // row value 2 and first-row items use 0, matching the row being read.
                    removedItems.add(new QuickMenuItem(context, item.getItemId(), 2));
                }
            }

            if (menu != null)
                menu.removeMenuEntries(removedItems);

            // Remove all default first row items.
            removedItems.clear();
            context = this.host.getContext();
            currentItems = menu != null ? menu.getFirstRowMenuItems() : null;
            if (currentItems != null) {
                for (QuickMenuItem item : currentItems) {
                    removedItems.add(new QuickMenuItem(context, item.getItemId(), 0));
                }
            }

            if (menu != null)
                menu.removeMenuEntries(removedItems);

            Context menuContext = this.host.getContext();
            ArrayList<QuickMenuItem> addedItems = new ArrayList<>();
            QuickMenuItem deleteItem = new QuickMenuItem(menuContext, R.id.qm_delete, 0);
            deleteItem.setIcon(R.drawable.ic_delete_black_24dp);
            deleteItem.setTitle(R.string.delete);
            // When annot.i() returns 12, only delete is offered. A null annot gets appearance,
            // copy and delete.
            if (!(annot != null && annot.i() == 12)) {
                QuickMenuItem extraItem = new QuickMenuItem(menuContext, R.id.qm_appearance, 0);
                extraItem.setIcon(R.drawable.ic_color_lens_black_24dp);
                extraItem.setTitle(R.string.tools_qm_appearance);
                addedItems.add(extraItem);
                extraItem = new QuickMenuItem(menuContext, R.id.qm_copy, 0);
                extraItem.setIcon(R.drawable.ic_copy_black_24dp);
                extraItem.setTitle(R.string.tools_qm_copy);
                addedItems.add(extraItem);
            }

            // Delete is added last, so it always ends the row.
            addedItems.add(deleteItem);
            if (menu != null) {
                // The second row is emptied by clearing the returned list in place, not through
                // removeMenuEntries.
                List<QuickMenuItem> secondRowItems = menu.getSecondRowMenuItems();
                if (secondRowItems != null) {
                    secondRowItems.clear();
                }
            }

            if (menu != null)
                menu.addMenuEntries(addedItems);

            return false;
        } catch (Throwable thrown) {
            // Checked exceptions from the PDFNet calls are rethrown unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a quick menu click
     *
     * @param item The menu item.
     * @return {@code false}.
     */
    @Override
    public final boolean onQuickMenuClicked(QuickMenuItem item) {
        // Clicks are never handled here and always return false.
        return false;
    }

    /**
     * Callback when the quick menu shows up.
     */
    @Override
    public final void onQuickMenuShown() {
    }

    /**
     * Callback when a quick menu closes.
     */
    @Override
    public final void onQuickMenuDismissed() {
    }

    // Rethrows checked exceptions from PDFNet calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
