// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.core;

/** Only the callback type the app implements. */
public class HeapBailer {

    public interface OnBailCallback {
        void onBail(Throwable error);
    }
}
