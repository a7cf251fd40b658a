/*
 * Field-less TaskListState subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class ErrorState extends TaskListState {

    public static final ErrorState INSTANCE = new ErrorState();
}
