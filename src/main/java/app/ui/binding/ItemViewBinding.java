/*
 * Wraps the views of several item, banner, footer and toolbar layouts in one class and tells them
 * apart by an integer layout type. Each static bind or inflate method looks up the required child
 * views in a fixed order. It stops at the first one that comes back null and throws a
 * NullPointerException naming that view's resource; otherwise it builds the binding with its own
 * type code. The three view slots are untyped, so getRoot and the accessors cast them according to
 * the type, and a cast that does not match the actual view throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

/**
 * Binding shared by several layouts; {@code layoutType} tells which one, and with it the class of the root view.
 */
public final class ItemViewBinding implements ViewBinding {
    /**
     * Selects how getRoot casts viewGroup. The factory methods here use 6, 7, 8, 9, 14 and 16, and
     * the four-view constructor uses 0.
     */
    public final int layoutType;
    public final ViewGroup viewGroup;
    /**
     * What these slots hold depends on layoutType. Some factories store the root itself in one of
     * them: type 6 puts it in firstView, and types 7 and 14 put it in secondView.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    /**
     * Stores all five values as given. Nothing checks that the views match layoutType, so a
     * mismatch only shows up later as a ClassCastException from a cast.
     */
    public ItemViewBinding(ViewGroup viewGroup, Object firstView, Object secondView, Object thirdView,
                            int layoutType) {
        this.layoutType = layoutType;
        this.viewGroup = viewGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Always sets type 0, for which getRoot returns viewGroup as a LinearLayout. The parameter
     * order differs from the field order: the FrameLayout secondView comes before the LinearLayout
     * firstView.
     */
    public ItemViewBinding(LinearLayout viewGroup, FrameLayout secondView, LinearLayout firstView,
                           FrameLayout thirdView) {
        this.layoutType = 0;
        this.viewGroup = viewGroup;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }

    /**
     * Picks a cast by layoutType. Linear, relative and constraint roots go through the as helpers,
     * while types 2 (Toolbar) and 16 (AppBarLayout) are cast directly. Any value not listed, such
     * as 17 or -1, falls through to the Toolbar cast after the switch. For example, a binding
     * built by bind has type 14 and returns its RelativeLayout root.
     */
    @Override
    public @NonNull View getRoot() {
        switch (layoutType) {
            case 0: return asLinearLayout();
            case 1: return asRelativeLayout();
            case 2: return (Toolbar) viewGroup;
            case 3: return asRelativeLayout();
            case 4: return asConstraintLayout();
            case 5: return asLinearLayout();
            case 6: return asLinearLayout();
            case 7: return asRelativeLayout();
            case 8: return asRelativeLayout();
            case 9: return asRelativeLayout();
            case 10: return asLinearLayout();
            case 11: return asConstraintLayout();
            case 12: return asRelativeLayout();
            case 13: return asRelativeLayout();
            case 14: return asRelativeLayout();
            case 15: return asRelativeLayout();
            case 16: return (AppBarLayout) viewGroup;

        }
        return (Toolbar) viewGroup;
    }

    /** The check box of the filter list item (type 9). */
    public @NonNull CheckBox getCheckbox() {
        // Only bindings from inflateFilterItem put a CheckBox here. For type 8, firstView is an
        // ImageView and this cast throws ClassCastException.
        return (CheckBox) firstView;
    }

    /** The text of the filter list item (type 9). */
    public @NonNull TextView getTextview() {
        return (TextView) thirdView;
    }

    /** The banner root of the unsaved items banner (type 6). */
    public @NonNull LinearLayout getContainer() {
        // For type 6 this is the root itself, because bindErredDocument stores root in firstView.
        return (LinearLayout) firstView;
    }

    /** The banner text of the unsaved items banner (type 6). */
    public @NonNull TextView getTitle() {
        return (TextView) secondView;
    }

    /**
     * Every branch, listed or not, performs the same cast. The result therefore depends only on
     * the actual class of viewGroup, and any layoutType works if the root really is a
     * LinearLayout.
     */
    public @NonNull LinearLayout asLinearLayout() {
        switch (layoutType) {
            case 0: return (LinearLayout) viewGroup;
            case 5: return (LinearLayout) viewGroup;
            case 6: return (LinearLayout) viewGroup;

        }
        return (LinearLayout) viewGroup;
    }

    public @NonNull RelativeLayout asRelativeLayout() {
        switch (layoutType) {
            case 1: return (RelativeLayout) viewGroup;
            case 3: return (RelativeLayout) viewGroup;
            case 7: return (RelativeLayout) viewGroup;
            case 8: return (RelativeLayout) viewGroup;
            case 9: return (RelativeLayout) viewGroup;
            case 12: return (RelativeLayout) viewGroup;
            case 13: return (RelativeLayout) viewGroup;
            case 14: return (RelativeLayout) viewGroup;

        }
        return (RelativeLayout) viewGroup;
    }

    public @NonNull androidx.constraintlayout.widget.ConstraintLayout asConstraintLayout() {
        switch (layoutType) {
            case 4: return (androidx.constraintlayout.widget.ConstraintLayout) viewGroup;

        }
        return (androidx.constraintlayout.widget.ConstraintLayout) viewGroup;
    }
    /**
     * Binds an existing root as type 14: the button goes in firstView, the root in secondView and
     * the message text in thirdView. The root must already be a RelativeLayout or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemViewBinding bind(@NonNull View root) {
        int id;
        // Each lookup assigns id before testing the result, so after a break, id names the first
        // missing view. Views after that one are never looked up.
        missingId: {
            id = R.id.btn_resolve_mail_error;
            Button firstView = (Button) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.tv_mail_error_message;
            TextView thirdView = (TextView) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((RelativeLayout) root, firstView, root, thirdView, 14);
        }
        // Reached only through a break, and the resource name of the missing id goes into the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemViewBinding bindErredDocument(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.erred_document_banner_text;
            TextView firstView = (TextView) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.erredDocumentText;
            TextView thirdView = (TextView) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((LinearLayout) root, root, firstView, thirdView, 6);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemViewBinding inflateAssigneeItem(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and may be null. The
        // caller must add the returned root to a parent itself.
        View root = inflater.inflate(R.layout.layout_assignee_search_item, parent, false);
        int id;
        missingId: {
            id = R.id.checkbox;
            // The view with id checkbox is read as an ImageView in this layout, which is why this
            // type-8 binding cannot be used with getCheckbox.
            ImageView firstView = (ImageView) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView secondView = (TextView) ViewFinder.findChildViewById(root, id);
            if (secondView == null) {
                break missingId;
            }
            id = R.id.org_name;
            TextView thirdView = (TextView) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((RelativeLayout) root, firstView, secondView, thirdView, 8);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemViewBinding bindFilterToolbar(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.filter_image;
            ImageView firstView = (ImageView) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.search_view;
            AconexSearchView secondView = (AconexSearchView) ViewFinder.findChildViewById(root, id);
            if (secondView == null) {
                break missingId;
            }
            id = R.id.title_center;
            TextView thirdView = (TextView) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((com.google.android.material.appbar.AppBarLayout) root, firstView, secondView, thirdView, 16);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemViewBinding inflateFilterItem(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent) {
        // Builds a type-9 filter row, holding the check box, separator and text in the order
        // getCheckbox and getTextview expect. The separator is read as a plain View, so any view
        // class is accepted there.
        View root = inflater.inflate(R.layout.layout_filter_listdialog_item, parent, false);
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox firstView = (CheckBox) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.seperator_line;
            View secondView = ViewFinder.findChildViewById(root, id);
            if (secondView == null) {
                break missingId;
            }
            id = R.id.textview;
            TextView thirdView = (TextView) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((RelativeLayout) root, firstView, secondView, thirdView, 9);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ItemViewBinding inflateFooter(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent) {
        // Builds a type-7 footer: the end image in firstView, the root in secondView and the
        // loading ProgressBar in thirdView.
        View root = inflater.inflate(R.layout.footer_document, parent, false);
        int id;
        missingId: {
            id = R.id.document_footer_end_image;
            ImageView firstView = (ImageView) ViewFinder.findChildViewById(root, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.loading_anim;
            ProgressBar thirdView = (ProgressBar) ViewFinder.findChildViewById(root, id);
            if (thirdView == null) {
                break missingId;
            }

            return new ItemViewBinding((RelativeLayout) root, firstView, root, thirdView, 7);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
