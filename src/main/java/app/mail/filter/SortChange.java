/*
 * Sort change events: cleared, or set ascending or descending with the sort parameters; the class
 * alone tells the direction.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto;

public abstract class SortChange {
    public static final class SortCleared extends SortChange {}
    public static final class SortAscending extends SortChange {
        public final MailSortParamsDto sort;
        public SortAscending(MailSortParamsDto sort) { this.sort = sort; }
    }
    public static final class SortDescending extends SortChange {
        public final MailSortParamsDto sort;
        public SortDescending(MailSortParamsDto sort) { this.sort = sort; }
    }
}
