/*
 * Carries a single flag, false by default, saying whether the forward option should be displayed.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailForwardFetchCallBackDto {
   private boolean shouldDisplayForward;

   public final boolean getShouldDisplayForward() {
      return this.shouldDisplayForward;
   }

   public final void setShouldDisplayForward(boolean shouldDisplayForward) {
      this.shouldDisplayForward = shouldDisplayForward;
   }
}
