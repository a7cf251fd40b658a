/*
 * Defines the set of actions the mail directory picker reports: list selections, loads, refreshes,
 * query edits, filtering, project picks, searches and closing. Each action is an immutable holder
 * whose fields are set once in its constructor and keep the caller's lists by reference, so later
 * changes to those lists remain visible through the action. Loaded, Refreshed and Searched carry
 * the same three directory lists, and Searched also carries the query that produced them.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryAction{

    /**
     * items is typed ArrayList<Object>, so its elements are not limited to one DTO type.
     */
    public static final class MailDirectoryListSelected extends MailDirectoryAction{
        public final ArrayList<Object> items;

        /**
         * Stores the list as passed; null is not rejected here.
         */
        public MailDirectoryListSelected(final ArrayList<Object> items){
            this.items = items;
        }
    }

    public static final class MailDirectoryLoaded extends MailDirectoryAction{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * The three lists share one type, so the compiler cannot catch them passed in the wrong
         * order; callers must keep directories, other, then project.
         */
        public MailDirectoryLoaded(final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }

    public static final class MailDirectoryQueryChanged extends MailDirectoryAction{
        public final String query;

        /**
         * The query is kept as given, with no trimming; an empty string is stored as is.
         */
        public MailDirectoryQueryChanged(final String query){
            this.query = query;
        }
    }

    public static final class MailDirectoryRefreshed extends MailDirectoryAction{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * Same three-list order as MailDirectoryLoaded; swapped lists compile without error.
         */
        public MailDirectoryRefreshed(final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }

    /**
     * Carries no data; the subtype alone signals that the picker was closed.
     */
    public static final class MailDirectoryClosed extends MailDirectoryAction{}

    public static final class MailDirectoryFiltered extends MailDirectoryAction{
        public final ArrayList<Object> items;
        public final String query;

        /**
         * Pairs the filtered rows with the query that produced them, so both travel together in
         * one action.
         */
        public MailDirectoryFiltered(final ArrayList<Object> items, final String query){
            this.items = items;
            this.query = query;
        }
    }

    public static final class MailDirectoryProjectSelected extends MailDirectoryAction{
        public final ArrayList<Object> items;
        public final ProjectDirectoryDto project;
        public final String query;

        /**
         * Parameter order is project, items, query, which differs from the field order; items
         * arrives as a raw ArrayList and is stored unchecked.
         */
        public MailDirectoryProjectSelected(final ProjectDirectoryDto project, final ArrayList items, final String query){
            this.project = project;
            this.items = items;
            this.query = query;
        }
    }

    public static final class MailDirectorySearched extends MailDirectoryAction{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;
        public final String query;

        /**
         * Here query comes first, ahead of the three lists, unlike the list-only constructors
         * above.
         */
        public MailDirectorySearched(final String query, final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.query = query;
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }
}
