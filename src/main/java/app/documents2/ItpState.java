package app.documents2;

import app.choices.StorageTarget;

import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;

import io.realm.RealmList;

/**
 * Sealed class for various UI states in ITP list and activity screens.
 */
public abstract class ItpState {

    /**
     * Sealed class to hold states related to ITP list.
     */
    public static abstract class ItpLoadState extends ItpState {
        /**
         * The marker is neither stored nor read. Every subclass shown passes 0.
         */
        public ItpLoadState(int marker) {
        }

        /**
         * @param items List of ITP
         * @param source Data source
         */
        public static final class ItpListState extends ItpLoadState {
            public final RealmList<Itp> items;
            public final StorageTarget source;

            /**
             * Takes a raw RealmList and stores it as RealmList<Itp>, so element types are not checked here.
             */
            public ItpListState(final RealmList items, final StorageTarget source) {
                super(0);
                this.items = items;
                this.source = source;
            }
        }

        /**
         * This state holds no data and has no shared instance, so compare it by type, not
         * identity.
         */
        public static final class ItpEmptyState extends ItpLoadState {
            public ItpEmptyState() {
                super(0);
            }
        }

        public static final class ItpIssueAreaState extends ItpLoadState {
            public final IssueArea issueArea;

            public ItpIssueAreaState(final IssueArea issueArea) {
                super(0);
                this.issueArea = issueArea;
            }
        }

        public static final class ItpErrorState extends ItpLoadState {
            /**
             * Holds a StorageTarget, not an exception. Failures that carry a Throwable use
             * ItpFailureState.
             */
            public final StorageTarget error;

            public ItpErrorState(final StorageTarget error) {
                super(0);
                this.error = error;
            }
        }

        public static final class ItpMessageState extends ItpLoadState {
            public final String message;

            public ItpMessageState(final String message) {
                super(0);
                this.message = message;
            }
        }
    }

    /**
     * Sealed class to hold states related to ITP activity.
     */
    public static abstract class ItpActivityState extends ItpState {
        /**
         * Like ItpLoadState, this constructor ignores its int argument.
         */
        public ItpActivityState(int marker) {
        }

        /**
         * @param items List of activities
         * @param hasMore Flag to check if any more items are present
         * @param source Data source
         * @param page Current page
         */
        public static final class ItpActivityListState extends ItpActivityState {
            public final RealmList<ItpActivity> items;
            public final boolean hasMore;
            public final StorageTarget source;
            public final int page;

            /**
             * items arrives raw and is stored as RealmList<ItpActivity> without checks. page and
             * hasMore are kept as passed, with no range check.
             */
            public ItpActivityListState(final RealmList items, final boolean hasMore, final StorageTarget source, final int page) {
                super(0);
                this.items = items;
                this.hasMore = hasMore;
                this.source = source;
                this.page = page;
            }
        }

        public static final class ItpActivityResult extends ItpActivityState {
            public final StorageTarget result;

            public ItpActivityResult(final StorageTarget result) {
                super(0);
                this.result = result;
            }
        }
    }
}
