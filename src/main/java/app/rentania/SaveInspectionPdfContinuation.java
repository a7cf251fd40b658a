/*
 * Suspend block that copies an inspection's PDF file to a new name in the same folder. The source
 * is found by findFileInUserFolder, with the name from buildInspectionFileName and pdfPath as the
 * second argument. The result type depends on the path taken: the new File on success, Unit when
 * the source is absent, null when pdfPath or newName is null, and the boxed int from Log.d when an
 * exception is logged. create copies the arguments and keeps the scope, and invoke runs the copy
 * at once with Unit.
 */
package app.rentania;

import android.util.Log;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.io.NoSuchFileException;

@DebugMetadata(c = "com.oracle.aconex.data.file.repository.FileRepository$saveInspectionPdfCr$2", f = "FileRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveInspectionPdfContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create; its class name is the log tag when the copy fails.
    public Object scope;
    public final String pdfPath;
    public final String newName;
    public final FileRepository repository;
    public final Integer inspectionId;
    public final String type;
    public final String subtype;

    public SaveInspectionPdfContinuation(String pdfPath, String newName, FileRepository repository,
                                         Integer inspectionId, String type, String subtype, Continuation<? super SaveInspectionPdfContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.pdfPath = pdfPath;
        this.newName = newName;
        this.repository = repository;
        this.inspectionId = inspectionId;
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SaveInspectionPdfContinuation instance = new SaveInspectionPdfContinuation(pdfPath, newName, repository, inspectionId, type, subtype, (Continuation) completion);
        instance.scope = value;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveInspectionPdfContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;
        String pdfPath = this.pdfPath;
        // A null pdfPath or newName returns null without touching any file.
        if (pdfPath != null) {
            FileRepository repository = this.repository;
            Integer inspectionId = this.inspectionId;
            String type = this.type;
            String subtype = this.subtype;
            String newName = this.newName;
            if (newName != null) {
                try {
                    // String.valueOf turns an inspectionId of 42 into "42" and a null Integer into
                    // "null".
                    File file = repository.getStorage().findFileInUserFolder(FileRepository.Companion.buildInspectionFileName(String.valueOf(inspectionId), type, subtype), pdfPath);
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (NoSuchFileException) null;
                        }
                        // The file can still vanish between this check and the copy. copyTo then
                        // throws NoSuchFileException, which the inner catch takes.
                        if (file.exists()) {
                            // The copy under the new name sits beside the source, in the same
                            // directory.
                            File file1 = new File(file.getParent(), FileRepository.Companion.inspectionPdfName(newName));
                            // overwrite is false, so an existing target makes copyTo throw
                            // FileAlreadyExistsException. That is not a NoSuchFileException, so
                            // the outer catch logs it and returns an Integer.
                            kotlin.io.FilesKt.copyTo(file, file1, false, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                            return file1;
                        }
                        // When there is no source file, nothing is copied or logged and Unit is
                        // returned.
                        return Unit.INSTANCE;
                    } catch (NoSuchFileException e) {
                        // Log.d returns the number of bytes written, and that count becomes the
                        // result.
                        int logResult = Log.d(repository.getSimpleName(), "NoSuchFileException in saveInspectionPdf");
                        return new Integer(logResult);
                    }
                } catch (Exception e) {
                    int logResult = Log.d(scope.getClass().getSimpleName(), "saveInspectionPdf failed : " + e.getMessage());
                    return new Integer(logResult);
                }
            }
        }
        return null;
    }
}
