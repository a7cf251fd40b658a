/*
 * Continuation for a suspending OfflineDownloadService call that saves a service and a File across
 * suspension. invokeSuspend records the result and hands itself back to
 * outerService.downloadToCache with a null first argument.
 */
package app.drawings.coroutines;

import java.io.File;
import java.io.IOException;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.OfflineDownloadService",
        f = "OfflineDownloadService.kt",
        l = {85, 87},
        m = "keepDrawingOnDevice"
)
public final class KeepDrawingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OfflineDownloadService service;

    public File file;
    public Object result;
    public int label;

    public final OfflineDownloadService outerService;

    public KeepDrawingContinuation(final OfflineDownloadService outerService, final kotlin.coroutines.Continuation<? super KeepDrawingContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outerService = outerService;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is changed here; the other bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.outerService.downloadToCache(null, this);
    }
}
