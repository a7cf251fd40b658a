/*
 * Binds an already inflated palette view by finding its color grid and expand button. If either is
 * absent, bind throws a NullPointerException naming the missing resource and returns no partly
 * filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class ColorPalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout colorGrid;

  @NonNull
  public final ImageButton expandButton;

  public ColorPalletBinding(@NonNull LinearLayout rootView, @NonNull GridLayout colorGrid,
      @NonNull ImageButton expandButton) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this labeled
    // block leaves id on the view that was not found. For example, a missing expand button reports
    // the resource name of R.id.expand_button.
    missingId: {
      id = R.id.color_pallet_grid;
      GridLayout colorGrid = (GridLayout) ViewFinder.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The root itself is only cast, never looked up, so a root of another type throws a
      // ClassCastException after both lookups succeed.
      return new ColorPalletBinding((LinearLayout) rootView, colorGrid, expandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
