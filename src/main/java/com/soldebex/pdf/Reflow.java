package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;

/**
 * Reflow passes parameters to the native reflow engine that produces HTML.
 */
public class Reflow implements AutoCloseable {
    /**
     * Native reflow handle owned by this object; it is 0 once close or finalization has destroyed
     * it.
     */
    public long handle;

    /**
     * Takes ownership of the handle. The setters below act on the native object, so they should be
     * called before GetHtml.
     */
    public Reflow(long jniHandle) {
        this.handle = jniHandle;
    }


    @Override
    public final void close()
            throws PDFNetException {
        // Clearing the handle after Destroy makes later close or finalize calls no-ops, so the
        // native object is freed only once.
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }

    @Override
    public final void finalize()
            throws Throwable {
        // Runs only if close was skipped; it frees the same native object, still guarded by the
        // zero check.
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }


    // Set whether or not to include images in the reflow
    public static native void SetIncludeImages(long handle, boolean includeImages);
    // Set whether or not to hide images under text
    public static native void SetHideImagesUnderText(long handle, boolean hide);
    // Sets whether or not to hide images under invisible text.
    public static native void SetHideImagesUnderInvisibleText(long handle, boolean hide);
    // Get annotation information for the given input
    public static native String GetAnnot(long handle, String Annot);
    // Set the message to present when the reflowed page has no text content
    public static native void SetMessageWhenNoReflowContent(long handle, String msg);
    // Set the message to present when the reflow fails
    public static native void SetMessageWhenReflowFailed(long handle, String msg);
    // Returns the encoded HTML.
    public static native String GetHtml(long handle);
    // Sets whether or not to hide background images.
    public static native void SetHideBackgroundImages(long handle, boolean hide);
    // Turns on or off text markup in the HTML output.
    public static native void SetHTMLOutputTextMarkup(long handle, boolean enabled);
    public static native String SetAnnot(long handle, String Annot);
    public static native void SetDoNotReflowTextOverImages(long handle, boolean in);
    // Destructor for Reflow
    public static native void Destroy(long handle);
}
