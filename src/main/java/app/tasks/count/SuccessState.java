/*
 * Field-less TaskListState subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class SuccessState extends TaskListState {

    public static final SuccessState INSTANCE = new SuccessState();
}
