/*
 * RxJava consumer that loads a stamp image File with Picasso into the callback's target. The image
 * is resized to the dimensions h2_2.N returns for that file, only ever scaled down, and kept out
 * of Picasso's memory cache.
 */
package pdf.ui;

import com.soldebex.pdf.utils.h2_2;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class ScaledImageConsumer implements Consumer {
    public final StampImageLoader.StampImageListener callback;

    public ScaledImageConsumer(StampImageLoader.StampImageListener callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) throws Exception {
        File file = (File) item;
        int[] dimen = h2_2.N(file);
        RequestCreator requestCreator = Picasso.d().e(file);
        Request.Builder requestBuilder = requestCreator.b;
        requestBuilder.a(dimen[0], dimen[1]); // resize
        // Scale-down needs a resize. If both stored resize values are 0, for example when N
        // returns {0, 0}, loading stops with IllegalStateException.
        if (requestBuilder.d == 0 && requestBuilder.c == 0) {
            throw new IllegalStateException("onlyScaleDown can not be applied without resize");
        }
        requestBuilder.e = true; // only scale down
        requestCreator.b(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE); // turn off caching
        requestCreator.a(this.callback.target);
    }
}
