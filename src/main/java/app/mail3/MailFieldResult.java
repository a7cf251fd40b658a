/*
 * Result type that pairs a multi-value mail field with its selectable values. MappedFields is its
 * variant, and its constructor widens the pair's list type through an unchecked cast.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import kotlin.Pair;

import java.util.List;

public abstract class MailFieldResult {

    public static final class MappedFields extends MailFieldResult {
        public final Pair<MailMultiValueFieldDto, List<MailSelectValueDto>> mapping;

        public MappedFields(Pair<MailMultiValueFieldDto, ? extends List<MailSelectValueDto>> mapping) {
            super();
            this.mapping = (Pair<MailMultiValueFieldDto, List<MailSelectValueDto>>) (Pair) mapping;
        }
    }
}
