/*
 * Continuation for a suspending OfflineDownloadService call that keeps a DocumentDto, a document,
 * a path and a state object between suspension points. invokeSuspend stores the resumed result and
 * calls service.loadPreview again with two nulls and itself.
 */
package app.drawings.coroutines;

import document.dto.DocumentDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.OfflineDownloadService",
        f = "OfflineDownloadService.kt",
        l = {165, 166, 167, 188, 189, 190},
        m = "getDocPreviewImageForCoroutine"
)
public final class GetPreviewImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DocumentDto pin;
    public Object document;
    public String path;
    public Object result;
    public int label;
    public Object state;
    public final OfflineDownloadService service;

    public GetPreviewImageContinuation(final OfflineDownloadService service, final kotlin.coroutines.Continuation<? super GetPreviewImageContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.service = service;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the resume flag in label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadPreview(null, null, this);
    }
}
