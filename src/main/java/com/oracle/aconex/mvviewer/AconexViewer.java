/*
 * Defines how issue pins look and where their images come from. ImageID holds the string keys
 * under which initialize stores four drawables in the shared renderer drawable cache.
 * ImageInfoFactory builds LabelStyle objects that name those same keys together with a color and
 * padding, so a style's image can be found in the cache only after initialize has stored it.
 * PinState hands out a new PinAppearance for each of four fixed behaviours (new, existing,
 * transparent and disabled), which differ in selection, movement, scaling and transparency.
 */
package com.oracle.aconex.mvviewer;

import app.annotation.Caches;
import app.annotation.LabelStyle;
import app.annotation.PaddingInsets;
import annotation.PinAppearance;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.oracle.aconex.R;

import androidx.core.content.ContextCompat;

public class AconexViewer {

    /**
     * Keys of the pin images in the image cache.
     */
    public static class ImageID {
        /**
         * Opaque keys; what matters is that they are distinct and that ImageInfoFactory and
         * initialize use the same constant for each image.
         */
        static final String EXISTING_ISSUE = "ef029a7e-1af8-46f8-8fcb-e35fcae3e585";
        static final String NEW_ISSUE = "a93c2fb9-34e2-43b5-926c-22d591edd180";
        static final String PENDING = "22a4f346-30ec-415e-a0f2-61160a5bb425";
        static final String ERROR = "17d227ff-0f0c-4924-adec-ecab5219a0be";
    }

    /**
     * Each getter builds a fresh instance holding only constants, so two calls never return the
     * same object.
     */
    public static class PinState {
        public static PinAppearance getExisting() {
            return new ExistingPinState();
        }

        public static PinAppearance getNew() {
            return new NewPinState();
        }

        public static PinAppearance getTransparent() {
            return new TransparentPinState();
        }

        public static PinAppearance getDisabled() {
            return new DisabledPinState();
        }

        /**
         * Appearance for a pin being placed: it can be selected and moved, draws guides while
         * dragged, scales by 1.5 on drag and 0.8 at rest, and has transparency 0.75.
         */
        public static class NewPinState implements PinAppearance {
            private final boolean drawBorderOnSelection = false;
            /**
             * Among the four states, this is the only one that starts selected.
             */
            private final boolean selected = true;
            private final boolean selectEnabled = true;
            private final boolean moveEnabled = true;
            private final boolean resizeOnZoom = true;
            private final boolean drawGuidesOnDrag = true;
            private final float sizeMultiplierOnSelection = 1.0f;
            private final float sizeMultiplierOnDrag = 1.5f;
            private final float sizeMultiplier = .8f;
            private final float transparency = .75f;

            public boolean isDrawBorderOnSelection() {
                return drawBorderOnSelection;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isSelectEnabled() {
                return selectEnabled;
            }

            public boolean isMoveEnabled() {
                return moveEnabled;
            }

            public boolean isResizeOnZoom() {
                return resizeOnZoom;
            }

            public boolean isDrawGuidesOnDrag() {
                return drawGuidesOnDrag;
            }

            public float getSizeMultiplierOnSelection() {
                return sizeMultiplierOnSelection;
            }

            public float getSizeMultiplierOnDrag() {
                return sizeMultiplierOnDrag;
            }

            public float getSizeMultiplier() {
                return sizeMultiplier;
            }

            public float getTransparency() {
                return transparency;
            }
        }

        /**
         * Inert appearance: not selected, selectable or movable, no drag guides, every size
         * multiplier 1.0 and transparency 0.0.
         */
        public static class TransparentPinState implements PinAppearance {
            private final boolean drawBorderOnSelection = false;
            private final boolean selected = false;
            private final boolean selectEnabled = false;
            private final boolean moveEnabled = false;
            /**
             * All four states keep resizeOnZoom true.
             */
            private final boolean resizeOnZoom = true;
            private final boolean drawGuidesOnDrag = false;
            private final float sizeMultiplierOnSelection = 1.0f;
            private final float sizeMultiplierOnDrag = 1.0f;
            private final float sizeMultiplier = 1.0f;
            private final float transparency = 0.0f;

            public boolean isDrawBorderOnSelection() {
                return drawBorderOnSelection;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isSelectEnabled() {
                return selectEnabled;
            }

            public boolean isMoveEnabled() {
                return moveEnabled;
            }

            public boolean isResizeOnZoom() {
                return resizeOnZoom;
            }

            public boolean isDrawGuidesOnDrag() {
                return drawGuidesOnDrag;
            }

            public float getSizeMultiplierOnSelection() {
                return sizeMultiplierOnSelection;
            }

            public float getSizeMultiplierOnDrag() {
                return sizeMultiplierOnDrag;
            }

            public float getSizeMultiplier() {
                return sizeMultiplier;
            }

            public float getTransparency() {
                return transparency;
            }
        }

