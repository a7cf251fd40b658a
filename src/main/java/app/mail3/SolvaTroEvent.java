/*
 * Defines the events a mail form view model sends out: list states with paging data, loading and
 * submitting markers, field maps, drafts, validation, toggles, steps and failures. Each kind is a
 * nested final subclass whose fields are set once in its constructor. Saved and Reset are
 * singletons reached through INSTANCE, while the other field-less kinds are created fresh.
 * SolvaTroEvent.Saved is a different class from AttachmentAction.Saved, so refer to each through
 * its outer class name.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SolvaTroEvent {

    /**
     * mails is declared as a List, but the constructor accepts only an ArrayList.
     */
    public static final class Ready extends SolvaTroEvent {
        public final List<MailDto> mails;
        public final boolean loading;
        public final boolean hasMore;
        public final String query;
        public final int page;
        public final int total;

        /**
         * Arguments map to page, total, query, mails, loading and hasMore. The list is kept by
         * reference.
         */
        public Ready(int i, int i2, String str, ArrayList<MailDto> list, boolean z, boolean z2) {
            this.page = i;
            this.total = i2;
            this.query = str;
            this.mails = list;
            this.loading = z;
            this.hasMore = z2;
        }
    }

    public static final class Updated extends SolvaTroEvent {
        public final List<MailDto> mails;
        public final boolean loading;
        public final int total;
        public final int index;
        public final int page;
        public final String query;

        /**
         * The argument order differs from the field order: page, total, mails, query, index,
         * loading.
         */
        public Updated(int i, int i2, List<MailDto> list, String str, int i3, boolean z) {
            this.page = i;
            this.total = i2;
            // The list is stored by reference, not copied.
            this.mails = list;
            this.query = str;
            this.index = i3;
            this.loading = z;
        }
    }

    /**
     * Loading, Submitting and Discard carry nothing, and each use makes a new object.
     */
    public static final class Loading extends SolvaTroEvent {
    }

    public static final class Fields extends SolvaTroEvent {
        public final Map<String, String> fields;

        /**
         * The map is stored by reference, so later changes to it are visible through fields.
         */
        public Fields(Map<String, String> map) {
            this.fields = map;
        }
    }

    public static final class Submitting extends SolvaTroEvent {
    }

    public static final class Draft extends SolvaTroEvent {
        public final String message;
        public final MailDto mail;

        /**
         * The mail comes first and the message second.
         */
        public Draft(MailDto mailDto, String str) {
            this.mail = mailDto;
            this.message = str;
        }
    }

    public static final class Validation extends SolvaTroEvent {
        public final String name;
        public final String userOrgId;
        public final boolean isMyMails;
        public final String userId;

        /**
         * The second string goes to userId and the third to userOrgId, the reverse of the field
         * declaration order.
         */
        public Validation(String str, String str2, String str3) {
            this.name = str;
            this.userId = str2;
            this.userOrgId = str3;
            // isMyMails is false for every Validation, since no argument sets it.
            this.isMyMails = false;
        }
    }

    public static final class Toggle extends SolvaTroEvent {
        public final boolean isValid;
        public final boolean onlineSearchUnavailable;

        /**
         * The first flag is isValid and the second is onlineSearchUnavailable.
         */
        public Toggle(boolean z, boolean z2) {
            this.isValid = z;
            this.onlineSearchUnavailable = z2;
        }
    }

    public static final class Saved extends SolvaTroEvent {
        public static final Saved INSTANCE = new Saved();
    }

    public static final class Discard extends SolvaTroEvent {
    }

    public static final class Step extends SolvaTroEvent {
        public final int unpublishedCount;

        /**
         * The int is stored as unpublishedCount with no range check, so negative values are kept.
         */
        public Step(int i) {
            this.unpublishedCount = i;
        }
    }

    public static final class Failure extends SolvaTroEvent {
        public final String title;
        public final String message;

        /**
         * The first string goes to title, the second to message.
         */
        public Failure(String str, String str2) {
            this.title = str;
            this.message = str2;
        }
    }

    public static final class Enabled extends SolvaTroEvent {
        public final boolean enabled;

        public Enabled(boolean z) {
            this.enabled = z;
        }
    }

    public static final class Reset extends SolvaTroEvent {
        public static final Reset INSTANCE = new Reset();
    }
}
