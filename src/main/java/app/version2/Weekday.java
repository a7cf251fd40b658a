/*
 * Seven weekdays from SUNDAY at ordinal 0, then INVALID at ordinal 7.
 */
package app.version2;

public enum Weekday {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    INVALID
}
