package app.pdf;

import androidx.fragment.app.FragmentActivity;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.ToolManager;

/**
 * Makes the tool manager of a viewer.
 */
public final class ToolManagerFactory {

    public ToolManager create(FragmentActivity activity, PDFViewCtrl viewCtrl) {
        return new ToolManager(viewCtrl);
    }
}
