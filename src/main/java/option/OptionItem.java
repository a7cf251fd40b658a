package option;

/** One row of an attachment options list: its label and its icon. */
public final class OptionItem {
    public final String text;
    public final int icon;

    public OptionItem(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
