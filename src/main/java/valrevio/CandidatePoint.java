/*
 * Grid point tied to a finder candidate with a mutable count; equality and hashing still use only
 * x and y.
 */
package valrevio;

public final class CandidatePoint extends Point2 {
    public CandidatePoint(int x, int y, FinderCandidate finderCandidate) {
        super(x, y);
        this.candidate = finderCandidate;
    }

    public final FinderCandidate candidate;
    public int count;
}
