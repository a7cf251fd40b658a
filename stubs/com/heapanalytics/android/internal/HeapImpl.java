// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.internal;

import com.heapanalytics.android.config.InjectedValues;
import org.json.JSONObject;

/** The two internal callbacks the app's merged lambda classes reach; with nothing to send they do nothing. */
public final class HeapImpl {

    private HeapImpl() {
    }

    public static void a(InjectedValues values, JSONObject payload) {
    }

    public static void b(InjectedValues values, Throwable error) {
    }
}
