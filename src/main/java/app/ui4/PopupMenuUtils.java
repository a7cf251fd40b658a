/*
 * Helpers that set a popup menu item's title or its accessibility description by item id.
 */
package app.ui4;

import android.text.SpannableString;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.common.AccessibilityHelper;

public final class PopupMenuUtils {
    public static final void setMenuItemTitle(PopupMenu $this$setMenuItemTitle, SpannableString text, int itemId) {
        // itemId must exist in the menu, since findItem returns null otherwise.
        $this$setMenuItemTitle.getMenu().findItem(itemId).setTitle(text);
    }

    public static final void setMenuItemText(PopupMenu $this$setMenuItemText, String text, int itemId) {
        MenuItem item = $this$setMenuItemText.getMenu().findItem(itemId);
        int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
        // The text goes to the content description helper, not to the title.
        AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(item, text);
    }
}
