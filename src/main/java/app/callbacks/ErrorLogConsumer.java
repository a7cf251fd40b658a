/*
 * RxJava error consumer that calls c_2.b(), then passes the throwable, wrapped in a new Exception,
 * to c_2.f.
 */
package app.callbacks;

public final class ErrorLogConsumer
        implements io.reactivex.functions.Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        com.soldebex.pdf.utils.c_2.b();
        com.soldebex.pdf.utils.c_2.f(new Exception(throwable));
    }
}
