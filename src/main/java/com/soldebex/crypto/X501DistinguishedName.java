package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * X501DistinguishedName holds an ordered list of X501AttributeTypeAndValue entries.
 */
public class X501DistinguishedName implements AutoCloseable {
    public long handle;

    /**
     * Takes ownership of the native handle. The attribute handles returned by
     * GetAllAttributesAndValues are separate longs to wrap.
     */
    public X501DistinguishedName(long jniHandle) {
        this.handle = jniHandle;
    }


    @Override
    public final void close()
            throws PDFNetException {
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }

    @Override
    public final void finalize()
            throws Throwable {
        // Fallback when close was never called; a handle zeroed by close is skipped, so it is not
        // destroyed twice.
        if (this.handle != 0L) {
            Destroy(this.handle);
            this.handle = 0L;
        }
    }


    // Return all the AttributesAndValues in this DistinguishedName structure
    public static native long[] GetAllAttributesAndValues(long handle);
    // Destructor for X501DistinguishedName
    public static native void Destroy(long handle);
}
