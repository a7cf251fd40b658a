/*
 * Model states for the project list: a shared empty instance, or a loaded list of project entries
 * with its list type.
 */
package app.scp.selection;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectListModel {
    public static final class ProjectListModelEmpty extends ProjectListModel {
        public static final ProjectListModelEmpty INSTANCE = new ProjectListModelEmpty();
    }

    public static final class ProjectListModelLoaded extends ProjectListModel {
        public final List<ProjectEntry> projects;
        public final ListType listType;

        public ProjectListModelLoaded() {
            // Defaults to a fresh mutable ArrayList and DEFAULT_LIST_TYPE, so each default
            // instance owns its own list.
            this(new ArrayList(), ListType.DEFAULT_LIST_TYPE);
        }

        public ProjectListModelLoaded(List<ProjectEntry> list, ListType listType) {
            this.projects = list;
            this.listType = listType;
        }
    }
}
