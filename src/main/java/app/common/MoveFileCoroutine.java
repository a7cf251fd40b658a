/*
 * Coroutine body that copies the file at sourcePath into a sub-directory chosen from context,
 * folderName and subFolderName. The captured values are final fields. create copies them into a
 * new instance for each start, and invoke builds that instance and runs invokeSuspend at once with
 * Unit as the resumed value.
 */
package app.common;

import android.content.Context;

import com.oracle.aconex.utils.FileUtils;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.utils.FileUtils$moveToFileDirectoryAfterSupersede$2",
        f = "FileUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MoveFileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String sourcePath;
    public final FileUtils fileUtils;
    public final Context context;
    public final String folderName;
    public final String subFolderName;

    public MoveFileCoroutine(String sourcePath, FileUtils fileUtils, Context context, String folderName, String subFolderName, kotlin.coroutines.Continuation<? super MoveFileCoroutine> continuation) {
        // Arity 2 matches the Function2 interface: a scope and a continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sourcePath = sourcePath;
        this.fileUtils = fileUtils;
        this.context = context;
        this.folderName = folderName;
        this.subFolderName = subFolderName;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MoveFileCoroutine(this.sourcePath, this.fileUtils, this.context,
                this.folderName, this.subFolderName, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((MoveFileCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);
        File sourceFile = new File(this.sourcePath);
        this.fileUtils.getClass();
        File filesSubDir = FileUtils.Companion.getFilesSubDir(this.context, this.folderName, this.subFolderName);
        // The destination name comes from the source file's name, passed to createUniqueFile
        // inside the sub-directory. The body has no suspension point, so it finishes in one call
        // and returns Unit.
        File destinationFile = FileUtils.Companion.createUniqueFile(filesSubDir, sourceFile.getAbsoluteFile().getName());
        new FileUtils();
        FileUtils.Companion.copyFile(sourceFile, destinationFile);
        return kotlin.Unit.INSTANCE;
    }
}
