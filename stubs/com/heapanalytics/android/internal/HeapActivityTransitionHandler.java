// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.internal;

/** Activity-transition bookkeeping of the SDK; the stand-in keeps none. */
public class HeapActivityTransitionHandler {

    public static void a(HeapActivityTransitionHandler handler) {
    }
}
