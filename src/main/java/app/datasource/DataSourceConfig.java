/*
 * Holds a list of DocumentSourceHolder entries. The no-argument constructor starts it with an
 * empty RealmList.
 */
package app.datasource;

import io.realm.RealmList;

import java.util.List;

public final class DataSourceConfig {
    public final List<? extends DocumentSourceHolder> dataSources;

    public DataSourceConfig() {
        this(new RealmList<>());
    }

    /**
     * Stores the given raw List reference directly, without copying it.
     */
    public DataSourceConfig(List tokens) {
        this.dataSources = tokens;
    }
}
