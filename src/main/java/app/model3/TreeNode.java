package app.model3;

import com.oracle.aconex.utils.cleanUp.CleanUpItem;

import java.util.List;

import storagenode.Node;

/**
 * A node with an id, a CleanUpItem storage type and a list of child Nodes.
 */
public interface TreeNode {
    List<Node> getChildren();

    String getId();

    CleanUpItem.StorageType getType();
}
