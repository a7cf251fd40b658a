package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    public final View imageDetail;
    public final LinearLayout photoRootLayout;
    public final LinearLayout quarantineMessageContainer;
    public final TextView questionTextView;

    public InspectionPhotoPageBinding(View rootView, TextView alertDescription, TextView alertTitle,
            TextView capturedByTextView, LinearLayout dataContainer, View dialogLearnMore, View imageDetail,
            LinearLayout photoRootLayout, LinearLayout quarantineMessageContainer, TextView questionTextView) {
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
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static InspectionPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inspection_photo_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectionPhotoPageBinding bind(@NonNull View rootView) {
        TextView alertDescription = rootView.findViewById(R.id.alert_description);
        TextView alertTitle = rootView.findViewById(R.id.alert_title);
        TextView capturedByTextView = rootView.findViewById(R.id.captured_by_text_view);
        LinearLayout dataContainer = rootView.findViewById(R.id.data_container);
        View dialogLearnMore = rootView.findViewById(R.id.dialog_learn_more);
        View imageDetail = rootView.findViewById(R.id.image_detail);
        LinearLayout photoRootLayout = rootView.findViewById(R.id.photoRootLayout);
        LinearLayout quarantineMessageContainer = rootView.findViewById(R.id.quarantine_message_container);
        TextView questionTextView = rootView.findViewById(R.id.question_text_view);
        return new InspectionPhotoPageBinding(rootView, alertDescription, alertTitle, capturedByTextView, dataContainer, dialogLearnMore, imageDetail, photoRootLayout, quarantineMessageContainer, questionTextView);
    }
}
