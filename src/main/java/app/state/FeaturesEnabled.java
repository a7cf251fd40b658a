/*
 * Immutable value holding seven feature flags. toString, hashCode and equals each cover all seven
 * flags in declaration order, so two instances are equal exactly when every flag matches.
 */
package app.state;

public final class FeaturesEnabled {

    public final boolean isIssueEnabled;
    public final boolean isInspectionEnabled;
    public final boolean isDailyReportsEnabled;
    public final boolean isDocumentEnabled;
    public final boolean isMailEnabled;
    public final boolean isEvsariaEnabled;
    public final boolean isItpEnabled;

    public FeaturesEnabled() {
        // The default enables only ITP; every other feature starts off.
        this(false, false, false, false, false, false, true);
    }

    public FeaturesEnabled(final boolean isIssueEnabled, final boolean isInspectionEnabled, final boolean isDailyReportsEnabled, final boolean isDocumentEnabled, final boolean isMailEnabled, final boolean isEvsariaEnabled, final boolean isItpEnabled) {
        super();
        this.isIssueEnabled = isIssueEnabled;
        this.isInspectionEnabled = isInspectionEnabled;
        this.isDailyReportsEnabled = isDailyReportsEnabled;
        this.isDocumentEnabled = isDocumentEnabled;
        this.isMailEnabled = isMailEnabled;
        this.isEvsariaEnabled = isEvsariaEnabled;
        this.isItpEnabled = isItpEnabled;
    }

    public String toString() {
        return "FeaturesEnabled(isIssueEnabled=" + this.isIssueEnabled + ", isInspectionEnabled=" + this.isInspectionEnabled + ", isDailyReportsEnabled=" + this.isDailyReportsEnabled + ", isDocumentEnabled=" + this.isDocumentEnabled + ", isMailEnabled=" + this.isMailEnabled + ", isEvsariaEnabled=" + this.isEvsariaEnabled + ", isItpEnabled=" + this.isItpEnabled + ")";
    }

    /**
     * Each flag counts as 1 or 0 in a base-31 accumulation. The default instance hashes to 1,
     * since only the last flag is set. An instance with only isIssueEnabled set hashes to 31^6 =
     * 887503681.
     */
    public int hashCode() {
        int result = this.isIssueEnabled ? 1 : 0;
        result = 31 * result + (this.isInspectionEnabled ? 1 : 0);
        result = 31 * result + (this.isDailyReportsEnabled ? 1 : 0);
        result = 31 * result + (this.isDocumentEnabled ? 1 : 0);
        result = 31 * result + (this.isMailEnabled ? 1 : 0);
        result = 31 * result + (this.isEvsariaEnabled ? 1 : 0);
        result = 31 * result + (this.isItpEnabled ? 1 : 0);
        return result;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof FeaturesEnabled)) {
            return false;
        }
        FeaturesEnabled that = (FeaturesEnabled) other;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.isIssueEnabled != that.isIssueEnabled) {
            return false;
        }
        if (this.isInspectionEnabled != that.isInspectionEnabled) {
            return false;
        }
        if (this.isDailyReportsEnabled != that.isDailyReportsEnabled) {
            return false;
        }
        if (this.isDocumentEnabled != that.isDocumentEnabled) {
            return false;
        }
        if (this.isMailEnabled != that.isMailEnabled) {
            return false;
        }
        if (this.isEvsariaEnabled != that.isEvsariaEnabled) {
            return false;
        }
        return this.isItpEnabled == that.isItpEnabled;
    }
}
