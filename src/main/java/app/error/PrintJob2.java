/*
 * Makes a PrintDocumentAdapter write a document into a given file descriptor. print first asks the
 * adapter for a layout with the stored attributes, and the layout callback then requests a write
 * of all pages through a wrapping write callback. On every write outcome the wrapper closes the
 * descriptor. On failure or cancellation it also deletes the output, either the file or the
 * document behind item. Outcomes go to the callback field, which may be null and is otherwise cast
 * to q0_2.a.
 */
package app.error;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.DocumentsContract;

import com.soldebex.pdf.controls.d0_2;
import com.soldebex.pdf.model.g_2;
import com.soldebex.pdf.utils.c_2;
import com.soldebex.pdf.utils.h2_2;
import com.soldebex.pdf.utils.q0_2;
import com.soldebex.pdf.utils.q0_2.a;

import java.io.File;
import java.io.IOException;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class PrintJob2 {

    /**
     * Page and media settings handed to the adapter's layout step.
     */
    public final PrintAttributes attributes;
    /**
     * Receiver of outcomes. When set, it must be a q0_2.a, because every report casts it to that
     * type; while it is null, outcomes are not reported.
     */
    public PrintResultListener callback;

    public PrintJob2(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    public final void print(final PrintDocumentAdapter adapter, final File file, final g_2 item, final ParcelFileDescriptor descriptor) {

        // The file wins when both are given. Its absolute path, or otherwise item.b as a string,
        // is what the success report receives, and with neither present print returns at once.
        final String path;
        if (file != null) {
            path = file.getAbsolutePath();
        } else if (item != null) {
            path = item.b.toString();
        } else {
            path = null;
        }

        if (path == null) {
            return;
        }

        // Each write outcome closes the descriptor before the superclass and the listener are
        // told.
        final PrintDocumentAdapter.WriteResultCallback wrapper = new PrintDocumentAdapter.WriteResultCallback() {

            @Override
            public void onWriteFinished(PageRange[] pages) {
                closeDescriptor();
                super.onWriteFinished(pages);

                if (callback != null) {
                    q0_2.b_2 pdfListener = ((q0_2.a) callback).this$0.c;

                    if (pdfListener != null) {
                        d0_2.y repListener = (d0_2.y) pdfListener;
                        ProgressDialog progressDialog = repListener.val$a;
                        repListener.this$0.d3(progressDialog, path); // path is the file location of the file to be printed
                    }
                }
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                closeDescriptor();
                // Deleting the output means a failed write leaves no file or document behind.
                deleteOutput();

                super.onWriteFailed(error);
                if (callback != null) {
                    // A null error message reaches the listener as null rather than as the string
                    // "null".
                    String errorStr = null;
                    if (error != null) {
                        errorStr = error.toString();
                    }
                    ((q0_2.a) callback).a(errorStr);
                }
            }

            @Override
            public void onWriteCancelled() {
                closeDescriptor();
                deleteOutput();

                super.onWriteCancelled();
                // Cancellation is reported the same way as a failure, but with a null message.
                if (callback != null) {
                    ((q0_2.a) callback).a(null);
                }
            }

            private void closeDescriptor() {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        c_2.b().getClass();
                        c_2.f(e);
                    }
                }
            }

            private void deleteOutput() {
                // When file is null, item is used instead; it cannot be null here, because print
                // already returned when both were null.
                if (file != null) {
                    file.delete();
                } else {
                    // A null resolver skips the delete, and an exception from the delete is passed
                    // to DocumentHelper.reportError instead of escaping the callback.
                    ContentResolver resolver = h2_2.C(item.a_5);
                    if (resolver != null) {
                        try {
                            DocumentsContract.deleteDocument(resolver, item.b);
                        } catch (Exception e) {
                            DocumentHelper.reportError(e);
                        }
                    }
                }
            }
        };

        PrintDocumentAdapter.LayoutResultCallback layoutCallback = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // Without a descriptor there is nothing to write into, so the run ends here and
                // the listener gets a null message.
                if (descriptor == null) {
                    if (callback != null) {
                        ((q0_2.a) callback).a(null);
                    }

                    return;
                }

                // All pages are always requested, whatever the layout reported.
                PageRange[] ranges = new PageRange[]{PageRange.ALL_PAGES};
                // The new CancellationSignal is kept by nothing, so this class cannot cancel the
                // write once started.
                adapter.onWrite(ranges, descriptor, new CancellationSignal(), wrapper);
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                super.onLayoutFailed(error);
                // With a descriptor, the failure goes through the wrapper, so the descriptor is
                // closed, the output deleted and the listener told exactly once.
                if (descriptor != null) {
                    wrapper.onWriteFailed(error);
                    return;
                }
                if (callback != null) {
                    String errorStr = null;
                    if (error != null) {
                        errorStr = error.toString();
                    }
                    ((q0_2.a) callback).a(errorStr);
                }
            }

            @Override
            public void onLayoutCancelled() {
                super.onLayoutCancelled();
                // Routed through the wrapper for the same reason as a layout failure.
                if (descriptor != null) {
                    wrapper.onWriteCancelled();
                    return;
                }
                if (callback != null) {
                    ((q0_2.a) callback).a(null);
                }
            }
        };

        // Null is passed for the old attributes, the cancellation signal and the extras;
        // layoutCallback receives the result and starts the write.
        adapter.onLayout(null, attributes, null, layoutCallback, null);
    }

    /**
     * Has no methods; reports are made by casting the stored listener to q0_2.a.
     */
    public interface PrintResultListener {
    }
}
