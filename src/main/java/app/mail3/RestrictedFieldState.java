/*
 * Restriction state of a form field: empty, unrestricted, or restricted with the selected field.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto;

public abstract class RestrictedFieldState {
    public static final class Empty extends RestrictedFieldState {
        /**
         * Empty is a shared singleton, while Unrestricted is built new each time.
         */
        public static final Empty instance = new Empty();
    }

    public static final class Restricted extends RestrictedFieldState {
        public final SelectedFormRestrictedFieldDto field;

        public Restricted(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto) {
            this.field = selectedFormRestrictedFieldDto;
        }
    }

    public static final class Unrestricted extends RestrictedFieldState {}
}
