package android.support.v4.media;

/**
 * A request to the task count view model (the app's own class under a shrinker-made name): the unsaved count
 * (CountState), the selected row (IndexState) or nothing to show (EmptyState).
 */
public abstract class a_2 {
}
