/*
 * Handles image files for the markup screens: it saves a markup image to the shared Pictures
 * collection, keeps a one-time "Original_" copy in the app's own pictures folder, copies over
 * existing files and recompresses a JPEG in place. saveToPictures copies the file directly below
 * Android Q and goes through MediaStore from Q on. compressInPlace reads the image size and EXIF
 * orientation, decodes and rotates the image, asks findJpegQuality for a quality that fits 2800
 * KB, and rewrites the same path. Checked exceptions leave saveToPictures and compressInPlace
 * unchecked by way of sneakyThrow.
 */
package app.markup.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.Unit;

import com.oracle.aconex.markup.MarkupActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ImageUtils {

    public static void saveToPictures(MarkupActivity activity, File markupFile, String singleN) {
        try {
            // True exactly when SDK_INT is below Q; from Q on, the image is published through
            // MediaStore.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? (true) : ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? (false) : true)) {
                final File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Aconex");
                // 1 when the album folder already exists and 0 otherwise; the folder is created
                // only in the 0 case.
                final int n = (externalStoragePublicDirectory == null || !externalStoragePublicDirectory.exists()) ? 0 : 1;
                if (n == 0 && externalStoragePublicDirectory != null) {
                    externalStoragePublicDirectory.mkdirs();
                }
                // Without an explicit name the source file name is used, and ".jpg" is appended in
                // both cases, so markup.png becomes markup.png.jpg.
                if (singleN == null) {
                    singleN = markupFile.getName();
                }
                // Skipped when a jpg with this name already exists. The copy is written under the
                // checked name.
                if (!new File(externalStoragePublicDirectory + "/" + singleN + ".jpg").exists()) {
                    // The overwrite flag is true, but the existence check above means an existing
                    // file is left alone.
                    FilesKt.copyTo(markupFile, new File(externalStoragePublicDirectory + "/" + singleN + ".jpg"), true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                }
            }
            else {
                Bitmap bitmap = null;
                try {
                    // A decode exception or a null bitmap ends the method silently, with nothing
                    // inserted.
                    bitmap = BitmapFactory.decodeFile(markupFile.getAbsolutePath());
                }
                catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                // Targets the image collection on the primary external volume.
                Uri uri = MediaStore.Images.Media.getContentUri("external_primary");
                final String picturesDir = Environment.DIRECTORY_PICTURES;
                // A relative path, so relative_path becomes the album folder under Pictures
                // followed by a separator.
                File albumDir = new File(picturesDir, "Aconex");
                final long currentTimeMillis = System.currentTimeMillis();
                final ContentValues contentValues = new ContentValues();
                String name;
                if (singleN == null) {
                    name = markupFile.getName();
                }
                else {
                    name = singleN;
                }
                contentValues.put("_display_name", name);
                contentValues.put("mime_type", "image/jpeg");
                // MediaStore dates are in seconds, so milliseconds are divided by 1000; for
                // example, 5,999 ms gives 5.
                contentValues.put("date_added", currentTimeMillis / 1000);
                contentValues.put("date_modified", currentTimeMillis / 1000);
                // The size is the decoded bitmap's in-memory byte count; for example, 1000×800
                // ARGB pixels give 3,200,000.
                contentValues.put("_size", bitmap.getByteCount());
                contentValues.put("width", bitmap.getWidth());
                contentValues.put("height", bitmap.getHeight());
                contentValues.put("relative_path", albumDir + File.separator);
                // is_pending 1 keeps the new row hidden from other apps until it is reset to 0
                // below.
                contentValues.put("is_pending", 1);
                Uri itemUri = activity.getContentResolver().insert(uri, contentValues);
                // A null Uri means the insert failed, and then nothing is written or updated.
                if (itemUri != null) {
                    OutputStream stream = activity.getContentResolver().openOutputStream(itemUri, "w");
                    try {
                        // Re-encodes the image as JPEG at quality 100 rather than copying the
                        // file's bytes.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }
                    catch (Throwable t) {
                        try {
                            throw t;
                        }
                        finally {
                            // closeFinally closes the stream and attaches any close failure to t
                            // as a suppressed exception before t propagates.
                            CloseableKt.closeFinally(stream, t);
                        }
                    }
                    CloseableKt.closeFinally(stream, null);
                }
                // Clearing first makes the update change only is_pending, which publishes the
                // finished image.
                contentValues.clear();
                contentValues.put("is_pending", 0);
                if (itemUri != null) {
                    activity.getContentResolver().update(itemUri, contentValues, null, null);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as IOException unchanged, without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    public static String copyOriginal(MarkupActivity activity, File file) {
        File originalFile = null;
        File albumDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex");
        if ((albumDir == null || !albumDir.exists() ? 0 : 1) == 0 && albumDir != null) {
            albumDir.mkdirs();
        }
        originalFile = new File(com.soldebex.pdf.tools.a_2.c(albumDir, "/Original_", file.getName()));
        // Copies only once: when the copy already exists, or the source does not, nothing is
        // written and the same path is returned, so the first saved version is kept.
        if (file.exists() && !originalFile.exists()) {
            try {
                originalFile.createNewFile();
            } catch (IOException e) {
                // A failed create is only printed; copyTo still runs and creates the target
                // itself.
                e.printStackTrace();
                Unit.INSTANCE.getClass();
            }
            FilesKt.copyTo(file, originalFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
        return originalFile.getAbsolutePath();
    }

    // Lowers the JPEG quality in steps of 10 until the encoded size is at most 2800 KB.
    public static int findJpegQuality(Bitmap bitmap) {
        int quality = 100;
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // Sizes are whole KB by integer division, so up to 2,868,223 bytes counts as 2800 and
            // passes. For example, 3,500 KB at 100, then 3,000 KB at 90, then 2,700 KB at 80
            // returns 80.
            while (baos.toByteArray().length / 1024 > 2800) {
                // Quality bottoms out at 0: once it reaches 0 the loop stops, even if the JPEG is
                // still above the limit.
                if (quality <= 0)
                    break;

                int length = baos.toByteArray().length;
                // Without reset, the next compress would append to the previous bytes and the
                // measured size would keep growing.
                baos.reset();
                quality -= 10;

                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            return quality;
        } catch (OutOfMemoryError e) {
            e.getLocalizedMessage();
            System.gc();
            // A return of -1 tells compressInPlace to leave the file unchanged.
            return -1;
        }
    }

    public static void copyFile(Context ctx, File srcFile, String dest, boolean deleteFile) {
        File albumDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex");
        if ((albumDir == null || !albumDir.exists() ? 0 : 1) == 0 && albumDir != null) {
            albumDir.mkdirs();
        }
        // Overwrites dest with srcFile only when both already exist; when dest is missing, nothing
        // is copied or deleted.
        if (new File(dest).exists() && srcFile.exists()) {
            try {
                FilesKt.copyTo(srcFile, new File(dest), true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                if (deleteFile) {
                    // The source is deleted only after a successful copy, since a failing copy
                    // jumps to the catch.
                    srcFile.delete();
                }
            } catch (Exception e) {
                // IOExceptions are printed and swallowed, and any other exception propagates.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                e.printStackTrace();
                Unit.INSTANCE.getClass();
            }
        }
    }

    /**
     * synchronized serialises calls on the same ImageUtils instance, so two rewrites through it do
     * not overlap.
     */
    public final synchronized void compressInPlace(String imgPath) {
        try {
            Bitmap bitmap = null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(imgPath, options);
            } catch (OutOfMemoryError e) {
                System.gc();
                System.gc();
            }
            final Matrix matrix = new Matrix();
            if (imgPath != null) {
                final int attributeInt = new ExifInterface(imgPath).getAttributeInt("Orientation", 1);
                // Maps EXIF orientations 6, 3 and 8 to 90°, 180° and 270°; 1 or any other value
                // means no rotation.
                matrix.postRotate((float)((attributeInt == 6) ? 90 : ((attributeInt == 3) ? 180 : ((attributeInt == 8) ? 270 : 0))));
            }
            final int outWidth = options.outWidth;
            final int outHeight = options.outHeight;
            // A size below 1 means the bounds pass found no image, so the file is left untouched.
            if (outWidth < 1 || outHeight < 1) {
                return;
            }

            options.inJustDecodeBounds = false;
            try {
                // The rotated copy is built from the full decoded size; a 90° or 270° rotation
                // swaps width and height, so 4000×3000 becomes 3000×4000.
                bitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(imgPath), 0, 0, outWidth, outHeight, matrix, true);
                final int quality = (bitmap != null) ? findJpegQuality(bitmap) : 100;
                // A negative quality means encoding ran out of memory, so the file is never opened
                // or truncated.
                if (quality < 0) {
                    return;
                }
                // Opening the stream truncates imgPath, which is then overwritten with the
                // recompressed JPEG.
                final FileOutputStream fileOutputStream = new FileOutputStream(imgPath);
                try {
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, (OutputStream)fileOutputStream);
                    }
                    fileOutputStream.flush();
                }
                finally {
                    fileOutputStream.close();
                }
            }
            catch (IOException ex) {
                // I/O and out-of-memory failures are swallowed here, so the caller sees no error
                // for them.
                ex.getLocalizedMessage();
            }
            catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.getLocalizedMessage();
                System.gc();
            }
            finally {
                // Recycles the rotated bitmap whether or not the write succeeded.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class PdfFileCheck {

        // True when the part from the last "." on (or the whole name) contains "pdf".
        public static boolean isPdf(final String s) {
            // The match is case-sensitive: "scan.pdf" and "pdfnotes" (no dot) give true, while
            // "pdfnotes.txt" and "scan.PDF" give false.
            return StringsKt.contains(StringsKt.contains(s, ".", false) ? s.substring(StringsKt.lastIndexOf(s, ".", StringsKt.getLastIndex(s), false)) : s, "pdf", false);
        }
    }
}
