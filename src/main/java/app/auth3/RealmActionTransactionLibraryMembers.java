// Members of app.auth3.RealmActionTransaction that are copies of library lambdas (media3 AnalyticsListener load
// events) merged into the class by the shrinker, with the constructor only they use. No app code creates them, the
// served media3 jars hold the originals, and they name private library classes, so this piece stays out of the build
// (build/include.txt, README "Left out").
package app.auth3;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

final class RealmActionTransactionLibraryMembers implements ListenerSet.a_2 {

  public final int action;

  public RealmActionTransactionLibraryMembers(androidx.media3.exoplayer.analytics.AnalyticsListener.a_2 callback, LoadEventInfo dataOwner,
      MediaLoadData dataHolder, int action) {
    this.action = action;
  }

  @Override
  public void invoke(Object obj) {
    switch (action) {
      case 0:
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
        return;
      default:
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
        return;
    }
  }
}
