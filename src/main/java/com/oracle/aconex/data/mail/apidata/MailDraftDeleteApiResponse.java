package com.oracle.aconex.data.mail.apidata;

import java.util.ArrayList;

import r6.a_2;
import r6.c_2;

public final class MailDraftDeleteApiResponse {

    @a_2
    @c_2("draftDeleteResults")
    private ArrayList<MailDraftDeleteStatus> draftDeleteResults;

    /**
     * Starts with an empty list, so a response with no results iterates as empty;
     * setDraftDeleteResults may still set null.
     */
    public MailDraftDeleteApiResponse() {
        this.draftDeleteResults = new ArrayList<>();
    }

    public final ArrayList<MailDraftDeleteStatus> getDraftDeleteResults() {
        return this.draftDeleteResults;
    }

    public final void setDraftDeleteResults(ArrayList<MailDraftDeleteStatus> arrayList) {
        this.draftDeleteResults = arrayList;
    }
}
