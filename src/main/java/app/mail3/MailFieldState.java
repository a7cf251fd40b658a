/*
 * States for a mail field: NamedField pairs a multi-value field with a name, and SelectValues
 * carries select values. SelectValues stores the given list itself, so later changes to that list
 * show through.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailFieldState {

    public static final class NamedField extends MailFieldState {
        public final MailMultiValueFieldDto field;
        public final String name;

        public NamedField(String name, MailMultiValueFieldDto field) {
            this.name = name;
            this.field = field;
        }
    }

    public static final class SelectValues extends MailFieldState {
        public final List<MailSelectValueDto> values;

        public SelectValues(ArrayList<MailSelectValueDto> values) {
            this.values = values;
        }
    }
}
