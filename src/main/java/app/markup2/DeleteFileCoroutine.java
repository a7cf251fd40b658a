package app.markup2;

import java.io.File;

@go.e_2(
        c = "com.oracle.aconex.document.markups.MarkUpPhotoViewer$close$1",
        f = "MarkUpPhotoViewer.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteFileCoroutine extends go.i_2 implements mo.p_2 {
    public final String path;

    public DeleteFileCoroutine(String path, eo.d<? super DeleteFileCoroutine> completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, (eo.d) completion);
        this.path = path;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        // Each run gets a fresh instance that carries the same path.
        return (eo.d<ao.k_2>) (eo.d) (new DeleteFileCoroutine(this.path, (eo.d) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteFileCoroutine) (Object) this.create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        // There is no suspension point. The result of File.delete is ignored, so a file that
        // cannot be deleted completes the same way.
        ao.g_2.a(result);
        (new File(this.path)).delete();
        return ao.k_2.a;
    }
}
