package app.mail3;

import android.app.Application;

import androidx.lifecycle.v_2;
import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.cache.SearchCache;

import java.util.ArrayList;
import java.util.List;

public final class MailSelectViewModel2 extends BaseAndroidViewModel {
    public final SearchCache selectedList = new SearchCache(1);
    public final v_2<OneShot<MailSelectResultState>> selectLive = new v_2<>();
    public final v_2<OneShot<MailSelectMapState>> filterLive = new v_2<>();

    public MailSelectViewModel2(Application application) {
        super(application);
    }

    /**
     * Replaces the selection in place, so holders of the same list see the change. An empty
     * argument leaves the selection empty.
     */
    public final void replaceSelected(ArrayList arrayList) {
        SearchCache cache = this.selectedList;
        ((List) cache.items).clear();
        ((List) cache.items).addAll(arrayList);
    }
}
