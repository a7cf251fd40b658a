package app.common;

import android.content.Context;

import com.oracle.aconex.utils.FileUtils;

import java.io.File;

@go.e_2(
        c = "com.oracle.aconex.utils.FileUtils$moveToFileDirectoryAfterSupersede$2",
        f = "FileUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MoveFileCoroutine extends go.i_2 implements mo.p_2 {

    public final String sourcePath;
    public final FileUtils fileUtils;
    public final Context context;
    public final String folderName;
    public final String subFolderName;

    public MoveFileCoroutine(String sourcePath, FileUtils fileUtils, Context context, String folderName, String subFolderName, eo.d<? super MoveFileCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.sourcePath = sourcePath;
        this.fileUtils = fileUtils;
        this.context = context;
        this.folderName = folderName;
        this.subFolderName = subFolderName;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new MoveFileCoroutine(this.sourcePath, this.fileUtils, this.context,
                this.folderName, this.subFolderName, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((MoveFileCoroutine) (Object) create((kotlinx.coroutines.d0_2) o, (eo.d) continuation))
                .invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        File sourceFile = new File(this.sourcePath);
        // getClass() on a null fileUtils throws before any file is touched.
        this.fileUtils.getClass();
        File filesSubDir = FileUtils.getFilesSubDir(this.context, this.folderName, this.subFolderName);
        // The destination takes the source file's name, and createUniqueFile picks the final file
        // inside filesSubDir.
        File destinationFile = FileUtils.createUniqueFile(filesSubDir, sourceFile.getAbsoluteFile().getName());
        new FileUtils();
        FileUtils.copyFile(sourceFile, destinationFile);
        // Returns without ever suspending, so the whole copy runs in this one call.
        return ao.k_2.a;
    }
}
