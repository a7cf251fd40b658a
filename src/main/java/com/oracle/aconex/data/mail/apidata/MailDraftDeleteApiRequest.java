/*
 * Gson request body listing the ids of draft mails to delete under the JSON key mailIdsList. The
 * constructor starts with an empty list, so callers can add ids straight away.
 */
package com.oracle.aconex.data.mail.apidata;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MailDraftDeleteApiRequest {

    @Expose
    @SerializedName("mailIdsList")
    private ArrayList<String> mailIdsList;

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
