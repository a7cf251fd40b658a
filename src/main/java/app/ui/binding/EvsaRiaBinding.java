/*
 * Inflates the activity_evsaria_listing layout with no parent and wraps its relative-layout root
 * with kind 1. inflate requires a frame placeholder child to exist but keeps no reference to it,
 * and getRoot returns the root whatever kind holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;

/**
 * A binding that wraps a layout hierarchy and only exposes the parent layout.
 */
public final class EvsaRiaBinding implements androidx.viewbinding.ViewBinding {
  public final int kind;
  public final RelativeLayout rootLayout;

  public EvsaRiaBinding(RelativeLayout root, int kind) {
    this.kind = kind;
    this.rootLayout = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (kind) {
    default:
      return rootLayout;
    }
  }

  @NonNull
  public static EvsaRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root carries no layout params from any container until
    // it is added somewhere.
    final View root = inflater.inflate(R.layout.activity_evsaria_listing, null, false);

    if ((FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.punch_list_place_holder) == null) {
      String missingId = root.getResources().getResourceName(R.id.punch_list_place_holder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EvsaRiaBinding((RelativeLayout)root, 1);
  }
}
