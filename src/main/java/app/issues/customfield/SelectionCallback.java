package app.issues.customfield;

/**
 * Callback for a selected value and for changes of the selection.
 */
public interface SelectionCallback<T> {

    void onValueSelected(T value);

    /**
     * Does nothing by default, so implementers need only handle onValueSelected.
     */
    default void onChangeMade(boolean isDirty) {
    }
}
