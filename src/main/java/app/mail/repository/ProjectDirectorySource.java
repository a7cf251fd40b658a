package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

import dialog.DialogParams;

public interface ProjectDirectorySource {
    public abstract ProjectDirectoryDto getCachedProjectDirectory(boolean isProjectChanged);

    public abstract Object getProjectDirectoryAsync(kotlin.coroutines.Continuation<? super ProjectDirectoryDto> continuation);

    /**
     * Returns ArrayList<Object>, so callers must check element types themselves.
     */
    public abstract ArrayList<Object> getDirectoriesFor(DialogParams multiSelectData);

    public abstract Object loadProjectDirectory(kotlin.coroutines.Continuation<? super ProjectDirectoryDto> continuation);

    /**
     * Same input as getDirectoriesFor, plus an offline flag.
     */
    public abstract ArrayList<Object> getDirectoriesForSelection(DialogParams multiSelectData, boolean isOffline);

    /**
     * The stored mail metadata of the logged-in project, with that user and project; null when no
     * one is logged in.
     */
    public abstract kotlin.Pair<com.oracle.aconex.domain.mail.dtos.MailMetaDataDto, kotlin.Pair<com.oracle.aconex.data.auth.model.User, com.oracle.aconex.data.projects.model.Project>> getTaskMailData();
}
