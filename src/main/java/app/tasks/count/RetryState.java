/*
 * Field-less TaskListState subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class RetryState extends TaskListState {

    public static final RetryState INSTANCE = new RetryState();
}
