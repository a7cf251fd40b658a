/*
 * An immutable pair of view and edit permission flags, set once by the constructor.
 */
package dailyreports.viewmodel;

public final class DailyReportsAccessFlags {

    public final boolean canView;

    public final boolean canEdit;

    public DailyReportsAccessFlags(boolean canView, boolean canEdit) {
        this.canView = canView;
        this.canEdit = canEdit;
    }
}
