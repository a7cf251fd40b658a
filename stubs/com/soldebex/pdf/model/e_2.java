// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.soldebex.sdf.Obj;

import org.apache.pdfbox.cos.COSDictionary;

import java.io.File;

/**
 * A rubber stamp the user made: its text, its second line and its fill opacity. The custom stamps
 * are kept as images in the app's files folder (custom_stamps/0.png, 1.png, ... in their order).
 */
public class e_2 {
    public String text;
    public String secondText;
    public double fillOpacity = 1.0;

    public e_2() {
    }

    public e_2(e_2 other) {
        this.text = other.text;
        this.secondText = other.secondText;
        this.fillOpacity = other.fillOpacity;
    }

    /** The stamp's options as the dictionary a stamp annotation takes. */
    public static Obj convertToObj(e_2 stamp) {
        Obj options = new Obj(new COSDictionary());
        if (stamp.text != null) {
            options.z("Text", stamp.text);
        }
        if (stamp.secondText != null) {
            options.z("SecondText", stamp.secondText);
        }
        options.x("FillOpacity", stamp.fillOpacity);
        return options;
    }

    private static File stampFile(Context context, int index) {
        return new File(new File(context.getFilesDir(), "custom_stamps"), index + ".png");
    }

    /** How many custom stamps are kept. */
    public static int getCustomStampsCount(Context context) {
        int count = 0;
        while (stampFile(context, count).exists()) {
            count++;
        }
        return count;
    }

    /** The image of the custom stamp at the index, or null when none is kept there. */
    public static Bitmap getCustomStampBitmap(Context context, int index) {
        File file = stampFile(context, index);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Moves the custom stamp at from to the position to; the stamps between shift by one. */
    public static void moveCustomStamp(Context context, int from, int to) {
        int count = getCustomStampsCount(context);
        if (from < 0 || to < 0 || from >= count || to >= count || from == to) {
            return;
        }
        File moving = new File(stampFile(context, from).getPath() + ".moving");
        stampFile(context, from).renameTo(moving);
        int step = from < to ? 1 : -1;
        for (int i = from; i != to; i += step) {
            stampFile(context, i + step).renameTo(stampFile(context, i));
        }
        moving.renameTo(stampFile(context, to));
    }
}
