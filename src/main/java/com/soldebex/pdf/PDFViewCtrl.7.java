package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import app.tasks.FieldValueHandler;

public class PDFViewCtrl extends ViewGroup {
    public static boolean s3;
    public h0_2 U1;
    public b0_2 V1;
    public float W0;
    public float Z0;
    public float a1;
    public boolean a2;
    public com.soldebex.filters.d b;
    public boolean b0;
    public int b1;
    public ExternalAnnotManager c;
    public float d1;
    public float e1;
    public float f1;
    public float g1;
    public MotionEvent h0;
    public float h1;
    public boolean i0;
    public int r1;
    public boolean u1;
    public int v;
    public PointF v1;
    public t_2 v2;
    public boolean z1;
    public final ReentrantLock m;
    public final HashSet P;
    public int E0;
    public int F0;
    public int G0;
    public int H0;
    public int J0;
    public int K0;
    public int L0;
    public int O0;
    public int P0;
    public final SparseArray<RectF> S0;
    public final SparseArray<RectF> T0;
    public double o1;
    public final ReentrantLock i2;
    public boolean k2;
    public boolean l2;
    public boolean s2;
    public final SparseIntArray t2;
    public final SparseIntArray u2;
    public final android.graphics.Rect D2;
    public final android.graphics.Rect E2;
    public final android.graphics.Rect F2;
    public final android.graphics.Rect G2;
    public final android.graphics.Rect H2;
    public final android.graphics.Rect I2;
    public final android.graphics.Rect J2;
    public final AtomicInteger S2;
    public final AtomicBoolean T2;
    public final i0_2 e3;
    public final g0_2 f3;
    public final v0_2 i3;
    public final l0_2 l3;
    public final boolean x;
    public final SparseArray<double[]> C2;
    public boolean Q;
    public boolean i1;
    public boolean F;
    public int A1;
    public double j1;
    public e0_2 l1;
    public double p1;
    public double q1;
    public r_2 Y1;
    public boolean Z1;
    public final Paint r0;
    public final Paint w0;
    public final Paint z0;
    public PDFDoc a;
    public final com.soldebex.pdf.t_2 q;
    public final FieldValueHandler r;
    public final OverScroller d_3;
    public final OverScroller e;
    public final Matrix j0;
    public final RectF o0;
    public boolean d2;
    public boolean e2;
    public final o0_2 f2;
    public final com.soldebex.pdf.u_2 j;
    public boolean j2;
    public long X2;
    public long Y2;
    public final long W2;

