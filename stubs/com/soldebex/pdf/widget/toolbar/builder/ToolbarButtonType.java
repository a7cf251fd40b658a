// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.widget.toolbar.builder;

/** The buttons an annotation toolbar can hold; getValue() is the button's number (its place in this list). */
public enum ToolbarButtonType {
    ARROW, ATTACHMENT, CALLOUT, CIRCLE, ERASER, FREE_HIGHLIGHT, FREE_TEXT, IMAGE, INK, LINE, POLYGON, POLYLINE,
    POLY_CLOUD, RECT_AREA, REDO, SIGNATURE, STICKY_NOTE, TEXT_HIGHLIGHT, TEXT_SQUIGGLY, TEXT_STRIKEOUT,
    TEXT_UNDERLINE, UNDO;

    public int getValue() {
        return ordinal();
    }
}
