/*
 * Holds an owner and a page number for the o1_2.d callback type and declares no methods of its
 * own.
 */
package app.callbacks;

import com.soldebex.pdf.controls.p1_2;
import com.soldebex.pdf.utils.o1_2;

public final class PageSelectionCallback implements o1_2.d
{
    public final p1_2 owner;

    public final int page;

    public PageSelectionCallback(final p1_2 owner, final int page)
    {
        this.owner = owner;
        this.page = page;
    }
}
