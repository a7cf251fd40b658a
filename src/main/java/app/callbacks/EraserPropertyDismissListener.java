/*
 * When a dialog is dismissed, this takes the property set from the c_2 source, saves it through
 * AnnotStyleStore and applies it to the current tool. It runs only if host.c_4, host.d and that
 * view's context are all non-null; otherwise dismissing does nothing. The same property set is
 * then stored in host.g.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.soldebex.pdf.controls.c_2;
import com.soldebex.pdf.controls.x_2;
import com.soldebex.pdf.model.b_2;
import com.soldebex.pdf.tools.Eraser;
import com.soldebex.pdf.tools.FreehandCreate;
import com.soldebex.pdf.tools.Tool;

import styles.AnnotStyleStore;

public final class EraserPropertyDismissListener implements DialogInterface.OnDismissListener
{
    public final x_2 host;

    public final c_2 propertiesSource;

    public EraserPropertyDismissListener(final x_2 host, final c_2 propertiesSource)
    {
        this.host = host;
        this.propertiesSource = propertiesSource;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface)
    {
        if (this.host.c_4 != null)
        {
            final View button = host.d;
            if (button != null)
            {
                final Context context = button.getContext();
                if (context != null)
                {
                    final b_2 prop = propertiesSource.v2();
                    // Null check on the store instance
                    AnnotStyleStore.getInstance().getClass();
                    AnnotStyleStore.saveAnnotStyle(context, prop, "");
                    // The cast to Tool comes before the instanceof checks. A current tool that is
                    // neither Eraser nor FreehandCreate is left unchanged, but host.g is still
                    // updated.
                    final Tool currentTool = (Tool) this.host.c_4.getTool();
                    if (currentTool instanceof Eraser)
                    {
                        ((Eraser) currentTool).setupAnnotProperty(prop);
                    }
                    else if (currentTool instanceof FreehandCreate)
                    {
                        ((FreehandCreate) currentTool).setupEraserProperty(prop);
                    }
                    this.host.g = prop;
                }
            }
        }
    }
}
