package ui.toolbar.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The state the toolbar switcher shares between the screen's toolbar and its switcher dialog.
 */
public final class ToolbarSwitcherViewModel extends ViewModel {
}
