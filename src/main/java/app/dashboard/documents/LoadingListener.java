/*
 * A single callback reporting when loading starts or stops.
 */
package app.dashboard.documents;

public interface LoadingListener {
    void onLoadingChanged(boolean isLoading);
}
