package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization;

/**
 * Accessors that AttachmentCreator implements for its stored fields.
 */
public interface kf_2 {
    String realmGet$id();
    String realmGet$name();
    AttachmentCreatorOrganization realmGet$organization();
    void realmSet$id(String str);
    void realmSet$name(String str);
    void realmSet$organization(AttachmentCreatorOrganization attachmentCreatorOrganization);
}
