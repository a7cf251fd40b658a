/*
 * Supplies a single integer index, handed over through PageEventListener.onProviderSet.
 */
package app.annotation;

public interface ValueProvider {
    int getIndex();
}
