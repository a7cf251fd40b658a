// Members of app.base.MediaDrmProvider that are copies of library lambdas (media3's FLV extractors factory, the
// framework DRM provider with its fallback, and an AnalyticsListener event) merged into the class by the shrinker, with
// the constructor only they use. No app code creates them and the served media3 jars hold the originals, so this
// piece stays out of the build (build/include.txt, README "Left out").
package app.base;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

final class MediaDrmProviderLibraryMembers implements androidx.media3.extractor.ExtractorsFactory, androidx.media3.common.util.ListenerSet.Event<Object>, androidx.media3.exoplayer.drm.ExoMediaDrm.Provider {
    public MediaDrmProviderLibraryMembers(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime listener, long timeoutMillis) {
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return new androidx.media3.extractor.Extractor[]{new androidx.media3.extractor.flv.FlvExtractor()};
    }

    @Override
    public androidx.media3.exoplayer.drm.ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        androidx.media3.exoplayer.drm.UnsupportedDrmException failure;
        try {
            // Any failure here, not only an unsupported scheme, ends in the fallback below.
            return androidx.media3.exoplayer.drm.FrameworkMediaDrm.newInstance(uuid);
        } catch (androidx.media3.exoplayer.drm.UnsupportedDrmException e) {
            // newInstance wraps an unsupported scheme (REASON_UNSUPPORTED_SCHEME) itself.
            failure = e;
        } catch (Exception e) {
            try {
                throw new androidx.media3.exoplayer.drm.UnsupportedDrmException(androidx.media3.exoplayer.drm.UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e);
            } catch (androidx.media3.exoplayer.drm.UnsupportedDrmException wrapped) {
                failure = wrapped;
            }
        }
        // Fall back to a no-op DRM when the framework one can't be created.
        androidx.media3.common.util.Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new androidx.media3.exoplayer.drm.DummyExoMediaDrm();
    }

    @Override
    public void invoke(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }

}
