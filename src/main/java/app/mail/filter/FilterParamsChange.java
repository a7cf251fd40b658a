/*
 * Variants describing a change to filter and sort parameters: parameters with a saved filter,
 * parameters with selected values plus paging and sort choices, parameters with a query, filter
 * and page, and a field list tagged ascending or descending. Each variant only stores what it is
 * given, with no checks or copies, so lists and DTOs stay shared with the caller.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto;

import java.util.ArrayList;

public abstract class FilterParamsChange {
    // Params and filter only; query is always null and page 0
    public static final class ParamsOnly extends FilterParamsChange {
        public final SoltaLioParamsDto params;
        public final SoltaLioDto filter;
        public final String query = null;
        public final int page = 0;
        /**
         * Both references are stored as given; unlike ParamsWithDto, this variant cannot carry a
         * query or a nonzero page.
         */
        public ParamsOnly(SoltaLioParamsDto params, SoltaLioDto filter) { this.params = params; this.filter = filter; }
    }

    // With values + params (label, page, sortField, sortOrder optional)
    public static final class ParamsWithValues extends FilterParamsChange {
        public final ArrayList<MailSelectValueDto> items;
        public final String query;
        public final SoltaLioParamsDto params;
        public final String label;
        public final int page;
        public final String sortField;
        public final String sortOrder;

        /**
         * Every argument is stored as passed, so a null sortField or sortOrder stays null here;
         * only the masked constructor turns them into empty strings.
         */
        public ParamsWithValues(ArrayList<MailSelectValueDto> items,
                                String query,
                                SoltaLioParamsDto params,
                                String label,
                                int page,
                                String sortField,
                                String sortOrder) {
            this.items = items;
            this.query = query;
            this.params = params;
            this.label = label;
            this.page = page;
            this.sortField = sortField;
            this.sortOrder = sortOrder;
        }
        // each set bit of defaultsMask replaces the matching argument with its default
        public ParamsWithValues(ArrayList<MailSelectValueDto> items,
                                String query,
                                SoltaLioParamsDto params,
                                String label,
                                int page,
                                String sortField,
                                String sortOrder,
                                String ignoredText,
                                int defaultsMask) {
            // Example: mask 0x30 keeps label and sortOrder, sets page to 0 and sortField to empty;
            // bits 1, 2 and 4 have no effect and ignoredText is dropped.
            this(items, query, params,
                    (defaultsMask & 8) != 0 ? null : label,
                    (defaultsMask & 0x10) != 0 ? 0 : page,
                    (defaultsMask & 0x20) != 0 ? "" : sortField,
                    (defaultsMask & 0x40) != 0 ? "" : sortOrder);
        }
    }

    // With params + filter
    public static final class ParamsWithDto extends FilterParamsChange {
        public final String query;
        public final SoltaLioParamsDto params;
        public final SoltaLioDto filter;
        public final int page;

        /**
         * The page is taken as given with no lower bound, so a negative value passes through.
         */
        public ParamsWithDto(String query, SoltaLioParamsDto params, SoltaLioDto filter, int page) {
            this.query = query;
            this.params = params;
            this.filter = filter;
            this.page = page;
        }
    }

    // Fields changed
    public static final class FieldsAscending extends FilterParamsChange {
        public final ArrayList<FieldSoltaLioParamsDto> fields;
        public final boolean enabled;
        /**
         * Same shape as FieldsDescending; only the class tells the sort direction apart, so
         * handlers branch on the type.
         */
        public FieldsAscending(ArrayList<FieldSoltaLioParamsDto> fields, boolean enabled) {
            this.fields = fields; this.enabled = enabled;
        }
    }
    public static final class FieldsDescending extends FilterParamsChange {
        public final ArrayList<FieldSoltaLioParamsDto> fields;
        public final boolean enabled;
        public FieldsDescending(ArrayList<FieldSoltaLioParamsDto> fields, boolean enabled) {
            this.fields = fields; this.enabled = enabled;
        }
    }
}
