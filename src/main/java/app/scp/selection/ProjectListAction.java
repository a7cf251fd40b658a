/*
 * Action objects for the project list, each subclass one kind: a bundle with a flag, a list with
 * its type and name, a name, a project with a name, or an index range, while the empty and
 * singleton kinds are shared INSTANCE objects compared by identity. Payloads are stored as given,
 * with no copies or checks.
 */
package app.scp.selection;

import android.os.Bundle;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ProjectListAction {
    /**
     * Holds the Bundle by reference, so later changes to it are visible through this action.
     */
    public static final class ProjectListActionWithBundle extends ProjectListAction {
        public final Bundle bundle;
        public final boolean flag;

        public ProjectListActionWithBundle(Bundle bundle, boolean z) {
            this.bundle = bundle;
            this.flag = z;
        }
    }

    public static final class ProjectListActionEmpty extends ProjectListAction {
        public static final ProjectListActionEmpty INSTANCE = new ProjectListActionEmpty();
    }

    public static final class ProjectListActionSingleton extends ProjectListAction {
        public static final ProjectListActionSingleton INSTANCE = new ProjectListActionSingleton();
    }

    public static final class ProjectListActionWithIndex extends ProjectListAction {
        public ProjectListActionWithIndex() {
        }

        public ProjectListActionWithIndex(int i) {
        }
    }

    public static final class ProjectListActionWithList extends ProjectListAction {
        public final List<ProjectEntry> projects;
        public final ListType listType;
        public final String name;

        public ProjectListActionWithList() {
            // Gives an empty name, Kotlin's shared read-only EmptyList and DEFAULT_LIST_TYPE, so
            // projects is not null in this form.
            this("", EmptyList.INSTANCE, ListType.DEFAULT_LIST_TYPE);
        }

        public ProjectListActionWithList(String str, List<ProjectEntry> list, ListType listType) {
            this.name = str;
            this.projects = list;
            this.listType = listType;
        }
    }

    public static final class ProjectListActionWithName extends ProjectListAction {
        public final String name;

        public ProjectListActionWithName() {
            // Defaults name to an empty string rather than null.
            this("");
        }

        public ProjectListActionWithName(String str) {
            this.name = str;
        }
    }

    public static final class ProjectListActionWithProject extends ProjectListAction {
        public final ProjectEntry project;
        public final String name;

        public ProjectListActionWithProject(ProjectEntry projectEntry, String str) {
            this.project = projectEntry;
            this.name = str;
        }
    }

    public static final class ProjectListActionWithRange extends ProjectListAction {
        public final int start;
        public final int end;

        /**
         * Start and end are kept as passed; nothing checks that start is at most end.
         */
        public ProjectListActionWithRange(int i, int i2) {
            this.start = i;
            this.end = i2;
        }
    }
}
