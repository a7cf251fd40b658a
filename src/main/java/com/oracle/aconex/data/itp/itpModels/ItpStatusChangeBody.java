/*
 * A plain Gson request body carrying an action and a reason. It is not a Realm object, and with
 * default Gson settings a null field is left out of the JSON.
 */
package com.oracle.aconex.data.itp.itpModels;

import com.google.gson.annotations.SerializedName;

public class ItpStatusChangeBody {

    public ItpStatusChangeBody() {
    }

    @SerializedName("action")
    private String action;

    @SerializedName("reason")
    private String reason;

    public  final String getAction() {
        return this.action;
    }

    public  final String getReason() {
        return this.reason;
    }

    public  final void setAction(String str) {
        this.action = str;
    }

    public  final void setReason(String str) {
        this.reason = str;
    }
}
