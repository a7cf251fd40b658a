/*
 * An immutable set of display settings for a daily reports view: loading and edit flags, optional
 * resource ids, grouping, divider, footer and a label.
 */
package dailyreports.viewmodel;

public final class DailyReportsDisplayOptions {

    public final boolean isLoading;

    public final boolean isEditable;

    public final Integer titleRes;

    public final Integer messageRes;

    public final Integer iconRes;

    public final Boolean isGrouped;

    public final boolean showDivider;

    public final boolean showFooter;

    public final String label;

    // Set bits of defaultsMask replace the matching arguments with their defaults.
    public DailyReportsDisplayOptions(boolean isLoading, boolean isEditable, Integer titleRes, Integer messageRes, Integer iconRes, Boolean isGrouped, boolean showDivider, boolean showFooter, String label, int defaultsMask) {
        // Bit 1 clears isLoading, and bits 4, 8 and 16 null titleRes, messageRes and iconRes. Bit
        // 64 nulls isGrouped, bits 128 and 256 clear the divider and footer, and bit 512 nulls
        // label. isEditable is always taken as passed, so mask 516 (4 plus 512) nulls only
        // titleRes and label.
        this.isLoading = (defaultsMask & 1) != 0 ? false : isLoading;
        this.isEditable = isEditable;
        this.titleRes = (defaultsMask & 4) != 0 ? null : titleRes;
        this.messageRes = (defaultsMask & 8) != 0 ? null : messageRes;
        this.iconRes = (defaultsMask & 16) != 0 ? null : iconRes;
        this.isGrouped = (defaultsMask & 64) != 0 ? null : isGrouped;
        this.showDivider = (defaultsMask & 128) != 0 ? false : showDivider;
        this.showFooter = (defaultsMask & 256) != 0 ? false : showFooter;
        this.label = (defaultsMask & 512) != 0 ? null : label;
    }
}
