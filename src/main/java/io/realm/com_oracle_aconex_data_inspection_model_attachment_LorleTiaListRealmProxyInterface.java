package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

public interface com_oracle_aconex_data_inspection_model_attachment_LorleTiaListRealmProxyInterface {
    /**
     * Holds a list of LorleTia objects, and this is the type's only field.
     */
    public RealmList<LorleTia> realmGet$attachments();
    public void realmSet$attachments(RealmList<LorleTia> attachments);
}
