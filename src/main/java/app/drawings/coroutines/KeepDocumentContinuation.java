/*
 * Continuation for a suspending OfflineDownloadService call; service and file hold saved state,
 * with file typed only as Serializable. On resume, invokeSuspend keeps the result and calls
 * outerService.downloadDrawing with null and itself.
 */
package app.drawings.coroutines;

import java.io.IOException;
import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.OfflineDownloadService",
        f = "OfflineDownloadService.kt",
        l = {119, 121, 123},
        m = "keepDocumentOnDeviceCr"
)
public final class KeepDocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OfflineDownloadService service;
    public Serializable file;
    public Object result;
    public int label;
    public final OfflineDownloadService outerService;

    public KeepDocumentContinuation(final OfflineDownloadService outerService, final kotlin.coroutines.Continuation<? super KeepDocumentContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outerService = outerService;
    }

    // A failure from the download call reaches the caller.
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set to flag a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.outerService.downloadDrawing(null, this);
    }
}
