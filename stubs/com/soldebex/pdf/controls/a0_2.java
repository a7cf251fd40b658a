// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import treeview.TreeNode;

/**
 * The bookmarks dialog: the bookmark tree shown by z, the nodes the user selected in H, and Q once
 * the document's bookmarks were changed.
 */
public class a0_2 extends DialogFragment {
    public boolean Q;
    public final ArrayList<TreeNode> H = new ArrayList<>();
    public final TreeAdapter z = new TreeAdapter();

    /** Refreshes the dialog after the selection changed; the stand-in shows no views of its own. */
    public void d3() {
    }

    /** The rows of the bookmark tree, top to bottom, and how many of them are selected (f). */
    public static class TreeAdapter {
        public final List<TreeNode> rows = new ArrayList<>();
        public int f;

        /** The row of the node, or null when it is not shown. */
        public Integer N(TreeNode node) {
            int row = rows.indexOf(node);
            return row < 0 ? null : row;
        }

        /** Takes the node and its subtree out of the tree and the rows. */
        public void S(TreeNode node) {
            removeRows(node);
            if (node.parent != null) {
                node.parent.children.remove(node);
            }
        }

        private void removeRows(TreeNode node) {
            rows.remove(node);
            for (TreeNode child : node.children) {
                removeRows(child);
            }
        }

        /** The rows are read afresh each time they are shown. */
        public void notifyDataSetChanged() {
        }
    }
}
