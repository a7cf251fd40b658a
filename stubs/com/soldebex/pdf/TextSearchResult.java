// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

/** One match of a text search: its page and the quads it covers. */
public class TextSearchResult {
    public final int pageNum;
    public final String resultStr;
    public final double[] quads;

    public TextSearchResult(int pageNum, String resultStr, double[] quads) {
        this.pageNum = pageNum;
        this.resultStr = resultStr;
        this.quads = quads;
    }

    public int getPageNum() {
        return pageNum;
    }
}
