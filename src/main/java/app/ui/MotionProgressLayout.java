/*
 * A constraint helper that reads two boolean attributes from the MotionHelper styleable when
 * inflated and stores a progress value. Setting progress resolves the helper's referenced ids into
 * views of the parent ConstraintLayout. The views are cached in a reused array exposed through
 * views. When no ids are referenced, setProgress only walks the parent's children. The transition
 * start and end callbacks do nothing.
 */
package app.ui;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.aconex.R;

public final class MotionProgressLayout extends androidx.constraintlayout.widget.ConstraintHelper implements ComponentBuilder.TransitionListener {
    public boolean animateEnabled;
    public boolean interactive;
    public float progress;
    public View[] views;
    private View[] j;

    @Override
    public final void onTransitionStart() {
    }

    @Override
    public final void onTransitionEnd() {
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.MotionHelper);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    this.animateEnabled = typedArrayObtainStyledAttributes.getBoolean(index, this.animateEnabled);
                } else if (index == 0) {
                    this.interactive = typedArrayObtainStyledAttributes.getBoolean(index, this.interactive);
                }
            }
            // Recycling returns the TypedArray to the system pool, so it must not be read after
            // this.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // If mCount is 0 or less, the id-lookup branch is skipped and only the parent's children are
        // scanned.
        if (this.mCount > 0) {
            // The cast throws ClassCastException if the parent is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            View[] viewArr = this.j;
            // j is reallocated only when missing or sized differently from mCount, so repeated calls
            // reuse it.
            if (viewArr == null || viewArr.length != this.mCount) {
                this.j = new View[this.mCount];
            }
            for (int i = 0; i < this.mCount; i++) {
                int viewId = this.mIds[i];
                // An id not found among the parent's children leaves a null entry.
                this.j[i] = constraintLayout.getViewById(viewId);
            }
            // views and j are the same array, so a later setProgress with the same count
            // overwrites the views a caller obtained earlier.
            this.views = this.j;
            for (int i = 0; i < this.mCount; i++) {
                View view = this.views[i];
            }
            return;
        }
        // With no referenced ids, the parent only needs to be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (viewGroup.getChildAt(i) instanceof MotionProgressLayout) {
            }
        }
    }

    protected MotionProgressLayout() {
        super(null);
    }
}
