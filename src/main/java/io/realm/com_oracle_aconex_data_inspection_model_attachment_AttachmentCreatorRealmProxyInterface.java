/*
 * Holds a creator's id and name as Strings and links to an AttachmentCreatorOrganization, which is
 * a different type from the account.model.Organization that RespondedBy links to.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization;

/**
 * Accessors that AttachmentCreator implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_attachment_AttachmentCreatorRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    AttachmentCreatorOrganization realmGet$organization();
    void realmSet$id(String str);
    void realmSet$name(String str);
    void realmSet$organization(AttachmentCreatorOrganization attachmentCreatorOrganization);
}
