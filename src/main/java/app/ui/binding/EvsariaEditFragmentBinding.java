/*
 * Holds the views of an edit screen, including a RecyclerView for its content, a shared-with block
 * and a nested AttachmentToolbarBinding. All of them are set once in the constructor, and getRoot
 * returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EvsariaEditFragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View headingSeparatorLine;
    public final LinearLayout evsaRiaSharedWithContainerLayout;
    public final TextView sharedWithText;
    public final TextView sharedWithTextValue;
    public final RecyclerView recyclerView;
    public final AttachmentToolbarBinding toolbarBinding;

    public EvsariaEditFragmentBinding(RelativeLayout rootView, View headingSeparatorLine,
            LinearLayout sharedWithContainerLayout, TextView sharedWithText, TextView sharedWithTextValue,
            RecyclerView recyclerView, AttachmentToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.headingSeparatorLine = headingSeparatorLine;
        // The constructor parameter sharedWithContainerLayout is stored under the field name
        // evsaRiaSharedWithContainerLayout, so code must read it by that field name.
        this.evsaRiaSharedWithContainerLayout = sharedWithContainerLayout;
        this.sharedWithText = sharedWithText;
        this.sharedWithTextValue = sharedWithTextValue;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
