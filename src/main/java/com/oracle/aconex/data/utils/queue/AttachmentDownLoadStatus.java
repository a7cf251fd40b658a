/*
 * Attachment download states, each carrying an int code from 0 to 5 in declaration order, read
 * through getStatus. getEntries returns the cached Kotlin EnumEntries list of all six.
 */
package com.oracle.aconex.data.utils.queue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachmentDownLoadStatus {
   IN_VALID_TO_DOWNLOAD(0),
   ATTACHMENT_TO_BE_DOWNLOADED(1),
   SYNCED(2),
   AWAITING_ASYNC(3),
   IN_PROGRESS(4),
   ERROR(5);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int status;

   public static EnumEntries<AttachmentDownLoadStatus> getEntries() {
      return $ENTRIES;
   }

   private AttachmentDownLoadStatus(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return this.status;
   }
}
