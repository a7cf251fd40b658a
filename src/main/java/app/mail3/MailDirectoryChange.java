/*
 * Two changes sent by the mail directory screen: a fresh set of three directory lists, or one
 * chosen project directory. Both only hold the references handed to their constructors and never
 * copy or check them.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryChange{

    public static final class MailDirectoriesLoaded extends MailDirectoryChange{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * The three lists share a type, so passing them in the wrong order compiles silently; keep
         * directories, other, then project.
         */
        public MailDirectoriesLoaded(final ArrayList<DirectoryDto> directories, final ArrayList<DirectoryDto> otherDirectories, final ArrayList<DirectoryDto> projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }
    }

    public static final class MailProjectDirectoryChosen extends MailDirectoryChange {
        public final ProjectDirectoryDto projectDirectory;

        /**
         * A null project directory is stored as is; nothing here rejects it.
         */
        public MailProjectDirectoryChosen(final ProjectDirectoryDto projectDirectory) {
            this.projectDirectory = projectDirectory;
        }
    }
}
