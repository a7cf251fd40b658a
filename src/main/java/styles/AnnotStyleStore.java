package styles;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldebex.pdf.model.b_2;
import com.soldebex.pdf.tools.Tool;

import app.pdf.ToolStyleKeys;

/** Keeps annotation styles in the tool preferences, under the keys of ToolStyleKeys. */
public final class AnnotStyleStore {
    private static final AnnotStyleStore INSTANCE = new AnnotStyleStore();

    public static AnnotStyleStore getInstance() {
        return INSTANCE;
    }

    /** Saves the style's colour, opacity and thickness for its annotation type and the tag. */
    public static void saveAnnotStyle(Context context, b_2 style, String extraTag) {
        SharedPreferences.Editor editor = Tool.getToolPreferences(context).edit();
        editor.putInt(ToolStyleKeys.getColorKey(style.annotType, extraTag), style.f);
        editor.putFloat(ToolStyleKeys.getOpacityKey(style.annotType, extraTag), style.h);
        editor.putFloat(ToolStyleKeys.getThicknessKey(style.annotType, extraTag), style.thickness);
        editor.apply();
    }
}
