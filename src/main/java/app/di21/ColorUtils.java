package app.di21;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Color lookups for screens, resolved against the fragment's context.
 */
public final class ColorUtils {

   private ColorUtils() {
   }

   public static int getColor(Fragment fragment, int colorRes) {
      return ContextCompat.getColor(fragment.requireContext(), colorRes);
   }
}
