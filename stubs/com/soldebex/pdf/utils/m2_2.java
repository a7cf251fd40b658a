// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls. The helpers that pick an
// image or a file for the stamp and attachment tools and put the picked item on the page the user touched.
package com.soldebex.pdf.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.annots.FileAttachment;
import com.soldebex.pdf.annots.RubberStamp;

import java.io.File;
import java.io.InputStream;

public final class m2_2 {
    /** The request code of the file picker that v starts; the app's result handler reads it. */
    public static final int PICK_FILE = 10011;
    /** Side of the box an attachment icon takes on the page, in page units. */
    public static final double ICON_SIZE = 24;

    private m2_2() {
    }

    /**
     * Starts the image picker for the stamp tool under requestCode; the result is the picked image.
     * Returns the file a camera may write its picture to, which the app keeps until the result comes.
     */
    public static Uri w(Fragment fragment, int requestCode, boolean cameraOnly) {
        File output = new File(fragment.requireContext().getCacheDir(), "stamp_" + System.currentTimeMillis() + ".jpg");
        Uri outputUri = Uri.fromFile(output);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputUri);
        fragment.startActivityForResult(intent, requestCode);
        return outputUri;
    }

    /** Starts the file picker for the attachment tool. */
    public static void v(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, PICK_FILE);
    }

    /**
     * Puts the picked image (the result's data, else the camera file) on the page under the touch
     * point as a stamp of the image's size in page units, its lower left corner at the point.
     */
    public static Annot h(Activity activity, Intent data, PDFViewCtrl ctrl, Uri cameraUri, PointF touch) throws Exception {
        Uri image = data != null && data.getData() != null ? data.getData() : cameraUri;
        if (image == null || touch == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        return place(ctrl, touch, bounds.outWidth, bounds.outHeight, "Stamp", image.toString());
    }

    /** Puts the picked file (the result's data) on the page under the touch point as a file attachment. */
    public static Annot f(Activity activity, Intent data, PDFViewCtrl ctrl, PointF touch) throws Exception {
        if (data == null || data.getData() == null || touch == null) {
            return null;
        }
        return place(ctrl, touch, ICON_SIZE, ICON_SIZE, "FileAttachment", data.getData().toString());
    }

    private static Annot place(PDFViewCtrl ctrl, PointF touch, double width, double height, String subtype, String source) throws Exception {
        PDFDoc doc = ctrl.getDoc();
        int pageNum = ctrl.F0(touch.x, touch.y);
        if (doc == null || pageNum < 1) {
            return null;
        }
        double[] pt = ctrl.d0(touch.x, touch.y, pageNum);
        Rect rect = new Rect(pt[0], pt[1], pt[0] + width, pt[1] + height);
        Annot annot = "Stamp".equals(subtype)
                ? new RubberStamp(Annot.create(subtype, rect))
                : new FileAttachment(Annot.create(subtype, rect));
        annot.dict.setString("Contents", source);
        Page page = doc.getPage(pageNum);
        Page.AnnotPushBack(page.a, annot.a);
        return annot;
    }
}
