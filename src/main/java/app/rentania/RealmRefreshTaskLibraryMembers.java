// Members of app.rentania.RealmRefreshTask that are copies of library lambdas (a media3 AnalyticsListener event)
// merged into the class by the shrinker, with the constructor only they use. No app code creates them, the served
// media3 jars hold the originals, and they name private library classes, so this piece stays out of the build
// (build/include.txt, README "Left out").
package app.rentania;

final class RealmRefreshTaskLibraryMembers implements androidx.media3.common.util.ListenerSet.a_2 {
    public final int type;

    /**
     * callback and dispatcher are not kept. Only type affects behaviour.
     */
    public RealmRefreshTaskLibraryMembers(androidx.media3.exoplayer.analytics.AnalyticsListener.a_2 callback, r1.c_2 dispatcher, int type) {
        this.type = type;
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) o).getClass();

                return;

            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) o).getClass();

                return;
        }
    }
}
