/*
 * UI states for the directory screen: the three directory lists, a cleared project choice, or a
 * selected project directory. Each holder only stores what it was given.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

public abstract class MailDirectoryUiState{

    public static final class MailDirectoryLists extends MailDirectoryUiState{
        public final ArrayList<DirectoryDto> directories;
        public final ArrayList<DirectoryDto> otherDirectories;
        public final ArrayList<DirectoryDto> projectDirectories;

        /**
         * Takes raw ArrayLists and stores them as ArrayList<DirectoryDto>, so element types are
         * not checked until an element is read.
         */
        public MailDirectoryLists(final ArrayList directories, final ArrayList otherDirectories, final ArrayList projectDirectories){
            this.directories = directories;
            this.otherDirectories = otherDirectories;
            this.projectDirectories = projectDirectories;
        }

        // This no-argument form is not usable; it always throws.
        public MailDirectoryLists(){
            throw null;
        }
    }

    /**
     * Empty marker; it signals that the project choice was removed.
     */
    public static final class MailProjectDirectoryCleared extends MailDirectoryUiState {}

    public static final class MailProjectDirectorySelected extends MailDirectoryUiState {
        public final ProjectDirectoryDto projectDirectory;

        /**
         * The selected project directory is stored without a null check.
         */
        public MailProjectDirectorySelected(final ProjectDirectoryDto projectDirectory) {
            this.projectDirectory = projectDirectory;
        }
    }
}
