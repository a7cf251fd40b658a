// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.eventdef;

import android.graphics.Bitmap;

/** Only the callback type the app implements; the stand-in takes no screenshots. */
public class Screenshotter {

    public interface Callback {
        void done(Bitmap bitmap);
    }
}
