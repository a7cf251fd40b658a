/*
 * Decodes a stamp's image text into a Bitmap set on the stamp currently being built.
 */
package annot.parse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import model.StampAnnotation;

public final class ImageDataHandler implements TextConsumer {

    public StampBuilder holder;

    @Override
    public void onText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (holder != null) {
            // Text after the first comma is decoded, so a data-URI header is skipped; with no
            // comma, indexOf gives -1 and the whole text is decoded.
            final int delim = text.indexOf(",");
            final String content = text.substring(delim + 1);
            byte[] decode = Base64.decode(content, Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot read, and that null is stored.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ((StampAnnotation) holder.annotation).bitmap = bitmap;
        }
    }
}
