package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import app.user.User2;
import app.projects.ProjectItem;

public interface MailMetaDataStore {
    /**
     * The type arguments are User2 first and ProjectItem second.
     */
    public abstract Object loadMetaDataList(eo.d<? super ao.e_2<User2, ProjectItem>> continuation);

    public abstract Object countUnpublishedErrors(String currentProjectId,
    eo.d<? super Integer> continuation);

    /**
     * The raw continuation sits between projectId and forceRefresh, so argument order matters.
     */
    public abstract Object fetchMetaDataForUpdate(String projectId, eo.d continuation, boolean forceRefresh);

    public abstract boolean isMetaDataValid(MailMetaDataDto mailMetaData);

    public abstract UnpublishedErrorItemsDto getUnpublishedErrorItems(String projectId);

    /**
     * isProjectChanged is passed along with the project id whose metadata is wanted.
     */
    public abstract MailMetaDataDto getMailMetaDataFor(String currentProjectId, boolean isProjectChanged);
}
