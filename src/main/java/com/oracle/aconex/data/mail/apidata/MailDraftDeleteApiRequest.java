package com.oracle.aconex.data.mail.apidata;

import java.util.ArrayList;

import r6.a_2;
import r6.c_2;

public class MailDraftDeleteApiRequest {

    @a_2
    @c_2("mailIdsList")
    private ArrayList<String> mailIdsList;

    /**
     * Starts with an empty list so ids can be added directly; setMailIdsList may still replace it
     * with null.
     */
    public MailDraftDeleteApiRequest() {
        this.mailIdsList = new ArrayList<>();
    }

    public final ArrayList<String> getMailIdsList() {
        return this.mailIdsList;
    }

    public final void setMailIdsList(ArrayList<String> arrayList) {
        this.mailIdsList = arrayList;
    }
}
