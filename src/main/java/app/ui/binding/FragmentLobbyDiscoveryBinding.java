/*
 * Groups the views of the lobby discovery layout into one object that the screen builds by passing
 * every view to the constructor. Each field is final and set once, so a reference read in any
 * later step is the same one handed in. Nested parts of the layout are held as their own binding
 * objects rather than as loose views. getRoot gives the outer RelativeLayout to code that works
 * through the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_lobby_discovery, looked up by the lobby discovery screen itself and handed over in layout
 * order; the included parts come as their own bindings.
 */
public final class FragmentLobbyDiscoveryBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout root;
  public final ImageView closeWebviewButton;
  public final TextInputEditText baseUrlEditText;
  public final TextInputLayout advancedBaseUrlLayout;
  public final ImageView backArrow;
  /**
   * Typed only as View, so callers that need a specific layout class must cast it themselves.
   */
  public final View contentContainer;
  public final LinearLayout formContainer;
  public final RelativeLayout maskLayout;
  public final ProgressBar fullPageProgressBar;
  public final TextInputLayout userNameLayout;
  public final TextInputEditText userNameEditText;
  public final TextView versionsText;
  public final ScrollView webviewScrollView;
  public final TextView logoutButton;
  // next_button: the button's root, its progress (extra) and its label (contentView)
  public final LobbyOrSectionBinding nextButton;
  // policies_help_view: divider, help and policy links
  public final LobbyBinding policiesHelpView;
  // scp_default_info_view: root, lobby message and the setup-lobby row (thirdView)
  public final ItemViewBinding footerItem;
  public final TextInputLayout instanceLayout;
  public final AutoCompleteTextView instanceDropdown;
  // scp_other_login_links_view: legacy login, other options and SSO links
  public final ConfigurableItemBinding loginItem;
  // setup_lobby_view_expanded: the company network row
  public final LobbyBinding lobbyBinding;

  /**
   * Takes twenty-one arguments by position and checks none of them, so a null argument stays null
   * in its field. Several arguments share a type: three TextInputLayout, and two each of
   * TextInputEditText, ImageView, RelativeLayout and LobbyBinding. Swapping two of the same type
   * still compiles, and the mistake only shows at run time when the wrong view is driven.
   */
  public FragmentLobbyDiscoveryBinding(RelativeLayout root, ImageView closeWebviewButton,
      TextInputEditText baseUrlEditText, TextInputLayout advancedBaseUrlLayout, ImageView backArrow,
      View contentContainer, LinearLayout formContainer, RelativeLayout maskLayout,
      ProgressBar fullPageProgressBar, TextInputLayout userNameLayout, TextInputEditText userNameEditText,
      TextView versionsText, ScrollView webviewScrollView, TextView logoutButton,
      LobbyOrSectionBinding nextButton, LobbyBinding policiesHelpView, ItemViewBinding footerItem,
      TextInputLayout instanceLayout, AutoCompleteTextView instanceDropdown, ConfigurableItemBinding loginItem,
      LobbyBinding lobbyBinding) {
    this.root = root;
    this.closeWebviewButton = closeWebviewButton;
    this.baseUrlEditText = baseUrlEditText;
    this.advancedBaseUrlLayout = advancedBaseUrlLayout;
    this.backArrow = backArrow;
    this.contentContainer = contentContainer;
    this.formContainer = formContainer;
    this.maskLayout = maskLayout;
    this.fullPageProgressBar = fullPageProgressBar;
    this.userNameLayout = userNameLayout;
    this.userNameEditText = userNameEditText;
    this.versionsText = versionsText;
    this.webviewScrollView = webviewScrollView;
    this.logoutButton = logoutButton;
    this.nextButton = nextButton;
    this.policiesHelpView = policiesHelpView;
    this.footerItem = footerItem;
    this.instanceLayout = instanceLayout;
    this.instanceDropdown = instanceDropdown;
    this.loginItem = loginItem;
    this.lobbyBinding = lobbyBinding;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
