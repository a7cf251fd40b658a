/*
 * Holds a public dirty flag that markClean resets; stores no Context.
 */
package app.dispatch;

import android.content.Context;

public final class FlagHolder {
    public boolean dirty;

    public FlagHolder(Context context) {
        context.getApplicationContext();
    }

    public final void markClean() {
        this.dirty = false;
    }
}
