/*
 * Suspend block that returns an inspection's PDF template file from the user's folder, downloading
 * it from url when it is missing or when forceDownload is set. The file is looked up by
 * findFileInUserFolder, with inspectionPdfName(inspectionId) as the name and version as the second
 * argument, and downloadDrawingInto writes it. create copies the captured arguments into a fresh
 * instance, and invoke runs it at once with Unit, so the block never suspends.
 */
package app.rentania;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.file.repository.FileRepository$getPdfTemplateFileForInspectionCr$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPdfTemplateFileForInspectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileRepository repository;
    public final String inspectionId;
    public final String version;
    public final boolean forceDownload;
    public final String url;

    public GetPdfTemplateFileForInspectionContinuation(FileRepository repository,
     String inspectionId, String version, boolean forceDownload, String url,
      Continuation<? super GetPdfTemplateFileForInspectionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.inspectionId = inspectionId;
        this.version = version;
        this.forceDownload = forceDownload;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPdfTemplateFileForInspectionContinuation(repository, inspectionId, version, forceDownload, url, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetPdfTemplateFileForInspectionContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        FileRepository repository = this.repository;
        String inspectionId = this.inspectionId;
        File file = repository.getStorage().findFileInUserFolder(FileRepository.Companion.inspectionPdfName(inspectionId), version);
        // Only existence is checked, so an empty file is returned as it is.
        // GetDocumentFileContinuation, by contrast, downloads again when the length is zero.
        if (!file.exists() || forceDownload) {
            // Exceptions from the download are not wrapped and reach the caller unchanged.
            repository.downloadDrawingInto(file, url);
        }
        return file;
    }
}
