// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import app.error.PrintJob2;

/** Writes a document out through the print framework and tells its listener c how it went. */
public class q0_2 {
    public b_2 c;

    /** Told when the document could not be written. */
    public interface b_2 {
        void a(String error);
    }

    /** The print job's result callback: a(error) reports a failed (error) or cancelled (null) write to the listener. */
    public static class a implements PrintJob2.PrintResultListener {
        public final q0_2 this$0;

        public a(q0_2 outer) {
            this.this$0 = outer;
        }

        public void a(String error) {
            if (this$0.c != null) {
                this$0.c.a(error);
            }
        }
    }
}
