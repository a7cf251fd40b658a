/*
 * Single-method contract that attaches an annotation listener to a fragment host activity, given
 * an orientation string.
 */
package app.annotation;

import com.soldebex.pdf.tools.ToolManager;

public interface AnnotationToolBinder {
    void attach(androidx.fragment.app.FragmentActivity fragmentHostActivity, ToolManager.AdvancedAnnotationListener toolManager, String orientation);
}
