package option;

/**
 * One entry of an attachment options list: its label (null while the dialog has no context) and
 * its icon.
 */
public final class OptionItem {
    public final String title;
    public final int icon;

    public OptionItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
