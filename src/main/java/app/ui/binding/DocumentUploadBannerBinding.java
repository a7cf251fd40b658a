/*
 * Binds the upload banner by looking up its container under a given root view. There is no inflate
 * method, so bind only works on a root that already exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

/** The upload banner included in the document list (layout document_upload_banner). */
public final class DocumentUploadBannerBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout bannerContainer;

    public DocumentUploadBannerBinding(View rootView, LinearLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentUploadBannerBinding bind(@NonNull View rootView) {
        // findViewById returns null when no view with that id sits under rootView, so
        // bannerContainer is null if the root is not this banner.
        LinearLayout bannerContainer = rootView.findViewById(R.id.bannerContainer);
        return new DocumentUploadBannerBinding(rootView, bannerContainer);
    }
}
