/*
 * Deletes the bookmarks selected in a tree dialog when the user confirms. It sets host.Q and sorts
 * the selected nodes in host.H by the index z.N gives each one. It then deletes each handled
 * node's bookmark from its PDFDoc and removes the node from z. Last, it clears the selection and
 * refreshes the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import treeview.BookmarkNode;
import treeview.TreeNode;

public final class BookmarkDeleteClickListener implements DialogInterface.OnClickListener {
    public final com.soldebex.pdf.controls.a0_2 host;

    public BookmarkDeleteClickListener(com.soldebex.pdf.controls.a0_2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, whichButton);
        this.host.Q = true;
        ArrayList items = this.host.H;
        // Sorting ascending and then walking from the end handles the node with the highest N
        // index first. compareTo throws if N returns null.
        Collections.sort(items, (Comparator) (new Comparator()
        {
            @Override
            public final int compare(Object o1, Object o2) {
                TreeNode a = (TreeNode) o1;
                TreeNode b = (TreeNode) o2;
                Integer first = BookmarkDeleteClickListener.this.host.z.N(a);
                Integer second = BookmarkDeleteClickListener.this.host.z.N(b);
                return first.compareTo(second);
            }
        }));

        for(int i = items.size() - 1; i >= 0; --i) {
            TreeNode node = (TreeNode) items.get(i);
            TreeNode parent = node.parent;
            // A node whose direct parent is also selected is skipped. With A, its child B and an
            // unrelated C selected, only A and C are handled.
            if (!(parent != null && items.contains(parent))) {
                BookmarkNode nodeData = (BookmarkNode) node.content;

                PDFDoc doc = nodeData.doc;
                if (doc != null && nodeData.bookmark != null) {
                    boolean preDeleteSuccess = false;

                    // T0 runs only when w returned, which pairs the two around Bookmark.Delete. A
                    // failed delete is reported through c_2.f, not rethrown.
                    try {
                        doc.w();
                        preDeleteSuccess = true;
                        Bookmark.Delete(nodeData.bookmark.a);
                    } catch (PDFNetException e) {
                        com.soldebex.pdf.utils.c_2 crash = com.soldebex.pdf.utils.c_2.b();
                        crash.getClass();
                        com.soldebex.pdf.utils.c_2.f(e);
                    } finally {
                        if (preDeleteSuccess) {
                            com.soldebex.pdf.utils.h2_2.T0(doc);
                        }
                    }
                }

                // The node is removed from z even when the document or bookmark is null or the
                // delete failed.
                com.soldebex.pdf.controls.a0_2 bookmarkDialog = host;
                bookmarkDialog.z.S(node);
            }
        }

        // After the clear, f is set to the new size, which is zero.
        items.clear();
        host.z.f = items.size();
        host.d3();
        host.z.notifyDataSetChanged();
    }
}
