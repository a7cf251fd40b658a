/*
 * Implements both search view callbacks as empty methods, so closing or clearing the view triggers
 * nothing.
 */
package app.savedsearch;

import com.oracle.aconex.search.AconexSearchView;

public final class NoOpSearchListener implements AconexSearchView.SearchViewListener{


    @Override
    public void onSearchViewClosed() {

    }

    @Override
    public void onSearchViewCleared() {

    }
}
