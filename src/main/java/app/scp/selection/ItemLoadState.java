/*
 * Four load phases for an item: default, in progress, selected, error.
 */
package app.scp.selection;

public enum ItemLoadState {
    DEFAULT,
    IN_PROGRESS,
    SELECTED,
    ERROR
}
