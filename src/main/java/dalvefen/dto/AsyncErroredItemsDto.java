/*
 * Holds ten public, mutable counters: error counts and pending-async counts for issues,
 * inspections, mail, documents and daily reports, all starting at zero. equals and hashCode cover
 * every counter, so their results change as soon as any field is written. An instance used as a
 * hash key must not be modified afterwards.
 */
package dalvefen.dto;

import app.ui.ViewModelHelper;

public final class AsyncErroredItemsDto {

    public int issueErrorCount = 0;

    public int inspectionErrorCount = 0;

    public int mailErrorCount = 0;

    public int documentsErrorCount = 0;

    public int issueAsyncCount = 0;

    public int inspectionAsyncCount = 0;

    public int mailAsyncCount = 0;

    public int documentsAsyncCount = 0;

    public int dailyReportAsyncItem = 0;

    public int dailyReportErrorItem = 0;

    public AsyncErroredItemsDto() {
        this(0);
    }

    /**
     * Ignores i; the field initializers leave every counter at zero, so new AsyncErroredItemsDto()
     * and new AsyncErroredItemsDto(7) are equal.
     */
    public AsyncErroredItemsDto(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so no subclass can make equality
        // asymmetric.
        if (!(other instanceof AsyncErroredItemsDto)) {
            return false;
        }
        // Compares the counters in declaration order and returns false at the first mismatch.
        AsyncErroredItemsDto that = (AsyncErroredItemsDto) other;
        if (this.issueErrorCount != that.issueErrorCount) {
            return false;
        }
        if (this.inspectionErrorCount != that.inspectionErrorCount) {
            return false;
        }
        if (this.mailErrorCount != that.mailErrorCount) {
            return false;
        }
        if (this.documentsErrorCount != that.documentsErrorCount) {
            return false;
        }
        if (this.issueAsyncCount != that.issueAsyncCount) {
            return false;
        }
        if (this.inspectionAsyncCount != that.inspectionAsyncCount) {
            return false;
        }
        if (this.mailAsyncCount != that.mailAsyncCount) {
            return false;
        }
        if (this.documentsAsyncCount != that.documentsAsyncCount) {
            return false;
        }
        if (this.dailyReportAsyncItem != that.dailyReportAsyncItem) {
            return false;
        }
        return this.dailyReportErrorItem == that.dailyReportErrorItem;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. Integer.hashCode
        // returns the value itself, so issueErrorCount 2 gives 62 here. The last field is added
        // without a multiply, so dailyReportErrorItem 5 adds exactly 5 to result9.
        int result = Integer.hashCode(this.issueErrorCount) * 31;
        int result2 = ViewModelHelper.hashAndMultiply(this.inspectionErrorCount, result, 31);
        int result3 = ViewModelHelper.hashAndMultiply(this.mailErrorCount, result2, 31);
        int result4 = ViewModelHelper.hashAndMultiply(this.documentsErrorCount, result3, 31);
        int result5 = ViewModelHelper.hashAndMultiply(this.issueAsyncCount, result4, 31);
        int result6 = ViewModelHelper.hashAndMultiply(this.inspectionAsyncCount, result5, 31);
        int result7 = ViewModelHelper.hashAndMultiply(this.mailAsyncCount, result6, 31);
        int result8 = ViewModelHelper.hashAndMultiply(this.documentsAsyncCount, result7, 31);
        int result9 = ViewModelHelper.hashAndMultiply(this.dailyReportAsyncItem, result8, 31);
        return Integer.hashCode(this.dailyReportErrorItem) + result9;
    }

    @Override
    public final String toString() {
        // A fresh instance prints as AsyncErroredItemsDto(issueErrorCount=0, ...,
        // dailyReportErrorItem=0). The labels are literals and must be edited by hand if a field
        // is renamed.
        StringBuilder sb = new StringBuilder();
        sb.append("AsyncErroredItemsDto(issueErrorCount=");
        sb.append(this.issueErrorCount);
        sb.append(", inspectionErrorCount=");
        sb.append(this.inspectionErrorCount);
        sb.append(", mailErrorCount=");
        sb.append(this.mailErrorCount);
        sb.append(", documentsErrorCount=");
        sb.append(this.documentsErrorCount);
        sb.append(", issueAsyncCount=");
        sb.append(this.issueAsyncCount);
        sb.append(", inspectionAsyncCount=");
        sb.append(this.inspectionAsyncCount);
        sb.append(", mailAsyncCount=");
        sb.append(this.mailAsyncCount);
        sb.append(", documentsAsyncCount=");
        sb.append(this.documentsAsyncCount);
        sb.append(", dailyReportAsyncItem=");
        sb.append(this.dailyReportAsyncItem);
        sb.append(", dailyReportErrorItem=");
        sb.append(this.dailyReportErrorItem);
        sb.append(")");
        return sb.toString();
    }
}
