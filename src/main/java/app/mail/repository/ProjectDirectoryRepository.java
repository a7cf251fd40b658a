/*
 * Suspend contract: getProjectDirectory resolves a ProjectDirectoryDto for the given params
 * through the continuation.
 */
package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.GlobalDirectoryParams;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

public interface ProjectDirectoryRepository {
    public abstract Object getProjectDirectory(GlobalDirectoryParams params,
    kotlin.coroutines.Continuation<? super ProjectDirectoryDto> continuation);
}
