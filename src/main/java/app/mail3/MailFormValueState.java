/*
 * Results for a mail form's value fields. A result is a boolean, a failure with its cause,
 * restriction data for a chosen option, or an option list with a current selection. It can also be
 * a single restricted field, with or without a flag. Each subtype stores only what its constructor
 * receives, so consumers tell the cases apart by type.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailFormValueState {    
    public static final class BooleanValue extends MailFormValueState {
        public final Boolean flag;

        /**
         * The Boolean may be null, which gives a third state besides true and false.
         */
        public BooleanValue(Boolean bool) {
            this.flag = bool;
        }
    }

    public static final class Failure extends MailFormValueState {
        public final Throwable error;

        /**
         * Keeps the throwable as given; a null cause is not rejected.
         */
        public Failure(Throwable th) {
            this.error = th;
        }
    }

    public static final class FormRestrictions extends MailFormValueState {
        public final boolean enabled;
        public final MailSelectValueDto option;
        public final MailFormRestrictedFieldsDto restrictions;

        /**
         * The enabled flag, the chosen option and that option's restricted-field data travel
         * together, so one update covers all three.
         */
        public FormRestrictions(boolean z, MailSelectValueDto mailSelectValueDto, MailFormRestrictedFieldsDto mailFormRestrictedFieldsDto) {
            this.enabled = z;
            this.option = mailSelectValueDto;
            this.restrictions = mailFormRestrictedFieldsDto;
        }
    }

    public static final class ListSelection extends MailFormValueState {
        public final List<MailSelectValueDto> values;
        public final MailSelectValueDto option;

        /**
         * The option comes first in the arguments but is stored second. The list must be an
         * ArrayList, although the field only promises a List.
         */
        public ListSelection(MailSelectValueDto mailSelectValueDto, ArrayList<MailSelectValueDto> list) {
            this.values = list;
            this.option = mailSelectValueDto;
        }
    }

    public static final class RestrictedOnly extends MailFormValueState {
        public final SelectedFormRestrictedFieldDto field;

        public RestrictedOnly(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto) {
            this.field = selectedFormRestrictedFieldDto;
        }
    }

    /**
     * Unlike RestrictedOnly, carries a nullable Boolean alongside the field.
     */
    public static final class RestrictedValue extends MailFormValueState {
        public final SelectedFormRestrictedFieldDto field;
        public final Boolean flag;

        public RestrictedValue(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto, Boolean bool) {
            this.field = selectedFormRestrictedFieldDto;
            this.flag = bool;
        }
    }

    public static final class SingleValue extends MailFormValueState {
        public final MailSelectValueDto option;

        public SingleValue(MailSelectValueDto mailSelectValueDto) {
            this.option = mailSelectValueDto;
        }
    }

    public static final class ValuesSelected extends MailFormValueState {
        public final List<MailSelectValueDto> values;
        public final MailSelectValueDto selected;

        /**
         * Same shape as ListSelection but takes any List; the first argument is the selected
         * option.
         */
        public ValuesSelected(MailSelectValueDto mailSelectValueDto, List<MailSelectValueDto> list) {
            this.values = list;
            this.selected = mailSelectValueDto;
        }
    }
    /** The mail type now selected, for the list to mark. */
    public static final class UpdateSelectedItems extends MailFormValueState {
        public final MailSelectValueDto selectedDto;

        /**
         * Stores only the selected option; no list travels with it.
         */
        public UpdateSelectedItems(MailSelectValueDto mailSelectValueDto) {
            this.selectedDto = mailSelectValueDto;
        }
    }

    /** The restricted fields of the chosen mail type could not be fetched. */
    public static final class FormFetchFailed extends MailFormValueState {
    }
}
