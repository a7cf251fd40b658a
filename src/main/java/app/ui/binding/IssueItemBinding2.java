/*
 * Binds either of two issue layouts and records in kind which path created it. inflate builds a
 * list row through the five-argument constructor, which sets kind 2. bind wraps an existing view
 * through the six-argument constructor with kind 1. Both check required children by id and report
 * the first missing one, and getRoot returns rootLayout in every case.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ViewFinder;
import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;

public final class IssueItemBinding2 implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int kind;
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final ImageView issueFilter;

  @NonNull
  public final TextView issueId;

  /**
   * Takes hamburgerMenu and issueFilter before contentLayout, unlike the other constructor, and
   * always sets kind to 2.
   */
  public IssueItemBinding2(@NonNull RelativeLayout rootLayout, @NonNull ImageView hamburgerMenu,
      @NonNull ImageView issueFilter, @NonNull RelativeLayout contentLayout,
      @NonNull TextView issueId) {
    this.kind = 2;
    this.rootLayout = rootLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.issueFilter = issueFilter;
    this.contentLayout = contentLayout;
    this.issueId = issueId;
  }

  /**
   * Stores the views in parameter order with the kind the caller gives.
   */
  public IssueItemBinding2(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView hamburgerMenu,
      @NonNull ImageView issueFilter, @NonNull TextView issueId, int kind) {
    this.kind = kind;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.issueFilter = issueFilter;
    this.issueId = issueId;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every kind returns rootLayout, so kind does not change the root.
    switch(kind) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  @NonNull
  public static IssueItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the row is not added to parent even when one is given.
    View view = inflater.inflate(R.layout.layout_issue_type, parent, false);
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox  = ViewFinder.findChildViewById(view, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus  = ViewFinder.findChildViewById(view, id);
      if (imgStatus == null) {
        break missingId;
      }
      // The root is cast right after the second lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before textview is checked.
      RelativeLayout rootView = (RelativeLayout) view;

      id = R.id.textview;
      TextView textview  = ViewFinder.findChildViewById(view, id);
      if (textview == null) {
        break missingId;
      }

      // The root serves as both rootLayout and contentLayout; checkbox fills hamburgerMenu,
      // imgStatus fills issueFilter and textview fills issueId.
      return new IssueItemBinding2(rootView, checkbox, imgStatus, rootView, textview);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IssueItemBinding2 bind(@NonNull View rootView) {
    // Kind 1 marks a binding made from an existing view rather than by inflate.
    int kind = 1;
    int id;
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout  = ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      ImageView hamburgerMenu  = ViewFinder.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.issue_filter;
      ImageView issueFilter  = ViewFinder.findChildViewById(rootView, id);
      if (issueFilter == null) {
        break missingId;
      }

      id = R.id.issue_id;
      TextView issueId  = ViewFinder.findChildViewById(rootView, id);
      if (issueId == null) {
        break missingId;
      }

      // Here contentLayout is a real child found by id, unlike in inflate, and the root cast
      // happens only after all four lookups succeed.
      return new IssueItemBinding2((RelativeLayout) rootView, contentLayout, hamburgerMenu,
          issueFilter, issueId, kind);
    }
    // Reached only by a break; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
