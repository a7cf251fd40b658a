/*
 * RxJava SingleObserver that deletes the emitted file when it is non-null and still exists; the
 * subscription is not kept and errors are dropped.
 */
package app.callbacks;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

public final class DeleteFileObserver implements SingleObserver<File> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // errors are ignored
    }
}
