/*
 * Defines mail detail updates as final subclasses of a member-less abstract base, each holding
 * public final fields set in its constructor. Many cases wrap a MailDetailDto, some with a list
 * position. Others carry counts, headers, status messages or WorkInfo records. Maps and lists are
 * stored as handed in, not copied. Empty is the only case with a shared INSTANCE.
 */
package mail.ui.state;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;

import androidx.work.WorkInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mail.form.MailListItem;

public abstract class MailDetailUpdate {

    /**
     * Updated and Viewed have identical fields and constructor order (position, then detail), so
     * only the runtime type distinguishes them.
     */
    public static final class Updated extends MailDetailUpdate {
        public final int position;
        public final MailDetailDto detail;

        public Updated(int position, MailDetailDto detail) {
            this.position = position;
            this.detail = detail;
        }
    }

    public static final class Viewed extends MailDetailUpdate {
        public final int position;
        public final MailDetailDto detail;

        public Viewed(int position, MailDetailDto detail) {
            this.position = position;
            this.detail = detail;
        }
    }

    public static final class Opened extends MailDetailUpdate {
        public final MailDetailDto detail;

        public Opened(MailDetailDto detail) {
            this.detail = detail;
        }
    }

    public static final class Closed extends MailDetailUpdate {
        public final MailDetailDto detail;

        public Closed(MailDetailDto detail) {
            this.detail = detail;
        }
    }

    public static final class Replied extends MailDetailUpdate {
        public final MailDetailDto detail;
        public final String text;

        public Replied(MailDetailDto detail, String text) {
            this.detail = detail;
            this.text = text;
        }
    }

    public static final class Forwarded extends MailDetailUpdate {
        public final MailDetailDto detail;

        public Forwarded(MailDetailDto detail) {
            this.detail = detail;
        }
    }

    public static final class Deleted extends MailDetailUpdate {
        public final MailDetailDto detail;

        public Deleted(MailDetailDto detail) {
            this.detail = detail;
        }
    }

    public static final class Saved extends MailDetailUpdate {
        public final String title;
        public final String body;
        public final String folder;
        public final boolean draft;

        /**
         * The constructor takes no draft argument and always sets draft to false, so a Saved never
         * reports a draft.
         */
        public Saved(String title, String body, String folder) {
            this.title = title;
            this.body = body;
            this.folder = folder;
            this.draft = false;
        }
    }

    public static final class Sent extends MailDetailUpdate {
        public final String subject;
        public final int count;
        public final String recipient;
        public final boolean draft;
        /**
         * Sent also fixes draft to false. Its constructor order is subject, recipient, count, and
         * because subject and recipient are both String, swapping them compiles.
         */
        public Sent(String subject, String recipient, int count) {
            this.draft = false;
            this.subject = subject;
            this.count = count;
            this.recipient = recipient;
        }
    }

    public static final class Error extends MailDetailUpdate {
        public final String message;
        public final boolean fatal;

        public Error(String message, boolean fatal) {
            this.message = message;
            this.fatal = fatal;
        }
    }

    public static final class Empty extends MailDetailUpdate {

        public static final Empty INSTANCE = new Empty();
    }

    public static final class CountsLoaded extends MailDetailUpdate {
        public final Map<String, Integer> counts;
        public final int total;

        /**
         * total comes first and counts second. Nothing checks total against the map, so counts
         * {a=2, b=3} with total 4 is accepted as is.
         */
        public CountsLoaded(int total, HashMap<String, Integer> counts) {
            this.counts = counts;
            this.total = total;
        }
    }

    public static final class CountsChanged extends MailDetailUpdate {
        public final Map<String, Integer> counts;
        public final int total;
        public final MailListItem item;

        /**
         * The constructor takes a HashMap while the field is a Map, and the same object is shared,
         * so later puts by the caller change what receivers see.
         */
        public CountsChanged(int total, MailListItem item, HashMap<String, Integer> counts) {
            this.counts = counts;
            this.total = total;
            this.item = item;
        }
    }

    public static final class Renamed extends MailDetailUpdate {
        public final String name;
        public final boolean locked;
        public final boolean visible;
        public final String folder;

        /**
         * The order is name, folder, locked, visible, whereas the fields declare locked and
         * visible before folder. name and folder are both String, so swapping them compiles.
         */
        public Renamed(String name, String folder, boolean locked, boolean visible) {
            this.name = name;
            this.locked = locked;
            this.visible = visible;
            this.folder = folder;
        }
    }

    public static final class Info extends MailDetailUpdate {
        public final String message;
        public final int code;
        public final boolean success;

        /**
         * Info, Warning and Status share message, code and success with the same constructor
         * order. Only the type tells them apart, and nothing ties success to any particular code.
         */
        public Info(String message, int code, boolean success) {
            this.success = success;
            this.message = message;
            this.code = code;
        }
    }

    public static final class Tag extends MailDetailUpdate {
        public final String label;

        public Tag(String label) {
            this.label = label;
        }
    }

    public static final class Warning extends MailDetailUpdate {
        public final String message;
        public final int code;
        public final boolean success;

        public Warning(String message, int code, boolean success) {
            this.success = success;
            this.message = message;
            this.code = code;
        }
    }

    public static final class Status extends MailDetailUpdate {
        public final String message;
        public final int code;
        public final boolean success;

        public Status(String message, int code, boolean success) {
            this.success = success;
            this.message = message;
            this.code = code;
        }
    }

    public static final class HeadersLoaded extends MailDetailUpdate {
        public final Map<String, String> headers;

        public HeadersLoaded(Map<String, String> headers) {
            this.headers = headers;
        }
    }

    public static final class AttachmentsLoaded extends MailDetailUpdate {
        public final List<WorkInfo> attachments;

        /**
         * The list of AndroidX WorkManager WorkInfo entries is kept by reference, shared with
         * whoever built it.
         */
        public AttachmentsLoaded(List<WorkInfo> attachments) {
            this.attachments = attachments;
        }
    }
}
