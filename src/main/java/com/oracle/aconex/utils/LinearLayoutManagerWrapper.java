/*
 * A LinearLayoutManager, vertical and not reversed or configured from XML attributes, that reports
 * no support for predictive item animations, so RecyclerView skips the pre-layout pass those
 * animations need.
 */
package com.oracle.aconex.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearLayoutManagerWrapper extends LinearLayoutManager{

     public LinearLayoutManagerWrapper(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
