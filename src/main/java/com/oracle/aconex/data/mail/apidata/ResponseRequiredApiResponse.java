/*
 * Gson holder for a mail's response-required details, with the date and message both kept as raw
 * strings. No parsing or checks happen here, so callers must turn responseRequiredDate into a date
 * themselves and expect null when a key is absent.
 */
package com.oracle.aconex.data.mail.apidata;

import com.google.gson.annotations.SerializedName;

public final class ResponseRequiredApiResponse {

    @SerializedName("responseRequiredDate")
    private String responseRequiredDate;

    @SerializedName("responseRequiredMessage")
    private String responseRequiredMessage;

    public final String getResponseRequiredDate() {
        return this.responseRequiredDate;
    }

    public final String getResponseRequiredMessage() {
        return this.responseRequiredMessage;
    }

    public final void setResponseRequiredDate(String string) {
        this.responseRequiredDate = string;
    }

    public final void setResponseRequiredMessage(String string) {
        this.responseRequiredMessage = string;
    }
}
