/*
 * Maps the JSON array under the key attachments onto a RealmList of LorleTia, so Gson can parse
 * the array and Realm can persist it inside one object, with accessors routed through the
 * realmGet$/realmSet$ pair as in the other models.
 */
package com.oracle.aconex.data.inspection.model.attachment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_inspection_model_attachment_LorleTiaListRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one list of LorleTia.
 */
public class LorleTiaList extends RealmObject implements com_oracle_aconex_data_inspection_model_attachment_LorleTiaListRealmProxyInterface {
    @SerializedName("attachments")
    private RealmList<LorleTia> attachments;

    /**
     * The list is not created here, so getAttachments returns null on a new unmanaged instance
     * until Gson or setAttachments supplies one; a JSON body without the attachments key leaves it
     * null.
     */
    public LorleTiaList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<LorleTia> getAttachments() {
        return realmGet$attachments();
    }

    /**
     * The raw RealmList matches the interface signature. The typed getter and setter narrow it to
     * LorleTia.
     */
    @Override
    public RealmList realmGet$attachments() {
        return this.attachments;
    }

    @Override
    public void realmSet$attachments(RealmList realmList) {
        this.attachments = realmList;
    }

    public final void setAttachments(RealmList<LorleTia> realmList) {
        realmSet$attachments(realmList);
    }
}
