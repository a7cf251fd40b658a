/*
 * Shrinks large photos in place. compressImage reads the image size and EXIF orientation, decodes
 * the pixels into a bitmap rotated by that orientation, and overwrites the same file with a JPEG
 * at quality 50. The method is static synchronized, so calls run one at a time. sneakyThrow lets
 * any checked exception from the outer block leave the method without being declared.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageUtils {

    // Recompresses images larger than 2 MB in place as JPEG, applying the EXIF rotation
    public static final synchronized void compressImage(File imageFile) {
        try {
            // Integer division means only files of at least 3 MiB pass. A 2.9 MiB file gives 2,
            // which is not greater than 2, so it is left alone.
            if (imageFile.exists() && imageFile.length() / 1048576L > 2L) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                // Sizes below 1 mean the file could not be decoded, and the check below returns
                // without writing.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                Matrix matrix = new Matrix();
                int orientation = new ExifInterface(imageFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // ROTATE_180, ROTATE_90 and ROTATE_270 map to 180, 90 and 270 degrees. Any other
                // value, including the default ORIENTATION_NORMAL, means no rotation.
                matrix.postRotate(orientation != ExifInterface.ORIENTATION_ROTATE_180 ? (orientation != ExifInterface.ORIENTATION_ROTATE_90 ? (orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270) : 90) : 180);
                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;
                if (actualWidth < 1 || actualHeight < 1) {
                    return;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = null;
                FileOutputStream fileOutputStream = null;
                try {
                    bitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()),
                            0, 0, actualWidth, actualHeight, matrix, true);
                    // The stream opens with append set to false, so the compressed output replaces
                    // the file's contents.
                    FileOutputStream fos = new FileOutputStream(imageFile.getAbsolutePath(), false);
                    fileOutputStream = fos;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    fos.flush();
                } catch (Exception | OutOfMemoryError e) {
                    e.getLocalizedMessage();
                } finally {
                    // The finally block recycles the bitmap if the try did not. It flushes and
                    // then closes the stream, and the close still runs when the flush throws.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
