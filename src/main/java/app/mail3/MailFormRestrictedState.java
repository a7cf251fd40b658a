/*
 * States for a form's restricted fields. They range from flag-only markers to a chosen restricted
 * field, free text, or an option with an enabled switch.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto;

public abstract class MailFormRestrictedState {
    public static final class DefaultFlag extends MailFormRestrictedState {
        public final boolean flag;

        /**
         * flag is fixed at false, so DefaultFlag carries no caller data.
         */
        public DefaultFlag() {
            this.flag = false;
        }
    }

    public static final class EmptyRestriction extends MailFormRestrictedState {
        /**
         * Instances hold no fields; the field passed in does not reach the state.
         */
        public EmptyRestriction(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto) {
        }
    }

    public static final class Flagged extends MailFormRestrictedState {
        public final boolean flag;
        public final boolean value;

        /**
         * As in DefaultFlag, flag is always false, while value carries the caller's boolean.
         */
        public Flagged(boolean z) {
            this.flag = false;
            this.value = z;
        }
    }

    public static final class RestrictedField extends MailFormRestrictedState {
        public final SelectedFormRestrictedFieldDto restrictedField;

        public RestrictedField(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto) {
            this.restrictedField = selectedFormRestrictedFieldDto;
        }
    }

    public static final class TextValue extends MailFormRestrictedState {
        public final String text;

        public TextValue(String str) {
            this.text = str;
        }
    }

    public static final class ValueChange extends MailFormRestrictedState {
        public final MailSelectValueDto option;
        public final boolean enabled;

        /**
         * Pairs the option with whether it is enabled; neither value is checked for null.
         */
        public ValueChange(MailSelectValueDto mailSelectValueDto, boolean z) {
            this.option = mailSelectValueDto;
            this.enabled = z;
        }
    }

    /**
     * Unset has no data, so subscribers can react only to its type.
     */
    public static final class Unset extends MailFormRestrictedState {}
}
