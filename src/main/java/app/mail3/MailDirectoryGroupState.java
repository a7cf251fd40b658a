/*
 * State type whose one subtype, DirectoryGroupsResult, carries three directory lists: one each for
 * To, Cc and Bcc recipients.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryGroupState {
    public static final class DirectoryGroupsResult extends MailDirectoryGroupState {
        public final ArrayList<DirectoryDto> groupTo;
        public final ArrayList<DirectoryDto> groupCc;
        public final ArrayList<DirectoryDto> groupBcc;

        /**
         * Stores the lists in To, Cc, Bcc order as given, without copying, so later changes to
         * them show through.
         */
        public DirectoryGroupsResult(ArrayList<DirectoryDto> arrayList, ArrayList<DirectoryDto> arrayList2, ArrayList<DirectoryDto> arrayList3) {
            this.groupTo = arrayList;
            this.groupCc = arrayList2;
            this.groupBcc = arrayList3;
        }
    }
}
