package app.documents2;

import com.oracle.aconex.data.itp.itpModels.Itp;

import io.realm.v1_2;

import java.util.List;

public final class ItpItemsLoaded extends ItpState.ItpLoadState {
    public final List<Itp> items;

    /**
     * Stores the raw v1_2 as List<Itp>; its elements are not type-checked.
     */
    public ItpItemsLoaded(final v1_2 items) {
        super(0);
        this.items = items;
    }
}