        /**
         * Appearance for a placed pin: it can be selected but not moved, starts unselected, scales
         * by 1.5 when selected and 0.8 at rest, and has transparency 1.0.
         */
        public static class ExistingPinState implements PinAppearance {
            private final boolean drawBorderOnSelection = false;
            private final boolean selected = false;
            private final boolean selectEnabled = true;
            private final boolean moveEnabled = false;
            private final boolean resizeOnZoom = true;
            private final boolean drawGuidesOnDrag = false;
            private final float sizeMultiplierOnSelection = 1.5f;
            private final float sizeMultiplierOnDrag = 1.0f;
            private final float sizeMultiplier = .8f;
            private final float transparency = 1.0f;

            public boolean isDrawBorderOnSelection() {
                return drawBorderOnSelection;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isSelectEnabled() {
                return selectEnabled;
            }

            public boolean isMoveEnabled() {
                return moveEnabled;
            }

            public boolean isResizeOnZoom() {
                return resizeOnZoom;
            }

            public boolean isDrawGuidesOnDrag() {
                return drawGuidesOnDrag;
            }

            public float getSizeMultiplierOnSelection() {
                return sizeMultiplierOnSelection;
            }

            public float getSizeMultiplierOnDrag() {
                return sizeMultiplierOnDrag;
            }

            public float getSizeMultiplier() {
                return sizeMultiplier;
            }

            public float getTransparency() {
                return transparency;
            }
        }

        /**
         * Matches ExistingPinState except that selection is off, the selection multiplier is 1.0
         * instead of 1.5, and transparency is 0.4 instead of 1.0.
         */
        public static class DisabledPinState implements PinAppearance {
            private final boolean drawBorderOnSelection = false;
            private final boolean selected = false;
            private final boolean selectEnabled = false;
            private final boolean moveEnabled = false;
            private final boolean resizeOnZoom = true;
            private final boolean drawGuidesOnDrag = false;
            private final float sizeMultiplierOnSelection = 1.0f;
            private final float sizeMultiplierOnDrag = 1.0f;
            private final float sizeMultiplier = .8f;
            private final float transparency = .4f;

            public boolean isDrawBorderOnSelection() {
                return drawBorderOnSelection;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isSelectEnabled() {
                return selectEnabled;
            }

            public boolean isMoveEnabled() {
                return moveEnabled;
            }

            public boolean isResizeOnZoom() {
                return resizeOnZoom;
            }

            public boolean isDrawGuidesOnDrag() {
                return drawGuidesOnDrag;
            }

            public float getSizeMultiplierOnSelection() {
                return sizeMultiplierOnSelection;
            }

            public float getSizeMultiplierOnDrag() {
                return sizeMultiplierOnDrag;
            }

            public float getSizeMultiplier() {
                return sizeMultiplier;
            }

            public float getTransparency() {
                return transparency;
            }
        }
    }

    /**
     * Factory for the image styles of the pins.
     */
    public static class ImageInfoFactory {
        /**
         * The new-issue style has zero padding, while each of the other three styles adds insets.
         */
        public static LabelStyle newIssue(int color) {
            return new LabelStyle(ImageID.NEW_ISSUE, color, PaddingInsets.ZERO);
        }

        public static LabelStyle existingIssue(int color) {
            // Uneven insets of 15, 10, 15 and 20, given in PaddingInsets constructor order, make
            // this the most padded style.
            return new LabelStyle(AconexViewer.ImageID.EXISTING_ISSUE, color, new PaddingInsets(15f, 10f, 15f, 20f));
        }

        /**
         * The error badge pads only the first and third inset arguments, by 5 each;
         * createExistingPin passes red as the color.
         */
        public static LabelStyle error(int color) {
            return new LabelStyle(AconexViewer.ImageID.ERROR, color, new PaddingInsets(5f, 0f, 5f, 0f));
        }

        /**
         * The pending badge pads 5 on all four sides; createExistingPin passes gray as the color.
         */
        public static LabelStyle pending(int color) {
            return new LabelStyle(AconexViewer.ImageID.PENDING, color, new PaddingInsets(5f, 5f, 5f, 5f));
        }
    }

    /**
     * Loads four resource drawables and puts each under its ImageID key in the renderer's drawable
     * cache. A resource that resolves to null is skipped, leaving the cache entry for that key
     * untouched.
     */
    public static void initialize(Context context) {
        Drawable drawable;
        // One variable is reused for each of the four lookups; each value is stored before the
        // next lookup replaces it.
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_crosshairmask);
        if (drawable != null) {
            // The crosshair mask image backs the new-issue style, and the next three lookups fill
            // the existing-issue, error and pending keys in turn.
            Caches.caches.renderer.drawables.put(AconexViewer.ImageID.NEW_ISSUE, drawable);
        }

        drawable = ContextCompat.getDrawable(context, R.drawable.ic_issue_pin);
        if (drawable != null) {
            Caches.caches.renderer.drawables.put(AconexViewer.ImageID.EXISTING_ISSUE, drawable);
        }

        drawable = ContextCompat.getDrawable(context, R.drawable.ic_warning);
        if (drawable != null) {
            Caches.caches.renderer.drawables.put(AconexViewer.ImageID.ERROR, drawable);
        }

        drawable = ContextCompat.getDrawable(context, R.drawable.ic_pending);
        if (drawable != null) {
            Caches.caches.renderer.drawables.put(AconexViewer.ImageID.PENDING, drawable);
        }


    }
}
