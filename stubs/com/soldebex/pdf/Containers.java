// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.util.SparseArray;

/** Containers the view keeps its per-page data in. */
public class Containers {
    /** Entries by page number. */
    public static class PageMap {
        public final SparseArray<Object> entries = new SparseArray<>();

        public int[] keys() {
            int[] keys = new int[entries.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = entries.keyAt(i);
            }
            return keys;
        }
    }
}
