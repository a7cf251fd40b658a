package com.oracle.aconex.data.utils;

import com.google.gson.annotations.SerializedName;

public final class GenericMobileApiError {
    /**
     * A code, used to identify a specific error.
     */
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * An optional error key, used to provide a content key to allow for user display.
     */
    @SerializedName("errorKey")
    private String errorKey;
    /**
     * The error message.
     */
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * A value representing the level of the error.
     */
    @SerializedName("errorType")
    private String errorType;
    /**
     * Id of the request.
     */
    @SerializedName("requestId")
    private String requestId;

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorKey() {
        return errorKey;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getErrorType() {
        return errorType;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setErrorCode(String str) {
        errorCode = str;
    }

    public final void setErrorKey(String str) {
        errorKey = str;
    }

    public final void setErrorMessage(String str) {
        errorMessage = str;
    }

    public final void setErrorType(String str) {
        errorType = str;
    }

    public final void setRequestId(String str) {
        requestId = str;
    }
}
