/*
 * Toolbar menu listener that treats every item click as handled by returning true, without acting
 * on the item.
 */
package app.itp.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        return true;
    }
}
