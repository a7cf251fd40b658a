/*
 * Holds a static map from sort field identifier to a pair of consecutive positions, filled when
 * the class loads with nine built-in fields that cover positions 1 to 18. FetchSortOptions adds or
 * replaces project-field entries from 19 upward, so the map grows with use.
 */
package app.documents.metadata;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/* Position range (start, end) of each sort field identifier; project fields are added at runtime. */
public final class SortFieldRanges {
    public static final HashMap<String, Pair<Integer, Integer>> positions;

    static {
        Pair[] pairs = new Pair[9];
        // Array order differs from position order; for example, statusid (7, 8) is listed after
        // discipline (11, 12), which does not matter in a map.
        pairs[0] = new Pair<>("registered", new Pair<>(1, 2));
        pairs[1] = new Pair<>("docno", new Pair<>(3, 4));
        pairs[2] = new Pair<>("doctype", new Pair<>(5, 6));
        pairs[3] = new Pair<>("discipline", new Pair<>(11, 12));
        pairs[4] = new Pair<>("statusid", new Pair<>(7, 8));
        pairs[5] = new Pair<>("author", new Pair<>(13, 14));
        pairs[6] = new Pair<>("revision", new Pair<>(15, 16));
        pairs[7] = new Pair<>("revisiondate", new Pair<>(9, 10));
        pairs[8] = new Pair<>("fileSize", new Pair<>(17, 18));
        HashMap<String, Pair<Integer, Integer>> map = new HashMap<>(MapsKt.mapCapacity(9));
        MapsKt.putAll(map, pairs);
        positions = map;
    }
}
