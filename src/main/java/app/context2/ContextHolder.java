/*
 * Carries one Android Context in a final field that the constructor sets once.
 */
package app.context2;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
