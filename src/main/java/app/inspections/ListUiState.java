/*
 * UI state for the inspection list; its nested Loaded state carries one fetched DataPage.
 */
package app.inspections;

import app.dto.DataPage;

public abstract class ListUiState {
    public static final class Loaded extends ListUiState {
        public final DataPage data;

        public Loaded(DataPage data2) {
            this.data = data2;
        }
    }
}
