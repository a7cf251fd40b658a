/*
 * Immutable payloads for exporting: a selection of mail values with its query, or a request
 * describing one typed item by name, code, description, owner and date range.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

public abstract class FilterExport {
    public static final class ExportSelection extends FilterExport {
        public final ArrayList<MailSelectValueDto> items;
        public final String query;
        public ExportSelection(ArrayList<MailSelectValueDto> items, String query) {
            this.items = items; this.query = query;
        }
    }
    public static final class ExportRequest extends FilterExport {
        public final int type;
        public final String name, code, description, owner;
        public final Date startDate, endDate;
        /**
         * ignoredText is accepted but not stored; the Date objects are kept by reference, so later
         * changes to them show through.
         */
        public ExportRequest(int type, String name, String code, String description,
                             String owner, String ignoredText, Date startDate, Date endDate) {
            this.type = type; this.name = name; this.code = code; this.description = description;
            this.startDate = startDate; this.endDate = endDate; this.owner = owner;
        }
    }
}
