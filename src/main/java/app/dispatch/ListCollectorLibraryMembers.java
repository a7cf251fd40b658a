// Members of app.dispatch.ListCollector that are copies of library lambdas (media3's player listener cue event)
// merged into the class by the shrinker. No app code calls them, the served media3 jars hold the originals, and they
// name private library classes, so this piece stays out of the build (build/include.txt, README "Left out").
package app.dispatch;

import java.util.List;

import app.realm.migration.z_2;
import androidx.media3.common.util.ListenerSet;

final class ListCollectorLibraryMembers implements ListenerSet.a_2 {
    public final int mode;
    public final List items;

    public ListCollectorLibraryMembers(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void invoke(Object obj) {
        ((z_2.c_2) obj).M(this.items);
    }
}
