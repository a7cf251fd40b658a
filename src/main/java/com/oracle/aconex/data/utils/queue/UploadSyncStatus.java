/*
 * Upload sync states with int codes 0, 1 and 2 for awaiting, synced and in progress, and -1 for a
 * non-transient error. The error is declared last but has code -1, so stored values must use
 * getStatus, not ordinal. getEntries returns the cached list of all four.
 */
package com.oracle.aconex.data.utils.queue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadSyncStatus {
   AWAITING_SYNC(0),
   SYNCED(1),
   IN_PROGRESS(2),
   NON_TRANSIENT_ERROR(-1);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int status;

   public static EnumEntries<UploadSyncStatus> getEntries() {
      return $ENTRIES;
   }

   private UploadSyncStatus(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return this.status;
   }
}
