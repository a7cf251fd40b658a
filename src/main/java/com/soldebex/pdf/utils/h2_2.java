package com.soldebex.pdf.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.soldebex.pdf.ColorPt;
import com.soldebex.pdf.PDFDoc;

import java.io.Closeable;
import java.io.File;

/**
 * Helpers the viewer screens share: sizes and colours, the keyboard, document locks and files.
 */
public final class h2_2 {

    /** The storage permission the viewer asks for before it writes a file. */
    public static final String[] a_5 = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private h2_2() {
    }

    /** The colour as a PDF colour point, red, green and blue from 0 to 1. */
    public static ColorPt B(int color) {
        return new ColorPt(Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0);
    }

    public static ContentResolver C(Context context) {
        return context == null ? null : context.getContentResolver();
    }

    /** Puts the display size in pixels into the point. */
    public static void E(Context context, Point size) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getSize(size);
    }

    /** Notifies the adapter that its whole list changed. */
    public static void I0(RecyclerView.Adapter<?> adapter) {
        adapter.notifyDataSetChanged();
    }

    /** The same path with the extension .pdf. */
    public static String J(String path) {
        int slash = path.lastIndexOf(File.separatorChar);
        int dot = path.lastIndexOf('.');
        return (dot > slash ? path.substring(0, dot) : path) + ".pdf";
    }

    /** Width and height of the image file, 0 and 0 when it is no image. */
    public static int[] N(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** Releases the write lock; an error is reported, not thrown. */
    public static void T0(PDFDoc doc) {
        if (doc != null) {
            try {
                doc.G();
            } catch (Exception e) {
                c_2.f(e);
            }
        }
    }

    /** Releases the read lock; an error is reported, not thrown. */
    public static void U0(PDFDoc doc) {
        if (doc != null) {
            try {
                doc.I();
            } catch (Exception e) {
                c_2.f(e);
            }
        }
    }

    /** The file extension for the content's type, null when it is not known. */
    public static String X(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        return type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
    }

    /** The name with the characters a file name cannot hold replaced by '_'. */
    public static String Z(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /** Hides the keyboard that the view opened. */
    public static void e0(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Closes the document; an error is reported, not thrown. */
    public static void i(PDFDoc doc) {
        if (doc != null) {
            try {
                doc.close();
            } catch (Exception e) {
                c_2.f(e);
            }
        }
    }

    /** Closes the stream, ignoring errors. */
    public static void k(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Density-independent pixels to pixels. */
    public static float n(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Whether the screen is a tablet's: at least 600 dp on its shorter side. */
    public static boolean s0(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** Whether the file at the path is a PDF, by its first bytes. */
    public static boolean u0(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            byte[] head = new byte[5];
            return in.read(head) == 5 && new String(head, "US-ASCII").equals("%PDF-");
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the text is null or empty. */
    public static boolean w0(String text) {
        return text == null || text.isEmpty();
    }

    /** The theme's primary colour, for toolbars. */
    public static int z(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
