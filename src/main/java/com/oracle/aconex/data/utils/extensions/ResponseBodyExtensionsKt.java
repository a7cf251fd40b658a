package com.oracle.aconex.data.utils.extensions;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

public final class ResponseBodyExtensionsKt {
    public static final File writeToFile(ResponseBody responseBody, File file) {
        try {
            File parent = file.getParentFile();
            // Missing parent directories are created first, because FileOutputStream fails when
            // the directory does not exist.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The body is read before the file is opened, so a dropped connection leaves no
            // truncated file behind.
            byte[] bytes = responseBody.source().readByteArray();
            FileOutputStream output = new FileOutputStream(file);
            try {
                output.write(bytes);
            } finally {
                output.close();
            }
            return file;
        } catch (Throwable thrown) {
            // Any failure, including IOException, propagates unchanged even though this method
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
