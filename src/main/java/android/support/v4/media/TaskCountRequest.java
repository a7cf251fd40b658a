package android.support.v4.media;

/**
 * A request to the task count view model (the app's own class, moved here by the shrinker): the unsaved count
 * (CountState), the selected row (IndexState) or nothing to show (EmptyState).
 */
public abstract class TaskCountRequest {
}
