/*
 * Holds a single visibility flag for a directory link, false until setShouldShow(true) is called.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class DirectoryLinkDto {
   private boolean shouldShow;

   public final boolean getShouldShow() {
      return this.shouldShow;
   }

   public final void setShouldShow(boolean shouldShow) {
      this.shouldShow = shouldShow;
   }
}
