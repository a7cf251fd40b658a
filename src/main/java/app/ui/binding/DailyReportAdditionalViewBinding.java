/*
 * Holds views from one of several layouts in one class, with the int variant recording which
 * layout was bound. getRoot uses the variant to cast the root back to its layout type. inflate
 * builds variant 1 from the additional-view layout and bind builds variant 2 from a toolbar
 * layout. Another constructor fills variant 0 from a coordinator layout, and the general
 * constructor accepts any variant. The same field holds a different kind of view in each variant,
 * so a caller must know the variant before reading a field. Each factory checks its required
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

public final class DailyReportAdditionalViewBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup contentLayout;

    public final TextView titleText;
    public final View iconFour;
    public final View textView;
    public final View iconOne;
    public final View iconTwo;
    /**
     * The only non-final field, and only the general constructor sets it, so it stays null in
     * every variant built by the other three constructors.
     */
    public View iconThree;
    public final ViewGroup rootGroup;
    // Selects which layout this binding wraps and how its root is typed.
    public final int variant;

    /**
     * Stores the views as given, with no checks. The variant must match the real class of the root
     * field, because getRoot casts by variant and throws ClassCastException on a mismatch. For
     * example, variant 3 needs a ConstraintLayout in rootGroup.
     */
    public DailyReportAdditionalViewBinding(ViewGroup rootGroup, TextView titleText, View iconOne, View iconTwo, View iconThree, View iconFour, TextView textView, ViewGroup contentLayout, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    /**
     * Variant 1 mapping: contentLayout holds the inflated root and rootGroup holds the comments
     * container. iconOne holds the comment input, textView the detail header, iconTwo the root
     * again and iconFour the mandatory image. getRoot reads contentLayout for this variant.
     */
    public DailyReportAdditionalViewBinding(LinearLayout rootLayout, LinearLayout commentsContainer, TextView commentsHeader, EditText commentsInput, TextView detailHeader, LinearLayout rootContainer, ImageView mandatoryImage) {
        this.variant = 1;
        this.contentLayout = rootLayout;
        this.rootGroup = commentsContainer;
        this.titleText = commentsHeader;
        this.iconOne = commentsInput;
        this.textView = detailHeader;
        this.iconTwo = rootContainer;
        this.iconFour = mandatoryImage;
    }

    /**
     * Variant 2 mapping: rootGroup and iconTwo both hold the Toolbar root. textView holds the
     * exit-full-screen ImageView, iconFour the full-screen icon and contentLayout the title
     * container.
     */
    public DailyReportAdditionalViewBinding(Toolbar rootView, ImageView documentSyncIcon, Toolbar toolbar, ImageView exitFullScreenIcon, ImageView fullScreenIcon, TextView toolbarTitle, LinearLayout toolbarTitleContainer) {
        this.variant = 2;
        this.rootGroup = rootView;
        this.iconOne = documentSyncIcon;
        this.iconTwo = toolbar;
        this.textView = exitFullScreenIcon;
        this.iconFour = fullScreenIcon;
        this.titleText = toolbarTitle;
        this.contentLayout = toolbarTitleContainer;
    }

    /**
     * Variant 0 mapping: rootGroup is the CoordinatorLayout root, iconOne the app bar and iconTwo
     * the progress bar. iconFour holds the search view and contentLayout the message layout. No
     * factory in this class calls this constructor.
     */
    public DailyReportAdditionalViewBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ProgressBar pdfReportProgressBar, TextView toolbarTitle, TextView toolbarTitleSub, AconexSearchView toolbarSearchView, LinearLayout mailThreadCommonMessageLayout) {
        this.variant = 0;
        this.rootGroup = rootView;
        this.iconOne = appBarLayout;
        this.iconTwo = pdfReportProgressBar;
        this.titleText = toolbarTitle;
        this.textView = toolbarTitleSub;
        this.iconFour = toolbarSearchView;
        this.contentLayout = mailThreadCommonMessageLayout;
    }

    public static DailyReportAdditionalViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.daily_reports_module_additional_view, parent, false);
        int i = R.id.item_detail_comments_container;
        LinearLayout linearLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.item_detail_comments_container);
        if (linearLayout != null) {
            i = R.id.item_detail_comments_text_header;
            TextView textView = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.item_detail_comments_text_header);
            if (textView != null) {
                i = R.id.item_detail_comments_text_input_edit_text;
                EditText editText = (EditText) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.item_detail_comments_text_input_edit_text);
                if (editText != null) {
                    i = R.id.item_detail_header;
                    TextView textView2 = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.item_detail_header);
                    if (textView2 != null) {
                        // The root is later passed to the constructor twice, once as rootLayout
                        // and once as rootContainer.
                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                        i = R.id.item_detail_header_container;
                        // item_detail_header_container must be present even though no field keeps
                        // it.
                        if (((RelativeLayout) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.item_detail_header_container)) != null) {
                            i = R.id.mandatory_image;
                            ImageView imageView = (ImageView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.mandatory_image);
                            if (imageView != null) {
                                return new DailyReportAdditionalViewBinding(linearLayout2, linearLayout, textView, editText, textView2, linearLayout2, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the id that failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DailyReportAdditionalViewBinding bind(View view) {
        int i = R.id.document_sync_icon;
        ImageView imageView = (ImageView) app.callbacks.ViewFinder.findChildViewById(view, R.id.document_sync_icon);
        if (imageView != null) {
            // This cast runs once document_sync_icon is found. A root that is not a Toolbar then
            // throws ClassCastException before the remaining ids are checked.
            Toolbar toolbar = (Toolbar) view;
            i = R.id.drawing_info_icon;
            // drawing_info_icon is required but not stored.
            if (((ImageView) app.callbacks.ViewFinder.findChildViewById(view, R.id.drawing_info_icon)) != null) {
                i = R.id.exit_full_screen_icon;
                ImageView imageView2 = (ImageView) app.callbacks.ViewFinder.findChildViewById(view, R.id.exit_full_screen_icon);
                if (imageView2 != null) {
                    i = R.id.full_screen_icon;
                    ImageView imageView3 = (ImageView) app.callbacks.ViewFinder.findChildViewById(view, R.id.full_screen_icon);
                    if (imageView3 != null) {
                        i = R.id.title_center;
                        TextView textView = (TextView) app.callbacks.ViewFinder.findChildViewById(view, R.id.title_center);
                        if (textView != null) {
                            i = R.id.toolbar_title_ll;
                            LinearLayout linearLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(view, R.id.toolbar_title_ll);
                            if (linearLayout != null) {
                                return new DailyReportAdditionalViewBinding(toolbar, imageView, toolbar, imageView2, imageView3, textView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type its constructor received. Any value outside 0 to 3
        // falls through to the Toolbar cast.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.rootGroup;
            case 1:
                return (LinearLayout) this.contentLayout;
            case 2:
                return (Toolbar) this.rootGroup;
            case 3:
                return (ConstraintLayout) this.rootGroup;
            default:
                return (Toolbar) this.rootGroup;
        }
    }
}
