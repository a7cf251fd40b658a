/*
 * Outcome of a select search: nothing, a selection list, or the query with its matches and the
 * selected values.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailSelectResultState {
    public static final class Fetched extends MailSelectResultState {
        public final String query;
        public final List<MailSelectValueDto> matches;
        public final List<MailSelectValueDto> selected;

        /**
         * The third argument becomes selected and is held beside the matches for the same query.
         */
        public Fetched(String str, List<MailSelectValueDto> list, List<MailSelectValueDto> constants) {
            this.query = str;
            this.matches = list;
            this.selected = constants;
        }
    }

    /**
     * Empty carries no fields; its type alone is the signal.
     */
    public static final class Empty extends MailSelectResultState {}

    public static final class Selection extends MailSelectResultState {
        public final ArrayList<MailSelectValueDto> values;

        public Selection(ArrayList<MailSelectValueDto> arrayList) {
            this.values = arrayList;
        }
    }
}
