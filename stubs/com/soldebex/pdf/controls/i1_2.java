// Stands in for the commercial PDF SDK's Tools UI (not served): the tabbed viewer host fragment, written from the app's calls.
package com.soldebex.pdf.controls;

import androidx.fragment.app.Fragment;

/** Hosts the viewer's tabs; u_2 is told of the host's events. */
public class i1_2 extends Fragment {

    /** The listener of the viewer host (tab, toolbar and menu events). */
    public interface u_2 {
        void a();

        void b();

        void c();

        void d();

        void e();

        void f();

        void g();

        void h();

        void i();

        void j();

        void k();

        void l();

        void m();

        boolean n();

        void o();

        void p();

        void q(String tabTag);

        void r();
    }

    /** The listeners told of the host's events. */
    public java.util.ArrayList<u_2> O;

    /** The tab shown now. */
    public d0_2 currentTab;

    public d0_2 M2() {
        return currentTab;
    }

    /** Shows a sheet over the viewer, under the current tab's tag. */
    public void x3(Fragment sheet) {
        getChildFragmentManager().beginTransaction()
                .add(sheet, currentTab != null ? "zl.b" + currentTab.w : "zl.b")
                .commitAllowingStateLoss();
    }
}
