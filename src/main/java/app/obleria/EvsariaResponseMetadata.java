/*
 * Holds paging and mode flags for a list response and compares by value. Two instances are equal
 * when pageNo, isSearch and isRefreshing all match, and hashCode combines the same three fields.
 */
package app.obleria;

public final class EvsariaResponseMetadata {
    public boolean isRefreshing;
    public final boolean isSearch;
    public int pageNo = 0;

    public EvsariaResponseMetadata() {
        this(0);
    }

    /**
     * Both constructors leave pageNo at 0 and both flags false. Because isSearch is final, it
     * stays false for every instance.
     */
    public EvsariaResponseMetadata(int flags) {
        this.isSearch = false;
        this.isRefreshing = false;
    }

    @Override
    public int hashCode() {
        // The fields are combined with a 31 multiplier: pageNo 2, isSearch false and isRefreshing
        // true give (2*31+0)*31+1 = 1923. Since pageNo and isRefreshing are mutable and feed the
        // hash, changing them while the object is a HashMap key or HashSet member breaks lookups.
        return (((Integer.hashCode(this.pageNo) * 31) + (this.isSearch ? 1 : 0)) * 31) + (this.isRefreshing ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvsariaResponseMetadata)) {
            return false;
        }
        EvsariaResponseMetadata evsariaResponseMetadata = (EvsariaResponseMetadata) other;
        if (this.pageNo != evsariaResponseMetadata.pageNo) {
            return false;
        }
        if (this.isSearch != evsariaResponseMetadata.isSearch) {
            return false;
        }
        return this.isRefreshing == evsariaResponseMetadata.isRefreshing;
    }

    @Override
    public String toString() {
        return "EvsariaResponseMetadata(pageNo=" + this.pageNo + ", isSearch=" + this.isSearch + ", isRefreshing=" + this.isRefreshing + ')';
    }
}
