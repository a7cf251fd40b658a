/*
 * Opens a PDF viewer fragment in a given container and keeps its view control and document for a
 * DrawModeListener. openViewer builds a viewer configuration for a local file path, creates the
 * m1_2 fragment, commits it into the container and adds this helper to the fragment's O list. In
 * the callback q the helper reads the tool manager and PDFViewCtrl through M2(), makes the tool
 * manager read-only with a QuickMenuHandler, stores doc and viewCtrl and calls onDocumentLoaded,
 * while t2 forwards page changes as onPageChanged. close passes this helper to the view control's
 * z1 and drops viewCtrl and listener.
 */
package app.markup2;

import app.toolbar.builder.ToolbarPresetState;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.d0_2;
import com.soldebex.pdf.controls.i1_2;
import com.soldebex.pdf.controls.m1_2;
import com.soldebex.pdf.tools.ToolManager;

import java.io.File;
import java.util.ArrayList;

public class PdfViewerHelper implements i1_2.u_2, PDFViewCtrl.p_2 {

    public final Context context;
    /**
     * Set by openViewer to whatever params.a returned, possibly null; every method reaches the
     * view control through its M2() and checks each link for null.
     */
    public m1_2 viewerFragment;
    /**
     * Null until q assigns it, and set back to null by close.
     */
    public PDFViewCtrl viewCtrl;
    public final int currentPage;
    /**
     * Assigned in q from the view control's getDoc(), or null when the view control cannot be
     * reached; close leaves it as it is.
     */
    public PDFDoc doc;
    /**
     * Only close assigns it inside this class, setting it to null; each notification checks it for
     * null first.
     */
    public DrawModeListener listener;

    public PdfViewerHelper(Context context) {
        this.context = context;
        this.currentPage = viewCtrl != null ? viewCtrl.getCurrentPage() : 0;
    }

    /**
     * The empty callbacks a to p and r, along with n returning false, satisfy the implemented
     * interfaces without acting on their events.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void e() {

    }

    @Override
    public final void f() {

    }

    @Override
    public final void g() {

    }

    @Override
    public final void h() {

    }

    @Override
    public final void i() {

    }

    @Override
    public final void j() {

    }

    @Override
    public final void k() {

    }

    @Override
    public final void l() {

    }

    @Override
    public final void m() {

    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final void o() {

    }

    @Override
    public final void p() {

    }

    /**
     * Each step fetches M2() again and checks every link for null, so a missing fragment or view
     * control just skips that step. The tool manager gets a QuickMenuHandler with no host, whose
     * onShowQuickMenu returns true without editing the menu, before the tool manager is handed to
     * the view control. doc and viewCtrl are stored before onDocumentLoaded, so the listener can
     * already read them. The str argument is not read.
     */
    @Override
    public final void q(String str) {
        // Any exception is printed and swallowed, so a failure partway leaves the later fields
        // unchanged and the listener unnotified.
        try {
            ToolManager toolManager = null;
            d0_2 pageDialogView = viewerFragment != null ? viewerFragment.M2() : null;
            if (pageDialogView != null) {
                toolManager = pageDialogView.b3();
            }
            if (toolManager != null) {
                toolManager.setReadOnly(true);
            }
            if (toolManager != null) {
                toolManager.setQuickMenuListener(new QuickMenuHandler());
            }

            PDFViewCtrl pDFViewCtrl = null;
            pageDialogView = viewerFragment != null ? viewerFragment.M2() : null;
            if (pageDialogView != null) {
                pDFViewCtrl = pageDialogView.V;
            }
            if (pDFViewCtrl != null) {
                pDFViewCtrl.setToolManager(toolManager);
            }
            // The condition both checks for null and re-reads M2() into pageDialogView before A is
            // called with this helper.
            if (!(viewerFragment == null || (pageDialogView = viewerFragment.M2()) == null)) {
                pDFViewCtrl = pageDialogView.V;
                if (pDFViewCtrl != null) {
                    pDFViewCtrl.A(this);
                }
            }

            pageDialogView = viewerFragment != null ? viewerFragment.M2() : null;
            // Becomes null when any link is missing, replacing a document stored by an earlier
            // call.
            doc = (pageDialogView != null && (pDFViewCtrl = pageDialogView.V) != null) ? pDFViewCtrl.getDoc() : null;

            d0_2 dialogView = viewerFragment != null ? viewerFragment.M2() : null;
            viewCtrl = (dialogView != null ? dialogView.V : null);

            if (listener != null) {
                listener.onDocumentLoaded();
            }
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void r() {

    }

    /**
     * pdfView is the id of the container whose content the new fragment replaces, and filePath is
     * wrapped as a file Uri. When params.a returns null, viewerFragment becomes null and no
     * transaction runs.
     */
    public final void openViewer(int pdfView, FragmentManager fragmentManager, String filePath) {
            Uri uri = Uri.fromFile(new File(filePath));

            ml.h_2 builder = new ml.h_2();
            ml.a_2 source = builder.a;
            source.b = uri;
            source.c = null;

            ml.i_2.b_2 configBuilder = new ml.i_2.b_2();
            ml.i_2 config = configBuilder.a;
            config.c = false;
            // The preset passed here is created empty, since this method adds no buttons to it.
            configBuilder.a(ToolbarPresetState.create("Default Toolbar"));
            config.g0 = false;
            config.t0 = false;
            config.N0 = true;
            config.b = false;
            config.r = false;
            config.u = false;
            config.n0 = false;
            config.s = false;
            config.v = false;
            config.w = false;
            config.A = false;
            config.R = false;
            config.B = false;
            config.C = false;
            config.q = true;
            config.h0 = false;
            config.a = false;
            config.j0 = false;
            // A DefaultPdfViewer gets false here and every other instance gets true.
            config.e = !(this instanceof DefaultPdfViewer);
            config.i0 = false;
            ml.i_2 builtConfig = configBuilder.b();

            ml.h_2.b_2 params = builder.a;
            params.f = builtConfig;
            // Fall back to the default fragment class when none was set
            Class<m1_2> fragmentClass = params.t;
            Class viewerClass = fragmentClass == null ? m1_2.class : fragmentClass;
            m1_2 fragment = params.a(context, viewerClass);
            viewerFragment = fragment;

            if (fragment != null) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(pdfView, fragment, null);
                // commit() schedules the transaction rather than running it at once, so the
                // fragment is not yet attached when this method returns.
                transaction.commit();
                // Register this helper as a listener of the viewer host
                i1_2 host = viewerFragment;
                if (host != null) {
                    // The list is created lazily, and the contains check keeps this helper from
                    // being added to the same host twice.
                    if (host.O == null) {
                        host.O = new ArrayList<>();
                    }
                    if (!host.O.contains(this)) {
                        host.O.add(this);
                    }
                }
            }
    }

    /**
     * Only viewCtrl and listener are cleared; viewerFragment and doc keep their values, and the
     * fragment stays in its container.
     */
    public final void close() {
        d0_2 pageDialogView = viewerFragment != null ? viewerFragment.M2() : null;
        if (pageDialogView != null) {
            PDFViewCtrl pDFViewCtrl = pageDialogView.V;
            if (pDFViewCtrl != null) {
                pDFViewCtrl.z1(this);
            }
        }
        viewCtrl = null;
        listener = null;
    }

    /**
     * The page numbers and phase are ignored and only the fact of a change is forwarded, and after
     * close has cleared the listener nothing is forwarded.
     */
    @Override
    public final void t2(int currentPage, int totalPages, PDFViewCtrl.q_2 actionPhase) {
        if (listener != null) {
            listener.onPageChanged();
        }
    }
}
