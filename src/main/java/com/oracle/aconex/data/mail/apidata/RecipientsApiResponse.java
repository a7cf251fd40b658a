package com.oracle.aconex.data.mail.apidata;

import io.realm.RealmList;

import r6.c_2;

/**
 * Recipients split into to, cc and bcc lists. Each list is null until set, so an unset group is
 * not the same as an empty one.
 */
public final class RecipientsApiResponse {

    @c_2("bcc")
    private RealmList<RecipientApiClass> bcc;

    @c_2("cc")
    private RealmList<RecipientApiClass> cc;

    @c_2("to")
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
