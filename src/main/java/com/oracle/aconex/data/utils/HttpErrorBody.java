package com.oracle.aconex.data.utils;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound error body. It uses the same keys as GenericMobileApiError plus businessErrorCode,
 * and has no requestId. Keys absent from the JSON leave their fields null.
 */
public final class HttpErrorBody{

    /**
     * A code, used to identify a specific error.
     */
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * Business error code for the failed request
     */
    @SerializedName("businessErrorCode")
    private String businessErrorCode;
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
     * Parameter order differs from field order: errorMessage and errorType come before errorKey.
     * Callers passing arguments by position must follow this signature.
     */
    public HttpErrorBody(String errorCode, String businessErrorCode, String errorMessage, String errorType, String errorKey) {
        this.errorCode = errorCode;
        this.businessErrorCode = businessErrorCode;
        this.errorMessage = errorMessage;
        this.errorType = errorType;
        this.errorKey = errorKey;
    }

    public final String getBusinessErrorCode() {
        return this.businessErrorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorKey() {
        return this.errorKey;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final void setBusinessErrorCode(String str) {
        this.businessErrorCode = str;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setErrorKey(String str) {
        this.errorKey = str;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final void setErrorType(String str) {
        this.errorType = str;
    }
}
