/*
 * Wraps an updated set of the three mail directory lists, passed through exactly as given with no
 * copying.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryUpdate{

    public static final class MailDirectoriesUpdated extends MailDirectoryUpdate{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * Argument order is directories, other, project; all three share a type, so a swap
         * compiles.
         */
        public MailDirectoriesUpdated(final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }
}
