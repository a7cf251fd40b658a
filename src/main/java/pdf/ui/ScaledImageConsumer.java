package pdf.ui;

import com.soldebex.pdf.utils.h2_2;
import com.squareup.picasso.p_2;
import com.squareup.picasso.t_2;
import com.squareup.picasso.w_2;
import com.squareup.picasso.x_2;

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
        // The target size comes from the file. A zero width and height trips the guard below.
        int[] dimen = h2_2.N(file);
        x_2 requestCreator = t_2.d().e(file);
        w_2.a_2 requestBuilder = requestCreator.b;
        requestBuilder.a(dimen[0], dimen[1]); // resize
        // Only-scale-down needs a resize target, so zero dimensions are refused before the flag is
        // set.
        if (requestBuilder.d == 0 && requestBuilder.c == 0) {
            throw new IllegalStateException("onlyScaleDown can not be applied without resize");
        }
        requestBuilder.e = true; // only scale down
        // With caching off, a changed file at the same path is read again rather than served from
        // memory.
        requestCreator.b(p_2.NO_CACHE, p_2.NO_STORE); // turn off caching
        // The loaded image goes straight to the listener's target.
        requestCreator.a(this.callback.target);
    }
}
