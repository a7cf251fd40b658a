/*
 * Exposes a name plus a map of string keys to string values.
 */
package app.analytics.events;

import java.util.Map;

public interface PropertyHolder {
    String getName();
    Map<String, String> getProperties();
}
