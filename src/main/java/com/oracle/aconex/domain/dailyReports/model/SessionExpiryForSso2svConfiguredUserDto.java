package com.oracle.aconex.domain.dailyReports.model;

/**
 * Represents a DTO for handling session expiry information for a user configured with SSO2SV.
 * It includes details such as error code, key, message, request ID, and type, along with user-specific
 * information like the username and whether the user has dismissed the session expiry dialog.
 */
public final class SessionExpiryForSso2svConfiguredUserDto {
   /**
    * Every field is null until its setter runs.
    */
   private String errorCode;
   private String errorKey;
   private String errorMessage;
   private String errorRequestId;
   private String errorType;
   /**
    * This is a boxed Boolean, so null (never recorded) is distinct from false (shown but not
    * dismissed).
    */
   private Boolean userHasDismissedDialog;
   private String userName;

   /**
    * This class has the same fields and accessors as SessionExpiryInfoDto. A change to one does
    * not reach the other.
    */
   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorKey() {
      return this.errorKey;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getErrorRequestId() {
      return this.errorRequestId;
   }

   public final String getErrorType() {
      return this.errorType;
   }

   public final Boolean getUserHasDismissedDialog() {
      return this.userHasDismissedDialog;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
   }

   public final void setErrorKey(String errorKey) {
      this.errorKey = errorKey;
   }

   public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   public final void setErrorRequestId(String errorRequestId) {
      this.errorRequestId = errorRequestId;
   }

   public final void setErrorType(String errorType) {
      this.errorType = errorType;
   }

   public final void setUserHasDismissedDialog(Boolean userHasDismissedDialog) {
      this.userHasDismissedDialog = userHasDismissedDialog;
   }

   public final void setUserName(String userName) {
      this.userName = userName;
   }
}
