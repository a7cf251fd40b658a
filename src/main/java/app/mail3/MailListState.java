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
         * index is stored without a range check.
         */
        public MailListSavedSearch(final SavedSearchItem search, final int index){
            this.search = search;
            this.index = index;
            // source is fixed, so every saved-search state reports the same origin.
            this.source = "from_saved_search";
        }
    }

    public static final class MailListMailLoaded extends MailListState{
        public final List<MailDto> mails;
        public final MailMetaDataDto metaData;

        /**
         * The raw List is stored as List<MailDto> without element checks.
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
         * Takes total before items. total is not checked against items.size().
         */
        public MailListLoaded(final int total, final ArrayList items){
            this.items = items;
            this.total = total;
        }
    }

    /**
     * These four states expose shared instances, but their constructors stay public, so compare
     * them by type.
     */
    public static final class MailListEmpty extends MailListState{
        public static final MailListEmpty instance = new MailListEmpty();
    }

    public static final class MailListCancelled extends MailListState{
        public static final MailListCancelled instance = new MailListCancelled();
    }

    public static final class MailListRefreshing extends MailListState{
        public static final MailListRefreshing instance = new MailListRefreshing();
    }

    public static final class MailListRetry extends MailListState{
        public static final MailListRetry instance = new MailListRetry();
    }
}
