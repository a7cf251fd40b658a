/*
 * Events raised while loading projects: an empty marker, a numeric code, a selected entry, or a
 * titled list with its type. Every event is a new object, so consumers match them by type, not
 * identity.
 */
package app.scp.selection;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectLoadEvent {
    public static final class ProjectLoadEventEmpty extends ProjectLoadEvent {
    }

    public static final class ProjectLoadEventWithCode extends ProjectLoadEvent {
        public final int code;

        public ProjectLoadEventWithCode(int i) {
            this.code = i;
        }
    }

    public static final class ProjectLoadEventSelected extends ProjectLoadEvent {
        public final ProjectEntry project;

        public ProjectLoadEventSelected(ProjectEntry projectEntry) {
            this.project = projectEntry;
        }
    }

    public static final class ProjectLoadEventWithList extends ProjectLoadEvent {
        public final List<ProjectEntry> projects;
        public final ListType listType;
        public final String title;

        /**
         * Takes an ArrayList but exposes it only as a List, keeping the same object.
         */
        public ProjectLoadEventWithList(String str, ArrayList<ProjectEntry> list, ListType listType) {
            this.title = str;
            this.projects = list;
            this.listType = listType;
        }
    }
}
