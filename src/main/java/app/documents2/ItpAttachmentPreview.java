/*
 * Carries one attachment preview as an ITP load state: the decoded Bitmap together with the file
 * name it belongs to.
 */
package app.documents2;

import android.graphics.Bitmap;

public final class ItpAttachmentPreview extends ItpState.ItpLoadState {
    public final Bitmap bitmap;
    public final String fileName;

    public ItpAttachmentPreview(Bitmap bitmap, String fileName) {
        super(0);
        this.bitmap = bitmap;
        this.fileName = fileName;
    }
}
