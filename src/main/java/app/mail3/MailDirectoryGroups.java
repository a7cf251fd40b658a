/*
 * Result type whose one subtype, DirectoryGroups, bundles the To, Cc and Bcc directory lists.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryGroups {

    public static final class DirectoryGroups extends MailDirectoryGroups {
        public final ArrayList<DirectoryDto> toGroups;
        public final ArrayList<DirectoryDto> ccGroups;
        public final ArrayList<DirectoryDto> bccGroups;

        /**
         * Keeps the caller's list objects rather than copies, so edits made to them afterwards are
         * visible here.
         */
        public DirectoryGroups(ArrayList<DirectoryDto> toGroups, ArrayList<DirectoryDto> ccGroups, ArrayList<DirectoryDto> bccGroups) {
            this.toGroups = toGroups;
            this.ccGroups = ccGroups;
            this.bccGroups = bccGroups;
        }
    }
}
