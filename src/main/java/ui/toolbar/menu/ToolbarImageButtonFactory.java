/*
 * Builds a toolbar image button from the toolbar_image_button layout, tints it with the icon color
 * from PaddingConfig and shows the given drawable resource.
 */
package ui.toolbar.menu;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;

import com.soldebex.pdf.tools.R;

import ui.toolbar.config.PaddingConfig;

public final class ToolbarImageButtonFactory {

    public static AppCompatImageButton createImageButton(Context context,
                                                         @DrawableRes int imageId) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the button is detached and the caller has to add it to a
        // layout.
        AppCompatImageButton button = (AppCompatImageButton) inflater.inflate(R.layout.toolbar_image_button, null);

        PaddingConfig config = PaddingConfig.fromContext(context);
        int color = config.iconColor;
        button.setColorFilter(color);

        button.setImageResource(imageId);

        return button;
    }
}
