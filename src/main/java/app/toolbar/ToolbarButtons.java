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
        ARROW, LINE, INK, IMAGE, ERASER, POLY_CLOUD, RECT_AREA, CIRCLE, POLYGON, POLYLINE, SIGNATURE, ATTACHMENT,
        TEXT_HIGHLIGHT, FREE_HIGHLIGHT, FREE_TEXT, STICKY_NOTE, TEXT_UNDERLINE, TEXT_SQUIGGLY, TEXT_STRIKEOUT, CALLOUT,
        UNDO, REDO;

        public int id() {
            return ordinal() + 1;
        }
    }
}
