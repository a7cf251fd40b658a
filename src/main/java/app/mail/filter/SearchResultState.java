/*
 * States of a search result: empty, one loaded item described by type, name, code, description,
 * owner and dates, or a list of results with its query.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

public abstract class SearchResultState {
    public static final class Empty extends SearchResultState {
        static {
            new Empty();
        }
    }

    public static final class LoadedData extends SearchResultState {
        public final int type;
        public final String name;
        public final String code;
        public final String description;
        public final Date startDate;
        public final Date endDate;
        public final String owner;

        /**
         * Same fields as FilterExport.ExportRequest without the ignored text argument; owner comes
         * before the dates in both.
         */
        public LoadedData(int type,
                          String name,
                          String code,
                          String description,
                          String owner,
                          Date startDate,
                          Date endDate) {
            this.type = type;
            this.name = name;
            this.code = code;
            this.description = description;
            this.startDate = startDate;
            this.endDate = endDate;
            this.owner = owner;
        }
    }

    public static final class LoadedResults extends SearchResultState {
        public final ArrayList<MailSelectValueDto> items;
        public final String query;

        /**
         * Both the list and the query are stored as given; the list is shared, not copied.
         */
        public LoadedResults(ArrayList<MailSelectValueDto> items, String query) {
            this.items = items;
            this.query = query;
        }
    }
}
