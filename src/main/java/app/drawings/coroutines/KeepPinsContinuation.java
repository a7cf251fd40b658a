/*
 * Continuation for a suspending OfflineDownloadService call that saves a service and a DocumentDto
 * pin across suspension. On resume it stores the result and re-enters
 * outerService.recordPinnedIssues with null and itself.
 */
package app.drawings.coroutines;

import document.dto.DocumentDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.OfflineDownloadService",
        f = "OfflineDownloadService.kt",
        l = {135, 137},
        m = "keepPinsOnDevice"
)
public final class KeepPinsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OfflineDownloadService service;
    public DocumentDto pin;
    public Object result;
    public int label;
    public final OfflineDownloadService outerService;

    public KeepPinsContinuation(final OfflineDownloadService outerService, final kotlin.coroutines.Continuation<? super KeepPinsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outerService = outerService;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the resume by setting label's sign bit; result is stored first, so it is already
        // in place when the call runs.
        this.label |= Integer.MIN_VALUE;
        return this.outerService.recordPinnedIssues(null, this);
    }
}
