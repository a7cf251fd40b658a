// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.sdf;

public class SDFDoc {
    /** How a document is written; PDFBox writes the whole file each time. */
    public enum SaveMode {
        NO_FLAGS, COMPATIBILITY, INCREMENTAL, REMOVE_UNUSED, LINEARIZED
    }
}
