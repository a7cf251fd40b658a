/*
 * Holds one process-wide static map from strings to lists of OkHttp cookies.
 */
package model;

import java.util.HashMap;
import java.util.List;

public final class IssueCache {
    public static final HashMap<String, List<okhttp3.Cookie>> groupedIssues = new HashMap<>();
}
