package app.ui;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import styles.Styleables;

public final class MotionProgressLayout extends androidx.constraintlayout.widget.ConstraintHelper implements ComponentBuilder.TransitionListener {
    public boolean animateEnabled;
    public boolean interactive;
    public float progress;
    public View[] views;

    @Override
    public final void onTransitionStart() {
    }

    @Override
    public final void onTransitionEnd() {
    }

    public float getProgress() {
        return this.progress;
    }

    @Override  // androidx.constraintlayout.widget.b_2
    public final void j(AttributeSet attributeSet) {
        super.j(attributeSet);
        if (attributeSet != null) {
            // Current field values serve as defaults, so attributes missing from the XML keep
            // them. Only indexes 0 and 1 are read.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.motionProgressLayout);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    this.animateEnabled = typedArrayObtainStyledAttributes.getBoolean(index, this.animateEnabled);
                } else if (index == 0) {
                    this.interactive = typedArrayObtainStyledAttributes.getBoolean(index, this.interactive);
                }
            }
            // The TypedArray must not be used after recycle.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // If b is 0 or less, the id-lookup branch is skipped and only the parent's children are
        // scanned.
        if (this.b > 0) {
            // Throws ClassCastException if the parent is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            View[] viewArr = this.j;
            // j is reallocated only when missing or sized differently from b, so repeated calls
            // reuse it.
            if (viewArr == null || viewArr.length != this.b) {
                this.j = new View[this.b];
            }
            for (int i = 0; i < this.b; i++) {
                int viewId = this.a[i];
                // An id not found in the parent's a_5 leaves a null entry.
                this.j[i] = constraintLayout.a_5.get(viewId);
            }
            this.views = this.j;
            for (int i = 0; i < this.b; i++) {
                View view = this.views[i];
            }
            return;
        }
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
