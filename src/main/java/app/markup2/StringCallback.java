/*
 * Callback for code that delivers a single String result.
 */
package app.markup2;

public interface StringCallback {
    void onResult(String buildRequest);
}
