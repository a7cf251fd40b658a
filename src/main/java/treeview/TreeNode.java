package treeview;

import java.util.ArrayList;
import java.util.List;

/** A node of a tree list: what it shows (content), the node above it (null at the top) and those below it. */
public class TreeNode {
    public final Object content;
    public TreeNode parent;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode(Object content) {
        this.content = content;
    }

    public TreeNode addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
        return this;
    }
}
