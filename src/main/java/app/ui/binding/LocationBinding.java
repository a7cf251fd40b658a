/*
 * Binds an already inflated view into a location row. bind requires four children by id and uses
 * the passed root as both rootView and locationContainer. Lookups stop at the first null result,
 * and the id held at that point goes into the exception message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;

public final class LocationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final View view;

  /**
   * The argument order differs from the field order: view comes first, then rootView and
   * locationContainer, then the two texts; bind passes the separator line as view.
   */
  public LocationBinding(@NonNull View view, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locationContainer, @NonNull TextView locationText,
      @NonNull TextView locationPath) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.locationContainer = locationContainer;
    this.locationPath = locationPath;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.location;
      TextView locationText = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (locationText == null) {
        break missingId;
      }

      // The cast follows only the first lookup, so a root that is not a RelativeLayout throws
      // ClassCastException, unless location is found missing first.
      RelativeLayout rootView = (RelativeLayout) root;

      id = R.id.location_path;
      TextView locationPath = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (locationPath == null) {
        break missingId;
      }

      // The pin must be present for bind to succeed, although no field holds it.
      id = R.id.location_pin;
      ImageView locationPin = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.location_sepline;
      View locationSepline = app.callbacks.ViewFinder.findChildViewById(root, id);
      if (locationSepline == null) {
        break missingId;
      }

      // The root layout serves as both the root view and the location container
      return new LocationBinding(locationSepline, rootView, rootView, locationText, locationPath);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
