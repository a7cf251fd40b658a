/*
 * Two mutable flags, expanded and selected, both false by default.
 */
package dailyreports.viewmodel;

public final class DailyReportsToggleFlags {

    public boolean isExpanded;

    public boolean isSelected;
}
