// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.pdf;

import android.util.Log;

/** The engine's log. */
public class PDFNetInternalTools {
    public static void LogMessage(int level, String message, String file, int line) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "PDFNet", message + " (" + file + ":" + line + ")");
    }
}
