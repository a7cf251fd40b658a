/*
 * The two picker dialog kinds: a time picker and a single-selection list.
 */
package dailyreports.viewmodel;

public enum PickerDialogType {
    TIMEPICKER_DIALOG,
    SINGLESELECT_DIALOG
}
