package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One subclass per mail-create event. Field-less ones carry no data and should be tested by type.
 */
public abstract class SolvaTroEvent {

    public static final class Ready extends SolvaTroEvent {
        public final List<MailDto> direction;
        public final boolean loading;
        public final boolean logo;
        public final String total;
        public final int user;
        public final int username;

        /**
         * Arguments map to user, username, total, direction, loading and logo. The list is kept by
         * reference.
         */
        public Ready(int i, int i2, String str, ArrayList<MailDto> list, boolean z, boolean z2) {
            this.user = i;
            this.username = i2;
            this.total = str;
            this.direction = list;
            this.loading = z;
            this.logo = z2;
        }
    }

    public static final class Updated extends SolvaTroEvent {
        public final List<MailDto> anchor;
        public final boolean loading;
        public final int total;
        public final int username;
        public final int user;
        public final String userOrGroupName;

        /**
         * The argument order differs from the field order: user, total, list, name, username,
         * loading.
         */
        public Updated(int i, int i2, List<MailDto> list, String str, int i3, boolean z) {
            this.user = i;
            this.total = i2;
            this.anchor = list;
            this.userOrGroupName = str;
            this.username = i3;
            this.loading = z;
        }
    }

    public static final class Loading extends SolvaTroEvent {
    }

    public static final class Fields extends SolvaTroEvent {
        public final Map<String, String> wildcards;

        public Fields(Map<String, String> map) {
            this.wildcards = map;
        }
    }

    public static final class Submitting extends SolvaTroEvent {
    }

    public static final class Draft extends SolvaTroEvent {
        public final String documentId;
        public final MailDto model;

        /**
         * The mail comes first and the document id second.
         */
        public Draft(MailDto mailDto, String str) {
            this.model = mailDto;
            this.documentId = str;
        }
    }

    public static final class Validation extends SolvaTroEvent {
        public final String auth;
        public final String cacheTitle;
        public final boolean dataSource;
        public final String locale;

        public Validation(String str, String str2, String str3) {
            this.auth = str;
            this.locale = str2;
            this.cacheTitle = str3;
            // dataSource is false for every Validation, since no argument sets it.
            this.dataSource = false;
        }
    }

    public static final class Toggle extends SolvaTroEvent {
        public final boolean completed;
        public final boolean success;

        public Toggle(boolean z, boolean z2) {
            this.completed = z;
            this.success = z2;
        }
    }

    public static final class Saved extends SolvaTroEvent {
        /**
         * Shared single instance, so identity comparison works.
         */
        public static final Saved INSTANCE = new Saved();
    }

    public static final class Discard extends SolvaTroEvent {
    }

    public static final class Step extends SolvaTroEvent {
        public final int progress;

        public Step(int i) {
            this.progress = i;
        }
    }

    public static final class Failure extends SolvaTroEvent {
        public final String add;
        public final String expand;

        /**
         * The first string goes to add, the second to expand.
         */
        public Failure(String str, String str2) {
            this.add = str;
            this.expand = str2;
        }
    }

    public static final class Enabled extends SolvaTroEvent {
        public final boolean value;

        public Enabled(boolean z) {
            this.value = z;
        }
    }

    public static final class Reset extends SolvaTroEvent {
        /**
         * Shared single instance, like Saved.
         */
        public static final Reset INSTANCE = new Reset();
    }
}
