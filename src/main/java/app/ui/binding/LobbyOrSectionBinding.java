/*
 * Shares one holder type between several small layouts and records in kind which root type to cast
 * to. bindLobbyNext binds a relative layout with a progress bar and next button as kind 5.
 * bindSection and inflateSection bind a linear layout with a description and header text as kind
 * 7. getRoot switches on kind to pick the cast, and the typed root getters cast the same stored
 * ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.aconex.R;

public final class LobbyOrSectionBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Selects the branch in getRoot. Kind 6 casts to ConstraintLayout, and any value outside 0 to 7
   * casts to Toolbar.
   */
  public final int kind;

  public final ViewGroup rootView;

  /**
   * Untyped slot: bindLobbyNext stores the progress bar here and bindSection the description text,
   * so callers must cast it back.
   */
  public final Object extra;

  /**
   * bindLobbyNext stores the next button here and bindSection the header text.
   */
  public final View contentView;

  public LobbyOrSectionBinding(final ViewGroup rootView, final Object extra,
      final View contentView, final int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.extra = extra;
    this.contentView = contentView;
  }

  /**
   * Fixes kind at 1, so getRoot returns the root through getLinearRoot.
   */
  public LobbyOrSectionBinding(final LinearLayout rootView, final FrameLayout contentView, final LinearLayout extra) {
    kind = 1;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extra = extra;
  }

  /**
   * Every branch casts to RelativeLayout, so calling this on a binding with a linear root, such as
   * one from bindSection, throws ClassCastException.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (kind) {
      case 0:
      case 3:
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Likewise casts to LinearLayout for any kind. It only succeeds when the stored root really is a
   * LinearLayout, as with bindSection or the three-argument constructor.
   */
  public final LinearLayout getLinearRoot() {
    switch (kind) {
      case 1:
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Example: bindLobbyNext sets kind 5, so this goes through getRelativeRoot; bindSection sets 7
   * and goes through getLinearRoot.
   */
  @Override
  public final View getRoot() {
    switch (kind) {
      case 0:
        return getRelativeRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getLinearRoot();
      case 3:
        return getRelativeRoot();
      case 4:
        return getRelativeRoot();
      case 5:
        return getRelativeRoot();
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return getLinearRoot();
      default:
        return (Toolbar) rootView;
    }
  }

  public static LobbyOrSectionBinding bindLobbyNext(final View rootView) {
    int id;
    missingId: {
      id = R.id.lobby_next_btn_progress;
      final ProgressBar progress = (ProgressBar) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.lobby_next_button;
      final TextView lobbyNextButton = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (lobbyNextButton == null) {
        break missingId;
      }

      // Argument order is root, extra, contentView, kind, so the progress bar becomes extra and
      // the next button becomes contentView.
      return new LobbyOrSectionBinding((RelativeLayout) rootView, progress, lobbyNextButton, 5);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LobbyOrSectionBinding inflateSection(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.section_with_desc_layout, parent, false);
    return bindSection(root);
  }

  public static LobbyOrSectionBinding bindSection(final View rootView) {
    int id;
    missingId: {
      id = R.id.item_description;
      final TextView itemDescription = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_header;
      final TextView itemHeader = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // The description text becomes extra and the header text becomes contentView; kind 7 routes
      // getRoot to the LinearLayout cast.
      return new LobbyOrSectionBinding((LinearLayout) rootView, itemDescription, itemHeader, 7);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
