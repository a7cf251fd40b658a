/*
 * Results of a project list step: either the entries with their list type, or a single title, each
 * stored by reference without checks.
 */
package app.scp.selection;

import java.util.List;

public abstract class ProjectListResult {
    public static final class ProjectListResultWithList extends ProjectListResult {
        public final List<ProjectEntry> projects;
        public final ListType listType;

        public ProjectListResultWithList(List<ProjectEntry> list, ListType listType) {
            this.projects = list;
            this.listType = listType;
        }
    }

    public static final class ProjectListResultWithTitle extends ProjectListResult {
        public final String title;

        public ProjectListResultWithTitle(String str) {
            this.title = str;
        }
    }
}
