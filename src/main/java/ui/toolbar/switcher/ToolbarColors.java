package ui.toolbar.switcher;

/**
 * The colours of the toolbar switcher's rows, read once from the dialog theme.
 */
public final class ToolbarColors {
    public final int textColor;
    public final int iconColor;
    public final int backgroundColor;
    public final int selectedBackgroundColor;
    public final int selectedIconColor;

    public ToolbarColors(int textColor, int iconColor, int backgroundColor, int selectedBackgroundColor, int selectedIconColor) {
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedIconColor = selectedIconColor;
    }
}
