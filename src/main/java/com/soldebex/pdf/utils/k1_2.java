package com.soldebex.pdf.utils;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * <p>
 * A dialog click listener that only records the click for analytics
 */
public final class k1_2 implements DialogInterface.OnClickListener {
    /**
     * @param dialog The dialog that received the click
     * @param which  The button that was clicked or the position of the clicked item
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing but the analytics capture runs, so the click triggers no other action.
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
    }
}
