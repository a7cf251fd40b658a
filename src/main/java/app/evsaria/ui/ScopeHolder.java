/*
 * Holds a repository and a coroutine scope that stays null until it is set after construction.
 */
package app.evsaria.ui;

import app.dalvefen.data.EvsariaRepository;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public final EvsariaRepository dataSource;
    public CoroutineScope scope;

    public ScopeHolder(EvsariaRepository dataSource) {
        this.dataSource = dataSource;
    }
}
