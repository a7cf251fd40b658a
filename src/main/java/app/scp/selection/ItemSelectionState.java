/*
 * Four selection phases an entry moves through; ProjectEntry starts at DEFAULT.
 */
package app.scp.selection;

public enum ItemSelectionState {
    DEFAULT,
    IN_PROGRESS,
    SELECTED,
    ERROR
}
