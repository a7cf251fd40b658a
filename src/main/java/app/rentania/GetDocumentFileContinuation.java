/*
 * Suspend block that returns the local file for one document version, downloading it first when
 * needed. The name comes from buildNameWithExtension(documentId, version) and is resolved through
 * the repository's storage, and downloadDrawingTo fills the file from url. create copies the
 * captured arguments into a fresh instance, and invoke runs that instance at once with Unit. The
 * block never suspends, so it completes within that call.
 */
package app.rentania;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.file.repository.FileRepository$getDocumentFileCR$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class GetDocumentFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileRepository repository;
    public final String documentId;
    public final String version;
    public final boolean forceDownload;
    public final String url;

    public GetDocumentFileContinuation(FileRepository repository, String documentId,
     String version, boolean forceDownload, String url, Continuation<? super GetDocumentFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.documentId = documentId;
        this.version = version;
        this.forceDownload = forceDownload;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetDocumentFileContinuation(repository, documentId, version, forceDownload, url, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetDocumentFileContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption value is rethrown here, before any file work.
            ResultKt.throwOnFailure(value);
            FileRepository repository = this.repository;
            File file = repository.getStorage().getFile(FileRepository.Companion.buildNameWithExtension(documentId, version));
            String url = this.url;
            // A zero-length file counts as absent and is downloaded again; forceDownload downloads
            // even over a file that has content.
            if (!file.exists() || file.length() == 0L || forceDownload) {
                try {
                    repository.downloadDrawingTo(file, url);
                } catch (Exception e) {
                    // Any Exception from the download leaves as an IOException whose cause is the
                    // original.
                    throw new IOException(e);
                }
            }
            return file;
        } catch (Throwable undeclared) {
            // Passes the throwable on unchanged, including a checked IOException that
            // invokeSuspend cannot declare.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
