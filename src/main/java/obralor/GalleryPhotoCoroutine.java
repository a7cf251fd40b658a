package obralor;

import android.net.Uri;

import java.io.FileNotFoundException;

import kotlinx.coroutines.d0_2;

import mo.p_2;

/**
 * Imports one picked gallery URI as part of a multi-select batch, one instance per item.
 */
@go.e_2(c = "com.oracle.aconex.photodetail.listing.ObraLorFragment$handlePicFromGallery$1$1", f = "ObraLorFragment.kt", l = {}, m = "invokeSuspend")
public final class GalleryPhotoCoroutine extends go.i_2 implements p_2 {
    public final ObraLorFragment fragment;
    public final Uri uri;

    public GalleryPhotoCoroutine(ObraLorFragment obraLorFragment, Uri uri, eo.d<? super GalleryPhotoCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = obraLorFragment;
        this.uri = uri;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new GalleryPhotoCoroutine(this.fragment, this.uri, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GalleryPhotoCoroutine) create((d0_2) obj, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObraLorFragment obraLorFragment = this.fragment;
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        try {
            // getTempFileUrl may throw FileNotFoundException without declaring it
            if (false) {
                throw (FileNotFoundException) null;
            }
            Uri uri = this.uri;
            so.h_2<Object>[] properties = ObraLorFragment.delegatedProperties;
            Uri tempFileUrl = obraLorFragment.getTempFileUrl(uri);
            if (tempFileUrl != null) {
                // This is true only when the batch holds a single item, matching the single-URI
                // path of the result handler.
                obraLorFragment.updateRepoAndNotify(tempFileUrl, obraLorFragment.totalCount == 1);
            }
        } catch (FileNotFoundException unused) {
            so.h_2<Object>[] properties = ObraLorFragment.delegatedProperties;
            obraLorFragment.onPendingPhotoDone();
        } catch (NullPointerException unused2) {
            so.h_2<Object>[] properties = ObraLorFragment.delegatedProperties;
            obraLorFragment.onPendingPhotoDone();
        } catch (IllegalStateException unused3) {
            so.h_2<Object>[] properties = ObraLorFragment.delegatedProperties;
            obraLorFragment.onPendingPhotoDone();
        }
        return ao.k_2.a;
    }
}
