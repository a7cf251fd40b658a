/*
 * Carries the details of a session expiry response: five error strings (code, key, message,
 * request id, type), the user name, and whether that user dismissed the expiry dialog. Every field
 * is a plain nullable reference filled through setters, with no validation or defaults, so a new
 * instance holds only nulls.
 */
package com.oracle.aconex.domain.dailyReports.model;

public final class SessionExpiryInfoDto {
   private String errorCode;
   private String errorKey;
   private String errorMessage;
   private String errorRequestId;
   private String errorType;
   /**
    * A boxed Boolean has three states: null when never set, which is distinct from an explicit
    * false. Unboxing it in a condition without a null check throws NullPointerException.
    */
   private Boolean userHasDismissedDialog;
   private String userName;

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
