/*
 * Process-wide static map from string keys to string values, shared by all callers.
 */
package app.common;

import java.util.HashMap;

public final class StringCache {
    public static final HashMap<String, String> cache = new HashMap<String, String>();
}
