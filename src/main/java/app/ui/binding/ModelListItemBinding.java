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

public final class ModelListItemBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout itemContainer;
    public final TextView itemTitle;

    public ModelListItemBinding(View rootView, LinearLayout itemContainer, TextView itemTitle) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.itemTitle = itemTitle;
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
        View root = inflater.inflate(R.layout.model_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelListItemBinding bind(@NonNull View rootView) {
        LinearLayout itemContainer = rootView.findViewById(R.id.itemContainer);
        TextView itemTitle = rootView.findViewById(R.id.itemTitle);
        return new ModelListItemBinding(rootView, itemContainer, itemTitle);
    }
}
