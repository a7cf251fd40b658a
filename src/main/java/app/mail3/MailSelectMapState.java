/*
 * Carries one pair of a String key and its MailSelectValueDto list as the mapped result.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import kotlin.Pair;

import java.util.List;

public abstract class MailSelectMapState {
    public static final class ResultMap extends MailSelectMapState {
        public final Pair<String, List<MailSelectValueDto>> resultMap;

        public ResultMap(Pair<String, ? extends List<MailSelectValueDto>> pair) {
            // The double cast only widens the generic type; the same pair object is kept.
            this.resultMap = (Pair<String, List<MailSelectValueDto>>) (Pair) pair;
        }
    }
}
