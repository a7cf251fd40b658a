/*
 * Holds two observable streams for a location attachment screen. One is seeded with an unspecified
 * failure. The other is seeded with an empty result, which publishLocation later replaces with a
 * completed result. Every value is wrapped in OneShot.
 */
package app.dailyreports.attachment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.OneShot;
import app.events2.ActivityOutcome;
import app.events2.ActivityOutcomeWithEmpty;

public final class LocationViewModel extends AndroidViewModel {
    public final MutableLiveData<OneShot<ActivityOutcomeWithEmpty.Failure>> stateLiveData;
    public final MutableLiveData<OneShot<ActivityOutcomeWithEmpty.Result>> eventLiveData;

    public LocationViewModel(Application application) {
        super(application);
        MutableLiveData<OneShot<ActivityOutcomeWithEmpty.Failure>> r = new MutableLiveData<>();
        // postValue hands the seed to the main thread, so getValue can still return null right
        // after construction.
        r.postValue(new OneShot<>(ActivityOutcomeWithEmpty.Failure.Unspecified.UNSPECIFIED));
        this.stateLiveData = r;
        MutableLiveData<OneShot<ActivityOutcomeWithEmpty.Result>> r2 = new MutableLiveData<>();
        r2.postValue(new OneShot<>(ActivityOutcomeWithEmpty.Result.Empty.EMPTY));
        this.eventLiveData = r2;
    }

    public final void publishLocation(ActivityOutcome.Result.Completed completed) {
        MutableLiveData<OneShot<ActivityOutcomeWithEmpty.Result>> r = this.eventLiveData;
        // Copies requestCode, resultCode, data and location from the incoming outcome into the
        // Completed variant that also allows an empty result.
        r.postValue(new OneShot<>(new ActivityOutcomeWithEmpty.Result.Completed(completed.requestCode, completed.resultCode, completed.data, completed.location)));
    }
}
