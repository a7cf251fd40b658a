/*
 * Events from the project list: three shared singletons matched by identity, and a populated event
 * carrying selection states and a display element.
 */
package app.scp.selection;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectListEvent {
    public static final class ProjectListEventSingletonA extends ProjectListEvent {
        public static final ProjectListEventSingletonA INSTANCE = new ProjectListEventSingletonA();
    }

    public static final class ProjectListEventSingletonB extends ProjectListEvent {
        public static final ProjectListEventSingletonB INSTANCE = new ProjectListEventSingletonB();
    }

    public static final class ProjectListEventSingletonC extends ProjectListEvent {
        public static final ProjectListEventSingletonC INSTANCE = new ProjectListEventSingletonC();
    }

    public static final class ProjectListPopulated extends ProjectListEvent {
        public final List<ScpSelectionState> items;
        public final UiElement displayElement;

        public ProjectListPopulated() {
            // Mask 3 sets both bits, so the null list becomes a new empty ArrayList and
            // displayElement becomes UiElement.DEFAULT_VALUE.
            this(null, 3);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public ProjectListPopulated(List list, int mask) {
            // With bit 2 clear there is no element argument to keep, so displayElement ends up
            // null; bit 1 gives each event its own fresh list.
            this(((mask & 1) != 0 ? new ArrayList() : list), (mask & 2) != 0 ? UiElement.DEFAULT_VALUE : null);
        }

        public ProjectListPopulated(List<ScpSelectionState> list, UiElement displayElement) {
            this.items = list;
            this.displayElement = displayElement;
        }
    }
}
