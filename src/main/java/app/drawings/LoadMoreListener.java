/*
 * Callback for the scroll listeners: loadMore is required, position updates are optional.
 */
package app.drawings;

public interface LoadMoreListener {
    void loadMore();
    default void onPositionChanged(int position) {
    }
}
