package homescreen2;

import android.app.Application;
import androidx.lifecycle.v_2;
import app.base.BaseAndroidViewModel;
import app.state.BaseFilter;

public final class HomeScreenStateViewModel extends BaseAndroidViewModel {
    public final v_2<BaseFilter> stateLiveData;

    /**
     * BaseFilter(0) is passed to i before stateLiveData is assigned, so any reader of the field
     * gets the instance after that call.
     */
    public HomeScreenStateViewModel(Application application) {
        super(application);
        v_2<BaseFilter> liveData = new v_2<>();
        liveData.i(new BaseFilter(0));
        this.stateLiveData = liveData;
    }
}
