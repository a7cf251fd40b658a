/*
 * Local mail store contract. observeMails streams the mail list as a Flow of ArrayList snapshots,
 * while each other member acts once, keyed by display mail id, device id or project id.
 */
package app.mail.repository;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;

public interface MailDraftStore {
    public abstract kotlinx.coroutines.flow.Flow<ArrayList<MailDto>> observeMails();

    public abstract CreateMailDbRequest getDraftById(String deviceId);

    public abstract void archiveMail(String displayMailId);

    public abstract void deleteDraftMail(String displayMailId);

    public abstract void restoreMail(String displayMailId);

    public abstract void clearDrafts(String projectId);

    public abstract void updateMailStatus(String displayMailId);
}
