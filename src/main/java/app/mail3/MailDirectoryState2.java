/*
 * Directory state with two shapes: a single directory chosen for one recipient type, or the full
 * To, Cc and Bcc directory lists.
 */
package app.mail3;

import app.common.RecipientType;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.List;

public abstract class MailDirectoryState2 {

    public static final class DirectoryChoice extends MailDirectoryState2 {
        public final DirectoryDto directory;
        public final RecipientType recipientType;

        /**
         * Neither argument is checked, so either may be null.
         */
        public DirectoryChoice(DirectoryDto directoryDto, RecipientType recipientType) {
            this.directory = directoryDto;
            this.recipientType = recipientType;
        }
    }

    public static final class Groups extends MailDirectoryState2 {
        public final List<DirectoryDto> toDirectories;
        public final List<DirectoryDto> ccDirectories;
        public final List<DirectoryDto> bccDirectories;

        /**
         * The unchecked casts only relabel the same list objects; nothing is copied or checked
         * element by element.
         */
        public Groups(List<? extends DirectoryDto> list, List<? extends DirectoryDto> list2, List<? extends DirectoryDto> list3) {
            this.toDirectories = (List<DirectoryDto>) list;
            this.ccDirectories = (List<DirectoryDto>) list2;
            this.bccDirectories = (List<DirectoryDto>) list3;
        }
    }
}
