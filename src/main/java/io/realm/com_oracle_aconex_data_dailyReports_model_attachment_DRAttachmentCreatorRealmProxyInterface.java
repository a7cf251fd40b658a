/*
 * Declares the Realm accessor contract for an attachment creator: a string id and name plus a
 * linked DRAttachmentCreatorOrganization, each with a realmGet$ reader and a realmSet$ writer.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization;

public interface com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public DRAttachmentCreatorOrganization realmGet$organization();
    public void realmSet$organization(DRAttachmentCreatorOrganization value);
}
