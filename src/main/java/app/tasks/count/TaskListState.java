package app.tasks.count;

/**
 * A state of the task count screen posted by TaskCountViewModel: loading, error, retry, the empty result
 * (SuccessState), a cancelled fetch, or the rows to show (SnackTaskCount).
 */
public abstract class TaskListState {
}
