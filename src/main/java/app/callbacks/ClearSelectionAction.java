/*
 * An Rx Action that, when run, calls F2 on the held d0_2 control and then sets that control's n1
 * field to null.
 */
package app.callbacks;

import io.reactivex.functions.Action;

import com.soldebex.pdf.controls.d0_2;

public final class ClearSelectionAction implements Action
{
    public final d0_2 control;

    public ClearSelectionAction(final d0_2 control)
    {
        this.control = control;
    }

    @Override
    public final void run() throws Exception
    {
        this.control.F2();
        control.n1 = null;
    }
}
