/*
 * View model for a select screen. It keeps the chosen items in a search cache and sends one-off
 * results and filter maps through live data.
 */
package app.mail3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.cache.SearchCache;

import java.util.ArrayList;
import java.util.List;

public final class MailSelectViewModel2 extends BaseAndroidViewModel {
    public final SearchCache selectedList = new SearchCache(1);
    /** The screen's lists; its selected list is selectedList's own. */
    public final MailSelectLists selectedViewState = new MailSelectLists(selectedList.items);
    public final MutableLiveData<OneShot<MailSelectResultState>> selectLive = new MutableLiveData<>();
    public final MutableLiveData<OneShot<MailSelectMapState>> filterLive = new MutableLiveData<>();

    public MailSelectViewModel2(Application application) {
        super(application);
    }

    /**
     * Clears and refills the cache's existing list instead of swapping it, so anything already
     * holding that list, selectedViewState included, sees the new items.
     */
    public final void replaceSelected(ArrayList arrayList) {
        SearchCache cache = this.selectedList;
        ((List) cache.items).clear();
        ((List) cache.items).addAll(arrayList);
    }
}
