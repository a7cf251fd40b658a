package app.markup2;

import android.app.Dialog;

import com.soldebex.pdf.dialog.toolbarswitcher.button.ToolbarSwitcherButton;

/**
 * A callback that is associated with a toolbar switcher click dialog.
 *
 * @param host           The markup viewer.
 * @param switcherButton The toolbar switcher button.
 * @param dialog         The toolbar switcher dialog.
 */
public final class ToolbarSwitcherCallback implements StringCallback {

    public final MarkupViewer host;
    public final ToolbarSwitcherButton switcherButton;
    public final AnnotateMenuDialog dialog;

    public ToolbarSwitcherCallback(MarkupViewer host, ToolbarSwitcherButton switcherButton, AnnotateMenuDialog dialog) {
        super();
        this.host = host;
        this.switcherButton = switcherButton;
        this.dialog = dialog;
    }

    /**
     * The callback which changes the markup viewer when a toolbar tab is pressed.
     *
     * @param item the toolbar tab's tab id.
     */
    @Override
    public final void onResult(String item) {
        // The toolbar is switched first, then the button text is set to the same tab id.
        this.host.switchToolbar(item);
        this.switcherButton.setText(item);
        // AnnotateMenuDialog is used as a Dialog. It is dismissed only if still showing, so a late
        // selection does not dismiss it twice.
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
