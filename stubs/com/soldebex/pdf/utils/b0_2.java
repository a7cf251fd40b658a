// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/** A background task of the SDK's screens; it holds the context it was started from weakly. */
public abstract class b0_2 extends AsyncTask<Object, Object, Object> {
    public final WeakReference<Context> context;

    public b0_2(Context context) {
        this.context = new WeakReference<>(context);
    }

    public Context getContext() {
        return context.get();
    }
}
