/*
 * RxJava mapping step that turns a File into the result of t1_2.d, using the context held by the
 * owning StampImageLoader.
 */
package pdf.ui;

import com.soldebex.pdf.utils.t1_2;

import io.reactivex.functions.Function;

import java.io.File;

public final class StampFileMapper implements Function {
    public final StampImageLoader loader;

    public StampFileMapper(StampImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object file) throws Exception {
        return t1_2.d(this.loader.contextRef.get(), (File) file);
    }
}
