/*
 * Copies the Uri's content as a RxJava Single. If the title has no extension, h2_2.X's result is
 * appended after a dot, and h2_2.Z turns that into the file name in the directory. The data is
 * written to a path that h2_2.J derives from the output path. When the existing file passes the
 * checks, it is emitted as is without copying. Each failure is emitted as an error instead of
 * being thrown.
 */
package com.soldebex.pdf.utils;

import android.content.ContentResolver;
import android.net.Uri;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.InputStream;

/**
 * Copies the content behind the provided Uri into a file in the given
 * directory and emits the resulting file.
 */
public final class k2_2 implements SingleOnSubscribe<File> {
    public final ContentResolver resolver;
    public final File directory;
    public final Uri uri;
    public final String title;

    public k2_2(ContentResolver contentResolver, Uri uri, String name, File directory) {
        this.resolver = contentResolver;
        this.uri = uri;
        this.title = name;
        this.directory = directory;

    }

    /**
     * Reads from the Uri and writes into the file, via an RxJava subscriber
     */
    @Override
    public final void subscribe(SingleEmitter<File> singleEmitter) throws Exception {
        // Missing inputs end with an error before any stream is opened.
        if (this.resolver == null
                || this.uri == null
                || h2_2.w0(this.title)) {
            singleEmitter.tryOnError(new IllegalStateException(
                    "Missing content resolver, Uri, or file title"));
            return;
        }

        InputStream inputStream = null;
        try {
            // wait a second if the extension cannot be resolved yet
            if (h2_2.X(this.resolver, this.uri) == null) {
                try {
                    // An interrupt only ends the wait early; the method then carries on.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
            }

            File outputFile;
            // A title "report" becomes "report.pdf" before h2_2.Z if h2_2.X returns "pdf"; a title
            // that already has an extension is used unchanged.
            String outputName = h2_2.Z(
                    !h2_2.w0(org.apache.commons.io.FilenameUtils.getExtension(this.title))
                            ? this.title
                            : this.title + "." + h2_2.X(this.resolver, this.uri)
            );
            if (!directory.isDirectory()) {
                // forceMkdir also creates parent folders, and its IOException is caught below and
                // emitted.
                org.apache.commons.io.FileUtils.forceMkdir(directory);
            }

            outputFile = new File(this.directory, outputName);

            String tmpPath = h2_2.J(outputFile.getAbsolutePath());
            if (h2_2.w0(tmpPath)) {
                singleEmitter.tryOnError(new RuntimeException("Invalid temp download path"));
                return;
            }
            File tmpFile = new File(tmpPath);

            inputStream = this.resolver.openInputStream(this.uri);
            if (inputStream == null) {
                singleEmitter.tryOnError(new RuntimeException("Unable to open input stream for Uri"));
                return;
            }

            // available() serves as the expected size and is compared with the existing file's
            // length.
            int numBytes = inputStream.available();
            // Copying happens if any check fails: the file is missing, h2_2.u0 rejects it, its
            // path equals the temp path, or the sizes differ. For example, a 1024-byte file and
            // 1024 available bytes skip the copy.
            if (!outputFile.exists()
                    || !h2_2.u0(outputFile.getAbsolutePath())
                    || outputFile.getAbsolutePath().equals(tmpFile.getAbsolutePath())
                    || numBytes != outputFile.length()) {

                // The copy goes to the temp file, which then becomes the emitted file, and
                // try-with-resources closes the stream once the copy ends.
                try (InputStream source = inputStream) {
                    org.apache.commons.io.FileUtils.copyInputStreamToFile(source, tmpFile);
                }
                outputFile = tmpFile;
            }

            singleEmitter.onSuccess(outputFile);
        } catch (Exception e) {
            singleEmitter.tryOnError(e);
        } finally {
            // Also handed the stream on the early-return and error paths, including a null stream.
            h2_2.k(inputStream);
        }
    }
}
