/*
 * Holds the views of a list screen: a tab bar, a title, a refreshable RecyclerView, an empty
 * state, an error banner, a floating action button and three bottom buttons. It does no lookups of
 * its own, so whoever builds it passes all thirteen views and bindings to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  /**
   * A nested binding, so its views are reached through its own fields rather than directly.
   */
  @NonNull
  public final MailErrorBannerBinding mailErrBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not what getRoot returns; the root is contentLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument unchanged and performs no checks of its own.
   */
  public ListScreenBinding(@NonNull CoordinatorLayout contentLayout, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout bottomBar,
      @NonNull RelativeLayout emptyStateLayout, @NonNull MailErrorBannerBinding mailErrBanner,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText) {
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.fab = fab;
    this.bottomBar = bottomBar;
    this.emptyStateLayout = emptyStateLayout;
    this.mailErrBanner = mailErrBanner;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout passed as the first constructor argument.
    return contentLayout;
  }
}
