/*
 * Fetches an attachment's file through the view model's file API inside a coroutine and reports
 * the outcome as an AttachmentDetailEvent via postState. Any Throwable from the fetch is caught,
 * wrapped in a Result.Failure and folded into a CoroutineResult, so a failed fetch never escapes
 * as an exception. A found file becomes Downloaded, while an exception or a null file both become
 * Failed. create rebuilds the coroutine with the same view model and id for each launch.
 */
package app.issues.viewmodels;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentDetailViewModel$fetchAttachmentFromDb$1", f = "IssueAttachmentDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAttachmentFromDbCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Despite its name this is the owning view model, which supplies both the file API and
    // postState.
    public final IssueAttachmentDetailViewModel repository;
    public final String attachmentId;

    public FetchAttachmentFromDbCoroutine(IssueAttachmentDetailViewModel repository, String attachmentId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.attachmentId = attachmentId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FetchAttachmentFromDbCoroutine coroutine = new FetchAttachmentFromDbCoroutine(this.repository, this.attachmentId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchAttachmentFromDbCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        IssueAttachmentDetailViewModel issueAttachmentDetailViewModel = this.repository;
        String id = this.attachmentId;
        try {
            // Called without a continuation argument, so this is a plain blocking call and the
            // body never suspends.
            value = issueAttachmentDetailViewModel.getFileApi().getIssueFile(id);
        } catch (Throwable t) {
            value = new kotlin.Result.Failure(t);
        }
        // Failures are wrapped, so a wrapped value means no file.
        boolean failed;
        // Example: if getIssueFile throws an IOException, failed is true and the constructor
        // receives that exception, a null value and false. If it returns a File, failed is false
        // and the constructor receives null, the File and true.
        CoroutineResult coroutineResult = new CoroutineResult((failed = value instanceof kotlin.Result.Failure) ? ((kotlin.Result.Failure) value).exception : null, failed ? null : value, !failed);
        if (coroutineResult.isSuccess()) {
            File file = (File) coroutineResult.getOrNull();
            // A successful call can still return null, which is reported the same way as a thrown
            // exception.
            if (file != null) {
                this.repository.postState(new AttachmentDetailEvent.Downloaded(file));
            } else {
                this.repository.postState(new AttachmentDetailEvent.Failed());
            }
        } else {
            this.repository.postState(new AttachmentDetailEvent.Failed());
        }
        return kotlin.Unit.INSTANCE;
    }
}
