/*
 * Holds a fixed table of thirty size tiers, each with an id, outer and inner dimensions, and a
 * Group2 of weighted parts. The constructor computes each tier's total from its Group2, and
 * toString prints only the id.
 */
package table;

/**
 * Table of symbol size tiers. Tiers 1-24 are square, tiers 25-30 are rectangular.
 * Each tier's total is the sum of (value + offset) * count over its component weights.
 */
public final class SizeTier {
    /**
     * Entries are in id order, so TIERS[k] has id k + 1. For example, tier 1 totals (3 + 5) * 1 =
     * 8, and tier 15 totals (102 + 42) * 2 = 288.
     */
    public static final SizeTier[] TIERS = {
      new SizeTier(1, 10, 10, 8, 8, new Group2(5, new Weight(1,3))),
      new SizeTier(2, 12, 12, 10, 10, new Group2(7, new Weight(1,5))),
      new SizeTier(3, 14, 14, 12, 12, new Group2(10, new Weight(1,8))),
      new SizeTier(4, 16, 16, 14, 14, new Group2(12, new Weight(1,12))),
      new SizeTier(5, 18, 18, 16, 16, new Group2(14, new Weight(1,18))),
      new SizeTier(6, 20, 20, 18, 18, new Group2(18, new Weight(1,22))),
      new SizeTier(7, 22, 22, 20, 20, new Group2(20, new Weight(1,30))),
      new SizeTier(8, 24, 24, 22, 22, new Group2(24, new Weight(1,36))),
      new SizeTier(9, 26, 26, 24, 24, new Group2(28, new Weight(1,44))),
      new SizeTier(10, 32, 32, 14, 14, new Group2(36, new Weight(1, 62))),
      new SizeTier(11, 36, 36, 16, 16, new Group2(42, new Weight(1, 86))),
      new SizeTier(12, 40, 40, 18, 18, new Group2(48, new Weight(1, 114))),
      new SizeTier(13, 44, 44, 20, 20, new Group2(56, new Weight(1, 144))),
      new SizeTier(14, 48, 48, 22, 22, new Group2(68, new Weight(1, 174))),
      new SizeTier(15, 52, 52, 24, 24, new Group2(42, new Weight(2, 102))),
      new SizeTier(16, 64, 64, 14, 14, new Group2(56, new Weight(2, 140))),
      new SizeTier(17, 72, 72, 16, 16, new Group2(36, new Weight(4, 92))),
      new SizeTier(18, 80, 80, 18, 18, new Group2(48, new Weight(4, 114))),
      new SizeTier(19, 88, 88, 20, 20, new Group2(56, new Weight(4, 144))),
      new SizeTier(20, 96, 96, 22, 22, new Group2(68, new Weight(4, 174))),
      new SizeTier(21, 104, 104, 24, 24, new Group2(56, new Weight(6, 136))),
      new SizeTier(22, 120, 120, 18, 18, new Group2(68, new Weight(6, 175))),
      new SizeTier(23, 132, 132, 20, 20, new Group2(62, new Weight(8, 163))),
      new SizeTier(24, 144, 144, 22, 22, new Group2(new Weight(8, 156), new Weight(2, 155))),

      new SizeTier(25, 8, 18, 6, 16, new Group2(7, new Weight(1,5))),
      new SizeTier(26, 8, 32, 6, 14, new Group2(11, new Weight(1,10))),
      new SizeTier(27, 12, 26, 10, 24, new Group2(14, new Weight(1,16))),
      new SizeTier(28, 12, 36, 10, 16, new Group2(18, new Weight(1,22))),
      new SizeTier(29, 16, 36, 14, 16, new Group2(24, new Weight(1,32))),
      new SizeTier(30, 16, 48, 14, 22, new Group2(28, new Weight(1,49)))
    };

    public final int id;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    /**
     * Derived once in the constructor and never recomputed, because components and its fields are
     * final.
     */
    public final int total;

    public final Group2 components;

    public SizeTier(int id, int width, int height, int innerWidth, int innerHeight, Group2 components) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.components = components;
        int total = 0;
        // Every part shares the group's single offset. For tier 24, with offset 62, the total is
        // (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178.
        for (Weight w : components.parts) {
            total += (w.value + components.offset) * w.count;
        }
        this.total = total;
    }

    @Override public String toString() {
        // Printing a tier gives only its number, such as "24".
        return String.valueOf(id);
    }
    public static final class Weight {
        public final int count;
        public final int value;

        public Weight(int count, int value) {
            this.count = count;
            this.value = value;
        }
    }
    public static final class Group2 {
        public final Weight[] parts;
        public final int offset;

        /**
         * Single-part form: the offset is given explicitly and the parts array holds just this one
         * weight.
         */
        public Group2(int offset, Weight weight) {
            this.parts = new Weight[] { weight };
            this.offset = offset;
        }

        /**
         * Two-part form: the offset is fixed at 62 instead of taken as an argument, and the parts
         * are kept in the order they are passed.
         */
        public Group2(Weight first, Weight last) {
            this.offset = 62;
            this.parts = new Weight[] { first, last };
        }
    }
}
