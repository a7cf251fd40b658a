package app.documents2;

import com.oracle.aconex.data.itp.itpModels.Itp;

import io.realm.RealmList;

import java.util.List;

public final class ItpItemsLoaded extends ItpState.ItpLoadState {
    public final List<Itp> items;

    /**
     * Stores the raw RealmList as List<Itp>; its elements are not type-checked.
     */
    public ItpItemsLoaded(final RealmList items) {
        super(0);
        this.items = items;
    }
}
