package app.drawing;

import android.text.TextUtils;

import com.oracle.aconex.utils.FileUtils;

import java.io.File;
import java.util.Locale;

import app.di20.ViewModelScopes;
import app.files.DocumentFileNames;
import document.dto.DocumentDto;
import kotlinx.coroutines.p0_2;

/**
 * Coroutine: isDocumentFileAlreadyDownloaded without suspension points.
 */
@go.e_2(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$isDocumentFileAlreadyDownloaded$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsDocumentFileAlreadyDownloadedCoroutine extends go.i_2 implements mo.p_2 {
    public final DocumentDto document;
    public final DocumentDto drawingDocument;
    public final String fileName;
    public final DrawingPdfViewModel viewModel;

    public IsDocumentFileAlreadyDownloadedCoroutine(DrawingPdfViewModel receiver, DocumentDto document, DocumentDto drawingDocument, String fileName, eo.d<? super IsDocumentFileAlreadyDownloadedCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = receiver;
        this.document = document;
        this.drawingDocument = drawingDocument;
        this.fileName = fileName;
    }

    // Does nothing when no stored file exists for document. Otherwise it either renames the file
    // in place using drawingDocument's id, or, when fileName is set, starts a separate move of
    // fileName into the project directory.
    @Override
    public final Object invokeSuspend(Object $result) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a($result);

        String documentId = this.document.documentId;
        File file = this.viewModel.drawingRepository.fileStore.directory.getFile(DocumentFileNames.build(this.document.fileName, documentId));
        if (file.exists()) {
            String parentDirectory = file.getAbsolutePath().substring(0, uo.n_2.A0(file.getAbsolutePath(), "/", 6));
            new FileUtils();
            // Lower-casing uses the device default locale, so the built name can differ between
            // locales, such as Turkish dotted and dotless i.
            String updatedFileName = FileUtils.buildFileName(lo.f_2.N(file.getAbsoluteFile()).toLowerCase(Locale.getDefault()), this.drawingDocument.documentId);
            File updatedFile = new File(parentDirectory, updatedFileName);

            // An empty fileName is treated the same as a null one.
            if (fileName == null || TextUtils.isEmpty(fileName)) {
                // The renameTo result is not read. The coroutine finishes the same way whether or
                // not the rename happened.
                file.renameTo(updatedFile);
            } else {
                // The move is launched in the view model's scope and its result is not kept, so
                // this coroutine returns before the copy and delete finish.
                kotlinx.coroutines.g_2.d(ViewModelScopes.scopeOf(viewModel), p0_2.b, null, new MoveSelectedFileToDeviceDirCoroutine(viewModel, fileName, file, null), 2);
            }
        }
        return ao.k_2.a;
    }

    @Override
    public final eo.d<ao.k_2> create(Object $receiver, eo.d<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        DocumentDto documentDto = this.document;
        DocumentDto documentDto2 = this.drawingDocument;
        String name = this.fileName;
        return (eo.d<ao.k_2>) (eo.d) new IsDocumentFileAlreadyDownloadedCoroutine(drawingPdfViewModel, documentDto, documentDto2, name, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsDocumentFileAlreadyDownloadedCoroutine) (Object) create(p1, (eo.d) p2)).invokeSuspend(ao.k_2.a);
    }
}
