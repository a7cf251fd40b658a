/*
 * Bitmap decoding helpers that lower memory use by subsampling. calculateInSampleSize picks a
 * power-of-two factor from bounds already read into the options. decodeOriented uses it in a
 * two-pass decode and then rotates by EXIF orientation. decodeSampledFile always halves the image
 * and feeds extractThumbnailFromFile.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.IOException;

public final class BitmapUtils {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;

            // Doubles the factor while both halved sides, divided by it, stay at or above the
            // requested size. Example: 1024x900 against 256x225 gives halves of 512 and 450. The
            // factor goes from 1 to 2 to 4, then 450/4=112 fails the test, so the result is 4.
            for (int halfWidth = width / 2; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledFile(File file) {
        Bitmap bitmap;
        String filePath = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Uses a fixed factor of 2 with no bounds pass. An OutOfMemoryError becomes a null result.
        options.inSampleSize = 2;

        if (filePath != null) {
            try {
                bitmap = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError oom) {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    public static Bitmap extractThumbnailFromFile(File file, int width, int height) {
        Bitmap sampledBitmap = decodeSampledFile(file);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sampledBitmap, width, height);
        // Recycles the intermediate decode once the thumbnail has been extracted from it.
        if (sampledBitmap != null && !sampledBitmap.isRecycled()) {
            sampledBitmap.recycle();
        }

        return thumbnail;
    }

    public static Bitmap decodeOriented(String imagePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        Bitmap bitmapTest = BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = calculateInSampleSize(options, 256, 225);
        options.inJustDecodeBounds = false;
        Matrix matrix = new Matrix();
        int orientationCode = (new ExifInterface(imagePath)).getAttributeInt("Orientation", 1);
        int orientation;
        // EXIF codes 3, 6 and 8 map to 180, 90 and 270 degrees. Any other code, including the
        // default 1, means no rotation.
        if (orientationCode != 3) {
            if (orientationCode != 6) {
                if (orientationCode != 8) {
                    orientation = 0;
                } else {
                    orientation = 270;
                }
            } else {
                orientation = 90;
            }
        } else {
            orientation = 180;
        }

        matrix.postRotate((float) orientation);
        bitmapTest = BitmapFactory.decodeFile(imagePath, options);
        // Rotates across the full decoded size. The result is null when the second decode fails.
        Bitmap bmRotated = bitmapTest != null ? Bitmap.createBitmap(bitmapTest, 0, 0, options.outWidth, options.outHeight, matrix, true) : null;
        return bmRotated;
    }

}
