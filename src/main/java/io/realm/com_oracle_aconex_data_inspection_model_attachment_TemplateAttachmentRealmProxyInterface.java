/*
 * Declares the Realm accessor contract for a template attachment, with one realmGet$/realmSet$
 * pair per property. It holds an attachment id, file, self and preview link strings, a filename, a
 * category and an attachment type. It also holds creation and update times and linked UpdatedBy
 * and AttachmentCreator objects.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;

import java.util.Date;

public interface com_oracle_aconex_data_inspection_model_attachment_TemplateAttachmentRealmProxyInterface {
    public String realmGet$attachmentId();
    public void realmSet$attachmentId(String value);
    public String realmGet$fileLink();
    public void realmSet$fileLink(String value);
    public String realmGet$selfLink();
    public void realmSet$selfLink(String value);
    public String realmGet$previewLink();
    public void realmSet$previewLink(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    /**
     * Size is kept as a String, so any numeric handling must parse it first.
     */
    public String realmGet$size();
    public void realmSet$size(String value);
    /**
     * createdAt and updatedAt are java.util.Date values, while several other interfaces in this
     * package keep their dates as Strings.
     */
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public UpdatedBy realmGet$updatedBy();
    public void realmSet$updatedBy(UpdatedBy value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String value);
    public AttachmentCreator realmGet$createdBy();
    public void realmSet$createdBy(AttachmentCreator value);
}
