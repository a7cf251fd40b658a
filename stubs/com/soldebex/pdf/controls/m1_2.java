// Stands in for the commercial PDF SDK's Tools UI (not served): the viewer fragment, written from the app's calls.
package com.soldebex.pdf.controls;


/** The viewer fragment; o_2 is where its annotation toolbar sits. */
public class m1_2 extends i1_2 {

    public enum o_2 {
        TOP
    }

    /** The configuration the fragment was built with. */
    public ml.i_2 config;
    /** The toolbar switcher's shared state: its rows and the selected toolbar. */
    public final ui.toolbar.viewmodel.ToolbarSwitcherViewModel e0 = new ui.toolbar.viewmodel.ToolbarSwitcherViewModel();
    /** The switcher view in the bottom bar and the one in the top toolbar (none without a layout). */
    public android.view.View r0_3;
    public android.view.View q0;
    private boolean showSwitcher;

    /** Whether the toolbar switcher is shown. */
    public void s4(boolean show) {
        showSwitcher = show;
    }

    /** Whether the switcher sits in the bottom bar rather than the top toolbar. */
    public boolean A4() {
        return r0_3 != null;
    }

    /** The SDK's constant read before the refresh calls. */
    public static int F0;

    // The refresh calls of the viewer's toolbars and menus: the stand-in draws none of them, so they do nothing.
    public void X3() {
    }

    public void b4() {
    }

    public void S3() {
    }

    public void Y3() {
    }

    public void V3() {
    }

    /**
     * The viewer's view: the document the arguments name, opened in a view with its tool manager as the current tab.
     * A file that is not a PDF (an image) is opened as the SDK opens one: converted into a one-page PDF in a
     * temporary file of the cache.
     */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        android.net.Uri uri = requireArguments().getParcelable("file_uri");
        try {
            com.soldebex.pdf.PDFViewCtrl ctrl = new com.soldebex.pdf.PDFViewCtrl(requireContext(), null);
            com.soldebex.pdf.PDFDoc doc;
            try {
                doc = new com.soldebex.pdf.PDFDoc(uri.getPath());
            } catch (com.soldebex.common.PDFNetException notPdf) {
                com.soldebex.pdf.PDFDoc converted = new com.soldebex.pdf.PDFDoc();
                com.soldebex.pdf.Convert.FileToPdf(converted.a, uri.getPath());
                java.io.File pdf = java.io.File.createTempFile("converted", ".pdf", requireContext().getCacheDir());
                try {
                    converted.document.save(pdf);
                } finally {
                    converted.close();
                }
                doc = new com.soldebex.pdf.PDFDoc(pdf.getPath());
            }
            ctrl.setDoc(doc);
            currentTab = new d0_2();
            currentTab.V = ctrl;
            currentTab.toolManager = new com.soldebex.pdf.tools.ToolManager(ctrl);
            return ctrl;
        } catch (com.soldebex.common.PDFNetException | java.io.IOException e) {
            return null;
        }
    }

    /** The tab is ready: the listeners are told, with its tag. */
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        if (currentTab != null && O != null) {
            for (u_2 listener : new java.util.ArrayList<>(O)) {
                listener.q(currentTab.w);
            }
        }
    }

    /** Takes a list the viewer observes for its toolbars; the stand-in draws no toolbar, so it does nothing. */
    public static void c4(m1_2 viewer, java.util.ArrayList list) {
    }
}
