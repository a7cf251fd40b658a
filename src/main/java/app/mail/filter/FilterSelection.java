/*
 * Wraps the saved filter DTO a user picked; the reference is stored as given, null included.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.SoltaLioDto;

public abstract class FilterSelection {
    public static final class FilterPicked extends FilterSelection {
        public final SoltaLioDto filter;
        public FilterPicked(SoltaLioDto filter) { this.filter = filter; }
    }
}
