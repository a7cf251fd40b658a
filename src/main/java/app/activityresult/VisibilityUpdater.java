/*
 * When run, shows or hides the loading view in an image detail fragment's binding; if the binding
 * or its loading view is null, nothing changes.
 */
package app.activityresult;

import android.view.View;

import app.ui.binding.DrDetailImageLayoutBinding;

import kotlin.reflect.KProperty;

public final class VisibilityUpdater implements Runnable {
   public final ImageDetailFragment fragment;
   public final boolean visible;

   @Override
   public void run() {
      View view;
      // The loading view is shown only when visibility is requested and the fragment has not
      // loaded yet; visible=true with hasLoaded=true falls to the hide branch and sets GONE.
      if(this.visible && !this.fragment.getHasLoaded()) {
         DrDetailImageLayoutBinding binding = this.fragment.getDrDetailImageLayoutBinding();
         if(binding != null) {
            view = binding.loadingView;
         } else {
            view = null;
         }

         if(view == null) {
            return;
         }

         view.setVisibility(View.VISIBLE);
      } else {
         if(this.visible) {
            boolean loaded = this.fragment.getHasLoaded();
         } else {
            KProperty<Object>[] properties = ImageDetailFragment.bindingProperties;
         }

         DrDetailImageLayoutBinding binding = this.fragment.getDrDetailImageLayoutBinding();
         if(binding != null) {
            view = binding.loadingView;
         } else {
            view = null;
         }

         if(view == null) {
            return;
         }

         // GONE also removes the view from layout, not just from sight.
         view.setVisibility(View.GONE);
      }

   }

   public VisibilityUpdater(boolean visible, ImageDetailFragment fragment) {
      this.visible = visible;
      this.fragment = fragment;
   }
}
