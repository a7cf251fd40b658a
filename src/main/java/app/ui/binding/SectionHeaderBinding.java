/*
 * Inflates one of two layouts into the same binding type, each a LinearLayout with one required
 * TextView. inflate uses the section header layout and sets variant 1, and inflateShowMore uses
 * the show-more layout and sets variant 2, so variant is the only field that tells them apart.
 * Both throw a NullPointerException naming the id if the TextView is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class SectionHeaderBinding implements ViewBinding {
  // Tells which layout this binding was inflated from.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  public SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attach is false, so the parent supplies layout parameters only.
    View root = inflater.inflate(R.layout.itp_activity_section_header_layout, parent, false);
    int id;
    id = R.id.itp_activity_section_header;
    TextView headerView = (TextView) ViewFinder.findChildViewById(root, id);
    if (headerView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout without a check, so a layout with another root type throws
    // a ClassCastException here.
    return new SectionHeaderBinding((LinearLayout) root, headerView, 1);
  }

  public static SectionHeaderBinding inflateShowMore(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.show_more_layout, parent, false);
    int id;
    id = R.id.show_more_less;
    // In this layout, headerView is the view with id show_more_less and not a section header.
    TextView headerView = (TextView) ViewFinder.findChildViewById(root, id);
    if (headerView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SectionHeaderBinding((LinearLayout) root, headerView, 2);
  }
}
