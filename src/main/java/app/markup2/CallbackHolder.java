/*
 * Wraps one MarkupViewerTasksImpl, held in a field typed as DocumentStore.
 */
package app.markup2;

public final class CallbackHolder {
    public final DocumentStore callback;

    public CallbackHolder(MarkupViewerTasksImpl callback) {
        super();
        this.callback = callback;
    }
}
