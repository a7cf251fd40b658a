/*
 * Inflates the inspection photo page layout and gathers its fourteen views, the root included,
 * into one immutable object. The one- and two-argument inflate methods fill in defaults and call
 * the three-argument form. That form inflates, attaches on request, and passes the root to bind.
 * bind looks up thirteen ids under the root and hands the results, together with the root, to the
 * constructor in a fixed order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class InspectionPhotoPageBinding implements ViewBinding {
    public final View rootView;
    public final TextView alertDescription;
    public final TextView alertTitle;
    public final TextView capturedByTextView;
    public final LinearLayout dataContainer;
    public final View dialogLearnMore;
    public final ImageView imageDetail;
    public final LinearLayout photoRootLayout;
    public final LinearLayout quarantineMessageContainer;
    public final TextView questionTextView;
    /**
     * One of five child views kept as plain View, along with dialogLearnMore, loadingView,
     * errorView and previewView; callers must cast them for anything beyond View methods.
     */
    public final View imageBackground;
    public final View loadingView;
    public final View errorView;
    public final View previewView;

    /**
     * Takes fourteen arguments by position and stores them unchanged. Six are plain View, three
     * are TextView in a row at the start, and three are LinearLayout, so a swapped pair among
     * these compiles without error.
     */
    public InspectionPhotoPageBinding(View rootView, TextView alertDescription, TextView alertTitle,
            TextView capturedByTextView, LinearLayout dataContainer, View dialogLearnMore, ImageView imageDetail,
            LinearLayout photoRootLayout, LinearLayout quarantineMessageContainer, TextView questionTextView,
            View imageBackground, View loadingView, View errorView, View previewView) {
        this.rootView = rootView;
        this.alertDescription = alertDescription;
        this.alertTitle = alertTitle;
        this.capturedByTextView = capturedByTextView;
        this.dataContainer = dataContainer;
        this.dialogLearnMore = dialogLearnMore;
        this.imageDetail = imageDetail;
        this.photoRootLayout = photoRootLayout;
        this.quarantineMessageContainer = quarantineMessageContainer;
        this.questionTextView = questionTextView;
        this.imageBackground = imageBackground;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.previewView = previewView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectionPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // For example, a null parent gives inflate(inflater, null, false), and a non-null parent
        // gives inflate(inflater, parent, true).
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static InspectionPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout params, while attaching
        // is left to addView below. That call throws a NullPointerException when attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.inspection_photo_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectionPhotoPageBinding bind(@NonNull View rootView) {
        // Each lookup searches the root's subtree. A missing id gives null, and a view of the
        // wrong class throws ClassCastException on the assignment's cast.
        TextView alertDescription = rootView.findViewById(R.id.alert_description);
        TextView alertTitle = rootView.findViewById(R.id.alert_title);
        TextView capturedByTextView = rootView.findViewById(R.id.captured_by_text_view);
        LinearLayout dataContainer = rootView.findViewById(R.id.data_container);
        View dialogLearnMore = rootView.findViewById(R.id.dialog_learn_more);
        ImageView imageDetail = rootView.findViewById(R.id.image_detail);
        LinearLayout photoRootLayout = rootView.findViewById(R.id.photoRootLayout);
        LinearLayout quarantineMessageContainer = rootView.findViewById(R.id.quarantine_message_container);
        TextView questionTextView = rootView.findViewById(R.id.question_text_view);
        View imageBackground = rootView.findViewById(R.id.image_background);
        View loadingView = rootView.findViewById(R.id.loading_view);
        View errorView = rootView.findViewById(R.id.error_view);
        View previewView = rootView.findViewById(R.id.preview_view);
        // The argument order must follow the constructor's parameter list, because neighbouring
        // View and TextView parameters would accept each other's values.
        return new InspectionPhotoPageBinding(rootView, alertDescription, alertTitle, capturedByTextView, dataContainer, dialogLearnMore, imageDetail, photoRootLayout, quarantineMessageContainer, questionTextView,
                imageBackground, loadingView, errorView, previewView);
    }
}
