/*
 * Field-less TaskListState subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class CancelledState extends TaskListState {

    public static final CancelledState INSTANCE = new CancelledState();
}
