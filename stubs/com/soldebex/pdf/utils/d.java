// Stands in for the commercial PDF SDK's analytics helpers (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import java.util.HashMap;

/** The SDK's analytics event parameters. */
public class d {
    /** A new parameter map for an event from the given screen; the stand-in sends no analytics, so the screen is not recorded. */
    public static HashMap<String, String> e(int screen) {
        return new HashMap<>();
    }
}
