package app.markup2;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.tools.QuickMenu;
import com.soldebex.pdf.tools.QuickMenuItem;
import com.soldebex.pdf.tools.ToolManager;

/**
 * onShowQuickMenu always returns true and onQuickMenuClicked always returns false. The shown and
 * dismissed events are ignored.
 */
public final class QuickMenuHandler implements ToolManager.QuickMenuListener {

    @Override
    public void onQuickMenuShown() {

    }

    @Override
    public void onQuickMenuDismissed() {

    }

    @Override
    public boolean onShowQuickMenu(QuickMenu quickMenu, Annot annot) {
        return true;
    }

    @Override
    public boolean onQuickMenuClicked(QuickMenuItem quickMenuItem) {
        return false;
    }
}
