/*
 * Contract for reading and writing one mail's detail, thread, reply and forward metadata, and
 * local drafts. Methods that take a Continuation follow the Kotlin suspend convention: each
 * returns its value or the COROUTINE_SUSPENDED marker and resumes the continuation later. The
 * other methods are synchronous. Drafts are addressed by deviceId, cached details and flags by
 * mailId, and metadata fetches by projectId or deviceId.
 */
package app.mail.repository;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.MailDetailParams;
import com.oracle.aconex.domain.mail.dtos.MailForwardFetchCallBackDto;
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto;
import com.oracle.aconex.domain.mail.dtos.MailReplyFetchCallBackDto;
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.MailThreadParams;

import java.util.List;

import app.issues.dto.UserDto;
import app.projects.ProjectItem;

public interface MailDetailSource {
    public abstract void setMailFlag(String mailId, boolean isFlagged);

    public abstract Object fetchSelectValues(kotlin.coroutines.Continuation<? super List<MailSelectValueDto>> continuation);

    /**
     * The continuation accepts any Object, so callers get no typed result from this fetch.
     */
    public abstract Object fetchMailFromServer(String deviceId, boolean isOffLine, kotlin.coroutines.Continuation<? super Object> continuation);

    public abstract MailDetailDto getMailDetailCached(String mailId);

    /**
     * A synchronous mapping; its input can come from fetchReplyMetadata or loadReplyMetadata,
     * which both yield MailReplyMetadataDto.
     */
    public abstract MailReplyFetchCallBackDto buildReplyCallback(MailReplyMetadataDto mailReplyMetadataDto);

    public abstract Object fetchReplyMetadata(String projectId,
    kotlin.coroutines.Continuation<? super MailReplyMetadataDto> continuation);

    public abstract Object loadDraftState(kotlin.coroutines.Continuation<? super kotlin.Pair<UserDto, ProjectItem>> continuation);

    /**
     * isDraft is passed along with the metadata, so the same metadata can produce a draft or a
     * non-draft callback.
     */
    public abstract MailForwardFetchCallBackDto buildForwardCallback(MailForwardMetadataDto mailForwardMetadataDto,
    boolean isDraft);

    public abstract Object loadMailThreadDetails(MailThreadParams threadParams,
    kotlin.coroutines.Continuation<? super List<MailDetailDto>> continuation);

    /**
     * Yields the thread's details and its select values together as one Pair, while
     * loadMailThreadDetails yields only the details.
     */
    public abstract Object loadMailThread(MailThreadParams threadParams,
    kotlin.coroutines.Continuation<? super kotlin.Pair<? extends List<MailDetailDto>, ? extends List<MailSelectValueDto>>> continuation);

    public abstract Object loadReplyMetadata(String deviceId,
    kotlin.coroutines.Continuation<? super MailReplyMetadataDto> continuation);

    public abstract Object loadForwardMetadata(String deviceId,
    kotlin.coroutines.Continuation<? super MailForwardMetadataDto> continuation);

    public abstract Object loadMailDetail(MailDetailParams detailParams,
    kotlin.coroutines.Continuation<? super MailDetailDto> continuation);

    /**
     * getDraftRequestById, removeDraft, clearDraft and saveMailDraft form the synchronous draft
     * API. All are keyed by deviceId except saveMailDraft, which takes the whole request.
     */
    public abstract CreateMailDbRequest getDraftRequestById(String deviceId);

    public abstract void removeDraft(String deviceId);

    public abstract void clearDraft(String deviceId);

    public abstract Object fetchMailDetail(MailDetailParams mailDetailParams,
    kotlin.coroutines.Continuation<? super MailDetailDto> continuation);

    public abstract void saveMailDraft(CreateMailDbRequest draftRequest);

    public abstract Object fetchForwardMetadata(String projectId,
    kotlin.coroutines.Continuation<? super MailForwardMetadataDto> continuation);
}
