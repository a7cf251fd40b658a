/*
 * Runnable with an empty run, posted for the document and drawing choices.
 */
package app.issues.ui;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
