package homescreen2;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import app.state.BaseFilter;
import app.state.ViewEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeScreenStateViewModel extends BaseAndroidViewModel {
    public final MutableLiveData<BaseFilter> stateLiveData;

    /**
     * BaseFilter(0) is passed to i before stateLiveData is assigned, so any reader of the field
     * gets the instance after that call.
     */
    public HomeScreenStateViewModel(Application application) {
        super(application);
        MutableLiveData<BaseFilter> liveData = new MutableLiveData<>();
        liveData.postValue(new BaseFilter(0));
        this.stateLiveData = liveData;
    }

    /**
     * Handles one event of the screen: a refresh posts the session-expired state (see
     * SessionExpiredProcessor); other events are ignored.
     */
    public final Object processEvent(ViewEvent event, Continuation<? super Unit> continuation) {
        return new SessionExpiredProcessor(event, this).processRequests(continuation);
    }
}
