/*
 * Android view model that runs text searches over its filter state on the IO dispatcher and
 * publishes one-shot UI states in LiveData.
 */
package app.mail.filter;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SoltaLioViewModel extends BaseAndroidViewModel {
    public final MutableLiveData<OneShot<SearchUiState>> results = new MutableLiveData<>();
    public final SoltaLioState filterState = new SoltaLioState();

    public SoltaLioViewModel(Application app) { super(app); }

    public final void postResult(OneShot<? extends SearchUiState> result) {
        // postValue hands the value to the main thread; if several posts land before that runs,
        // only the last is delivered. The cast only changes the generic type.
        results.postValue((OneShot<SearchUiState>) result);
    }

    /**
     * A search text filters the field's values; Dismiss (or any other navigation) shows them all
     * again. The result arrives through results.
     */
    public final void navigationAction(SearchNavigation navigation) {
        String query = navigation instanceof SearchNavigation.ShowMessage ? ((SearchNavigation.ShowMessage) navigation).message : "";
        // Launched in viewModelScope, so the search is cancelled when the view model is cleared;
        // each call starts a separate block.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchTextCoroutine(query, this, null));
    }
}
