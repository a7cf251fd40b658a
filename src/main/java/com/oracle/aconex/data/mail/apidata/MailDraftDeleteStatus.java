package com.oracle.aconex.data.mail.apidata;

import r6.a_2;
import r6.c_2;

/**
 * Pairs one mail id with its delete status. Both start null until set.
 */
public final class MailDraftDeleteStatus {

    @a_2
    @c_2("deleteStatus")
    private String deleteStatus;

    @a_2
    @c_2("mailId")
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
