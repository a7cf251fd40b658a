/*
 * Blocking contract: deletes by display mail id, returns the API result, and may throw
 * IOException.
 */
package app.mail.repository;

import com.oracle.aconex.domain.mail.dtos.DeleteDraftApiResult;

import java.io.IOException;

/**
 * Deletes a draft mail.
 */
public interface DeleteDraftService {
    DeleteDraftApiResult delete(String displayMailId) throws IOException;
}
