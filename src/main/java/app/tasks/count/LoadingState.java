/*
 * Field-less TaskListState subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class LoadingState extends TaskListState {

    public static final LoadingState INSTANCE = new LoadingState();
}
