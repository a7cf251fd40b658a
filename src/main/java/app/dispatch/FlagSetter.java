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
