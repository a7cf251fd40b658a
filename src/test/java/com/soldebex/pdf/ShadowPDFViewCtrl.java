package com.soldebex.pdf;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host stand-in for the PDF engine behind PDFViewCtrl's native methods, for tests that need values
 * from it. Robolectric instruments com.soldebex.pdf (robolectric.properties), so every native runs
 * as a no-op; this shadow answers the ones a job reads: the view gets an engine handle, and the
 * document set on it gives the page count, with the current page kept per view; screen and page
 * points convert as on a view showing the page at zoom 1 from its top left corner (page y runs up). Use it with
 * {@code @Config(shadows = ShadowPDFViewCtrl.class)}. It names PDFViewCtrl's types, so it joins
 * src/test/java together with PDFViewCtrl (see build/include.txt).
 */
@Implements(className = "com.soldebex.pdf.PDFViewCtrl", isInAndroidSdk = false)
public class ShadowPDFViewCtrl extends ShadowViewGroup {
    private static final class View {
        long doc;
        int currentPage = 1;
    }

    private static final Map<Long, View> views = new HashMap<>();
    private static long next = 1;

    private static View view(long ptr) {
        synchronized (views) {
            return views.computeIfAbsent(ptr, p -> new View());
        }
    }

    @Implementation
    protected long[] PDFViewCtrlCreate(
            PDFViewCtrl.RenderCallback callback) {
        synchronized (views) {
            long ptr = next++;
            views.put(ptr, new View());
            return new long[]{ptr, 0L};
        }
    }

    @Implementation
    protected static void SetDoc(long ptr, long doc) {
        View view = view(ptr);
        view.doc = doc;
        view.currentPage = 1;
    }

    @Implementation
    protected static void CloseDoc(long ptr) {
        view(ptr).doc = 0L;
    }

    @Implementation
    protected static int GetPagesCount(long ptr) {
        long doc = view(ptr).doc;
        PDFDoc pdf = doc == 0L ? null : PDFDoc.of(doc);
        return pdf == null ? 0 : pdf.getPageCount();
    }

    @Implementation
    protected static double[] ConvScreenPtToPagePt(long ptr, double x, double y, int page) {
        return new double[]{x, pageHeight(ptr) - y};
    }

    @Implementation
    protected static double[] ConvPagePtToScreenPt(long ptr, double x, double y, int page) {
        return new double[]{x, pageHeight(ptr) - y};
    }

    /** The height of the first page of the view's document (0 without one). */
    private static double pageHeight(long ptr) {
        long doc = view(ptr).doc;
        PDFDoc pdf = doc == 0L ? null : PDFDoc.of(doc);
        return pdf == null || pdf.getPageCount() == 0 ? 0 : pdf.getPage(1).e().d();
    }

    @Implementation
    protected static int GetCurrentPage(long ptr) {
        return view(ptr).doc == 0L ? 0 : view(ptr).currentPage;
    }

    @Implementation
    protected static boolean SetCurrentPage(long ptr, int page) {
        if (page < 1 || page > GetPagesCount(ptr)) {
            return false;
        }
        view(ptr).currentPage = page;
        return true;
    }

    @Implementation
    protected static boolean GotoFirstPage(long ptr) {
        return SetCurrentPage(ptr, 1);
    }

    @Implementation
    protected static boolean GotoLastPage(long ptr) {
        return SetCurrentPage(ptr, GetPagesCount(ptr));
    }

    @Implementation
    protected static boolean GotoNextPage(long ptr) {
        return SetCurrentPage(ptr, view(ptr).currentPage + 1);
    }

    @Implementation
    protected static boolean GotoPreviousPage(long ptr) {
        return SetCurrentPage(ptr, view(ptr).currentPage - 1);
    }
}
