/*
 * Events and payloads for loading mail filter screens: bare signals such as refresh, reset, clear
 * and apply, and variants carrying selected values, a name and label, a date range, or a field's
 * full selection details. Construction only copies references; the masked BatchDetails constructor
 * alone swaps arguments for defaults.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

public abstract class MailLoadState {
    public static final class Refresh extends MailLoadState {
        /**
         * A shared instance for callers, but the implicit constructor is public, so other Refresh
         * objects can exist and type checks are more reliable than identity checks.
         */
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class ValuesSelected extends MailLoadState {
        public final ArrayList<MailSelectValueDto> values;
        public final String fieldIdentifier;

        /**
         * The list is kept by reference; changes the caller makes after construction show through.
         */
        public ValuesSelected(ArrayList<MailSelectValueDto> values, String fieldIdentifier) {
            this.values = values;
            this.fieldIdentifier = fieldIdentifier;
        }
    }

    public static final class LoadFilterParams extends MailLoadState {
        public LoadFilterParams() {}
    }

    public static final class ResetFilters extends MailLoadState {
        public ResetFilters() {}
    }

    public static final class ClearSelection extends MailLoadState {
        public ClearSelection() {}
    }

    public static final class ApplyFilters extends MailLoadState {
        public ApplyFilters() {}
    }

    /**
     * Carries no data: fieldIdentifier is always null and typeIdentifier always 0; ClearField behaves the same.
     */
    public static final class OpenFieldOptions extends MailLoadState {
        public final String fieldIdentifier = null;
        public final int typeIdentifier;

        public OpenFieldOptions() {
            // typeIdentifier is a blank final, so it must be assigned here; callers cannot choose
            // any value but zero.
            this.typeIdentifier = 0;
        }
    }

    public static final class ClearField extends MailLoadState {
        public final String fieldIdentifier = null;
        public final int typeIdentifier;

        public ClearField() {
            this.typeIdentifier = 0;
        }
    }

    public static final class NameLabel extends MailLoadState {
        public final String name;
        public final String label;

        /**
         * Both strings are stored as given, null included; no defaults apply here, unlike
         * BatchDetails.
         */
        public NameLabel(String name, String label) {
            this.name = name;
            this.label = label;
        }
    }

    public static final class DateSelected extends MailLoadState {
        public final String filterType;
        public final String dateOption;
        public final String fieldIdentifier;
        public final Date fromDate;
        public final Date toDate;
        public final int typeIdentifier;

        /**
         * Parameters map to fields by position, not by name: count becomes typeIdentifier, from
         * filterType, code dateOption and label fieldIdentifier; ignoredText is dropped and both
         * dates are kept by reference.
         */
        public DateSelected(int count,
                         String from,
                         String code,
                         String label,
                         String ignoredText,
                         Date start,
                         Date end) {
            this.filterType = from;
            this.dateOption = code;
            this.fieldIdentifier = label;
            this.fromDate = start;
            this.toDate = end;
            this.typeIdentifier = count;
        }
    }

    public static final class BatchDetails extends MailLoadState {
        public final String name;
        /**
         * Null whenever mask bit 2 is set, so it can be null even when a list was passed.
         */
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
            // Example: mask 0xC8 gives position 0 and empty hint and placeholder, while options,
            // value and key stay as passed.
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
            // 0xC0 is 0x40 plus 0x80, so hint and placeholder become empty through the mask and
            // the "" arguments are discarded; options, value, position and key are kept.
            this(name, options, value, position, key, required, "", "", 0xC0);
        }
    }
}
