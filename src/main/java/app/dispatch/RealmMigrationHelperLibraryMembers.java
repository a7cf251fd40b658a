// Members of app.dispatch.RealmMigrationHelper that are copies of library lambdas (media3: the empty DRM session
// reference, the DRM keys-removed event, the FLAC extension loader, the MediaCodec score provider and the player
// timeout error event) merged into the class by the shrinker. No app code calls them, the served media3 jars hold the
// originals, and two of them belong to package-private media3 interfaces, so this piece stays out of the build
// (build/include.txt, README "Left out").
package app.dispatch;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

final class RealmMigrationHelperLibraryMembers implements androidx.media3.common.util.ListenerSet.Event<Object>, androidx.media3.common.util.Consumer<Object>, androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference {
    // MediaCodecUtil.ScoreProvider (d) and DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (b) are
    // package-private in media3 and cannot be named here; their methods stay as plain members.

    public final int oldVersion;

    public RealmMigrationHelperLibraryMembers(int i) {
        this.oldVersion = i;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void accept(Object obj) {
        ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    // Loads the FLAC extractor reflectively when its native library is available.
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // A null or non-TRUE result from isAvailable yields null rather than a constructor. A
        // missing class still throws ClassNotFoundException.
        return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null))
                ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class)
                .getConstructor(int.class) : null;
    }

    public final int d(Object obj) {
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj;
        String str = codecInfo.name;
        // Names starting "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW" scores
        // -1 only while g0_2.a_5 is below 26, and every other name scores 0.
        return !str.startsWith("OMX.google") && !str.startsWith("c2.android")
                ? androidx.media3.common.util.Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }
}
