/*
 * View model for the mail directory screen that exposes two LiveData streams, one for directory
 * changes and one for updates, each wrapping its value in OneShot, plus a DirectoryListHolder
 * helper.
 */
package app.mail3;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.mail.form.DirectoryListHolder;

public final class MailDirectoryViewModel extends BaseAndroidViewModel {
    /**
     * Created with the view model, so observers can subscribe at once and the field itself is
     * never null.
     */
    public final androidx.lifecycle.MutableLiveData<OneShot<MailDirectoryChange>> directoriesLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<OneShot<MailDirectoryUpdate>> updatesLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final DirectoryListHolder helper = new DirectoryListHolder(1);

    public MailDirectoryViewModel(final Application app) {
        super(app);
    }
}