    public enum u_2 {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);
        private final int a;
        u_2(int value) {
            this.a = value;
        }
    }

    public enum t_2 {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * This maps each native code to its constant. b() returns null for a code not listed.
         */
        private static SparseArray<t_2> b = new SparseArray<>(5);
        private final int a;

        static {
            for (t_2 viewMode : values()) {
                b.put(viewMode.a, viewMode);
            }
        }

        t_2(int value) {
            a = value;
        }

        public static t_2 b(int value) {
            return b.get(value);
        }

        public final int a() {
            return a;
        }
    }

    public enum r_2 {
        SINGLE(1), SINGLE_CONT(2), FACING(3), FACING_CONT(4), FACING_COVER(5), FACING_COVER_CONT(6),
        SINGLE_VERT(7), FACING_VERT(8), FACING_COVER_VERT(9);

        /**
         * This maps codes 1..9 to modes. b() returns null for any other code.
         */
        private static SparseArray<r_2> b = new SparseArray<>(9);
        private final int a;

        static {
            for (r_2 presentationMode : values()) {
                b.put(presentationMode.a, presentationMode);
            }
        }

        r_2(int value) {
            a = value;
        }

        public static r_2 b(int value) {
            return b.get(value);
        }

        public final int a() {
            return a;
        }
    }

    public final boolean j1(MotionEvent event, final float velocityX, final float velocityY) {
        // A c() result of 1 consumes the fling without scrolling.
        if (this.j.c() == 1) {
            return true;
        }
        final o0_2 state = this.f2;

        state.M = this.getScrollX();
        state.N = this.getScrollY();

        // While f2.b is set and a document is open, the fling goes to the sliding state instead of
        // the scroller.
        if (state.b && this.a != null) {
            return state.d(velocityX, velocityY);
        }

        // V1 gets the fling first, and a true result from onUp ends handling here.
        if (this.V1 != null) {
            if (this.V1.onUp(event, u_2.FLING)) {
                return true;
            }
        }

        if (this.a == null) {
            return true;
        }

        if (this.d2 && !W0(this.Y1) && this.p1()) {
            return true;
        }

        final int maxScrollX = this.G0 - this.E0;
        final int maxScrollY = this.H0 - this.F0;
        // The horizontal velocity is dropped unless it is at least 1.5 times the vertical one, and
        // both are then scaled by 0.75. For example, vx=1000 and vy=800 gives 1000 < 1200, so the
        // fling becomes x=0 and y=600.
        final float vx0 = (float) ((Math.abs(velocityX) < Math.abs(velocityY) * 1.5 ? 0.0F : velocityX) * 0.75);
        final float vy = (float) (velocityY * 0.75);

        int startX = this.getScrollX();
        int startY = this.getScrollY();

        // In continuous mode the current canvas offset is refreshed first. The start position is
        // then made relative to that canvas, so the fling bounds apply within it.
        if (v(this.Y1)) {
            if (this.s2) {
                this.O0 = this.J0(this.getCurCanvasId());
            }
            if (startY >= this.O0 && this.i1()) {
                startY -= this.O0;
            }
        }
        else {
            if (this.s2) {
                this.K0 = this.J0(this.getCurCanvasId());
            }
            if (startX >= this.K0 && this.i1()) {
                startX -= this.K0;
            }
        }

        final OverScroller scroller = this.d_3;
        // Velocities are negated because a finger moving down or right must lower the scroll
        // position. The fling is clamped to 0..canvas size minus view size on each axis.
        scroller.fling(startX, startY, -(int)vx0, -(int)vy, 0, maxScrollX, 0, maxScrollY);
        // When x is set, the native view is given the whole fling distance at once, from the
        // scroller's final position minus its start.
        if (this.x) {
            final int deltaX = scroller.getFinalX() - scroller.getStartX();
            final int deltaY = scroller.getFinalY() - scroller.getStartY();
            try {
                OnScroll(this.X2, deltaX, deltaY, false);
            }
            catch (Exception ex) {
            }
            this.A1();
        }
        this.invalidate();
        return true;
    }

    // Caches the page rectangles around the current vertical scroll position.
    public final void h(int offset) {
        this.T0.clear();
        // This fetches rects from 5 view heights above to 6 below the offset position. For
        // example, scrollY=1000, offset=0 and F0=200 gives the range 0..2200.
        final double[] canvasRects = this.x(0.0, this.getScrollY() - offset - this.F0 * 5, this.G0, this.getScrollY() - offset + this.F0 * 6);
        // Results come in groups of 5 doubles: key, left, top, right, bottom. A partial trailing
        // group is ignored by the integer division.
        for (int count = canvasRects.length / 5, i = 0; i < count; ++i) {
            final int n = i * 5;
            final int key = (int)canvasRects[n];
            final float left = (float)canvasRects[n + 1];
            final float top = (float)canvasRects[n + 2];
            final float right = (float)canvasRects[n + 3];
            final float bottom = (float)canvasRects[n + 4];
            this.T0.put(key, new RectF(left, top, right, bottom));
        }
        // Each S0 rect is moved by the current scroll and keeps its width and height.
        for (int j = 0; j < this.S0.size(); ++j) {
            final RectF value = this.S0.valueAt(j);
            value.set(value.left + this.getScrollX(), value.top + this.getScrollY(), value.left + this.getScrollX() + value.width(), value.top + this.getScrollY() + value.height());
        }
    }

    // Releases the tool manager, the document and the native view and render data.
    public final void h0() {
        // Once X2 is zero the view is already torn down, and later calls return here.
        if (this.X2 == 0L) {
            return;
        }
        final com.soldebex.pdf.e_2 queue = com.soldebex.pdf.e_2.c_2.a;
        queue.b = false;
        queue.c();
        com.soldebex.pdf.q_2.a_2.a.c();
        queue.b = true;
        final b0_2 toolManager = this.V1;
        if (toolManager != null) {
            toolManager.onDestroy();
        }
        // i2 is held for the whole teardown and released in the finally block, even if a step
        // throws.
        final ReentrantLock lock = this.i2;
        lock.lock();
        try {
            final Dialog dialog = this.U1;
            if (dialog != null && dialog.isShowing()) {
                this.U1.dismiss();
            }
        }
        catch (Exception ex) {
        }
        try {
            this.q1();
            final ReentrantLock renderLock = this.m;
            renderLock.lock();
            // The render lock m is held while q and r are cleared.
            try {
                this.q.k(2);
                this.r.reset();
            }
            finally {
                renderLock.unlock();
            }
            // The document is closed before the native view is destroyed.
            CloseDoc(this.X2);
            this.a = null;
            this.q1();
            final long viewPtr = this.X2;
            if (viewPtr != 0L) {
                try {
                    // X2 is zeroed only after Destroy returns. If Destroy throws, X2 keeps its
                    // value.
                    Destroy(viewPtr);
                    this.X2 = 0L;
                }
                catch (Exception ex) {
                }
            }
            this.g1();
            final long renderData = this.Y2;
            if (renderData != 0L) {
                try {
                    DestroyRenderData(renderData, 0L, 0L, 0L, 0L, 0L, this.W2);
                    // Y2 is likewise zeroed only when DestroyRenderData returns.
                    this.Y2 = 0L;
                }
                catch (Exception ex) {
                }
            }
            final com.soldebex.filters.d filter = this.b;
            if (filter != null) {
                filter.close();
                this.b = null;
            }
        }
        catch (Exception ex) {
            // Failures are discarded here, so teardown stops at the failing step but the lock is
            // still released.
            if (ex.getMessage() != null) {
                ex.getMessage();
            }
        }
        finally {
            lock.unlock();
        }
    }

    public final void h1() {
        this.scrollBy(0, (int) ((float) this.b0(this.Z0, this.a1, this.b1)[1] - this.W0));
    }

    public final void j0(final boolean b) throws PDFNetException {
        if (this.X2 == 0L) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "docLock", "PDFViewCtrl is destroyed");
        }
        if (PDFViewCtrl.s3) {
            Thread.currentThread().getId();
        }
        // The count is raised before the native lock and lowered again only if DocLock throws.
        // Each successful call must therefore be paired with o0(), as i0 does.
        this.S2.incrementAndGet();

        boolean b2 = false;
        // Only the first caller that passes true while T2 is unset sends true to DocLock. T2 is
        // not cleared here.
        if (!this.T2.get() && b) {
            this.T2.set(true);
            b2 = true;
        }

        try {
            DocLock(this.X2, b2);
            if (PDFViewCtrl.s3) {
                Thread.currentThread().getId();
            }
        }
        catch (Exception ex) {
            // Other exception types end here after the count is restored, and the call returns
            // normally.
            this.S2.decrementAndGet();
            if (ex instanceof PDFNetException) {
                throw (PDFNetException)ex;
            }
        }
    }

    public t_2 getPageViewMode() {
        return t_2.b(GetPageViewMode(this.X2));
    }

    public t_2 getPageRefViewMode() {
        return t_2.b(GetPageRefViewMode(this.X2));
    }

    public t_2 getPreferredViewMode() {
        return this.v2;
    }

    public Matrix getPageSlidingCanvasTransform() {
        // The result is a copy, so changing it leaves j0 as it is.
        final Matrix set = new Matrix();
        set.set(this.j0);
        return set;
    }

    public b0_2 getToolManager() {
        return this.V1;
    }

    public ExternalAnnotManager getExternalAnnotManager() throws PDFNetException, NullPointerException {
        // This throws when no external manager has been set, rather than returning null.
        if (this.c == null) {
            throw new NullPointerException("ExternalAnnotManager is not set");
        }
        return this.c;
    }

    public String getNextUndoInfo() throws PDFNetException {
        // With an external manager set, undo and redo info come from it instead of the view.
        if (this.c != null) {
            return ExternalAnnotManager.GetNextUndoInfo(this.c.a);
        }
        return GetNextUndoInfo(this.X2);
    }

    public String getNextRedoInfo() throws PDFNetException {
        if (this.c != null) {
            return ExternalAnnotManager.GetNextRedoInfo(this.c.a);
        }
        return GetNextRedoInfo(this.X2);
    }

    public com.soldebex.pdf.ocg.Context getOCGContext() throws PDFNetException {
        final long ocgContext = GetOCGContext(this.X2);
        // A zero native handle yields null instead of a context.
        return (ocgContext == 0L) ? null : new com.soldebex.pdf.ocg.Context(ocgContext, this);
    }

    public r_2 getPagePresentationMode() {
        // The three vertical modes are answered from Y1, and every other mode is read from the
        // native view.
        if (this.Y1 != null && (this.Y1 == r_2.SINGLE_VERT || this.Y1 == r_2.FACING_VERT || this.Y1 == r_2.FACING_COVER_VERT)) {
            return this.Y1;
        }
        return r_2.b(GetPagePresentationMode(this.X2));
    }

    public boolean getZoomEnabled() {
        return this.k2;
    }

    public int getPageBox() throws PDFNetException {
        return GetPageBox(this.X2);
    }

    public int getPageRotation() {
        return GetRotation(this.X2);
    }

    public double getZoom() {
        return GetZoom(this.X2);
    }

    public int getPageCount() {
        return GetPagesCount(this.X2);
    }

    public int getSelectionBeginPage() {
        return GetSelectionBeginPage(this.X2);
    }

    public int getSelectionEndPage() {
        return GetSelectionEndPage(this.X2);
    }

    public int[] getVisiblePages() {
        return GetVisiblePages(this.X2);
    }

    public boolean getProgressiveRendering() {
        return this.Q;
    }

    @TargetApi(19)
    public boolean getQuickScaleEnabled() {
        return this.a2;
    }

    public boolean getLongPressEnabled() {
        return this.Z1;
    }

    public int getVScrollPos() {
        // In continuous mode the position comes from v1() and u1() instead of the view scroll.
        if (this.s2) {
            return this.v1();
        }
        return this.getScrollY();
    }

    public int getHScrollPos() {
        if (this.s2) {
            return this.u1();
        }
        return this.getScrollX();
    }

    public int getViewCanvasWidth() {
        return this.G0;
    }

    public int getViewCanvasHeight() {
        return this.H0;
    }

    public int getSlidingScrollX() {
        // This reads 0 unless f2.b is set.
        return this.f2.b ? this.f2.H : 0;
    }

    public int getSlidingScrollY() {
        return this.f2.b ? this.f2.I : 0;
    }

    public boolean getRightToLeftLanguage() {
        return this.j2;
    }

    public int[] getVisiblePagesInTransition() {
        if (this.f2.b) {
            int n;
            // When the view width differs from the canvas width outside continuous mode, L0 stands
            // in for the scroll position. P0 does the same for the vertical axis below.
            if (this.E0 != this.G0 && !this.s2) {
                n = this.L0;
            }
            else {
                n = this.getScrollX();
            }

            int n2;
            if (this.F0 != this.H0 && !this.s2) {
                n2 = this.P0;
            }
            else {
                n2 = this.getScrollY();
            }

            // The reference page is taken along the scroll axis.
            final int n3 = v(this.Y1) ? this.w0(n2) : this.w0(n);

            final int previousPage = this.f2.o(n3);
            final int nextPage = this.f2.r(n3);

            final ArrayList<Integer> list = new ArrayList<Integer>();

            // Pages of the previous, current and next positions are merged in that order, with
            // each page kept once.
            for (final Integer obj : this.z0(previousPage)) {
                if (!list.contains(obj)) {
                    list.add(obj);
                }
            }

            for (final Integer obj2 : this.z0(n3)) {
                if (!list.contains(obj2)) {
                    list.add(obj2);
                }
            }

            for (final Integer obj3 : this.z0(nextPage)) {
                if (!list.contains(obj3)) {
                    list.add(obj3);
                }
            }

            final int[] array = new int[list.size()];

            int n4 = 0;
            final Iterator<Integer> iterator4 = list.iterator();

            while (iterator4.hasNext()) {
                array[n4] = iterator4.next();
                ++n4;
            }
            return array;
        }
        else {
            return GetVisiblePages(this.X2);
        }
    }

    // Runs the task while the document is locked.
    public final void i0(final m_2 throwingRunnable) throws Exception {
        // The lock is taken outside the try, so o0() runs only when j0 succeeded.
        this.j0(true);
        try {
            throwingRunnable.run();
        }
        finally {
            this.o0();
        }
    }

    /**
     * This returns false for W0 modes. Otherwise it returns true while sliding, in continuous
     * mode, or when the view equals the canvas along the scroll axis.
     */
    public final boolean i1() {
        if (W0(this.Y1)) {
            return false;
        }
        if (v(this.Y1)) {
            return this.f2.b || this.s2 || this.F0 == this.H0;
        }
        return this.f2.b || this.s2 || this.E0 == this.G0;
    }

    @Override
    public final boolean isHardwareAccelerated() {
        return super.isHardwareAccelerated();
    }

    // Draws the cached tiles of every page on the given canvas.
    public final void j(final Canvas canvas, final int canvasId) {
        final com.soldebex.pdf.t_2 tileManager = this.q;
        final android.graphics.Rect pageBounds = this.F2;
        final android.graphics.Rect rect = this.D2;
        final android.graphics.Rect clipRectScratch = this.G2;
        final android.graphics.Rect rectScratch = this.E2;

        try {
            final int scrollX = this.getScrollX();
            final int scrollY = this.getScrollY();

            // This is the viewport in scroll coordinates, used to cull pages.
            rect.set(scrollX, scrollY, this.E0 + scrollX, this.F0 + scrollY);
            final double[] canvasRects = this.C2.get(canvasId);

            // A canvas with no cached rects draws nothing.
            if (canvasRects == null || canvasRects.length == 0) {
                return;
            }

            final int length = canvasRects.length;
            final boolean verticalMode = v(this.Y1);

            final int offsetX = !verticalMode ? this.J0(canvasId) : 0;
            final int scrollY2 = this.getScrollY();

            final int offsetY = verticalMode ? this.J0(canvasId) : 0;
            final int scrollX2 = this.getScrollX();

            final o0_2 state = this.f2;
            final int slidingCanvasId = state.z;
            int shiftX;
            int shiftY;
            // In continuous mode the canvas being slid uses the sliding offset on the cross axis.
            // Canvases after it are not shifted. Canvases before it are shifted to their far end,
            // meaning extent minus view size, clamped at 0.
            if (this.s2) {
                int baseX;
                int baseY;
                if (canvasId == slidingCanvasId) {
                    if (verticalMode) {
                        baseX = state.H;
                        baseY = 0;
                    }
                    else {
                        baseY = state.I;
                        baseX = 0;
                    }
                }
                else if (canvasId >= slidingCanvasId) {
                    baseX = 0;
                    baseY = 0;
                }
                else if (verticalMode) {
                    baseX = Math.max(0, F(canvasRects) - this.E0);
                    baseY = 0;
                }
                else {
                    baseY = Math.max(0, this.e(canvasRects) - this.F0);
                    baseX = 0;
                }
                if (canvasId != slidingCanvasId) {
                    // Integer.MIN_VALUE marks a canvas with no stored shift, so the computed base
                    // is used instead.
                    shiftX = this.t2.get(canvasId, Integer.MIN_VALUE);
                    shiftY = this.u2.get(canvasId, Integer.MIN_VALUE);
                    if (verticalMode) {
                        if (shiftX == Integer.MIN_VALUE) {
                            shiftX = baseX;
                        }
                        shiftY = baseY;
                    }
                    else {
                        if (shiftY == Integer.MIN_VALUE) {
                            shiftY = baseY;
                        }
                        shiftX = baseX;
                    }
                }
                else {
                    shiftX = baseX;
                    shiftY = baseY;
                }
            }
            else if (!state.B && !state.C && !state.D || canvasId != slidingCanvasId) {
                shiftX = 0;
                shiftY = 0;
            }
            else {
                shiftX = state.H;
                shiftY = state.I;
            }

            final android.graphics.Rect canvasRect = this.I2;
            if (verticalMode) {
                canvasRect.set(scrollX2, offsetY, this.E0 + scrollX2, this.F0 + offsetY);
            }
            else {
                canvasRect.set(offsetX, scrollY2, this.E0 + offsetX, this.F0 + scrollY2);
            }
            for (int i = 0; i < length; i += 5) {
                final int page = (int)canvasRects[i];
                final int left = canvasRect.left;
                final int top = canvasRect.top;
                // Left and top are rounded, while right and bottom are truncated. For example,
                // 10.6..20.6 maps to 11..20, so neighbouring pages never overlap by a pixel.
                rectScratch.set((int)(canvasRects[i + 1] + 0.5) + left - shiftX, (int)(canvasRects[i + 2] + 0.5) + top - shiftY, (int)canvasRects[i + 3] + left - shiftX, (int)canvasRects[i + 4] + top - shiftY);
                pageBounds.set(rectScratch);
                // intersect() shrinks rectScratch to its visible part, while pageBounds keeps the
                // full page for the offset below. Pages outside the viewport are skipped.
                if (!rectScratch.intersect(rect)) {
                    continue;
                }
                // This converts the visible part into page-local coordinates so it can be compared
                // with tile positions.
                clipRectScratch.set(rectScratch.left - pageBounds.left, rectScratch.top - pageBounds.top, rectScratch.right - pageBounds.left, rectScratch.bottom - pageBounds.top);

                final android.graphics.Rect tileBounds = this.H2;
                final Iterator<com.soldebex.pdf.r_2> iterator = tileManager.i(page, 0).a.values().iterator();
                while (iterator.hasNext()) {
                    final com.soldebex.pdf.r_2 tile = iterator.next();
                    tileBounds.set(tile.e, tile.f, tile.b + tile.e, tile.c + tile.f);
                    if (tileBounds.intersect(clipRectScratch)) {
                        this.l(canvas, tile, 0, 0);
                    }
                }

                // Second-layer tiles whose key is in P are not drawn, whereas first-layer tiles
                // always are.
                for (final com.soldebex.pdf.r_2 tile2 : tileManager.i(page, 1).a.values()) {
                    tileBounds.set(tile2.e, tile2.f, tile2.b + tile2.e, tile2.c + tile2.f);
                    if (!tileBounds.intersect(clipRectScratch) || this.P.contains(tile2.a)) {
                        continue;
                    }
                    this.l(canvas, tile2, 0, 0);
                }
            }
            // The strip uncovered by the shift, just before the canvas origin, is filled with r0.
            if (!this.s2) {
                if (shiftX > 0 || shiftY > 0) {
                    final android.graphics.Rect clipBounds = this.J2;
                    if (verticalMode) {
                        clipBounds.set(0, offsetY - shiftY, this.E0, offsetY);
                    }
                    else {
                        clipBounds.set(offsetX - shiftX, 0, offsetX, this.F0);
                    }
                    canvas.drawRect(clipBounds, this.r0);
                }
            }
        }
        catch (Exception ex) {
            ex.toString();
        }
    }

    public interface m_2
    {
        void run() throws Exception;
    }
}
