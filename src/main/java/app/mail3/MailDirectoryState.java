/*
 * States of the mail directory screen, from loading and refreshing through search, loaded lists,
 * tab events and dismissal. Most variants are empty markers whose type alone carries the meaning,
 * while the others hold exactly what their constructor was given. Nothing is copied, so lists, the
 * Bundle and tab objects are shared with the sender.
 */
package app.mail3;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryState{

    public static final class MailDirectorySearch extends MailDirectoryState{
        public final String query;
        public final boolean includeSubfolders;

        /**
         * includeSubfolders is stored as given and travels with the query.
         */
        public MailDirectorySearch(final String query, boolean includeSubfolders){
            this.query = query;
            this.includeSubfolders = includeSubfolders;
        }
    }

    public static final class MailDirectoryListsLoaded extends MailDirectoryState{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * The three lists share a type; the order directories, other, project must match the
         * callers'.
         */
        public MailDirectoryListsLoaded(final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }

    /**
     * Empty marker state; it carries no fields, so only its type matters.
     */
    public static final class MailDirectoryDismissed extends MailDirectoryState {}

    public static final class MailDirectoryCleared extends MailDirectoryState {}

    public static final class MailDirectoryLoading extends MailDirectoryState {}

    public static final class MailDirectoryRefreshing extends MailDirectoryState {}

    public static final class MailDirectoryWithBundle extends MailDirectoryState {
        public final Bundle bundle;

        /**
         * Holds the Bundle by reference, so later edits to it by the sender remain visible here.
         */
        public MailDirectoryWithBundle(final Bundle bundle) {
            this.bundle = bundle;
        }
    }

    public static final class MailDirectoryEmpty extends MailDirectoryState {}

    public static final class MailDirectoryReset extends MailDirectoryState {
        public final boolean reset;

        /**
         * Takes no argument, so reset is true for every instance.
         */
        public MailDirectoryReset(){
            this.reset = true;
        }
    }

    public static final class MailDirectoryTabReselected extends MailDirectoryState {
        public final TabLayout.Tab tab;

        /**
         * Keeps the TabLayout.Tab that was tapped again while already selected.
         */
        public MailDirectoryTabReselected(final TabLayout.Tab tab) {
            this.tab = tab;
        }
    }

    public static final class MailDirectoryTabChanged extends MailDirectoryState {
        public final TabLayout.Tab tab;

        /**
         * Keeps the TabLayout.Tab that became selected.
         */
        public MailDirectoryTabChanged(final TabLayout.Tab tab) {
            this.tab = tab;
        }
    }
}
