package app.inspections;

import android.view.View;

import com.oracle.aconex.databinding.FragmentInspectionStatusBinding;
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import issues.ui.ImeBackListener;

/**
 * Hides the status fragment's comment panel when the back key closes the input method. Nothing
 * happens if the binding or the panel is null.
 */
public final class HideViewOnActionListener implements ImeBackListener {
    public final InspectionStatusFragment fragment;

    public HideViewOnActionListener(InspectionStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImeBack() {
        View panel;
        FragmentInspectionStatusBinding binding = this.fragment.getBinding();
        if (binding != null) {
            panel = binding.commentPanel;
        } else {
            panel = null;
        }
        // Hides the comment panel from view.
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }
}
