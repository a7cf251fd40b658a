/*
 * Holds a storage type, a record id and a list of cleanup items, and exposes them through TreeNode
 * so the items act as this record's children. The constructor stores the list reference as passed.
 */
package com.oracle.aconex.utils.cleanUp;

import java.util.List;

import app.model3.TreeNode;

import cleanup.CleanupItem;

public final class CleanupRecord implements TreeNode {
   public List<CleanupItem> items;
   public String recordId;
   public DataPruningManager.StorageType type;

   public CleanupRecord(DataPruningManager.StorageType type, List items, String recordId) {
      this.type = type;
      this.items = items;
      this.recordId = recordId;
   }

   @Override
   public final List<CleanupItem> getChildren() {
      return this.items;
   }

   @Override
   public final String getId() {
      return this.recordId;
   }

   @Override
   public final DataPruningManager.StorageType getType() {
      return this.type;
   }
}
