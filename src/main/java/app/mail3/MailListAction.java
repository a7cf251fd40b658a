/*
 * Defines the actions a mail list screen handles: paging and load-more requests, refresh, search
 * input and results, selection, navigation and opening a mail. Each kind is a nested final
 * subclass with public final fields set by its constructor. Refresh and Back are shared
 * singletons, while Dismiss and Clear have no fields and no shared instance. Some constructors
 * take a bit mask that swaps arguments for defaults.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto;

import java.util.ArrayList;

public abstract class MailListAction {

    public static final class PageRequest extends MailListAction {
        public final String sort;
        public final String token;
        public final int pageSize;

        /**
         * The second argument is stored as sort and the int as pageSize, with no checks. Bit 1 of
         * the four-argument form's mask has no effect, so its first string is always kept.
         */
        public PageRequest(String token, String caseSensitive, int recipientType) {
            this.token = token;
            this.sort = caseSensitive;
            this.pageSize = recipientType;
        }

        // bits in i select the default for the second and third value
        public PageRequest(String str, String str2, int i, int i2) {
            // The last argument is used as recipientType unless its default bit is set. For
            // example, i = 6 gives "" and 100, and i = 0 keeps str2 and i2.
            this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? 100 : i2);
        }
    }

    public static final class LoadMore extends MailListAction {
        public final String term;
        public final int count;

        public LoadMore() {
            // Mask 3 sets both default bits, so this gives term "" and count 100; the null passed
            // in is never stored.
            this(null, 3);
        }

        // bits in i select the default for each value
        public LoadMore(String str, int i) {
            // Bit 1 replaces str with an empty string. For example, i = 1 stores "" with count 0,
            // and i = 2 keeps str with count 100.
            this.term = (i & 1) != 0 ? "" : str;
            // There is no count argument, so without bit 2 count is always 0.
            this.count = (i & 2) != 0 ? 100 : 0;
        }
    }

    public static final class Refresh extends MailListAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class SearchQuery extends MailListAction {
        public final String query;

        public SearchQuery(String str) {
            this.query = str;
        }
    }

    public static final class ToggleSelection extends MailListAction {
        public final String id;
        public final boolean selected;

        /**
         * The id and its selected flag are stored as given.
         */
        public ToggleSelection(String str, boolean z) {
            this.id = str;
            this.selected = z;
        }
    }

    public static final class SelectMail extends MailListAction {
        public final String selectedId;

        public SelectMail(String str) {
            this.selectedId = str;
        }
    }

    public static final class SubmitSearch extends MailListAction {
        public final String query;
        public final boolean expanded;
        public final String label;

        /**
         * The second argument goes to label and the flag to expanded, not in field order.
         */
        public SubmitSearch(String str, String str2, boolean z) {
            this.query = str;
            this.expanded = z;
            this.label = str2;
        }
    }

    public static final class Dismiss extends MailListAction {
    }

    public static final class SearchResults extends MailListAction {
        public final boolean refreshing;
        public final MailSearchResponseDataDto response;
        public final boolean hasMore;
        public final String cursor;

        /**
         * Arguments map to response, cursor, hasMore and refreshing, which differs from the field
         * order.
         */
        public SearchResults(MailSearchResponseDataDto mailSearchResponseDataDto, String str, boolean z, boolean z2) {
            this.response = mailSearchResponseDataDto;
            this.cursor = str;
            this.hasMore = z;
            this.refreshing = z2;
        }
    }

    public static final class Back extends MailListAction {
        public static final Back INSTANCE = new Back();
    }

    public static final class Clear extends MailListAction {
    }

    public static final class Navigate extends MailListAction {
        public final String from;
        public final String projectId;
        public final String source;
        public final String subject;
        public final String origin;

        /**
         * The four strings go to source, from, subject and projectId; origin is the same fixed
         * string for every Navigate.
         */
        public Navigate(String str, String str2, String str3, String str4) {
            this.source = str;
            this.from = str2;
            this.subject = str3;
            this.projectId = str4;
            this.origin = "from_mail_list_search";
        }
    }

    public static final class OpenMail extends MailListAction {
        public final String mailId;

        public OpenMail(String str) {
            this.mailId = str;
        }
    }

    public static final class IdsSelected extends MailListAction {
        public final ArrayList<String> ids;

        /**
         * The list is stored by reference, so later changes to it show through this action;
         * MailsLoaded does the same with its list.
         */
        public IdsSelected(ArrayList<String> arrayList) {
            this.ids = arrayList;
        }
    }

    public static final class MailSelected extends MailListAction {
        public final MailDto mail;

        public MailSelected(MailDto mailDto) {
            this.mail = mailDto;
        }
    }

    public static final class MailsLoaded extends MailListAction {
        public final ArrayList<MailDto> mails;

        public MailsLoaded(ArrayList<MailDto> arrayList) {
            this.mails = arrayList;
        }
    }

    public static final class FilterChange extends MailListAction {
        public final String filter;

        public FilterChange(String str) {
            this.filter = str;
        }
    }
}
