/*
 * Two independent flags, both false on a new instance, recording whether fetching restricted form
 * fields failed and whether the error alert was closed; setting one never resets the other.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailFormRestrictedFieldErrorDto {
   private boolean hasErrorAlertBeenClosed;
   private boolean hasFormRestrictedFieldFetchFailed;

   public final boolean getHasErrorAlertBeenClosed() {
      return this.hasErrorAlertBeenClosed;
   }

   public final boolean getHasFormRestrictedFieldFetchFailed() {
      return this.hasFormRestrictedFieldFetchFailed;
   }

   public final void setHasErrorAlertBeenClosed(boolean hasErrorAlertBeenClosed) {
      this.hasErrorAlertBeenClosed = hasErrorAlertBeenClosed;
   }

   public final void setHasFormRestrictedFieldFetchFailed(boolean hasFormRestrictedFieldFetchFailed) {
      this.hasFormRestrictedFieldFetchFailed = hasFormRestrictedFieldFetchFailed;
   }
}
