/*
 * Form field state: cleared, a chosen option with its multi-value entries, or a toggle.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.List;

public abstract class MailFormFieldState {
    public static final class Cleared extends MailFormFieldState {}

    public static final class MultiValue extends MailFormFieldState {
        public final MailSelectValueDto option;
        public final List<MailMultiValueFieldDto> values;

        /**
         * The values list is kept as passed, not copied.
         */
        public MultiValue(MailSelectValueDto mailSelectValueDto, List<MailMultiValueFieldDto> values) {
            this.option = mailSelectValueDto;
            this.values = values;
        }
    }

    public static final class Toggled extends MailFormFieldState {
        public final boolean flag;
        public final boolean enabled;

        /**
         * flag is always set to true here and only enabled comes from the caller, so two Toggled
         * values differ only in enabled.
         */
        public Toggled(boolean z) {
            this.flag = true;
            this.enabled = z;
        }
    }
}
