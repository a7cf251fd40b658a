/*
 * Android view model holding one observable evsaria UI state as mutable LiveData, which any holder
 * of it can observe or set.
 */
package app.lormetro;

import android.app.Application;
import app.base.BaseAndroidViewModel;
import app.dalvefen.EvsariaDisplayState;

public final class EvsaRiaStateViewModel extends BaseAndroidViewModel {

    public final androidx.lifecycle.MutableLiveData<EvsariaDisplayState.EvsaRiaUiState> evsariaState = new androidx.lifecycle.MutableLiveData<>();

    public EvsaRiaStateViewModel(Application application) {
        super(application);
    }
}
