/*
 * States of the mail list and saved search screens: loaded mails with metadata, saved search lists
 * with a total, loading and refresh requests, a picked row, and cached search rows. Data-free
 * states are reached through shared singleton instances, while the other states hold exactly what
 * their constructors receive. Lists are kept by reference, and several arrive raw and are stored
 * under generic types without element checks.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailListState{

    public static final class MailListSavedSearch extends MailListState{
        public final SavedSearchItem search;
        public final String source;
        public final int index;

        /**
         * source is always "from_saved_search", whatever search or index is passed.
         */
        public MailListSavedSearch(final SavedSearchItem search, final int index){
            this.search = search;
            this.index = index;
            this.source = "from_saved_search";
        }
    }

    public static final class MailListMailLoaded extends MailListState{
        public final List<MailDto> mails;
        public final MailMetaDataDto metaData;

        /**
         * The raw List is stored as List<MailDto>, so element types are not checked here.
         */
        public MailListMailLoaded(final List mails, final MailMetaDataDto metaData){
            this.mails = mails;
            this.metaData = metaData;
        }
    }

    public static final class MailListLoaded extends MailListState{
        public final List<SavedSearchItem> items;
        public final int total;

        /**
         * Note the order: total first, then the raw ArrayList, which is stored as
         * List<SavedSearchItem> unchecked.
         */
        public MailListLoaded(final int total, final ArrayList items){
            this.items = items;
            this.total = total;
        }
    }

    public static final class MailListEmpty extends MailListState{
        /**
         * Use this shared instance; equals is not overridden, so any other instance would compare
         * unequal by identity.
         */
        public static final MailListEmpty instance = new MailListEmpty();
    }

    public static final class MailListCancelled extends MailListState{
        /**
         * Shared instance; compare against it by identity.
         */
        public static final MailListCancelled instance = new MailListCancelled();
    }

    public static final class MailListRefreshing extends MailListState{
        /**
         * Shared instance; compare against it by identity.
         */
        public static final MailListRefreshing instance = new MailListRefreshing();
    }

    public static final class MailListRetry extends MailListState{
        /**
         * Shared instance; compare against it by identity.
         */
        public static final MailListRetry instance = new MailListRetry();
    }
    /** Clears the lists; the progress bar shows only when showLoader is set. */
    public static final class MailListLoading extends MailListState{
        /**
         * When false the lists are still cleared, only without the progress bar.
         */
        public final boolean showLoader;

        public MailListLoading(final boolean showLoader){
            this.showLoader = showLoader;
        }
    }

    /** Marks the row at selectedMail as the picked one. */
    public static final class MailSimpleAction extends MailListState{
        /**
         * A position in the list, stored without a range check.
         */
        public final int selectedMail;

        public MailSimpleAction(final int selectedMail){
            this.selectedMail = selectedMail;
        }
    }

    /** Asks for the list again with the query it carries. */
    public static final class MailListRefresh extends MailListState{
        public final CharSequence searchQuery;

        /**
         * A CharSequence is kept by reference, so a mutable one may change after posting.
         */
        public MailListRefresh(final CharSequence searchQuery){
            this.searchQuery = searchQuery;
        }
    }

    /** Cached rows to show again; stateIndex -1 means the whole list. */
    public static final class SearchCacheEnabled extends MailListState{
        public final int stateIndex;
        public final List<SavedSearchItem> stateItems;

        /**
         * stateItems is kept by reference, not copied.
         */
        public SearchCacheEnabled(final int stateIndex, final List<SavedSearchItem> stateItems){
            this.stateIndex = stateIndex;
            this.stateItems = stateItems;
        }
    }

    /** As SearchCacheEnabled, sent when the cache is switched off. */
    public static final class SearchCacheDisabled extends MailListState{
        public final int stateIndex;
        public final List<SavedSearchItem> stateItems;

        /**
         * Holds the same pair of values as SearchCacheEnabled; only the type tells the two apart.
         */
        public SearchCacheDisabled(final int stateIndex, final List<SavedSearchItem> stateItems){
            this.stateIndex = stateIndex;
            this.stateItems = stateItems;
        }
    }
}
