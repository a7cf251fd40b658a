package app.dailyreports;

import androidx.appcompat.widget.Toolbar;

/**
 * Implemented by hosts that expose their toolbar; reload asks the host to load its content again.
 */
public interface ToolbarHost {
    Toolbar getToolbar();

    void reload();
}
