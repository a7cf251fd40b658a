package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * X501AttributeTypeAndValue pairs an attribute type OID with its string value.
 */
public class X501AttributeTypeAndValue implements AutoCloseable {
    public long handle;

    /**
     * Takes ownership of the native handle; close or finalization destroys it, so it must not be
     * shared with another owner.
     */
    public X501AttributeTypeAndValue(long jniHandle) {
        this.handle = jniHandle;
    }


    @Override
    public final void close()
            throws PDFNetException {
        // A zero handle means already destroyed; resetting it here keeps finalize from destroying
        // it again.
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


    // The associated ObjectIdentifier
    public static native long GetAttributeTypeOID(long handle);
    // The associated String value
    public static native String GetStringValue(long handle);
    // Destructor for X501AttributeTypeAndValue
    public static native void Destroy(long handle);
}
