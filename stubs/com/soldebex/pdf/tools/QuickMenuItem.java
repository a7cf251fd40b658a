// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

/** An entry of the quick menu. */
public class QuickMenuItem {
    public final int itemId;

    public QuickMenuItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
