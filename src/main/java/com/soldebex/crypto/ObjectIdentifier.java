package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * Wraps a native object identifier (OID).
 */
public class ObjectIdentifier implements AutoCloseable {
    public long handle;

    public ObjectIdentifier(long jniHandle) {
        this.handle = jniHandle;
    }


    @Override
    public final void close()
            throws PDFNetException {
        // Zeroing the handle after Destroy makes a second close, or a later finalize, skip the
        // call, so the native object is freed only once.
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }

    @Override
    public final void finalize()
            throws Throwable {
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }


    // Returns the components of the OID as an array of integers.
    public static native int[] GetRawValue(long handle);
    // Destructor for ObjectIdentifier
    public static native void Destroy(long handle);
}
