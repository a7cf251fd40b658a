// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.sdf;

/** A document's security handler, known to the engine by its handle (0: none). */
public class SecurityHandler {
    public final long impl;
    public final Object ref;

    /** Whether the permission is granted: 2 is opening the document, which holds for any document PDFBox could
     *  load; the others need the owner's rights. */
    public static boolean GetPermission(long impl, int permission) {
        Object access = com.soldebex.common.Handles.get(impl);
        if (!(access instanceof org.apache.pdfbox.pdmodel.encryption.AccessPermission)) {
            return false;
        }
        return permission == 2 || ((org.apache.pdfbox.pdmodel.encryption.AccessPermission) access).isOwnerPermission();
    }

    public SecurityHandler(long impl, Object ref) {
        this.impl = impl;
        this.ref = ref;
    }
}
