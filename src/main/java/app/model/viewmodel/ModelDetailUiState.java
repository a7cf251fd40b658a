/*
 * Base for the model detail UI states; Loaded, the one subtype declared here, carries a
 * DataSourceConfig.
 */
package app.model.viewmodel;

import app.datasource.DataSourceConfig;

public abstract class ModelDetailUiState {

    public static final class Loaded extends ModelDetailUiState {
        public final DataSourceConfig items;

        public Loaded(DataSourceConfig dataSourceConfig) {
            this.items = dataSourceConfig;
        }
    }
}
