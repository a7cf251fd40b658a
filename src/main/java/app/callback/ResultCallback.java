/*
 * Callback that reports whether it is ready and accepts an ExpandState result.
 */
package app.callback;

import app.common.ExpandState;

public interface ResultCallback {

    boolean isReady();

    void onResult(ExpandState data);
}
