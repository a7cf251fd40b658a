/*
 * Checks whether a document's file already sits in the drawing repository's storage and, if so,
 * relocates it. If the file exists and no fileName path was given, it is renamed in place to a
 * name built from its extension and drawingDocument's id. If a fileName path was given, the file
 * goes to MoveSelectedFileToDeviceDirCoroutine, launched on the IO dispatcher. A missing file
 * leaves everything unchanged, and the body never suspends.
 */
package app.drawing;

import android.text.TextUtils;

import com.oracle.aconex.utils.FileUtils;

import java.io.File;
import java.util.Locale;

import app.di20.ViewModelScopes;
import app.rentania.FileRepository;
import document.dto.DocumentDto;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine: isDocumentFileAlreadyDownloaded without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$isDocumentFileAlreadyDownloaded$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsDocumentFileAlreadyDownloadedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDto document;
    public final DocumentDto drawingDocument;
    public final String fileName;
    public final DrawingPdfViewModel viewModel;

    public IsDocumentFileAlreadyDownloadedCoroutine(DrawingPdfViewModel receiver, DocumentDto document, DocumentDto drawingDocument, String fileName, kotlin.coroutines.Continuation<? super IsDocumentFileAlreadyDownloadedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
        this.document = document;
        this.drawingDocument = drawingDocument;
        this.fileName = fileName;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);

        String documentId = this.document.getDocumentId();
        // Existence is checked only for the name that buildNameWithExtension derives from
        // document's file name and id.
        File file = this.viewModel.getDrawingRepository().getFileStore().getStorage().getFile(FileRepository.Companion.buildNameWithExtension(this.document.getFileName(), documentId));
        if (file.exists()) {
            // Cuts the absolute path at its last slash to get the directory, searching backward
            // from the final index and matching case. For example, /data/files/plan.pdf gives
            // /data/files.
            String parentDirectory = file.getAbsolutePath().substring(0, kotlin.text.StringsKt.lastIndexOf(file.getAbsolutePath(), "/", kotlin.text.StringsKt.getLastIndex(file.getAbsolutePath()), false));
            new FileUtils();
            // The extension is lower-cased with the default locale before joinWithDot combines it
            // with drawingDocument's id, so PDF and pdf extensions yield the same name.
            String updatedFileName = FileUtils.Companion.joinWithDot(kotlin.io.FilesKt.getExtension(file.getAbsoluteFile()).toLowerCase(Locale.getDefault()), this.drawingDocument.getDocumentId());
            File updatedFile = new File(parentDirectory, updatedFileName);

            // With a null or empty fileName, the stored file only changes name and stays in the
            // same directory.
            if (fileName == null || TextUtils.isEmpty(fileName)) {
                file.renameTo(updatedFile);
            } else {
                // Any other fileName becomes the source path of a separate copy job in the view
                // model scope on the IO dispatcher. This coroutine does not wait for that job to
                // finish.
                kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MoveSelectedFileToDeviceDirCoroutine(viewModel, fileName, file, null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        DocumentDto documentDto = this.document;
        DocumentDto documentDto2 = this.drawingDocument;
        String name = this.fileName;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new IsDocumentFileAlreadyDownloadedCoroutine(drawingPdfViewModel, documentDto, documentDto2, name, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsDocumentFileAlreadyDownloadedCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
