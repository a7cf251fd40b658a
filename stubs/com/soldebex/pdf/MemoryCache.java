// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import java.util.HashMap;
import java.util.Map;

/** A shared cache of rendered data, which the viewer switches off and empties when memory runs short. */
public class MemoryCache {
    public static final class Holder {
        public static final MemoryCache INSTANCE = new MemoryCache();
    }

    public boolean enabled = true;
    public final Map<Object, Object> entries = new HashMap<>();

    public synchronized void clear() {
        entries.clear();
    }
}
