// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import android.content.Context;

/** An entry of the quick menu. */
public class QuickMenuItem {
    public static final int FIRST_ROW_MENU = 0;
    public static final int SECOND_ROW_MENU = 1;
    public static final int OVERFLOW_ROW_MENU = 2;

    public final Context context;
    public final int itemId;
    public final int menuType;
    public int iconRes;
    public CharSequence title;

    public QuickMenuItem(int itemId) {
        this(null, itemId, FIRST_ROW_MENU);
    }

    public QuickMenuItem(Context context, int itemId, int menuType) {
        this.context = context;
        this.itemId = itemId;
        this.menuType = menuType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(int titleRes) {
        this.title = context != null ? context.getString(titleRes) : null;
    }
}
