/*
 * Contract for per-project mail metadata: two suspend loaders, a synchronous validity check, and
 * synchronous lookups by project id.
 */
package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import app.user.User2;
import app.projects.ProjectItem;

public interface MailMetaDataStore {
    public abstract Object loadMetaDataList(kotlin.coroutines.Continuation<? super kotlin.Pair<User2, ProjectItem>> continuation);

    /**
     * The count arrives through the continuation as a boxed Integer.
     */
    public abstract Object countUnpublishedErrors(String currentProjectId,
    kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * The continuation comes last, as for every suspend member.
     */
    public abstract Object fetchMetaDataForUpdate(String projectId, boolean forceRefresh, kotlin.coroutines.Continuation<? super MailMetaDataDto> continuation);

    public abstract boolean isMetaDataValid(MailMetaDataDto mailMetaData);

    public abstract UnpublishedErrorItemsDto getUnpublishedErrorItems(String projectId);

    /**
     * isProjectChanged is passed with the id, so the result can depend on whether the project just
     * changed.
     */
    public abstract MailMetaDataDto getMailMetaDataFor(String currentProjectId, boolean isProjectChanged);
}
