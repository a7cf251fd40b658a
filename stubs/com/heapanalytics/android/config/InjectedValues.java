// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.config;

/** Configuration holder of the SDK; the app only passes it through. */
public class InjectedValues {
}
