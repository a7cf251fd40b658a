/*
 * Android view model holding a remote issue source and a photoCount LiveData that starts at zero.
 */
package app.issues.viewmodels;

import app.base.BaseAndroidViewModel;
import app.issues2.IssueRemoteSource;

import android.app.Application;

public final class PhotoCountViewModel extends BaseAndroidViewModel {
    public final IssueRemoteSource photoRepository;
    public final androidx.lifecycle.MutableLiveData<Integer> photoCount;

    public PhotoCountViewModel(Application application, IssueRemoteSource photoRepository) {
        super(application);
        this.photoRepository = photoRepository;
        androidx.lifecycle.MutableLiveData<Integer> count = new androidx.lifecycle.MutableLiveData<>();
        // postValue delivers the zero asynchronously on the main thread, so right after
        // construction the LiveData may still hold no value.
        count.postValue(0);
        this.photoCount = count;
    }
}
