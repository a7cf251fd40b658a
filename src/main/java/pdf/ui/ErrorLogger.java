/*
 * RxJava error consumer that wraps each received Throwable in a new Exception and passes it to
 * c_2.f; any other argument type throws ClassCastException.
 */
package pdf.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {

    @Override
    public final void accept(Object throwable) throws Exception {
        com.soldebex.pdf.utils.c_2.b().getClass();
        com.soldebex.pdf.utils.c_2.f(new Exception((Throwable) throwable));
    }
}
