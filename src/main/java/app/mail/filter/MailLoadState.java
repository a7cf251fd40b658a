package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

/**
 * Load states; Idle is a shared instance, the other states are created per use.
 */
public abstract class MailLoadState {
    public static final class Idle extends MailLoadState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ValueList extends MailLoadState {
        public final ArrayList<MailSelectValueDto> items;
        public final String label;

        public ValueList(ArrayList<MailSelectValueDto> items, String label) {
            this.items = items;
            this.label = label;
        }
    }

    public static final class EmptyStateA extends MailLoadState {
        public EmptyStateA() {}
    }

    public static final class EmptyStateB extends MailLoadState {
        public EmptyStateB() {}
    }

    public static final class EmptyStateC extends MailLoadState {
        public EmptyStateC() {}
    }

    public static final class EmptyStateD extends MailLoadState {
        public EmptyStateD() {}
    }

    /**
     * Carries no data: message is always null and count always 0; EmptyBatchB behaves the same.
     */
    public static final class EmptyBatchA extends MailLoadState {
        public final String message = null;
        public final int count;

        public EmptyBatchA() {
            this.count = 0;
        }
    }

    public static final class EmptyBatchB extends MailLoadState {
        public final String message = null;
        public final int count;

        public EmptyBatchB() {
            this.count = 0;
        }
    }

    public static final class NameLabel extends MailLoadState {
        public final String name;
        public final String label;

        public NameLabel(String name, String label) {
            this.name = name;
            this.label = label;
        }
    }

    public static final class DateRange extends MailLoadState {
        public final String from;
        public final String code;
        public final String label;
        public final Date start;
        public final Date end;
        public final int count;

        /**
         * Start and end dates are stored without copying, so later changes to those Date objects
         * show here.
         */
        public DateRange(int count,
                         String from,
                         String code,
                         String label,
                         String ignoredText,
                         Date start,
                         Date end) {
            this.from = from;
            this.code = code;
            this.label = label;
            this.start = start;
            this.end = end;
            this.count = count;
        }
    }

    public static final class BatchDetails extends MailLoadState {
        public final String name;
        public final ArrayList<MailSelectValueDto> options;
        public final String value;
        public final int position;
        public final String key;
        public final boolean required;
        public final String hint;
        public final String placeholder;

        /**
         * A set bit discards its argument even when non-null. name and required are never
         * defaulted, so bits 1 and 0x20 change nothing.
         */
        public BatchDetails(String name,
                            ArrayList<MailSelectValueDto> options,
                            String value,
                            int position,
                            String key,
                            boolean required,
                            String hint,
                            String placeholder,
                            int defaultsMask) {
            // each set bit of defaultsMask replaces the matching argument with its default
            ArrayList<MailSelectValueDto> resolvedOptions = (defaultsMask & 2) != 0 ? null : options;
            // Example: mask 0x14 (4 + 0x10) gives a null value and empty key and keeps every
            // other argument.
            String resolvedValue = (defaultsMask & 4) != 0 ? null : value;
            int resolvedPosition = (defaultsMask & 8) != 0 ? 0 : position;
            String resolvedKey = (defaultsMask & 0x10) != 0 ? "" : key;
            String resolvedHint = (defaultsMask & 0x40) != 0 ? "" : hint;
            String resolvedPlaceholder = (defaultsMask & 0x80) != 0 ? "" : placeholder;
            this.name = name;
            this.options = resolvedOptions;
            this.value = resolvedValue;
            this.position = resolvedPosition;
            this.key = resolvedKey;
            this.required = required;
            this.hint = resolvedHint;
            this.placeholder = resolvedPlaceholder;
        }

        /**
         * A field's selection without hint and placeholder, which stay empty.
         */
        public BatchDetails(String name, ArrayList<MailSelectValueDto> options, String value, int position, String key, boolean required) {
            this(name, options, value, position, key, required, "", "", 0xC0);
        }
    }
}
