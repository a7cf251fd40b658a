package app.issues.viewmodels;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads an attachment file through the view model's file API and posts exactly one event:
 * Downloaded on a file, Failed otherwise.
 */
@go.e_2(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentDetailViewModel$fetchAttachmentFromDb$1", f = "IssueAttachmentDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAttachmentFromDbCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueAttachmentDetailViewModel repository;
    public final String attachmentId;

    public FetchAttachmentFromDbCoroutine(IssueAttachmentDetailViewModel repository, String attachmentId, eo.d continuation) {
        super(2, continuation);
        this.repository = repository;
        this.attachmentId = attachmentId;
    }

    @Override
    public final eo.d create(Object value, eo.d completion) {
        // The value argument is ignored. Each run gets a new instance holding the same view model
        // and attachment id.
        FetchAttachmentFromDbCoroutine coroutine = new FetchAttachmentFromDbCoroutine(this.repository, this.attachmentId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchAttachmentFromDbCoroutine) create((CoroutineScope) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        IssueAttachmentDetailViewModel issueAttachmentDetailViewModel = this.repository;
        String id = this.attachmentId;
        // Catching Throwable turns any failure from the lookup into a Failed event, so nothing
        // escapes the coroutine.
        try {
            value = issueAttachmentDetailViewModel.fileApi.getIssueFile(id);
        } catch (Throwable t) {
            value = new ao.f_2.a_2(t);
        }
        // Failures are wrapped, so a wrapped value means no file.
        boolean failed;
        CoroutineResult coroutineResult = new CoroutineResult(ao.f_2.a(value), (failed = value instanceof ao.f_2.a_2) ? null : value, !failed);
        if (coroutineResult.isSuccess()) {
            File file = (File) coroutineResult.getOrNull();
            // A successful lookup can still return null. That case posts the same Failed event as
            // a thrown error, so listeners cannot tell the two apart.
            if (file != null) {
                this.repository.postState(new AttachmentDetailEvent.Downloaded(file));
            } else {
                this.repository.postState(new AttachmentDetailEvent.Failed());
            }
        } else {
            this.repository.postState(new AttachmentDetailEvent.Failed());
        }
        return ao.k_2.a;
    }
}
