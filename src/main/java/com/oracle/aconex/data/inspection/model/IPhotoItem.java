/*
 * Declares access to a photo attachment plus an isImage check, and DefaultImpls.isImage gives a
 * shared static implementation that implementers can delegate to.
 */
package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

public interface IPhotoItem {

    LorleTia getPhotoAttachment();

    void setPhotoAttachment(LorleTia lorleTia);

    boolean isImage();

    final class DefaultImpls {
        /**
         * Returns false when there is no attachment, and otherwise whatever the attachment's
         * isImageAttachment() reports.
         */
        public static boolean isImage(IPhotoItem iPhotoItem) {
            LorleTia attachment = iPhotoItem.getPhotoAttachment();
            return attachment != null && attachment.isImageAttachment();
        }
    }
}
