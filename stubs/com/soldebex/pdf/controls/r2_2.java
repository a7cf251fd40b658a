// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;

/**
 * The page crop dialog. A holds the document shown page by page (y is the page on screen, in the
 * view E), F is the crop frame over that page and S the crop margins kept for each page, in percent
 * of the page. M is what an export covers (1 one page, 2 all pages, 3 even or odd pages). T is a
 * page render in progress. x is set when the user leaves by export, N once the export started.
 */
public class r2_2 extends DialogFragment {
    public final PageViewer A = new PageViewer();
    public View E;
    public final CropFrame F = new CropFrame();
    public RectF[] S = new RectF[0];
    public int y;
    public int M = 1;
    public RenderJob T;
    public boolean x;
    public boolean N;
    /** The dialog's option as its enable and disable buttons set it (which option is not told by the app's calls). */
    public boolean option;

    public static void L2(r2_2 dialog, boolean enabled) {
        dialog.option = enabled;
    }

    /** Keeps the frame's margins as the page's crop margins. */
    public static void V2(RectF pageMargins, RectF frameMargins) {
        pageMargins.set(frameMargins);
    }

    /** Shows the page in E; the stand-in has no renderer to draw it. */
    public void T2(int page) {
        y = page;
    }

    /** The document the dialog shows; U() lets it go once an export has taken it. */
    public static class PageViewer {
        public PDFDoc doc;

        public PDFDoc getDoc() {
            return doc;
        }

        public void U() {
            doc = null;
        }
    }

    /** The crop frame: its margins in percent of the page, and d() once the user moved it. */
    public static class CropFrame {
        public final RectF margins = new RectF();
        public boolean moved;

        public boolean d() {
            return moved;
        }

        public RectF getCropRectPercentageMargins() {
            return margins;
        }
    }

    /** A page render: b() once it ended or was cancelled, a() cancels it. */
    public static class RenderJob {
        public boolean ended;

        public boolean b() {
            return ended;
        }

        public void a() {
            ended = true;
        }
    }

    /** Sets each page's crop box from the margins kept for it. */
    public class f_2 extends AsyncTask<Void, Void, Boolean> {
        public final FragmentActivity activity;
        public final PDFDoc doc;

        public f_2(FragmentActivity activity, PDFDoc doc) {
            this.activity = activity;
            this.doc = doc;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (doc == null) {
                return false;
            }
            try {
                for (int i = 0; i < S.length; i++) {
                    Page page = doc.getPage(i + 1);
                    if (S[i] == null || page == null) {
                        continue;
                    }
                    Rect media = page.getBox(Page.e_media);
                    double w = media.x2 - media.x1;
                    double h = media.y2 - media.y1;
                    Rect crop = new Rect(media.x1 + w * S[i].left / 100, media.y1 + h * S[i].bottom / 100,
                            media.x2 - w * S[i].right / 100, media.y2 - h * S[i].top / 100);
                    Page.SetCropBox(page.a, crop.a);
                }
                return true;
            } catch (PDFNetException e) {
                return false;
            }
        }
    }
}
