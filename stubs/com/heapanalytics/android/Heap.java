// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android;

import android.content.Context;
import java.util.Map;

/** Public Heap calls made by the app; each is accepted and nothing is recorded or sent. */
public final class Heap {

    private Heap() {
    }

    public static void init(Context context, String appId) {
    }

    public static void track(String event, Map<String, String> properties) {
    }

    public static void addEventProperties(Map<String, String> properties) {
    }

    public static void addUserProperties(Map<String, String> properties) {
    }

    public static void identify(String identity) {
    }

    public static void resetIdentity() {
    }

    public static void setTrackingEnabled(boolean enabled) {
    }
}
