/*
 * Subscribes one observer to the events LiveData, scoped to the activity's lifecycle; each
 * non-null request becomes the overlay's presets before the overlay is shown, and cleanup
 * unsubscribes and hides it.
 */
package app.toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import tools.state.ToolViewModel;
import ui.toolbar.menu.ToolbarOverlay;
import ui.toolbar.viewmodel.ToolbarSwitcherViewModel;

/**
 * Shows the toolbar the screen asks for through its events on the overlay, and stops listening on
 * cleanup.
 */
public final class ToolbarController {

    public final FragmentActivity activity;
    public final ToolbarEvents toolbarEvents;
    public final ToolbarSwitcherViewModel switcherViewModel;
    public final ToolViewModel toolViewModel;
    public final ToolbarOverlay overlay;

    /**
     * Kept as a single instance so cleanup can hand removeObserver the same object that was
     * registered.
     */
    private final Observer<ToolbarEvents.Listener> observer = new Observer<ToolbarEvents.Listener>() {
        @Override
        public void onChanged(ToolbarEvents.Listener event) {
            if (event != null) {
                overlay.presets = event.toolbar;
                overlay.show(false);
            }
        }
    };

    public ToolbarController(FragmentActivity activity, ToolbarEvents toolbarEvents,
                             ToolbarSwitcherViewModel switcherViewModel, ToolViewModel toolViewModel,
                             ToolbarOverlay overlay) {
        this.activity = activity;
        this.toolbarEvents = toolbarEvents;
        this.switcherViewModel = switcherViewModel;
        this.toolViewModel = toolViewModel;
        this.overlay = overlay;
        // LiveData passes on the latest request once the activity is started, so a request posted
        // before this controller existed still shows.
        toolbarEvents.events.observe(activity, observer);
    }

    public void cleanup() {
        // Removed before hiding, so no later request can show the overlay again.
        toolbarEvents.events.removeObserver(observer);
        overlay.hide(false);
    }
}
