/*
 * One binding class serves six list and row layouts. Each constructor sets its own stateIndex (0
 * to 5) and spreads that layout's views over the same generic fields, so progressView, for
 * example, is a ProgressBar in one layout and a TextView, RelativeLayout or EditText in others.
 * getRoot uses stateIndex to pick the root: quaternaryView for 2, primaryView for 3, and
 * rootLayout as a LinearLayout otherwise. Callers must know the stateIndex before casting any
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;
import com.oracle.indicatorfastscroll.FastScrollView;
import com.oracle.indicatorfastscroll.FastScrollerThumbView;
import com.oracle.indicatorfastscroll.FastScrollerView;

public final class ListStateBinding implements ViewBinding {

    public final ViewGroup rootLayout;
    public final View primaryView;
    public final View secondaryView;
    public final View quaternaryView;
    /**
     * Object because it is a TextView, a RecyclerView or a nested ItemViewBinding depending on
     * stateIndex.
     */
    public final Object contentBinding;
    public final View searchView;
    public final View tertiaryView;
    public final View progressView;
    // Only the filter field row (stateIndex 5) has a value text; null for the other layouts
    public final View selectValueView;

    // Tells which layout this binding was created for and so which view is the root
    public final int stateIndex;

    /**
     * stateIndex 1. contentBinding, tertiaryView and progressView are all TextViews, so only their
     * position keeps them apart.
     */
    public ListStateBinding(LinearLayout rootLayout, ImageView secondaryView, TextView contentBinding, TextView tertiaryView, View quaternaryView, TextView progressView, LinearLayout primaryView, LinearLayout searchView) {
        stateIndex = 1;
        this.selectValueView = null;
        this.rootLayout = rootLayout;
        this.secondaryView = secondaryView;
        this.contentBinding = contentBinding;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.progressView = progressView;
        this.primaryView = primaryView;
        this.searchView = searchView;
    }
    
    /**
     * stateIndex 2: the RelativeLayout passed as content becomes quaternaryView and is what
     * getRoot returns, while rootLayout holds noLayout. asLinearLayout would throw for this
     * binding because rootLayout is a RelativeLayout.
     */
    public ListStateBinding(RelativeLayout content, ProgressBar progress, RelativeLayout noLayout, FastScrollView container, FastScrollerView fastScroller, FastScrollerThumbView fastScrollerThumb, RecyclerView viewBinding, SwipeRefreshLayout swipeRefreshLayout) {
        stateIndex = 2;
        this.selectValueView = null;
        this.quaternaryView = content;
        this.progressView = progress;
        this.rootLayout = noLayout;
        this.primaryView = container;
        this.secondaryView = fastScroller;
        this.tertiaryView = fastScrollerThumb;
        this.contentBinding = viewBinding;
        this.searchView = swipeRefreshLayout;
    }
    
    /**
     * stateIndex 0: searchView holds an AconexSearchView, and the root is the first LinearLayout
     * argument.
     */
    public ListStateBinding(LinearLayout rootLayout, FrameLayout secondaryView, RelativeLayout quaternaryView, ProgressBar progressView, FrameLayout tertiaryView, TextView contentBinding, AconexSearchView searchView, LinearLayout primaryView) {
        stateIndex = 0;
        this.selectValueView = null;
        this.rootLayout = rootLayout;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.progressView = progressView;
        this.tertiaryView = tertiaryView;
        this.contentBinding = contentBinding;
        this.searchView = searchView;
        this.primaryView = primaryView;
    }

    /**
     * stateIndex 3: primaryView is the root that getRoot returns, and contentBinding is a nested
     * ItemViewBinding rather than a view.
     */
    public ListStateBinding(View primaryView, FrameLayout secondaryView, ItemViewBinding contentBinding, FragmentContainerView searchView, RelativeLayout quaternaryView, FrameLayout tertiaryView, ProgressBar progressView, LinearLayout rootLayout) {
        stateIndex = 3;
        this.selectValueView = null;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.contentBinding = contentBinding;
        this.searchView = searchView;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
    }

    /**
     * stateIndex 4: the parameter list holds five TextViews, and argument order alone decides
     * which text goes where.
     */
    public ListStateBinding(LinearLayout rootLayout, TextView contentBinding, RelativeLayout quaternaryView, TextView primaryView, TextView secondaryView, TextView tertiaryView, RelativeLayout progressView, TextView searchView) {
        stateIndex = 4;
        this.selectValueView = null;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.quaternaryView = quaternaryView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.progressView = progressView;
        this.searchView = searchView;
    }

    /**
     * stateIndex 5: the filter field row. The arguments follow the layout's views: label, value
     * text, restricted edit text, selection row, the row itself (searchView, which takes the
     * selection click), single value edit text and number edit text.
     */
    public ListStateBinding(LinearLayout rootLayout, TextView contentBinding, TextView selectValueView, EditText tertiaryView, LinearLayout primaryView, LinearLayout searchView, EditText progressView, EditText secondaryView) {
        stateIndex = 5;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.selectValueView = selectValueView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
        // quaternaryView and searchView both point at the row, so either field reaches the same
        // view.
        this.quaternaryView = searchView;
        this.progressView = progressView;
        this.searchView = searchView;
    }

    @NonNull
    public final LinearLayout asLinearLayout() {
        // Throws ClassCastException when rootLayout is not a LinearLayout, as happens with
        // stateIndex 2.
        return (LinearLayout) this.rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // For example, a binding from the stateIndex 2 constructor returns the RelativeLayout
        // passed as content. The constructors for 0, 1, 4 and 5 all take a LinearLayout
        // rootLayout, so the default cast succeeds for them.
        return switch(stateIndex) {
            case 2 -> (RelativeLayout) quaternaryView;
            case 3 -> primaryView;
            default ->  asLinearLayout();
        };
    }

}
