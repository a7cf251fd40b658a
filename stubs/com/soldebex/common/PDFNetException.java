// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.common;

/** The engine's checked error: where it arose and why. */
public class PDFNetException extends Exception {
    public PDFNetException(String condition, long line, String file, String function, String message) {
        super(message + " (" + file + ":" + line + " " + function + ", " + condition + ")");
    }

    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }
}
