/*
 * Wraps a restricted-field selection DTO in a single final case, Selected, under an abstract base
 * so that receivers can match it by type.
 */
package mail.ui.state;

import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;

public abstract class RestrictedFieldSelection {

    public static final class Selected extends RestrictedFieldSelection {
        public final MailFormRestrictedFieldSelectionDto selection;

        public Selected(MailFormRestrictedFieldSelectionDto selection) {
            this.selection = selection;
        }
    }
}
