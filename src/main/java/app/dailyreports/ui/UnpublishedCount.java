/*
 * Mutable pair of counts, errors and items awaiting sync, with equality, hash and string form
 * computed from both fields.
 */
package app.dailyreports.ui;

public final class UnpublishedCount {
    /**
     * Both fields feed hashCode, so changing them while the object is a hash key breaks lookup.
     */
    public int awaitingSyncCount;
    public int errorCount;

    /**
     * The first argument is errorCount and the second is awaitingSyncCount, the reverse of field
     * declaration order.
     */
    public UnpublishedCount(int i, int i2) {
        this.errorCount = i;
        this.awaitingSyncCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpublishedCount)) {
            return false;
        }
        UnpublishedCount unpublishedCount = (UnpublishedCount) obj;
        return this.errorCount == unpublishedCount.errorCount && this.awaitingSyncCount == unpublishedCount.awaitingSyncCount;
    }

    @Override
    public final int hashCode() {
        // For example, errorCount 2 and awaitingSyncCount 3 give 2*31+3 = 65.
        return (Integer.hashCode(this.errorCount) * 31) + Integer.hashCode(this.awaitingSyncCount);
    }

    @Override
    public final String toString() {
        return "UnpublishedCountDto(errorCount=" + this.errorCount + ", awaitingSyncCount=" + this.awaitingSyncCount + ')';
    }
}
