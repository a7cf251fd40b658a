/*
 * Holds one-shot search result states in LiveData for observers; this class never posts a value to
 * it.
 */
package app.mail.filter;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class SearchResultsViewModel extends BaseAndroidViewModel {
    public final MutableLiveData<OneShot<SearchResultState>> searchResults = new MutableLiveData<>();

    public SearchResultsViewModel(Application app) {
        super(app);
    }
}
