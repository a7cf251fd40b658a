/*
 * Load state that carries one DataPage detail object to whoever observes the ITP load states.
 */
package app.documents2;

import app.dto.DataPage;

public final class ItpDetailLoaded extends ItpState.ItpLoadState {
    public final DataPage detail;

    public ItpDetailLoaded(DataPage detail) {
        super(0);
        this.detail = detail;
    }
}
