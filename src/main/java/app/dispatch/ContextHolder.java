/*
 * Takes a Context and calls getApplicationContext on it, keeping nothing.
 */
package app.dispatch;

import android.content.Context;

public final class ContextHolder {
    public ContextHolder(Context context) {
        context.getApplicationContext();
    }
}
