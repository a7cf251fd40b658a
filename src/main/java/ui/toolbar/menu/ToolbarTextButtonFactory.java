/*
 * Builds a toolbar text button from the toolbar_text_button layout and colors its text with
 * PaddingConfig's text color, setting a title only when one is given.
 */
package ui.toolbar.menu;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.tools.R;

import ui.toolbar.config.PaddingConfig;

public final class ToolbarTextButtonFactory {

    public static AppCompatButton createTextButton(Context context,
                                                   @StringRes int titleId) {

        LayoutInflater inflater = LayoutInflater.from(context);
        AppCompatButton button = (AppCompatButton) inflater.inflate(R.layout.toolbar_text_button, null);
        PaddingConfig config = PaddingConfig.fromContext(context);
        int color = config.textColor;
        button.setTextColor(color);

        // 0 means no title, and the button keeps whatever text its layout gives it; otherwise the
        // string resource goes through HeapInternal's setText wrapper.
        if (titleId != 0) {
            HeapInternal.suppress_android_widget_TextView_setText(
                    button,
                    titleId);
        }

        return button;
    }
}
