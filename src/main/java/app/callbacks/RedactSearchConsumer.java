/*
 * An Rx consumer for redaction events that opens or closes the redact-by-search sheet. An open
 * event builds a RedactBySearchFragment bound to the control's PDFViewCtrl and passes it to
 * host.x3. A close event asks the control to remove the sheet. Other event types are ignored, and
 * so is any event that arrives while host.M2 returns null.
 */
package app.callbacks;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.d0_2;
import com.soldebex.pdf.controls.i1_2;

import events.RedactEvent;
import io.reactivex.functions.Consumer;
import app.redaction.search.RedactBySearchFragment;

public final class RedactSearchConsumer implements Consumer
{
    public final i1_2 host;

    public RedactSearchConsumer(final i1_2 host)
    {
        this.host = host;
    }

    @Override
    public final void accept(final Object ev) throws Exception
    {

        // The cast requires every item on this stream to be a RedactEvent; anything else throws
        // ClassCastException.
        final RedactEvent.Type action = ((RedactEvent) ev).type;


        if (action == RedactEvent.Type.REDACT_BY_SEARCH_OPEN_SHEET)
        {
            final d0_2 control = this.host.M2();
            if (control != null)
            {
                final PDFViewCtrl viewCtrl = control.V;
                if (viewCtrl != null)
                {
                    final RedactBySearchFragment fragment = new RedactBySearchFragment();
                    fragment.pdfViewCtrl = viewCtrl;
                    fragment.F2(0, this.host.Q.a);
                    this.host.x3(fragment);
                }
            }
        }
        else if (action == RedactEvent.Type.REDACT_BY_SEARCH_CLOSE_CLICKED)
        {
            final d0_2 control = this.host.M2();
            if (control != null)
            {
                // Removes the search sheet by the tag it was shown under
                control.H2("zl.b" + control.w);
            }
        }
    }
}
