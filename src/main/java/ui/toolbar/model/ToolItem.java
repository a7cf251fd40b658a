package ui.toolbar.model;

import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

/**
 * One button of a toolbar: its type, the id its clicks report and its icon (-1 when it has none).
 */
public final class ToolItem {
    public final ToolbarButtonType type;
    public final int id;
    public int icon = -1;
    /** Where the button sits among its toolbar's buttons. */
    public int order;

    public ToolItem(ToolbarButtonType type, int id) {
        this.type = type;
        this.id = id;
    }
}
