/*
 * Gson holder for one draft-delete outcome, pairing a mailId with its deleteStatus string. Both
 * fields carry @Expose, so Gson builders that are limited to exposed fields still map them.
 */
package com.oracle.aconex.data.mail.apidata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MailDraftDeleteStatus {

    @Expose
    @SerializedName("deleteStatus")
    private String deleteStatus;

    @Expose
    @SerializedName("mailId")
    private String mailId;

    public final String getDeleteStatus() {
        return this.deleteStatus;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final void setDeleteStatus(String string) {
        this.deleteStatus = string;
    }

    public final void setMailId(String string) {
        this.mailId = string;
    }
}
