/*
 * Inflates the model_list_item resource and binds a row's views. These are a container and title,
 * legacyModelView beside a ModelsDocumentBackedCustomFields view, display name, revision date and
 * update text, four ImageView buttons, a ContentLoadingProgressBar and modelListDisableLayer. The
 * inflate overloads reduce to the three-argument form, which inflates, optionally attaches and
 * calls bind. bind finds the thirteen children by id under the root and passes them with it to the
 * constructor.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.models.ModelsDocumentBackedCustomFields;

public final class ModelListItemBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout itemContainer;
    public final TextView itemTitle;
    public final LinearLayout legacyModelView;
    /**
     * Typed as the app's own view class, so bind succeeds only if the layout declares that class
     * or a subclass under documentBackedFields. Otherwise the implicit cast throws
     * ClassCastException.
     */
    public final ModelsDocumentBackedCustomFields documentBackedFields;
    public final TextView modelDisplayName;
    public final TextView revisionDate;
    public final TextView updateAvailableText;
    public final ImageView downloadButton;
    public final ImageView refreshButton;
    public final ImageView moreButton;
    public final ImageView errorButton;
    /**
     * ContentLoadingProgressBar applies a minimum delay before appearing and a minimum time shown
     * once visible. Changes made through its show and hide methods can therefore take effect later
     * than a direct setVisibility call.
     */
    public final ContentLoadingProgressBar progressBar;
    public final View modelListDisableLayer;

    /**
     * Fourteen arguments stored by position. downloadButton, refreshButton, moreButton and
     * errorButton are four ImageViews in a row, so their order must match the fields exactly, or
     * icons and clicks land on the wrong button.
     */
    public ModelListItemBinding(View rootView, LinearLayout itemContainer, TextView itemTitle,
            LinearLayout legacyModelView, ModelsDocumentBackedCustomFields documentBackedFields,
            TextView modelDisplayName, TextView revisionDate, TextView updateAvailableText,
            ImageView downloadButton, ImageView refreshButton, ImageView moreButton,
            ImageView errorButton, ContentLoadingProgressBar progressBar, View modelListDisableLayer) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.itemTitle = itemTitle;
        this.legacyModelView = legacyModelView;
        this.documentBackedFields = documentBackedFields;
        this.modelDisplayName = modelDisplayName;
        this.revisionDate = revisionDate;
        this.updateAvailableText = updateAvailableText;
        this.downloadButton = downloadButton;
        this.refreshButton = refreshButton;
        this.moreButton = moreButton;
        this.errorButton = errorButton;
        this.progressBar = progressBar;
        this.modelListDisableLayer = modelListDisableLayer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that addView below is the one place attaching
        // happens. If attachToParent is true and parent is null, that call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.model_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelListItemBinding bind(@NonNull View rootView) {
        // Every lookup is unchecked: an id absent from the inflated layout leaves that field null,
        // and no error is raised here.
        LinearLayout itemContainer = rootView.findViewById(R.id.itemContainer);
        TextView itemTitle = rootView.findViewById(R.id.itemTitle);
        LinearLayout legacyModelView = rootView.findViewById(R.id.legacyModelView);
        ModelsDocumentBackedCustomFields documentBackedFields = rootView.findViewById(R.id.documentBackedFields);
        TextView modelDisplayName = rootView.findViewById(R.id.modelDisplayName);
        TextView revisionDate = rootView.findViewById(R.id.revisionDate);
        TextView updateAvailableText = rootView.findViewById(R.id.updateAvailableText);
        ImageView downloadButton = rootView.findViewById(R.id.downloadButton);
        ImageView refreshButton = rootView.findViewById(R.id.refreshButton);
        ImageView moreButton = rootView.findViewById(R.id.moreButton);
        ImageView errorButton = rootView.findViewById(R.id.errorButton);
        ContentLoadingProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        View modelListDisableLayer = rootView.findViewById(R.id.modelListDisableLayer);
        return new ModelListItemBinding(rootView, itemContainer, itemTitle, legacyModelView, documentBackedFields,
                modelDisplayName, revisionDate, updateAvailableText, downloadButton, refreshButton, moreButton,
                errorButton, progressBar, modelListDisableLayer);
    }
}
