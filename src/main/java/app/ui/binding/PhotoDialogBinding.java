/*
 * Holds the views of a photo dialog, all passed to the constructor: a ViewPager, captured-by,
 * number and question texts, a loading progress bar, a data container, the delete button and
 * additional button layouts, and a nested SectionItemBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PhotoDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout additionalButtons;
    public final TextView capturedByText;
    public final ProgressBar loadingAnimation;
    public final LinearLayout dataContainer;
    public final RelativeLayout deleteButtonLayout;
    public final ViewPager pager;
    public final TextView numberText;
    /**
     * This field is another binding object rather than a View. The section's views are reached
     * through it, and this class keeps no direct View field for that section.
     */
    public final SectionItemBinding toolbarSection;
    public final TextView questionText;

    public PhotoDialogBinding(RelativeLayout root, RelativeLayout additionalButtons, TextView capturedByText,
            ProgressBar loadingAnimation, LinearLayout dataContainer, RelativeLayout deleteButtonLayout,
            ViewPager pager, TextView numberText, SectionItemBinding toolbarSection, TextView questionText) {
        this.root = root;
        this.additionalButtons = additionalButtons;
        this.capturedByText = capturedByText;
        this.loadingAnimation = loadingAnimation;
        this.dataContainer = dataContainer;
        this.deleteButtonLayout = deleteButtonLayout;
        this.pager = pager;
        this.numberText = numberText;
        this.toolbarSection = toolbarSection;
        this.questionText = questionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
