/*
 * Set of states that a mail list data source publishes. Idle is a single shared instance, and
 * Count holds a result size. Filtered and Result each carry a page of mapped mails with paging
 * figures and an optional error. Params carries the query parameters.
 */
package app.mail.datasource;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto;
import com.oracle.aconex.domain.mail.dtos.MailListParams;

import java.util.ArrayList;
import java.util.List;

public abstract class PublishState {

    public static final class Idle extends PublishState {
        /**
         * Idle has no fields, so this one shared object serves every use.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Count extends PublishState {
        public final int count;

        /**
         * The no-argument form gives a count of zero.
         */
        public Count() {
            this(0);
        }

        public Count(int i) {
            this.count = i;
        }
    }

    public static final class Filtered extends PublishState {
        public final List<MailDto> items;
        public final MailListErrorDto error;
        public final Long lastId;
        public final int loadedCount;
        public final int pageSize;

        public Filtered(ArrayList arrayList, MailListErrorDto mailListErrorDto, Long l, int i, int i2) {
            // The list is stored as passed, so later changes to it show through this state.
            this.items = arrayList;
            this.error = mailListErrorDto;
            this.lastId = l;
            this.loadedCount = i;
            this.pageSize = i2;
        }
    }

    public static final class Params extends PublishState {
        public final MailListParams params;

        public Params(MailListParams mailListParams) {
            this.params = mailListParams;
        }
    }

    public static final class Result extends PublishState {
        public final List<MailDto> items;
        public final int totalCount;
        public final int pageOffset;
        public final MailListErrorDto error;
        public final boolean hasMore;
        public final int loadedCount;
        public final int pageSize;

        /**
         * Takes a read-only typed list and casts it to List<MailDto>; the reference is stored as
         * is.
         */
        public Result(List<? extends MailDto> list, int i, int i2, MailListErrorDto mailListErrorDto,
                      boolean z, int i3, int i4) {
            this.items = (List<MailDto>) list;
            this.totalCount = i;
            this.pageOffset = i2;
            this.error = mailListErrorDto;
            this.hasMore = z;
            this.loadedCount = i3;
            this.pageSize = i4;
        }
    }
}
