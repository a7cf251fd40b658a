package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * X509Certificate wraps a native X.509 certificate.
 */
public class X509Certificate implements AutoCloseable {
    public long handle;

    /**
     * Wraps and takes ownership of a native handle; GetSubjectField returns a new long handle
     * rather than a wrapped object.
     */
    public X509Certificate(long jniHandle) {
        this.handle = jniHandle;
    }


    @Override
    public final void close()
            throws PDFNetException {
        // Only a nonzero handle is destroyed, and then cleared, so repeated close is harmless.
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

    @Override
    public final String toString() {
        return ToString(this.handle);
    }

    // The subject distinguished name field from the certificate.
    public static native long GetSubjectField(long handle);
    // Destructor for X509Certificate.
    public static native void Destroy(long handle);
    // Returns a string representation of the certificate.
    public static native String ToString(long handle);
}
