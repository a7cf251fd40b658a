/*
 * Inflates the mail_error_banner resource and keeps its root plus three children found by id: two
 * TextViews and, between them, a plain View. Every inflate overload ends in bind. A banner built
 * through inflate therefore always has its fields looked up under its own freshly inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class MailErrorBannerBinding implements ViewBinding {
    public final View rootView;
    public final TextView firstView;
    public final View secondView;
    public final TextView thirdView;

    public MailErrorBannerBinding(View rootView, TextView firstView, View secondView, TextView thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MailErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailErrorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static MailErrorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is used only for layout parameters. Attaching happens in the next
        // step and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mail_error_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailErrorBannerBinding bind(@NonNull View rootView) {
        // secondView is kept as a plain View, so the widget the layout puts there is reachable
        // only through View methods unless cast. A missing id leaves any of the three fields null.
        TextView firstView = rootView.findViewById(R.id.firstView);
        View secondView = rootView.findViewById(R.id.secondView);
        TextView thirdView = rootView.findViewById(R.id.thirdView);
        return new MailErrorBannerBinding(rootView, firstView, secondView, thirdView);
    }
}
