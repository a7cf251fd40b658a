package app.dailyreports;

import androidx.appcompat.widget.Toolbar;

/**
 * Implemented by hosts that expose their toolbar.
 */
public interface ToolbarHost {
    Toolbar getToolbar();
}
