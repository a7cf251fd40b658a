package app.toolbar;

/**
 * The buttons of the screen toolbars.
 */
public final class ToolbarButtons {

    private ToolbarButtons() {
    }

    /**
     * The ids the toolbar buttons report when clicked.
     */
    public enum ToolbarActionId {
        ARROW, LINE, INK, IMAGE;

        public int id() {
            return ordinal() + 1;
        }
    }
}
