// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Where a page change is. */
public enum PageChangeState {
    BEGIN, ONGOING, END
}
