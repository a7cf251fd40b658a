package app.drawing;

import android.content.Context;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.utils.FileUtils;

import java.io.File;

/**
 * Coroutine: moveSelectedFileToDeviceFileDirOnSupersede without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$moveSelectedFileToDeviceFileDirOnSupersede$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class MoveSelectedFileToDeviceDirCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Copies the file at filePath into the user's project directory under the same name, then
    // deletes file. Any exception is swallowed. If copyFile throws, the delete is never reached
    // and file stays in place.
    public final File file;
    public final String filePath;
    public final DrawingPdfViewModel viewModel;

    public MoveSelectedFileToDeviceDirCoroutine(DrawingPdfViewModel receiver, String filePath, File file, kotlin.coroutines.Continuation<? super MoveSelectedFileToDeviceDirCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
        this.filePath = filePath;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        try {
            kotlin.Pair loggedInUserAndProject = this.viewModel.getPreferences().getLoggedInUserAndProject();
            new FileUtils();
            String filePath = this.filePath;
            String projectId = null;
            User user;
            // The user id and project id stay null when no logged-in pair is stored or either part
            // is missing. getFilesSubDir takes no null, so the catch below then ends the move.
            String userId = (loggedInUserAndProject == null || (user = (User) loggedInUserAndProject.getFirst()) == null) ? null : user.getUserId();
            if (loggedInUserAndProject != null) {
                Project project = (Project) loggedInUserAndProject.getSecond();
                if (project != null) projectId = project.getProjectId();
            }
            Context applicationContext = this.viewModel.getApplication().getApplicationContext();
            File sourceFile = new File(filePath);
            // Only the last path segment is kept, so "/a/b/plan.pdf" becomes "plan.pdf" in the
            // project directory.
            File fDestFile = new File(FileUtils.Companion.getFilesSubDir(applicationContext, userId, projectId), sourceFile.getAbsoluteFile().getName());
            new FileUtils();
            FileUtils.Companion.copyFile(sourceFile, fDestFile);
            // This deletes file, not the source at filePath. The two come in separately and may
            // differ.
            this.file.delete();
        } catch (Exception ignore) {
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        String path = this.filePath;
        File file = this.file;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MoveSelectedFileToDeviceDirCoroutine(drawingPdfViewModel, path, file, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MoveSelectedFileToDeviceDirCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
