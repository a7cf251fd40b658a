package app.dailyreports.attachment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v_2;

import app.base.OneShot;
import app.events2.ActivityOutcome;
import app.events2.ActivityOutcomeWithEmpty;

/**
 * Holds a failure stream and a result stream for location requests.
 */
public final class LocationViewModel extends AndroidViewModel {
    public final v_2<OneShot<ActivityOutcomeWithEmpty.Failure>> stateLiveData;
    public final v_2<OneShot<ActivityOutcomeWithEmpty.Result>> eventLiveData;

    public LocationViewModel(Application application) {
        super(application);
        v_2<OneShot<ActivityOutcomeWithEmpty.Failure>> r = new v_2<>();
        // Both streams start with a placeholder, Unspecified and Empty, so the first value
        // observed is not a real outcome.
        r.i(new OneShot<>(ActivityOutcomeWithEmpty.Failure.Unspecified.UNSPECIFIED));
        this.stateLiveData = r;
        v_2<OneShot<ActivityOutcomeWithEmpty.Result>> r2 = new v_2<>();
        r2.i(new OneShot<>(ActivityOutcomeWithEmpty.Result.Empty.EMPTY));
        this.eventLiveData = r2;
    }

    /**
     * Copies request code, result code, data and location into the with-empty variant. The failure
     * stream is left untouched.
     */
    public final void publishLocation(ActivityOutcome.Result.Completed completed) {
        v_2<OneShot<ActivityOutcomeWithEmpty.Result>> r = this.eventLiveData;
        r.i(new OneShot<>(new ActivityOutcomeWithEmpty.Result.Completed(completed.requestCode, completed.resultCode, completed.data, completed.location)));
    }
}
