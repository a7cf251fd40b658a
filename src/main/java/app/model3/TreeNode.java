/*
 * Exposes an entry's id, its storage type and its list of child CleanupItems.
 */
package app.model3;

import com.oracle.aconex.utils.cleanUp.DataPruningManager;

import java.util.List;

import cleanup.CleanupItem;

public interface TreeNode {
    List<CleanupItem> getChildren();

    String getId();

    DataPruningManager.StorageType getType();
}
