// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

import android.content.Context;
import android.net.Uri;

/** A file reached through a content URI (b) rather than a path, with the context (a_5) that resolves it. */
public class g_2 {
    public final Context a_5;
    public final Uri b;

    public g_2(Context context, Uri uri) {
        this.a_5 = context;
        this.b = uri;
    }
}
