/*
 * Copies one gallery-picked URI into a local temporary file URI and passes it to the fragment's
 * repository update, so that several picks can be processed in parallel. PhotoResultRunnable
 * launches one instance for each selected URI. create and invoke follow the Kotlin suspend-lambda
 * contract. invokeSuspend does all the work without ever suspending. Each caught failure calls
 * onPendingPhotoDone, so the pick still counts as handled when it cannot be copied.
 */
package obralor;

import android.net.Uri;

import java.io.FileNotFoundException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.photodetail.listing.ObraLorFragment$handlePicFromGallery$1$1", f = "ObraLorFragment.kt", l = {}, m = "invokeSuspend")
public final class GalleryPhotoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // The same fragment instance is shared by every coroutine launched for one selection, so their
    // calls all act on its counters and repository.
    public final ObraLorFragment fragment;
    public final Uri uri;

    public GalleryPhotoCoroutine(ObraLorFragment obraLorFragment, Uri uri, kotlin.coroutines.Continuation<? super GalleryPhotoCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = obraLorFragment;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a new instance with the same fragment and URI. The coroutine receiver argument is
        // not stored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GalleryPhotoCoroutine(this.fragment, this.uri, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance for this launch and runs its body at once, with Unit as the
        // initial result.
        return ((GalleryPhotoCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObraLorFragment obraLorFragment = this.fragment;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. On a first start the result is Unit,
        // so execution continues.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // getTempFileUrl may throw FileNotFoundException without declaring it
            if (false) {
                throw (FileNotFoundException) null;
            }
            Uri uri = this.uri;
            kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
            Uri tempFileUrl = obraLorFragment.getTempFileUrl(uri);
            if (tempFileUrl != null) {
                // The flag is true only when the selection total is exactly one. For example, a
                // three-photo pick passes false on every call. A null temp URI updates nothing,
                // and onPendingPhotoDone is not called on that path.
                obraLorFragment.updateRepoAndNotify(tempFileUrl, obraLorFragment.getTotalCount() == 1);
            }
        } catch (FileNotFoundException unused) {
            kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
            // A missing file, a null value and an illegal state all end the same way: the photo is
            // counted as done without being added.
            obraLorFragment.onPendingPhotoDone();
        } catch (NullPointerException unused2) {
            kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
            obraLorFragment.onPendingPhotoDone();
        } catch (IllegalStateException unused3) {
            kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
            obraLorFragment.onPendingPhotoDone();
        }
        // Any exception other than the three caught types propagates out of the coroutine.
        return kotlin.Unit.INSTANCE;
    }
}
