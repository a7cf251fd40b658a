/*
 * View model that passes the Application to BaseAndroidViewModel and keeps no state of its own.
 */
package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;

public final class AppViewModel extends BaseAndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
