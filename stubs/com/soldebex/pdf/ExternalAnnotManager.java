// Stands in for the commercial PDF SDK (not served): written from the viewer's calls. The engine's undo history of
// annotation changes: each snapshot is kept under its label, undo and redo walk the list.
package com.soldebex.pdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalAnnotManager {
    private static final Map<Long, ExternalAnnotManager> managers = new HashMap<>();

    public final long impl;
    public final long a;
    private final List<String> snapshots = new ArrayList<>();
    /** Number of snapshots in force; those past it can be redone. */
    private int current;

    public ExternalAnnotManager(long impl) {
        this.impl = impl;
        this.a = impl;
        synchronized (managers) {
            managers.put(impl, this);
        }
    }

    private static ExternalAnnotManager of(long impl) {
        synchronized (managers) {
            return managers.computeIfAbsent(impl, ExternalAnnotManager::new);
        }
    }

    public static String TakeSnapshot(long impl, String label) {
        ExternalAnnotManager m = of(impl);
        m.snapshots.subList(m.current, m.snapshots.size()).clear();
        m.snapshots.add(label);
        m.current++;
        return label;
    }

    public static String Undo(long impl) {
        ExternalAnnotManager m = of(impl);
        return m.current == 0 ? "" : m.snapshots.get(--m.current);
    }

    public static String Redo(long impl) {
        ExternalAnnotManager m = of(impl);
        return m.current == m.snapshots.size() ? "" : m.snapshots.get(m.current++);
    }

    public static String GetNextUndoInfo(long impl) {
        ExternalAnnotManager m = of(impl);
        return m.current == 0 ? "" : m.snapshots.get(m.current - 1);
    }

    public static String GetNextRedoInfo(long impl) {
        ExternalAnnotManager m = of(impl);
        return m.current == m.snapshots.size() ? "" : m.snapshots.get(m.current);
    }

    /** The annotation with the id: this history holds labels only, so none is found (0). */
    public static long JumpToAnnotWithID(long impl, String id) {
        return 0L;
    }
}
