// A copy of a library lambda (a media3 player listener event that passes one boolean) that the shrinker made into a
// class of the app. No app code creates it, the served media3 jars hold the original, and it names private library
// classes, so this file stays out of the build (build/include.txt, README "Left out").
package app.dispatch;

import app.realm.migration.z_2;
import androidx.media3.common.util.ListenerSet;

public final class FlagSetter implements ListenerSet.a_2 {
    /**
     * Fixed at construction and passed to f on every invoke.
     */
    public final boolean enabled;

    public FlagSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((z_2.c_2) obj).f(this.enabled);
    }
}
