/*
 * Gson holder for a mail's recipients, split into to, cc and bcc lists of RecipientApiClass;
 * MailApiResponse reaches it through getRecipients. Each list is independent and null when its key
 * is missing, so an absent cc and an empty cc look different to callers.
 */
package com.oracle.aconex.data.mail.apidata;

import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public final class RecipientsApiResponse {

    @SerializedName("bcc")
    private RealmList<RecipientApiClass> bcc;

    @SerializedName("cc")
    private RealmList<RecipientApiClass> cc;

    @SerializedName("to")
    private RealmList<RecipientApiClass> to;

    public final RealmList<RecipientApiClass> getBcc() {
        return this.bcc;
    }

    public final RealmList<RecipientApiClass> getCc() {
        return this.cc;
    }

    public final RealmList<RecipientApiClass> getTo() {
        return this.to;
    }

    public final void setBcc(RealmList<RecipientApiClass> realmList) {
        this.bcc = realmList;
    }

    public final void setCc(RealmList<RecipientApiClass> realmList) {
        this.cc = realmList;
    }

    public final void setTo(RealmList<RecipientApiClass> realmList) {
        this.to = realmList;
    }
}
