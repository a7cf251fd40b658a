/*
 * Toolbar menu listener for the metadata info fragment that handles no menu click.
 */
package app.inspections;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        MetaDataInfoFragment.Companion factory = MetaDataInfoFragment.Companion;
        // No menu item is handled here
        menuItem.getItemId();
        // Returning false reports the click as not handled, so it is left to other handlers.
        return false;
    }
}
