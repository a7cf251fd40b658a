/*
 * Inflates a no-internet screen and exposes its RelativeLayout root, retry button and description
 * text as final fields. inflate looks up the two children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

/**
 * Binding for layout: `mail_global_directory_no_internet_screen.xml`
 */
public final class NoInternetBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final Button retryButton;
    public final TextView descriptionText;

    public NoInternetBinding(RelativeLayout rootLayout, Button retryButton, TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.descriptionText = descriptionText;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add getRoot() to a parent. The root must be a
        // RelativeLayout or the cast at the end throws ClassCastException.
        View root = inflater.inflate(R.layout.mail_global_directory_no_internet_screen, parent, false);
        int id;
        missingId: {
            id = R.id.global_dir_no_internet_retry_button;
            Button retryButton = (Button) ViewFinder.findChildViewById(root, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.no_internet_description;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new NoInternetBinding((RelativeLayout) root, retryButton, descriptionText);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
